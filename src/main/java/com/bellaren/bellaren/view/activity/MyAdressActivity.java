/*
 * Sets up the my-address screen: it supplies the activity_my_adress layout and a MyAdressPresenter
 * to the base activity, and init does no work of its own.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.presenter.MyAdressPresenter;
import com.bellaren.bellaren.view.interfaces.MyAdressView;

/**
 *我的地址
 */
public class MyAdressActivity extends BaseActivity<MyAdressView, MyAdressPresenter> implements MyAdressView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_adress;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected MyAdressPresenter createPresenter() {
        return new MyAdressPresenter();
    }
}
