/*
 * Presenter for a PwdView; onStart is empty, so it sends no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.PwdView;

public class PwdPresenter extends BasePresenter<PwdView> {

    @Override
    public void onStart() {

    }
}
