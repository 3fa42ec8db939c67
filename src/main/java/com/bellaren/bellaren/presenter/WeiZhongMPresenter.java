/*
 * Presenter for its view with an empty onStart and no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.WeiZhongMView;

public class WeiZhongMPresenter extends BasePresenter<WeiZhongMView> {
    @Override
    public void onStart() {

    }
}
