/*
 * Binds MapCicleView to BasePresenter; onStart is empty, so it makes no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.MapCicleView;

public class MapCiclePresenter extends BasePresenter<MapCicleView> {
    @Override
    public void onStart() {

    }
}
