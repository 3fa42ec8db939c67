/*
 * Connects the twenty views of XuYueConfirmActivity to its fields. bind resolves each id against
 * the source, casts the view to the declared field type and stores it. unbind sets the same twenty
 * fields back to null. Any of these fields read before bind has run is still null.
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
import com.bellaren.bellaren.view.widget.NavBar;

public class XuYueConfirmActivity$$ViewBinder<T extends XuYueConfirmActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local reference is reused for every lookup, since each result is stored into its
        // field right after the cast.
        View view;
        // navBar is cast to the custom NavBar type, so the view under nav_bar must be that widget.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.menjinyajin_tv, "field 'menjinyajinTv'");
        target.menjinyajinTv = finder.castView(view, R.id.menjinyajin_tv, "field 'menjinyajinTv'");
        view = finder.findRequiredView(source, R.id.yajin_beizhu_tv, "field 'yajinBeizhuTv'");
        target.yajinBeizhuTv = finder.castView(view, R.id.yajin_beizhu_tv, "field 'yajinBeizhuTv'");
        view = finder.findRequiredView(source, R.id.shouqi_zujin_tv, "field 'shouqiZujinTv'");
        target.shouqiZujinTv = finder.castView(view, R.id.shouqi_zujin_tv, "field 'shouqiZujinTv'");
        view = finder.findRequiredView(source, R.id.yajin_tv, "field 'yajinTv'");
        target.yajinTv = finder.castView(view, R.id.yajin_tv, "field 'yajinTv'");
        view = finder.findRequiredView(source, R.id.service_fee_tv, "field 'serviceFeeTv'");
        target.serviceFeeTv = finder.castView(view, R.id.service_fee_tv, "field 'serviceFeeTv'");
        view = finder.findRequiredView(source, R.id.total_tv, "field 'totalTv'");
        target.totalTv = finder.castView(view, R.id.total_tv, "field 'totalTv'");
        view = finder.findRequiredView(source, R.id.menjin_tv, "field 'menjin_tv'");
        target.menjin_tv = finder.castView(view, R.id.menjin_tv, "field 'menjin_tv'");
        // submitBt is cast to Button, so the view under submit_bt must be a Button or a subclass
        // of it.
        view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt'");
        target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
        view = finder.findRequiredView(source, R.id.shuifei_tv, "field 'shuifeiTv'");
        target.shuifeiTv = finder.castView(view, R.id.shuifei_tv, "field 'shuifeiTv'");
        view = finder.findRequiredView(source, R.id.zujin_title, "field 'zujinTitle'");
        target.zujinTitle = finder.castView(view, R.id.zujin_title, "field 'zujinTitle'");
        view = finder.findRequiredView(source, R.id.total_title_tv, "field 'totalTitleTv'");
        target.totalTitleTv = finder.castView(view, R.id.total_title_tv, "field 'totalTitleTv'");
        view = finder.findRequiredView(source, R.id.first_totle_pay, "field 'firstTotlePay'");
        target.firstTotlePay = finder.castView(view, R.id.first_totle_pay, "field 'firstTotlePay'");
        // llShuoming is a LinearLayout whose visibility the activity switches whenever a coupon
        // reduction is shown or hidden.
        view = finder.findRequiredView(source, R.id.ll_shuoming, "field 'llShuoming'");
        target.llShuoming = finder.castView(view, R.id.ll_shuoming, "field 'llShuoming'");
        view = finder.findRequiredView(source, R.id.iv_e1, "field 'ivE1'");
        target.ivE1 = finder.castView(view, R.id.iv_e1, "field 'ivE1'");
        view = finder.findRequiredView(source, R.id.tv_conpon_detail, "field 'tvConponDetail'");
        target.tvConponDetail = finder.castView(view, R.id.tv_conpon_detail, "field 'tvConponDetail'");
        view = finder.findRequiredView(source, R.id.tv_coupon_num, "field 'tvCouponNum'");
        target.tvCouponNum = finder.castView(view, R.id.tv_coupon_num, "field 'tvCouponNum'");
        // rlConpon is cast to RelativeLayout; the activity attaches the coupon chooser click
        // listener to this view.
        view = finder.findRequiredView(source, R.id.rl_conpon, "field 'rlConpon'");
        target.rlConpon = finder.castView(view, R.id.rl_conpon, "field 'rlConpon'");
        view = finder.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'");
        target.tvCouponType = finder.castView(view, R.id.tv_coupon_type, "field 'tvCouponType'");
        view = finder.findRequiredView(source, R.id.tv_feetype, "field 'tvFeetype'");
        target.tvFeetype = finder.castView(view, R.id.tv_feetype, "field 'tvFeetype'");
    }

    @Override
    public void unbind(T target) {
        target.navBar = null;
        target.menjinyajinTv = null;
        target.yajinBeizhuTv = null;
        target.shouqiZujinTv = null;
        target.yajinTv = null;
        target.serviceFeeTv = null;
        target.totalTv = null;
        target.menjin_tv = null;
        target.submitBt = null;
        target.shuifeiTv = null;
        target.zujinTitle = null;
        target.totalTitleTv = null;
        target.firstTotlePay = null;
        target.llShuoming = null;
        target.ivE1 = null;
        target.tvConponDetail = null;
        target.tvCouponNum = null;
        target.rlConpon = null;
        target.tvCouponType = null;
        target.tvFeetype = null;
    }
}
