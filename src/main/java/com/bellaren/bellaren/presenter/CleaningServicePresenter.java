/*
 * Binds a presenter to CleaningServiceView that issues no requests; onStart is left empty.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.CleaningServiceView;

public class CleaningServicePresenter extends BasePresenter<CleaningServiceView> {
    @Override
    public void onStart() {
    }
}
