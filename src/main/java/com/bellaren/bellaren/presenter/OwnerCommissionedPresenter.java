/*
 * Presenter tied to an OwnerCommissionedView; its onStart does nothing, so it holds no state and
 * sends no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.OwnerCommissionedView;

public class OwnerCommissionedPresenter extends BasePresenter<OwnerCommissionedView> {

    @Override
    public void onStart() {

    }
}
