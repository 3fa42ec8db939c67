/*
 * Connects DynamicaccountDetailActivity's back row, title and five detail text fields to required
 * views in the layout source, and clears them on unbind. For each id, findRequiredView locates the
 * view and fails with the quoted field name if it is absent. castView then converts the view to
 * the field's declared type before it is assigned.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class DynamicaccountDetailActivity$$ViewBinder<T extends DynamicaccountDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Lookups run in field order, so the first missing id stops binding there and leaves the
        // later fields unset.
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
        target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_cash_no, "field 'tvCashNo'");
        target.tvCashNo = finder.castView(view, R.id.tv_cash_no, "field 'tvCashNo'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        // After unbind all seven fields are null, so the target no longer holds the views.
        target.backLl = null;
        target.titleTv = null;
        target.tvMoney = null;
        target.tvType = null;
        target.tvContent = null;
        target.tvCashNo = null;
        target.tvTime = null;
    }
}
