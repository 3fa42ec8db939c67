/*
 * Presenter for a SettledownView whose onStart is empty, so it issues no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.SettledownView;

public class SettledownPresenter extends BasePresenter<SettledownView>{

    @Override
    public void onStart() {

    }
}
