/*
 * Presenter for an OwnerCaseView whose onStart is empty, so it creates no api client and sends no
 * requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.OwnerCaseView;

public class OwnerCasePresenter extends BasePresenter<OwnerCaseView> {

    @Override
    public void onStart() {

    }
}
