package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.AgreementSuccessView;

public class AgreementSuccessPresenter extends BasePresenter<AgreementSuccessView> {
    @Override
    public void onStart() {

    }
}
