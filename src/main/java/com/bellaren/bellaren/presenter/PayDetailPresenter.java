/*
 * Presenter for a PayDetailView with an empty onStart, so it sends no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.PayDetailView;

public class PayDetailPresenter extends BasePresenter<PayDetailView> {

    @Override
    public void onStart() {

    }
}
