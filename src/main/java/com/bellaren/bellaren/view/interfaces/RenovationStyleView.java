/*
 * Marker view type that adds nothing beyond BaseView's own callbacks.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;

public interface RenovationStyleView extends BaseView {
}
