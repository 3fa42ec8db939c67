/*
 * Binds an EvaluateListView to the base presenter; onStart is empty and no requests are made.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.EvaluateListView;

public class EvaluateListPresenter extends BasePresenter<EvaluateListView> {

    @Override
    public void onStart() {

    }
}
