/*
 * Brings no methods beyond those inherited from BaseView.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;

public interface QiYuFavourableView extends BaseView{
}
