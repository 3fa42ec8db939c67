/*
 * Adds no methods, so an implementer owes only what BaseView declares.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;

public interface GongyueView extends BaseView {
}
