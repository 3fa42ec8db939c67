/*
 * Attaches MyAdressView to BasePresenter; onStart is empty and no requests are made.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.MyAdressView;

public class MyAdressPresenter extends BasePresenter<MyAdressView> {

    @Override
    public void onStart() {

    }
}
