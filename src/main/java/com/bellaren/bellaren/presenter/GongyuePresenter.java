/*
 * Binds GongyueView to the base presenter; it makes no requests and onStart is empty.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.GongyueView;

public class GongyuePresenter extends BasePresenter<GongyueView> {

    @Override
    public void onStart() {
    }
}
