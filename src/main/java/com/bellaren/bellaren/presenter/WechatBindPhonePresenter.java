/*
 * Presenter for its view with an empty onStart and no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.WechatBindPhoneView;

public class WechatBindPhonePresenter extends BasePresenter<WechatBindPhoneView> {
    @Override
    public void onStart() {

    }
}
