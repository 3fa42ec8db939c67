/*
 * Shows the terms agreement layout with its presenter and runs no setup code of its own.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;

import com.calmeto.base.BaseFragment;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.TermsArgmentView;
import com.bellaren.bellaren.presenter.TermsArgmentPresenter;

public class TermsArgmentFragment extends BaseFragment<TermsArgmentView, TermsArgmentPresenter> implements TermsArgmentView {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_terms_argment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
    @Override
    protected TermsArgmentPresenter createPresenter() {
        return new TermsArgmentPresenter();
    }
}
