/*
 * Copies views from a layout into the matching fields of a WeizhongServicePayActivity. bind walks
 * a fixed list of resource ids. For each id the finder locates the view inside source, casts it to
 * the field's declared type and stores it on the target. unbind then sets each of those same
 * fields back to null. bind must run after the activity's layout is set, because every lookup is
 * required and a missing id stops binding with an error, leaving the later fields unset.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

/**
 * The type bound lets T be the activity or a subclass of it, so this class, in the same package,
 * can write the activity's package-private fields directly.
 */
public class WeizhongServicePayActivity$$ViewBinder<T extends WeizhongServicePayActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The activity is passed as the target, and the Finder decides how source is searched for each
     * id, so the same sequence of lookups works for any source kind the Finder supports.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value is consumed by the castView call right
        // after it, so no view is carried from one pair of lines to the next.
        View view;
        // The quoted text only describes the field in error messages; if back_ll is absent from
        // the layout, the lookup fails here before any field is assigned.
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
        // castView converts to the field type inferred from the assignment, LinearLayout here; a
        // view of another class under this id makes the cast fail and reports the same field
        // description.
        target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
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
        // From here the payment choices come in groups of icon, selector button and tappable row;
        // the activity's click handling reads the button and row of each group, so both must be
        // present in the layout.
        view = finder.findRequiredView(source, R.id.zhifubao_cmb_iv, "field 'zhifubaoCmbIv'");
        target.zhifubaoCmbIv = finder.castView(view, R.id.zhifubao_cmb_iv, "field 'zhifubaoCmbIv'");
        view = finder.findRequiredView(source, R.id.zhifubao_cmb_bt, "field 'zhifubaoCmbBt'");
        target.zhifubaoCmbBt = finder.castView(view, R.id.zhifubao_cmb_bt, "field 'zhifubaoCmbBt'");
        view = finder.findRequiredView(source, R.id.zhifubao_cmb_rl, "field 'zhifubaoCmbRl'");
        target.zhifubaoCmbRl = finder.castView(view, R.id.zhifubao_cmb_rl, "field 'zhifubaoCmbRl'");
        view = finder.findRequiredView(source, R.id.weixin_cmb_iv, "field 'weixinCmbIv'");
        target.weixinCmbIv = finder.castView(view, R.id.weixin_cmb_iv, "field 'weixinCmbIv'");
        view = finder.findRequiredView(source, R.id.linearLayout_cc, "field 'linearLayoutCc'");
        target.linearLayoutCc = finder.castView(view, R.id.linearLayout_cc, "field 'linearLayoutCc'");
        view = finder.findRequiredView(source, R.id.weixin_cmb_bt, "field 'weixinCmbBt'");
        target.weixinCmbBt = finder.castView(view, R.id.weixin_cmb_bt, "field 'weixinCmbBt'");
        view = finder.findRequiredView(source, R.id.weixin_cmb_rl, "field 'weixinCmbRl'");
        target.weixinCmbRl = finder.castView(view, R.id.weixin_cmb_rl, "field 'weixinCmbRl'");
        view = finder.findRequiredView(source, R.id.yinlian_iv, "field 'yinlianIv'");
        target.yinlianIv = finder.castView(view, R.id.yinlian_iv, "field 'yinlianIv'");
        view = finder.findRequiredView(source, R.id.yinlian_bt, "field 'yinlian_bt'");
        target.yinlian_bt = finder.castView(view, R.id.yinlian_bt, "field 'yinlian_bt'");
        view = finder.findRequiredView(source, R.id.yinlian_rl, "field 'yinlian_rl'");
        target.yinlian_rl = finder.castView(view, R.id.yinlian_rl, "field 'yinlian_rl'");
        view = finder.findRequiredView(source, R.id.cmbjuhe_iv, "field 'cmbjuheIv'");
        target.cmbjuheIv = finder.castView(view, R.id.cmbjuhe_iv, "field 'cmbjuheIv'");
        view = finder.findRequiredView(source, R.id.cmbjuhe_bt, "field 'cmbjuhe_bt'");
        target.cmbjuhe_bt = finder.castView(view, R.id.cmbjuhe_bt, "field 'cmbjuhe_bt'");
        view = finder.findRequiredView(source, R.id.cmbjuhe_rl, "field 'cmbjuhe_rl'");
        target.cmbjuhe_rl = finder.castView(view, R.id.cmbjuhe_rl, "field 'cmbjuhe_rl'");
        view = finder.findRequiredView(source, R.id.cmb_iv, "field 'cmb_iv'");
        target.cmb_iv = finder.castView(view, R.id.cmb_iv, "field 'cmb_iv'");
        view = finder.findRequiredView(source, R.id.cmb_pay_bt, "field 'cmb_pay_bt'");
        target.cmb_pay_bt = finder.castView(view, R.id.cmb_pay_bt, "field 'cmb_pay_bt'");
        view = finder.findRequiredView(source, R.id.cmbpay_rl, "field 'cmbpay_rl'");
        target.cmbpay_rl = finder.castView(view, R.id.cmbpay_rl, "field 'cmbpay_rl'");
        // other_pay_ll, together with rest_pay_ll bound further down, forms the toggle row and the
        // panel that the activity shows or hides.
        view = finder.findRequiredView(source, R.id.other_pay_iv, "field 'other_pay_iv'");
        target.other_pay_iv = finder.castView(view, R.id.other_pay_iv, "field 'other_pay_iv'");
        view = finder.findRequiredView(source, R.id.other_pay_ll, "field 'other_pay_ll'");
        target.other_pay_ll = finder.castView(view, R.id.other_pay_ll, "field 'other_pay_ll'");
        view = finder.findRequiredView(source, R.id.weixin_iv, "field 'weixin_iv'");
        target.weixin_iv = finder.castView(view, R.id.weixin_iv, "field 'weixin_iv'");
        view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
        view = finder.findRequiredView(source, R.id.weixin_bt, "field 'weixin_bt'");
        target.weixin_bt = finder.castView(view, R.id.weixin_bt, "field 'weixin_bt'");
        view = finder.findRequiredView(source, R.id.weixin_rl, "field 'weixin_rl'");
        target.weixin_rl = finder.castView(view, R.id.weixin_rl, "field 'weixin_rl'");
        view = finder.findRequiredView(source, R.id.zhifubao_iv, "field 'zhifubaoIv'");
        target.zhifubaoIv = finder.castView(view, R.id.zhifubao_iv, "field 'zhifubaoIv'");
        view = finder.findRequiredView(source, R.id.zhifubao_bt, "field 'zhifubao_bt'");
        target.zhifubao_bt = finder.castView(view, R.id.zhifubao_bt, "field 'zhifubao_bt'");
        view = finder.findRequiredView(source, R.id.zhifubao_rl, "field 'zhifubao_rl'");
        target.zhifubao_rl = finder.castView(view, R.id.zhifubao_rl, "field 'zhifubao_rl'");
        view = finder.findRequiredView(source, R.id.rest_pay_ll, "field 'rest_pay_ll'");
        target.rest_pay_ll = finder.castView(view, R.id.rest_pay_ll, "field 'rest_pay_ll'");
        view = finder.findRequiredView(source, R.id.ccb_iv, "field 'ccb_iv'");
        target.ccb_iv = finder.castView(view, R.id.ccb_iv, "field 'ccb_iv'");
        view = finder.findRequiredView(source, R.id.ccb_bt, "field 'ccb_bt'");
        target.ccb_bt = finder.castView(view, R.id.ccb_bt, "field 'ccb_bt'");
        view = finder.findRequiredView(source, R.id.ccb_rl, "field 'ccb_rl'");
        target.ccb_rl = finder.castView(view, R.id.ccb_rl, "field 'ccb_rl'");
        // pay_bt and pay_ll are looked up unconditionally even though the activity may hide
        // pay_ll; a view hidden with visibility GONE is still part of the layout and is still
        // found.
        view = finder.findRequiredView(source, R.id.pay_bt, "field 'pay_bt'");
        target.pay_bt = finder.castView(view, R.id.pay_bt, "field 'pay_bt'");
        view = finder.findRequiredView(source, R.id.pay_ll, "field 'pay_ll'");
        target.pay_ll = finder.castView(view, R.id.pay_ll, "field 'pay_ll'");
        // This is the last lookup; once it returns, every field that the activity reads in
        // initView and initListener has been set.
        view = finder.findRequiredView(source, R.id.confirm_bt, "field 'confirm_bt'");
        target.confirm_bt = finder.castView(view, R.id.confirm_bt, "field 'confirm_bt'");
    }

    /**
     * Clears exactly the fields bind assigned, in the same order, so the activity no longer holds
     * references to views after unbinding; code that touches these fields afterwards gets a
     * NullPointerException.
     */
    @Override public void unbind(T target) {
        target.backLl = null;
        target.titleTv = null;
        target.contractNum = null;
        target.contractNumRl = null;
        target.addressTv = null;
        target.roomNum = null;
        target.zuqiNumTv = null;
        target.shouldPayTv = null;
        target.zhifubaoCmbIv = null;
        target.zhifubaoCmbBt = null;
        target.zhifubaoCmbRl = null;
        target.weixinCmbIv = null;
        target.linearLayoutCc = null;
        target.weixinCmbBt = null;
        target.weixinCmbRl = null;
        target.yinlianIv = null;
        target.yinlian_bt = null;
        target.yinlian_rl = null;
        target.cmbjuheIv = null;
        target.cmbjuhe_bt = null;
        target.cmbjuhe_rl = null;
        target.cmb_iv = null;
        target.cmb_pay_bt = null;
        target.cmbpay_rl = null;
        target.other_pay_iv = null;
        target.other_pay_ll = null;
        target.weixin_iv = null;
        target.linearLayout = null;
        target.weixin_bt = null;
        target.weixin_rl = null;
        target.zhifubaoIv = null;
        target.zhifubao_bt = null;
        target.zhifubao_rl = null;
        target.rest_pay_ll = null;
        target.ccb_iv = null;
        target.ccb_bt = null;
        target.ccb_rl = null;
        target.pay_bt = null;
        target.pay_ll = null;
        target.confirm_bt = null;
    }
}
