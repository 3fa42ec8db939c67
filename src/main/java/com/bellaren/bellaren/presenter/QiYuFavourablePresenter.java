/*
 * Presenter bound to a QiYuFavourableView; its onStart does nothing, so no requests are made.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.QiYuFavourableView;

public class QiYuFavourablePresenter extends BasePresenter<QiYuFavourableView> {

    @Override
    public void onStart() {

    }
}
