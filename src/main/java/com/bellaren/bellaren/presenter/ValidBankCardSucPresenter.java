/*
 * Presenter for its view with an empty onStart and no requests of its own.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.ValidBankCardSucView;

public class ValidBankCardSucPresenter extends BasePresenter<ValidBankCardSucView> {
    @Override
    public void onStart() {

    }
}
