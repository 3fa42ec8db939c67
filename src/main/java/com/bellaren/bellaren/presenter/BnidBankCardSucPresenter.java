/*
 * Pairs BnidBankCardSucView with a presenter whose onStart is empty, so no API is obtained.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.BnidBankCardSucView;

public class BnidBankCardSucPresenter extends BasePresenter<BnidBankCardSucView> {

    @Override
    public void onStart() {

    }
}
