/*
 * Presenter for a route-plan view; it holds no state and makes no requests, and its onStart does
 * nothing.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.RoutePlanView;

public class RoutePlanPresenter extends BasePresenter<RoutePlanView> {


    @Override
    public void onStart() {

    }
}
