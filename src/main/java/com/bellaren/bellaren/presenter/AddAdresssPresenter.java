/*
 * Presenter whose onStart does nothing and which keeps no fields or requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.AddAdresssView;

public class AddAdresssPresenter extends BasePresenter<AddAdresssView> {
    @Override
    public void onStart() {

    }
}
