package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;

/**
 * Extends BaseView without adding any callback methods.
 */
public interface ViolationView extends BaseView{
}
