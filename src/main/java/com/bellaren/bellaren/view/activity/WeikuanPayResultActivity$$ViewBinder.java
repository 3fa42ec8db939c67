/*
 * Connects nine views of the payment-result layout to the activity's fields. bind finds each view
 * by id and casts it to its field's type. No listeners are attached here; the activity sets the
 * only click handler, on bt2, itself in init. unbind clears the same nine fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class WeikuanPayResultActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.WeikuanPayResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: a layout without one of these ids makes bind fail, quoting the
        // field name, before any later field is set.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.contract_num, "field 'contractNum'");
        target.contractNum = finder.castView(view, R.id.contract_num, "field 'contractNum'");
        view = finder.findRequiredView(source, R.id.contract_num_rl, "field 'contractNumRl'");
        target.contractNumRl = finder.castView(view, R.id.contract_num_rl, "field 'contractNumRl'");
        view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
        target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
        view = finder.findRequiredView(source, R.id.room_num, "field 'roomNum'");
        target.roomNum = finder.castView(view, R.id.room_num, "field 'roomNum'");
        view = finder.findRequiredView(source, R.id.zuqi_num_tv, "field 'zuqiNumTv'");
        target.zuqiNumTv = finder.castView(view, R.id.zuqi_num_tv, "field 'zuqiNumTv'");
        view = finder.findRequiredView(source, R.id.should_pay_tv, "field 'shouldPayTv'");
        target.shouldPayTv = finder.castView(view, R.id.should_pay_tv, "field 'shouldPayTv'");
        view = finder.findRequiredView(source, R.id.bt1, "field 'bt1'");
        target.bt1 = finder.castView(view, R.id.bt1, "field 'bt1'");
        view = finder.findRequiredView(source, R.id.bt2, "field 'bt2'");
        target.bt2 = finder.castView(view, R.id.bt2, "field 'bt2'");
    }

    @Override public void unbind(T target) {
        // Clears the references so the unbound activity no longer holds its views.
        target.navBar = null;
        target.contractNum = null;
        target.contractNumRl = null;
        target.addressTv = null;
        target.roomNum = null;
        target.zuqiNumTv = null;
        target.shouldPayTv = null;
        target.bt1 = null;
        target.bt2 = null;
    }
  }
