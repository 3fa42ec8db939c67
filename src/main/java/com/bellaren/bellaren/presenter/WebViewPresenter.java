/*
 * Presenter with an empty onStart and no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.WebViewView;

public class WebViewPresenter extends BasePresenter<WebViewView> {
    @Override
    public void onStart() {

    }
}
