/*
 * Presenter for its view with an empty onStart and no requests of its own.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.ViolateResponseView;

public class ViolateResponsePresenter extends BasePresenter<ViolateResponseView> {
    @Override
    public void onStart() {

    }
}
