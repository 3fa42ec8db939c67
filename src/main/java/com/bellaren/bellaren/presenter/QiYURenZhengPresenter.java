/*
 * Presenter for a QiYURenZhengView with an empty onStart, so it creates no api client and sends
 * nothing.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.QiYURenZhengView;

public class QiYURenZhengPresenter extends BasePresenter<QiYURenZhengView> {

    @Override
    public void onStart() {

    }
}
