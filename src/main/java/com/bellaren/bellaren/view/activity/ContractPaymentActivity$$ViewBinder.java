/*
 * Binds the views of ContractPaymentActivity's layout to the activity's fields and wires click
 * handling for a subset of them. bind looks up each view id through the given finder, casts it to
 * the field's declared type and stores it on the target, in a fixed order. Fourteen of these views
 * also get a DebouncingOnClickListener, and every one of those listeners forwards to the single
 * target.onViewClicked(View). unbind is the reverse step and nulls each field that bind assigned,
 * so it should only be called after a completed bind and once the activity no longer uses the
 * views.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

/**
 * Implements ButterKnife.ViewBinder for ContractPaymentActivity and its subclasses. It writes the
 * fields directly rather than through setters, so every field named here must stay non-private and
 * visible from this package, and must keep a type the matching layout view can be cast to.
 */
public class ContractPaymentActivity$$ViewBinder<T extends ContractPaymentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per binding. The finder decides how source is searched for ids, for example as an
   * Activity or as a View. finder and target are final because the anonymous click listeners below
   * capture target. The steps run strictly in sequence, so if any lookup or cast throws, the
   * fields assigned before it stay set and all later fields remain null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for each lookup. It only needs to live long enough to be
    // cast into its field and, for clickable views, to receive a listener.
    View view;
    // findRequiredView fails with an exception instead of returning null when the id is absent
    // from the layout. The quoted description becomes part of that error message, which is why it
    // names the field and, here, the click method as well.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    // castView casts to the type inferred from the assignment target, in this case the declared
    // type of backLl. If the layout view has a different class the cast fails with the same
    // descriptive message, so changing a view's class in the layout requires changing the field
    // type as well.
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    // The listener is attached to the same view that was just stored, so target.backLl and the
    // clickable view are one object. DebouncingOnClickListener shares one enabled flag across all
    // its instances and re-enables it on a later post. A second tap on any of the fourteen
    // clickable views before that post runs is dropped.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every clickable view routes to this one method and passes the clicked view itself.
          // onViewClicked therefore has to tell the sources apart, typically by the view's id.
          // Adding a new clickable id means adding a case there as well as a listener here.
          target.onViewClicked(p0);
        }
      });
    // From here the bindings that take only a field and no click handler follow the same two-step
    // pattern of a lookup followed by a cast. Reordering them does not change the result, apart
    // from which field is the last one set if a lookup fails.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // The time-related views (ivTime through leftTimeLl) are bound as plain fields only. Any text
    // or visibility changes for them are made by the activity through these references, not by
    // this binder.
    view = finder.findRequiredView(source, R.id.iv_time, "field 'ivTime'");
    target.ivTime = finder.castView(view, R.id.iv_time, "field 'ivTime'");
    view = finder.findRequiredView(source, R.id.hour_tv, "field 'hourTv'");
    target.hourTv = finder.castView(view, R.id.hour_tv, "field 'hourTv'");
    view = finder.findRequiredView(source, R.id.xiaoshi, "field 'xiaoshi'");
    target.xiaoshi = finder.castView(view, R.id.xiaoshi, "field 'xiaoshi'");
    view = finder.findRequiredView(source, R.id.minute_tv, "field 'minuteTv'");
    target.minuteTv = finder.castView(view, R.id.minute_tv, "field 'minuteTv'");
    view = finder.findRequiredView(source, R.id.fenzhong, "field 'fenzhong'");
    target.fenzhong = finder.castView(view, R.id.fenzhong, "field 'fenzhong'");
    view = finder.findRequiredView(source, R.id.second_tv, "field 'secondTv'");
    target.secondTv = finder.castView(view, R.id.second_tv, "field 'secondTv'");
    view = finder.findRequiredView(source, R.id.left_time_ll, "field 'leftTimeLl'");
    target.leftTimeLl = finder.castView(view, R.id.left_time_ll, "field 'leftTimeLl'");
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
    // ivWhat is one of the few image views that receives a click listener directly, rather than
    // through an enclosing container.
    view = finder.findRequiredView(source, R.id.iv_what, "field 'ivWhat' and method 'onViewClicked'");
    target.ivWhat = finder.castView(view, R.id.iv_what, "field 'ivWhat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The amount, coupon and wallet views bound from this line to yijiao_dinjin_rl are fields
    // only. None of them gets a click handler here, conponRl and salesTicketRl included.
    view = finder.findRequiredView(source, R.id.should_pay_tv, "field 'shouldPayTv'");
    target.shouldPayTv = finder.castView(view, R.id.should_pay_tv, "field 'shouldPayTv'");
    view = finder.findRequiredView(source, R.id.conpon_title_tv, "field 'conponTitleTv'");
    target.conponTitleTv = finder.castView(view, R.id.conpon_title_tv, "field 'conponTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_wallet_paid, "field 'tv_wallet_paid'");
    target.tv_wallet_paid = finder.castView(view, R.id.tv_wallet_paid, "field 'tv_wallet_paid'");
    view = finder.findRequiredView(source, R.id.conpon_more_iv, "field 'conponMoreIv'");
    target.conponMoreIv = finder.castView(view, R.id.conpon_more_iv, "field 'conponMoreIv'");
    view = finder.findRequiredView(source, R.id.conpon_rl, "field 'conponRl'");
    target.conponRl = finder.castView(view, R.id.conpon_rl, "field 'conponRl'");
    view = finder.findRequiredView(source, R.id.sales_notice_tv, "field 'salesNoticeTv'");
    target.salesNoticeTv = finder.castView(view, R.id.sales_notice_tv, "field 'salesNoticeTv'");
    view = finder.findRequiredView(source, R.id.sales_ticket_rl, "field 'salesTicketRl'");
    target.salesTicketRl = finder.castView(view, R.id.sales_ticket_rl, "field 'salesTicketRl'");
    view = finder.findRequiredView(source, R.id.already_pay_tv, "field 'alreadyPayTv'");
    target.alreadyPayTv = finder.castView(view, R.id.already_pay_tv, "field 'alreadyPayTv'");
    view = finder.findRequiredView(source, R.id.yijiao_dinjin_rl, "field 'yijiao_dinjin_rl'");
    target.yijiao_dinjin_rl = finder.castView(view, R.id.yijiao_dinjin_rl, "field 'yijiao_dinjin_rl'");
    // The quanE group is four views, of which only the container quanERl at the end receives a
    // click listener. The views quanE, quanEBt and quanETv are just stored as fields.
    view = finder.findRequiredView(source, R.id.quan_e, "field 'quanE'");
    target.quanE = finder.castView(view, R.id.quan_e, "field 'quanE'");
    view = finder.findRequiredView(source, R.id.quan_e_bt, "field 'quanEBt'");
    target.quanEBt = finder.castView(view, R.id.quan_e_bt, "field 'quanEBt'");
    view = finder.findRequiredView(source, R.id.quan_e_tv, "field 'quanETv'");
    target.quanETv = finder.castView(view, R.id.quan_e_tv, "field 'quanETv'");
    // The description string mentions both the field and the method because this id serves both
    // roles. It is bound to the field first and then given the listener, all through the same view
    // reference.
    view = finder.findRequiredView(source, R.id.quan_e_rl, "field 'quanERl' and method 'onViewClicked'");
    target.quanERl = finder.castView(view, R.id.quan_e_rl, "field 'quanERl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The dingjin group mirrors the quanE group: three field-only views, followed by the container
    // dingjinRl, which is the clickable one.
    view = finder.findRequiredView(source, R.id.dingjin, "field 'dingjin'");
    target.dingjin = finder.castView(view, R.id.dingjin, "field 'dingjin'");
    view = finder.findRequiredView(source, R.id.dingjin_bt, "field 'dingjinBt'");
    target.dingjinBt = finder.castView(view, R.id.dingjin_bt, "field 'dingjinBt'");
    view = finder.findRequiredView(source, R.id.dingjin_tv, "field 'dingjinTv'");
    target.dingjinTv = finder.castView(view, R.id.dingjin_tv, "field 'dingjinTv'");
    view = finder.findRequiredView(source, R.id.dingjin_rl, "field 'dingjinRl' and method 'onViewClicked'");
    target.dingjinRl = finder.castView(view, R.id.dingjin_rl, "field 'dingjinRl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.quan_or_ding_ll, "field 'quanOrDingLl'");
    target.quanOrDingLl = finder.castView(view, R.id.quan_or_ding_ll, "field 'quanOrDingLl'");
    view = finder.findRequiredView(source, R.id.tail_money_tv, "field 'tailMoneyTv'");
    target.tailMoneyTv = finder.castView(view, R.id.tail_money_tv, "field 'tailMoneyTv'");
    view = finder.findRequiredView(source, R.id.tail_money_rl, "field 'tailMoneyRl'");
    target.tailMoneyRl = finder.castView(view, R.id.tail_money_rl, "field 'tailMoneyRl'");
    // In the zhifubaoCmb, weixinCmb and yinlian rows, the icon and button are bound as fields,
    // while the enclosing container (the Rl view) is what gets the click listener.
    view = finder.findRequiredView(source, R.id.zhifubao_cmb_iv, "field 'zhifubaoCmbIv'");
    target.zhifubaoCmbIv = finder.castView(view, R.id.zhifubao_cmb_iv, "field 'zhifubaoCmbIv'");
    view = finder.findRequiredView(source, R.id.zhifubao_cmb_bt, "field 'zhifubaoCmbBt'");
    target.zhifubaoCmbBt = finder.castView(view, R.id.zhifubao_cmb_bt, "field 'zhifubaoCmbBt'");
    view = finder.findRequiredView(source, R.id.zhifubao_cmb_rl, "field 'zhifubaoCmbRl' and method 'onViewClicked'");
    target.zhifubaoCmbRl = finder.castView(view, R.id.zhifubao_cmb_rl, "field 'zhifubaoCmbRl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.weixin_cmb_iv, "field 'weixinCmbIv'");
    target.weixinCmbIv = finder.castView(view, R.id.weixin_cmb_iv, "field 'weixinCmbIv'");
    view = finder.findRequiredView(source, R.id.linearLayout_cc, "field 'linearLayoutCc'");
    target.linearLayoutCc = finder.castView(view, R.id.linearLayout_cc, "field 'linearLayoutCc'");
    view = finder.findRequiredView(source, R.id.weixin_cmb_bt, "field 'weixinCmbBt'");
    target.weixinCmbBt = finder.castView(view, R.id.weixin_cmb_bt, "field 'weixinCmbBt'");
    view = finder.findRequiredView(source, R.id.weixin_cmb_rl, "field 'weixinCmbRl' and method 'onViewClicked'");
    target.weixinCmbRl = finder.castView(view, R.id.weixin_cmb_rl, "field 'weixinCmbRl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.yinlian_iv, "field 'yinlianIv'");
    target.yinlianIv = finder.castView(view, R.id.yinlian_iv, "field 'yinlianIv'");
    view = finder.findRequiredView(source, R.id.yinlian_bt, "field 'yinlian_bt'");
    target.yinlian_bt = finder.castView(view, R.id.yinlian_bt, "field 'yinlian_bt'");
    view = finder.findRequiredView(source, R.id.yinlian_rl, "field 'yinlianRl' and method 'onViewClicked'");
    target.yinlianRl = finder.castView(view, R.id.yinlian_rl, "field 'yinlianRl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The cmb row (cmbIv, cmbPayBt, cmbpayRl) is bound without any listener. Unlike the rows
    // above, its container is not clickable through this binder.
    view = finder.findRequiredView(source, R.id.cmb_iv, "field 'cmbIv'");
    target.cmbIv = finder.castView(view, R.id.cmb_iv, "field 'cmbIv'");
    view = finder.findRequiredView(source, R.id.cmb_pay_bt, "field 'cmbPayBt'");
    target.cmbPayBt = finder.castView(view, R.id.cmb_pay_bt, "field 'cmbPayBt'");
    view = finder.findRequiredView(source, R.id.cmbpay_rl, "field 'cmbpayRl'");
    target.cmbpayRl = finder.castView(view, R.id.cmbpay_rl, "field 'cmbpayRl'");
    // other_pay_ll is a layout container that receives a click listener, whereas other_pay_iv is
    // only stored as a field.
    view = finder.findRequiredView(source, R.id.other_pay_iv, "field 'other_pay_iv'");
    target.other_pay_iv = finder.castView(view, R.id.other_pay_iv, "field 'other_pay_iv'");
    view = finder.findRequiredView(source, R.id.other_pay_ll, "field 'other_pay_ll' and method 'onViewClicked'");
    target.other_pay_ll = finder.castView(view, R.id.other_pay_ll, "field 'other_pay_ll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The weixin, zhifubao and ccb rows from here to ccbRl, and rest_pay_ll too, are all
    // field-only bindings. None of their container views gets a click listener in this binder.
    view = finder.findRequiredView(source, R.id.weixin_iv, "field 'weixinIv'");
    target.weixinIv = finder.castView(view, R.id.weixin_iv, "field 'weixinIv'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.weixin_bt, "field 'weixinBt'");
    target.weixinBt = finder.castView(view, R.id.weixin_bt, "field 'weixinBt'");
    view = finder.findRequiredView(source, R.id.weixin_rl, "field 'weixinRl'");
    target.weixinRl = finder.castView(view, R.id.weixin_rl, "field 'weixinRl'");
    view = finder.findRequiredView(source, R.id.zhifubao_iv, "field 'zhifubaoIv'");
    target.zhifubaoIv = finder.castView(view, R.id.zhifubao_iv, "field 'zhifubaoIv'");
    view = finder.findRequiredView(source, R.id.zhifubao_bt, "field 'zhifubaoBt'");
    target.zhifubaoBt = finder.castView(view, R.id.zhifubao_bt, "field 'zhifubaoBt'");
    view = finder.findRequiredView(source, R.id.zhifubao_rl, "field 'zhifubaoRl'");
    target.zhifubaoRl = finder.castView(view, R.id.zhifubao_rl, "field 'zhifubaoRl'");
    view = finder.findRequiredView(source, R.id.rest_pay_ll, "field 'rest_pay_ll'");
    target.rest_pay_ll = finder.castView(view, R.id.rest_pay_ll, "field 'rest_pay_ll'");
    view = finder.findRequiredView(source, R.id.ccb_iv, "field 'ccbIv'");
    target.ccbIv = finder.castView(view, R.id.ccb_iv, "field 'ccbIv'");
    view = finder.findRequiredView(source, R.id.ccb_bt, "field 'ccbBt'");
    target.ccbBt = finder.castView(view, R.id.ccb_bt, "field 'ccbBt'");
    view = finder.findRequiredView(source, R.id.ccb_rl, "field 'ccbRl'");
    target.ccbRl = finder.castView(view, R.id.ccb_rl, "field 'ccbRl'");
    // payBt is wired to the same onViewClicked method as every other clickable view here. Because
    // of the shared debounce flag, a rapid double tap only delivers the first click to it.
    view = finder.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onViewClicked'");
    target.payBt = finder.castView(view, R.id.pay_bt, "field 'payBt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // ll_fenqi is only stored as a field. Its child fenqi_bt, bound next, is the clickable view in
    // this group.
    view = finder.findRequiredView(source, R.id.ll_fenqi, "field 'll_fenqi'");
    target.ll_fenqi = finder.castView(view, R.id.ll_fenqi, "field 'll_fenqi'");
    view = finder.findRequiredView(source, R.id.fenqi_bt, "field 'fenqi_bt' and method 'onViewClicked'");
    target.fenqi_bt = finder.castView(view, R.id.fenqi_bt, "field 'fenqi_bt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // waitFenqiBt is stored as a field without a listener, even though a click handler is attached
    // to the neighbouring fenqi_bt.
    view = finder.findRequiredView(source, R.id.wait_fenqi_bt, "field 'waitFenqiBt'");
    target.waitFenqiBt = finder.castView(view, R.id.wait_fenqi_bt, "field 'waitFenqiBt'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    // Of the two cmbjuhe rows, each binds its button as a field and wires the row container to
    // onViewClicked. That makes two separate ids that onViewClicked has to distinguish.
    view = finder.findRequiredView(source, R.id.cmbjuhe_bt_zhifubao, "field 'cmbjuheBtZhifubao'");
    target.cmbjuheBtZhifubao = finder.castView(view, R.id.cmbjuhe_bt_zhifubao, "field 'cmbjuheBtZhifubao'");
    view = finder.findRequiredView(source, R.id.cmbjuhe_rl_zhifubao, "field 'cmbjuheRlZhifubao' and method 'onViewClicked'");
    target.cmbjuheRlZhifubao = finder.castView(view, R.id.cmbjuhe_rl_zhifubao, "field 'cmbjuheRlZhifubao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cmbjuhe_bt_weixin, "field 'cmbjuheBtWeixin'");
    target.cmbjuheBtWeixin = finder.castView(view, R.id.cmbjuhe_bt_weixin, "field 'cmbjuheBtWeixin'");
    view = finder.findRequiredView(source, R.id.cmbjuhe_rl_weixin, "field 'cmbjuheRlWeixin' and method 'onViewClicked'");
    target.cmbjuheRlWeixin = finder.castView(view, R.id.cmbjuhe_rl_weixin, "field 'cmbjuheRlWeixin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // tvWalletYue is a field-only text view, while the next view, tvSetPassworld, is a text view
    // that does take clicks.
    view = finder.findRequiredView(source, R.id.tv_wallet_yue, "field 'tvWalletYue'");
    target.tvWalletYue = finder.castView(view, R.id.tv_wallet_yue, "field 'tvWalletYue'");
    view = finder.findRequiredView(source, R.id.tv_set_passworld, "field 'tvSetPassworld' and method 'onViewClicked'");
    target.tvSetPassworld = finder.castView(view, R.id.tv_set_passworld, "field 'tvSetPassworld'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // switchBtn, llWallet, rl_switch and llNormal are all stored as fields only. Any toggle
    // handling for switchBtn is therefore not set up in this binder.
    view = finder.findRequiredView(source, R.id.switch_btn, "field 'switchBtn'");
    target.switchBtn = finder.castView(view, R.id.switch_btn, "field 'switchBtn'");
    view = finder.findRequiredView(source, R.id.ll_wallet, "field 'llWallet'");
    target.llWallet = finder.castView(view, R.id.ll_wallet, "field 'llWallet'");
    view = finder.findRequiredView(source, R.id.rl_switch, "field 'rl_switch'");
    target.rl_switch = finder.castView(view, R.id.rl_switch, "field 'rl_switch'");
    view = finder.findRequiredView(source, R.id.ll_normal, "field 'llNormal'");
    target.llNormal = finder.castView(view, R.id.ll_normal, "field 'llNormal'");
    // tvAgreeFenqiContent and rlAgreeFenqi are field-only bindings. The image ivAgreeFenqi,
    // between them, is the one in this group that takes clicks.
    view = finder.findRequiredView(source, R.id.tv_agree_fenqi_content, "field 'tvAgreeFenqiContent'");
    target.tvAgreeFenqiContent = finder.castView(view, R.id.tv_agree_fenqi_content, "field 'tvAgreeFenqiContent'");
    view = finder.findRequiredView(source, R.id.iv_agree_fenqi, "field 'ivAgreeFenqi' and method 'onViewClicked'");
    target.ivAgreeFenqi = finder.castView(view, R.id.iv_agree_fenqi, "field 'ivAgreeFenqi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_agree_fenqi, "field 'rlAgreeFenqi'");
    target.rlAgreeFenqi = finder.castView(view, R.id.rl_agree_fenqi, "field 'rlAgreeFenqi'");
    view = finder.findRequiredView(source, R.id.tv_lef, "field 'tvLef'");
    target.tvLef = finder.castView(view, R.id.tv_lef, "field 'tvLef'");
    // The two rvMethord views are cast to whatever type their fields declare. Any adapter or
    // layout manager setup is left to the activity.
    view = finder.findRequiredView(source, R.id.rv_methord_top, "field 'rvMethordTop'");
    target.rvMethordTop = finder.castView(view, R.id.rv_methord_top, "field 'rvMethordTop'");
    view = finder.findRequiredView(source, R.id.rv_methord_below, "field 'rvMethordBelow'");
    target.rvMethordBelow = finder.castView(view, R.id.rv_methord_below, "field 'rvMethordBelow'");
    // llOther is the last binding. Reaching this line means all eighty-three fields were assigned
    // without an exception.
    view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther'");
    target.llOther = finder.castView(view, R.id.ll_other, "field 'llOther'");
  }

  /**
   * Clears the references that bind stored, in the same order bind assigned them. It only assigns
   * null, so it cannot fail, and calling it twice leaves the fields null. It does not touch the
   * views or detach the click listeners.
   */
  @Override
  public void unbind(T target) {
    // After this line target.backLl is null, so any code in the activity that reads these fields
    // after unbind must check for null first.
    target.backLl = null;
    target.titleTv = null;
    target.ivTime = null;
    target.hourTv = null;
    target.xiaoshi = null;
    target.minuteTv = null;
    target.fenzhong = null;
    target.secondTv = null;
    target.leftTimeLl = null;
    target.contractNum = null;
    target.contractNumRl = null;
    target.addressTv = null;
    target.roomNum = null;
    target.zuqiNumTv = null;
    target.ivWhat = null;
    target.shouldPayTv = null;
    target.conponTitleTv = null;
    target.tv_wallet_paid = null;
    target.conponMoreIv = null;
    target.conponRl = null;
    target.salesNoticeTv = null;
    target.salesTicketRl = null;
    target.alreadyPayTv = null;
    target.yijiao_dinjin_rl = null;
    target.quanE = null;
    target.quanEBt = null;
    target.quanETv = null;
    target.quanERl = null;
    target.dingjin = null;
    target.dingjinBt = null;
    target.dingjinTv = null;
    target.dingjinRl = null;
    target.quanOrDingLl = null;
    target.tailMoneyTv = null;
    target.tailMoneyRl = null;
    target.zhifubaoCmbIv = null;
    target.zhifubaoCmbBt = null;
    target.zhifubaoCmbRl = null;
    target.weixinCmbIv = null;
    target.linearLayoutCc = null;
    target.weixinCmbBt = null;
    target.weixinCmbRl = null;
    target.yinlianIv = null;
    target.yinlian_bt = null;
    target.yinlianRl = null;
    target.cmbIv = null;
    target.cmbPayBt = null;
    target.cmbpayRl = null;
    target.other_pay_iv = null;
    target.other_pay_ll = null;
    target.weixinIv = null;
    target.linearLayout = null;
    target.weixinBt = null;
    target.weixinRl = null;
    target.zhifubaoIv = null;
    target.zhifubaoBt = null;
    target.zhifubaoRl = null;
    target.rest_pay_ll = null;
    target.ccbIv = null;
    target.ccbBt = null;
    target.ccbRl = null;
    target.payBt = null;
    target.ll_fenqi = null;
    target.fenqi_bt = null;
    target.waitFenqiBt = null;
    target.llRoot = null;
    target.cmbjuheBtZhifubao = null;
    target.cmbjuheRlZhifubao = null;
    target.cmbjuheBtWeixin = null;
    target.cmbjuheRlWeixin = null;
    target.tvWalletYue = null;
    target.tvSetPassworld = null;
    target.switchBtn = null;
    target.llWallet = null;
    target.rl_switch = null;
    target.llNormal = null;
    target.tvAgreeFenqiContent = null;
    target.ivAgreeFenqi = null;
    target.rlAgreeFenqi = null;
    target.tvLef = null;
    target.rvMethordTop = null;
    target.rvMethordBelow = null;
    // llOther is the last of the eighty-three fields to be cleared. Each field bind assigns has a
    // matching null assignment here, so a field added to one method needs a matching line in the
    // other.
    target.llOther = null;
  }
}
