/*
 * Attaches MapViewView to BasePresenter; onStart is empty and no requests are made.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.MapViewView;

public class MapViewPresenter extends BasePresenter<MapViewView> {

    @Override
    public void onStart() {

    }
}
