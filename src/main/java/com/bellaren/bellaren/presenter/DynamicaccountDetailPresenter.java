/*
 * Presenter for a DynamicaccountDetailView; onStart sets up nothing and it issues no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.DynamicaccountDetailView;

public class DynamicaccountDetailPresenter extends BasePresenter<DynamicaccountDetailView> {
    @Override
    public void onStart() {

    }
}
