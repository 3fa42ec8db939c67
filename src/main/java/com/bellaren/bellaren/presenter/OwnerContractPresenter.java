/*
 * Presenter for an OwnerContractView with an empty onStart, so it keeps no api client and sends
 * nothing.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.OwnerContractView;

public class OwnerContractPresenter extends BasePresenter<OwnerContractView> {

    @Override
    public void onStart() {

    }
}
