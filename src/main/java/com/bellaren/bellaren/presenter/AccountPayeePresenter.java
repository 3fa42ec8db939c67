/*
 * Presenter whose onStart does nothing and which keeps no fields or requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.AccountPayeeView;

public class AccountPayeePresenter extends BasePresenter<AccountPayeeView> {
    @Override
    public void onStart() {

    }
}
