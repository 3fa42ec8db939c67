/*
 * Presenter for its view with an empty onStart and no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.WaterAgreementView;

public class WaterAgreementPresenter extends BasePresenter<WaterAgreementView> {
    @Override
    public void onStart() {

    }
}
