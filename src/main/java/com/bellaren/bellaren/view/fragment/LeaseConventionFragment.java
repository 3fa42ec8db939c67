/*
 * Agreement step shown inside QualificationActivity. Tapping the row flips hasSelect, which swaps
 * the button image and enables or disables the host activity's button. init starts unchecked with
 * the host button disabled, and onHiddenChanged applies the state again when the host's index is
 * 2. Every host call casts getActivity(), so the fragment depends on QualificationActivity being
 * its host.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.base.BaseFragment;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.LeaseConventionView;
import com.bellaren.bellaren.presenter.LeaseConventionPresenter;
import com.bellaren.bellaren.view.activity.QualificationActivity;

public class LeaseConventionFragment extends BaseFragment<LeaseConventionView, LeaseConventionPresenter> implements LeaseConventionView {


    @Bind(R.id.radioButton)
    Button radioButton;
    @Bind(R.id.radioButton_ll)
    LinearLayout radioButtonLl;
    /**
     * False at first; it lives on the fragment instance, so it survives hide and show, and the
     * image and host button are kept in line with it.
     */
    private boolean hasSelect;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lease_convention;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Shows the unchecked image and disables the host button whatever hasSelect holds.
        radioButton.setBackground(getResources().getDrawable(R.mipmap.icon_unselect));
        ((QualificationActivity) getActivity()).setBtEnable(false);
    }

    @Override
    protected LeaseConventionPresenter createPresenter() {
        return new LeaseConventionPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base creates the view first, then this fragment binds it; onDestroyView unbinds it
        // again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The view is synced only when the host reports index 2; at any other index this callback
        // leaves the image and host button unchanged.
        if (((QualificationActivity) getActivity()).getIndex() == 2) {
            if (hasSelect) {
                radioButton.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                ((QualificationActivity) getActivity()).setBtEnable(true);
            } else {
                radioButton.setBackground(getResources().getDrawable(R.mipmap.icon_unselect));
                ((QualificationActivity) getActivity()).setBtEnable(false);
            }
        }
    }

    @OnClick(R.id.radioButton_ll)
    public void onViewClicked() {
        // Flips the choice: the first tap gives true, with the selected image and the host button
        // enabled; a second tap undoes both.
        hasSelect = !hasSelect;
        if (hasSelect) {
            radioButton.setBackground(getResources().getDrawable(R.mipmap.fee_select));
            ((QualificationActivity) getActivity()).setBtEnable(true);
        } else {
            radioButton.setBackground(getResources().getDrawable(R.mipmap.icon_unselect));
            ((QualificationActivity) getActivity()).setBtEnable(false);
        }
    }
}
