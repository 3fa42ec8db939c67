/*
 * Presenter for LeaseConventionView that makes no requests; its onStart does nothing.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.LeaseConventionView;

public class LeaseConventionPresenter extends BasePresenter<LeaseConventionView> {

    @Override
    public void onStart() {

    }
}
