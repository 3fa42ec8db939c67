/*
 * Declares no methods of its own, so any implementer satisfies it through BaseView alone.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;

public interface AgreementSuccessView extends BaseView {
}
