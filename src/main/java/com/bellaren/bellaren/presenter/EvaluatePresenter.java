/*
 * Binds an EvaluateView to the base presenter; onStart is empty and nothing is fetched.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.EvaluateView;

public class EvaluatePresenter extends BasePresenter<EvaluateView> {

    @Override
    public void onStart() {

    }
}
