/*
 * Presenter for CashOutResultView with an empty onStart; it sends no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.CashOutResultView;

public class CashOutResultPresenter extends BasePresenter<CashOutResultView> {
    @Override
    public void onStart() {
    }
}
