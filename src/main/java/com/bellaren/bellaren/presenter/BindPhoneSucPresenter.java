/*
 * Pairs BindPhoneSucView with a presenter that makes no requests; its onStart is empty.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.BindPhoneSucView;

public class BindPhoneSucPresenter extends BasePresenter<BindPhoneSucView>{

    @Override
    public void onStart() {

    }
}
