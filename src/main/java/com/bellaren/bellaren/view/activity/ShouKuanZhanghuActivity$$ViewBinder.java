/*
 * Wires the views of the ShouKuanZhanghuActivity layout into that activity's fields, and routes
 * clicks on the back row, submit button and wallet button to its one onViewClicked handler. bind
 * looks up each id in the source, casts the view to the field's declared type and stores it on the
 * target. unbind later nulls the same twenty-one fields. The two methods must list the same
 * fields, so a field added to one belongs in the other too.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

/**
 * The generic bound lets the same binder serve ShouKuanZhanghuActivity or any subclass, since
 * every assignment goes through the target's package-visible fields.
 */
public class ShouKuanZhanghuActivity$$ViewBinder<T extends ShouKuanZhanghuActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup fails, with the quoted description naming the field, if the id is
     * absent from the source. So every id bound here has to exist in the inflated layout,
     * including the ones a given mode later hides.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This description names both a field and a method because back_ll is bound to backLl and
        // also listed in the activity's @OnClick. The same view reference is reused for the
        // listener right after the cast.
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
        // The debouncing listener drops clicks that arrive in quick succession. A fast double tap
        // therefore reaches onViewClicked once, and the presenter is not asked to save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.step1_tv, "field 'step1Tv'");
        target.step1Tv = finder.castView(view, R.id.step1_tv, "field 'step1Tv'");
        // The four step index views are stored without castView because their fields are declared
        // as plain View, so no type check is needed.
        view = finder.findRequiredView(source, R.id.step1_index, "field 'step1Index'");
        target.step1Index = view;
        view = finder.findRequiredView(source, R.id.step2_index, "field 'step2Index'");
        target.step2Index = view;
        view = finder.findRequiredView(source, R.id.step3_index, "field 'step3Index'");
        target.step3Index = view;
        view = finder.findRequiredView(source, R.id.step4_index, "field 'step4Index'");
        target.step4Index = view;
        view = finder.findRequiredView(source, R.id.step_ll, "field 'stepLl'");
        target.stepLl = finder.castView(view, R.id.step_ll, "field 'stepLl'");
        view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
        target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
        view = finder.findRequiredView(source, R.id.bank_num_tv, "field 'bankNumTv'");
        target.bankNumTv = finder.castView(view, R.id.bank_num_tv, "field 'bankNumTv'");
        view = finder.findRequiredView(source, R.id.bank_name_tv, "field 'bankNameTv'");
        target.bankNameTv = finder.castView(view, R.id.bank_name_tv, "field 'bankNameTv'");
        view = finder.findRequiredView(source, R.id.kaihuhang_name_tv, "field 'kaihuhangNameTv'");
        target.kaihuhangNameTv = finder.castView(view, R.id.kaihuhang_name_tv, "field 'kaihuhangNameTv'");
        view = finder.findRequiredView(source, R.id.kaihuhang_ll, "field 'kaihuhangLl'");
        target.kaihuhangLl = finder.castView(view, R.id.kaihuhang_ll, "field 'kaihuhangLl'");
        // Like back_ll, submit_bt is bound as a field and also gets a click listener. Both lead to
        // the same onViewClicked, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
        target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id is tv_province but the field etProvince is declared EditText. castView therefore
        // requires the layout to use an EditText here, and a plain TextView would fail at bind
        // time. The same holds for tv_city below.
        view = finder.findRequiredView(source, R.id.tv_province, "field 'etProvince'");
        target.etProvince = finder.castView(view, R.id.tv_province, "field 'etProvince'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'etCity'");
        target.etCity = finder.castView(view, R.id.tv_city, "field 'etCity'");
        view = finder.findRequiredView(source, R.id.tv_title_type, "field 'tvTitleType'");
        target.tvTitleType = finder.castView(view, R.id.tv_title_type, "field 'tvTitleType'");
        view = finder.findRequiredView(source, R.id.ll_normal, "field 'llNormal'");
        target.llNormal = finder.castView(view, R.id.ll_normal, "field 'llNormal'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        // bt_wallt is the third clickable view. Its clicks go to the same handler, which sends
        // them down the wallet submission path.
        view = finder.findRequiredView(source, R.id.bt_wallt, "field 'btWallt' and method 'onViewClicked'");
        target.btWallt = finder.castView(view, R.id.bt_wallt, "field 'btWallt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_wallet, "field 'llWallet'");
        target.llWallet = finder.castView(view, R.id.ll_wallet, "field 'llWallet'");
    }

    /**
     * unbind nulls every field that bind set, so the activity keeps no references to its views
     * after unbinding. It does not remove the click listeners.
     */
    @Override
    public void unbind(T target) {
        target.backLl = null;
        target.titleTv = null;
        target.step1Tv = null;
        target.step1Index = null;
        target.step2Index = null;
        target.step3Index = null;
        target.step4Index = null;
        target.stepLl = null;
        target.nameTv = null;
        target.bankNumTv = null;
        target.bankNameTv = null;
        target.kaihuhangNameTv = null;
        target.kaihuhangLl = null;
        target.submitBt = null;
        target.etProvince = null;
        target.etCity = null;
        target.tvTitleType = null;
        target.llNormal = null;
        target.tvMoney = null;
        target.btWallt = null;
        target.llWallet = null;
    }
}
