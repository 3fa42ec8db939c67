/*
 * Adds no methods, so implementers need only satisfy BaseView.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;

public interface AccountPayeeView extends BaseView {
}
