/*
 * Marker view type declaring no callbacks beyond those of BaseView.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;

public interface SetWaalletPassWordView extends BaseView {

}
