/*
 * Connects a BillDetailActivity's view fields to the views in its layout, and later releases them.
 * bind looks up each id in the source through the ButterKnife finder, casts the view it finds to
 * the field's type and stores it on the target. unbind sets the same fields back to null. The
 * target's fields stay unset until bind runs, and unbind is meant to follow it.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

/**
 * The type parameter lets one binder serve BillDetailActivity and its subclasses, because only
 * fields declared on BillDetailActivity are touched.
 */
public class BillDetailActivity$$ViewBinder<T extends BillDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // When the id is absent, findRequiredView fails with an error that includes the quoted
        // field description instead of returning null, so every view listed here must exist in the
        // searched layout.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        // castView converts the found view to the receiving field's type. A layout view of a
        // different type makes this fail, again reporting the field description.
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
        target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
        view = finder.findRequiredView(source, R.id.ziqi, "field 'ziqi'");
        target.ziqi = finder.castView(view, R.id.ziqi, "field 'ziqi'");
        view = finder.findRequiredView(source, R.id.notice_tv, "field 'noticeTv'");
        target.noticeTv = finder.castView(view, R.id.notice_tv, "field 'noticeTv'");
        view = finder.findRequiredView(source, R.id.notice_ll, "field 'noticeLl'");
        target.noticeLl = finder.castView(view, R.id.notice_ll, "field 'noticeLl'");
        view = finder.findRequiredView(source, R.id.iv_fenqi, "field 'ivFenqi'");
        target.ivFenqi = finder.castView(view, R.id.iv_fenqi, "field 'ivFenqi'");
        view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
        target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
        view = finder.findRequiredView(source, R.id.tv_change_bank, "field 'tvChangeBank'");
        target.tvChangeBank = finder.castView(view, R.id.tv_change_bank, "field 'tvChangeBank'");
        view = finder.findRequiredView(source, R.id.fenqi_bank_ll, "field 'fenqiBankLl'");
        target.fenqiBankLl = finder.castView(view, R.id.fenqi_bank_ll, "field 'fenqiBankLl'");
        view = finder.findRequiredView(source, R.id.bill_info_tv, "field 'billInfoTv'");
        target.billInfoTv = finder.castView(view, R.id.bill_info_tv, "field 'billInfoTv'");
        view = finder.findRequiredView(source, R.id.xTablayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.xTablayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.weiyue_rv, "field 'weiyueRv'");
        target.weiyueRv = finder.castView(view, R.id.weiyue_rv, "field 'weiyueRv'");
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.normal_sv, "field 'normal_sv'");
        target.normal_sv = finder.castView(view, R.id.normal_sv, "field 'normal_sv'");
        view = finder.findRequiredView(source, R.id.huankuan_bt, "field 'huankuanBt'");
        target.huankuanBt = finder.castView(view, R.id.huankuan_bt, "field 'huankuanBt'");
        view = finder.findRequiredView(source, R.id.tab_list, "field 'tab_list'");
        target.tab_list = finder.castView(view, R.id.tab_list, "field 'tab_list'");
        view = finder.findRequiredView(source, R.id.bt_ll, "field 'btLl'");
        target.btLl = finder.castView(view, R.id.bt_ll, "field 'btLl'");
        // The status-bar spacer is assigned without castView because its field is a plain View, so
        // no narrowing is needed.
        view = finder.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.viewStatusBar = view;
    }

    @Override
    public void unbind(T target) {
        // Clearing the bound fields drops the activity's references to its views. The list matches
        // the fields assigned in bind, so any of them read after this call is null.
        target.ivBack = null;
        target.rlTitle = null;
        target.tvRoomName = null;
        target.ziqi = null;
        target.noticeTv = null;
        target.noticeLl = null;
        target.ivFenqi = null;
        target.tvBankName = null;
        target.tvChangeBank = null;
        target.fenqiBankLl = null;
        target.billInfoTv = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.weiyueRv = null;
        target.rv = null;
        target.normal_sv = null;
        target.huankuanBt = null;
        target.tab_list = null;
        target.btLl = null;
        target.viewStatusBar = null;
    }
}
