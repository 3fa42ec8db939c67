/*
 * Binds a presenter to ContractItemView with an empty onStart and no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.ContractItemView;

public class ContractItemPresenter extends BasePresenter<ContractItemView> {
    @Override
    public void onStart() {
    }
}
