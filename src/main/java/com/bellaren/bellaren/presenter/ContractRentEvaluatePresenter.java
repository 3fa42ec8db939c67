/*
 * Presenter for a ContractRentEvaluateView; onStart sets up nothing and it issues no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.ContractRentEvaluateView;

public class ContractRentEvaluatePresenter extends BasePresenter<ContractRentEvaluateView> {


    @Override
    public void onStart() {

    }

}
