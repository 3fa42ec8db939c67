/*
 * Presenter for CancelContractProcessView; its onStart is empty, so it issues no requests and
 * keeps no state.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.CancelContractProcessView;

public class CancelContractProcessPresenter extends BasePresenter<CancelContractProcessView> {
    @Override
    public void onStart() {
    }
}
