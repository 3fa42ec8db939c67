/*
 * Attaches MyCouponsView to BasePresenter; onStart is empty and no requests are made.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.MyCouponsView;

public class MyCouponsPresenter extends BasePresenter<MyCouponsView> {

    @Override
    public void onStart() {

    }
}
