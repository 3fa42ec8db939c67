/*
 * Ties BindPhoneOrMailView to a presenter whose onStart does nothing, so it issues no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.BindPhoneOrMailView;

public class BindPhoneOrMailPresenter extends BasePresenter<BindPhoneOrMailView> {
    @Override
    public void onStart() {

    }
}
