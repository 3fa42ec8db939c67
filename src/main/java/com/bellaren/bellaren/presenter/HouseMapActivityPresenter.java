/*
 * Binds HouseMapActivityView to the base presenter with an empty onStart; it makes no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.HouseMapActivityView;

public class HouseMapActivityPresenter extends BasePresenter<HouseMapActivityView> {

    @Override
    public void onStart() {
    }
}
