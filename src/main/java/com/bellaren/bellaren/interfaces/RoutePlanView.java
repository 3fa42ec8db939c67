/*
 * Adds no methods; implementing it means implementing only BaseView.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;

public interface RoutePlanView extends BaseView{
}
