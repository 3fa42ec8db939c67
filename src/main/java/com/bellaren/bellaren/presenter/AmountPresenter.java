package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.AmountView;

public class AmountPresenter extends BasePresenter<AmountView> {
    @Override
    public void onStart() {

    }
}
