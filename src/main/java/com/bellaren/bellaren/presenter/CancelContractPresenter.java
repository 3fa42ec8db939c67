/*
 * Presenter for CancelContractView whose empty onStart means it sends no requests and holds no
 * state.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.CancelContractView;

public class CancelContractPresenter extends BasePresenter<CancelContractView> {
    @Override
    public void onStart() {
    }
}
