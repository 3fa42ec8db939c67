/*
 * Presenter for its view with an empty onStart and no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.ViolationView;

public class ViolationPresenter extends BasePresenter<ViolationView> {
    @Override
    public void onStart() {

    }
}
