/*
 * Binds the online signing screen's layout into the activity. bind looks up each view by id in the
 * source, casts it to the field's type and stores it on the target. For five of the views it also
 * attaches a debouncing click listener that passes the clicked view to the target's single
 * onViewClicked handler, which tells the views apart by id. unbind reverses the field assignments.
 * bind must run after the layout exists in the source, or the first required lookup fails.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * Typed on the activity so the binder can write its package-visible view fields directly; the
 * bound on T also lets it serve subclasses of the activity.
 */
public class SigningOLActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.SigningOLActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. castView's typed result goes to the field, while
    // the raw view keeps the click listener for the clickable rows.
    View view;
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.ad_pic, "field 'adPic'");
    target.adPic = finder.castView(view, R.id.ad_pic, "field 'adPic'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.room_num_tv, "field 'roomNumTv'");
    target.roomNumTv = finder.castView(view, R.id.room_num_tv, "field 'roomNumTv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.card_ll, "field 'cardLl'");
    target.cardLl = finder.castView(view, R.id.card_ll, "field 'cardLl'");
    view = finder.findRequiredView(source, R.id.text_s, "field 'textS'");
    target.textS = finder.castView(view, R.id.text_s, "field 'textS'");
    view = finder.findRequiredView(source, R.id.text_h, "field 'textH'");
    target.textH = finder.castView(view, R.id.text_h, "field 'textH'");
    view = finder.findRequiredView(source, R.id.text_start, "field 'textStart'");
    target.textStart = finder.castView(view, R.id.text_start, "field 'textStart'");
    view = finder.findRequiredView(source, R.id.text_end, "field 'textEnd'");
    target.textEnd = finder.castView(view, R.id.text_end, "field 'textEnd'");
    // The description names both the field and onViewClicked because this row is bound as a field
    // and also wired as a click source.
    view = finder.findRequiredView(source, R.id.rl_zuqi, "field 'rlZuqi' and method 'onViewClicked'");
    target.rlZuqi = finder.castView(view, R.id.rl_zuqi, "field 'rlZuqi'");
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap opens the lease-term popup only once. doClick only
    // forwards the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The payment-method row forwards to the same onViewClicked, so every clickable view shares
    // one handler keyed by view id.
    view = finder.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType' and method 'onViewClicked'");
    target.rlPayType = finder.castView(view, R.id.rl_pay_type, "field 'rlPayType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_e1, "field 'ivE1'");
    target.ivE1 = finder.castView(view, R.id.iv_e1, "field 'ivE1'");
    view = finder.findRequiredView(source, R.id.tv_conpon_detail, "field 'tvConponDetail'");
    target.tvConponDetail = finder.castView(view, R.id.tv_conpon_detail, "field 'tvConponDetail'");
    view = finder.findRequiredView(source, R.id.tv_coupon_num, "field 'tvCouponNum'");
    target.tvCouponNum = finder.castView(view, R.id.tv_coupon_num, "field 'tvCouponNum'");
    // Coupon row click; the activity opens the coupon picker only after price data has arrived.
    view = finder.findRequiredView(source, R.id.rl_conpon, "field 'rlConpon' and method 'onViewClicked'");
    target.rlConpon = finder.castView(view, R.id.rl_conpon, "field 'rlConpon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qiyu_fee, "field 'tvQiyuFee'");
    target.tvQiyuFee = finder.castView(view, R.id.tv_qiyu_fee, "field 'tvQiyuFee'");
    // A TextView can be a click source too; this link goes through the same forwarding path as the
    // rows.
    view = finder.findRequiredView(source, R.id.tv_check_detail, "field 'tvCheckDetail' and method 'onViewClicked'");
    target.tvCheckDetail = finder.castView(view, R.id.tv_check_detail, "field 'tvCheckDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_first_real, "field 'tvFirstReal'");
    target.tvFirstReal = finder.castView(view, R.id.tv_first_real, "field 'tvFirstReal'");
    view = finder.findRequiredView(source, R.id.tv_first_normal, "field 'tvFirstNormal'");
    target.tvFirstNormal = finder.castView(view, R.id.tv_first_normal, "field 'tvFirstNormal'");
    view = finder.findRequiredView(source, R.id.rl_first_pay, "field 'rlFirstPay'");
    target.rlFirstPay = finder.castView(view, R.id.rl_first_pay, "field 'rlFirstPay'");
    view = finder.findRequiredView(source, R.id.tv_other_real, "field 'tvOtherReal'");
    target.tvOtherReal = finder.castView(view, R.id.tv_other_real, "field 'tvOtherReal'");
    view = finder.findRequiredView(source, R.id.tv_other_normal, "field 'tvOtherNormal'");
    target.tvOtherNormal = finder.castView(view, R.id.tv_other_normal, "field 'tvOtherNormal'");
    // Submit button. Debouncing keeps a double tap from starting the validation request chain
    // twice.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'");
    target.tvCouponType = finder.castView(view, R.id.tv_coupon_type, "field 'tvCouponType'");
    view = finder.findRequiredView(source, R.id.tv_feetype, "field 'tvFeetype'");
    target.tvFeetype = finder.castView(view, R.id.tv_feetype, "field 'tvFeetype'");
    view = finder.findRequiredView(source, R.id.ll_shuoming, "field 'llShuoming'");
    target.llShuoming = finder.castView(view, R.id.ll_shuoming, "field 'llShuoming'");
    // The field keeps its underscore name as declared on the activity, and the description string
    // repeats it unchanged.
    view = finder.findRequiredView(source, R.id.rl_qita, "field 'rl_qita'");
    target.rl_qita = finder.castView(view, R.id.rl_qita, "field 'rl_qita'");
    view = finder.findRequiredView(source, R.id.rl_qiyu, "field 'rlQiyu'");
    target.rlQiyu = finder.castView(view, R.id.rl_qiyu, "field 'rlQiyu'");
    view = finder.findRequiredView(source, R.id.tv_rent_date, "field 'tvRentDate'");
    target.tvRentDate = finder.castView(view, R.id.tv_rent_date, "field 'tvRentDate'");
    view = finder.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod'");
    target.tvPayMethod = finder.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'");
  }

  /**
   * Sets back to null each of the fields that bind assigned, so the target no longer holds
   * references to these views.
   */
  @Override
  public void unbind(T target) {
    target.llRoot = null;
    target.navBar = null;
    target.adPic = null;
    target.nameTv = null;
    target.roomNumTv = null;
    target.priceTv = null;
    target.cardLl = null;
    target.textS = null;
    target.textH = null;
    target.textStart = null;
    target.textEnd = null;
    target.rlZuqi = null;
    target.rlPayType = null;
    target.ivE1 = null;
    target.tvConponDetail = null;
    target.tvCouponNum = null;
    target.rlConpon = null;
    target.tvQiyuFee = null;
    target.tvCheckDetail = null;
    target.tvFirstReal = null;
    target.tvFirstNormal = null;
    target.rlFirstPay = null;
    target.tvOtherReal = null;
    target.tvOtherNormal = null;
    target.tvSubmit = null;
    target.tvCouponType = null;
    target.tvFeetype = null;
    target.llShuoming = null;
    target.rl_qita = null;
    target.rlQiyu = null;
    target.tvRentDate = null;
    target.tvPayMethod = null;
  }
}
