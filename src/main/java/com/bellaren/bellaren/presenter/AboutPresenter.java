/*
 * Presenter whose onStart does nothing and which holds no state of its own.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.AboutView;

public class AboutPresenter extends BasePresenter<AboutView> {
    @Override
    public void onStart() {

    }
}
