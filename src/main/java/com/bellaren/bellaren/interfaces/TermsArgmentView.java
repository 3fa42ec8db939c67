/*
 * Declares no methods of its own and only extends BaseView.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;

public interface TermsArgmentView extends BaseView{
}
