/*
 * Presenter for a TermsArgmentView whose onStart is empty, so it makes no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.TermsArgmentView;

public class TermsArgmentPresenter extends BasePresenter<TermsArgmentView> {
    @Override
    public void onStart() {

    }
}
