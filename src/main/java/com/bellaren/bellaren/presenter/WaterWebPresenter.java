/*
 * Presenter for its view with an empty onStart and no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.WaterWebView;

public class WaterWebPresenter extends BasePresenter<WaterWebView> {
    @Override
    public void onStart() {

    }
}
