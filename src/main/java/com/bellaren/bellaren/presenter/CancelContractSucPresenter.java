/*
 * Presenter for CancelContractSucView; its empty onStart leaves it with no api, no requests and no
 * state.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.CancelContractSucView;

public class CancelContractSucPresenter extends BasePresenter<CancelContractSucView> {
    @Override
    public void onStart() {
    }
}
