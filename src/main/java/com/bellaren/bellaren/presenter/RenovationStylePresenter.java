/*
 * Binds RenovationStyleView to the base presenter with an empty onStart, so this presenter sends
 * no requests of its own.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.RenovationStyleView;

public class RenovationStylePresenter extends BasePresenter<RenovationStyleView> {

    @Override
    public void onStart() {
    }
}
