/*
 * Wires a fixed set of views from an activity's layout into fields of that activity, and later
 * clears them. bind finds each view by its resource id through the ButterKnife finder, casts it to
 * the field's declared widget type and stores it on the target; unbind sets the same fields back
 * to null in the same order. bind needs the layout to be in place on the source before it runs.
 * Between bind and unbind, the target holds references to every bound view.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;
import com.suke.widget.SwitchButton;

/**
 * The type bound lets one binder serve the activity class and any subclass. Because the fields are
 * assigned directly on the target, each must be visible from this package.
 */
public class BillPaymentActivity$$ViewBinder<T extends BillPaymentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched, for example an activity's window or a view subtree.
   * Each quoted field description is passed along only to name the field in the exception message
   * when a lookup or cast fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each value is consumed by the cast on the following
    // line before the next lookup overwrites it.
    View view;
    // findRequiredView throws instead of returning null when the id is absent. No binding in this
    // method is optional, so every id below must exist in the hierarchy the finder searches.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    // castView checks the found view against the field's type and throws if it does not match. For
    // example, if the view with this id is a plain View rather than a NavBar, binding stops here.
    target.navBar = finder.<NavBar>castView(view, R.id.nav_bar, "field 'navBar'");
    // Fields are assigned strictly in sequence, and there is no rollback. If the contract_num
    // lookup throws, navBar is already set while contractNum and every later field stay null.
    view = finder.findRequiredView(source, R.id.contract_num, "field 'contractNum'");
    target.contractNum = finder.<TextView>castView(view, R.id.contract_num, "field 'contractNum'");
    view = finder.findRequiredView(source, R.id.contract_num_rl, "field 'contractNumRl'");
    target.contractNumRl = finder.<RelativeLayout>castView(view, R.id.contract_num_rl, "field 'contractNumRl'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.<TextView>castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.room_num, "field 'roomNum'");
    target.roomNum = finder.<TextView>castView(view, R.id.room_num, "field 'roomNum'");
    view = finder.findRequiredView(source, R.id.zuqi_num_tv, "field 'zuqiNumTv'");
    target.zuqiNumTv = finder.<TextView>castView(view, R.id.zuqi_num_tv, "field 'zuqiNumTv'");
    view = finder.findRequiredView(source, R.id.total_bill_num_tv, "field 'totalBillNumTv'");
    target.totalBillNumTv = finder.<TextView>castView(view, R.id.total_bill_num_tv, "field 'totalBillNumTv'");
    // The layout containers (RelativeLayout and LinearLayout fields) are bound alongside their
    // child views. The activity can therefore show, hide or attach click handling to a whole row
    // as well as to its individual widgets.
    view = finder.findRequiredView(source, R.id.bill_total_num_rl, "field 'billTotalNumRl'");
    target.billTotalNumRl = finder.<RelativeLayout>castView(view, R.id.bill_total_num_rl, "field 'billTotalNumRl'");
    view = finder.findRequiredView(source, R.id.youhui_num_tv, "field 'youhuiNumTv'");
    target.youhuiNumTv = finder.<TextView>castView(view, R.id.youhui_num_tv, "field 'youhuiNumTv'");
    view = finder.findRequiredView(source, R.id.activity_youhjui_rl, "field 'activityYouhjuiRl'");
    target.activityYouhjuiRl = finder.<RelativeLayout>castView(view, R.id.activity_youhjui_rl, "field 'activityYouhjuiRl'");
    view = finder.findRequiredView(source, R.id.iv_what, "field 'ivWhat'");
    target.ivWhat = finder.<ImageView>castView(view, R.id.iv_what, "field 'ivWhat'");
    view = finder.findRequiredView(source, R.id.should_pay_tv, "field 'shouldPayTv'");
    target.shouldPayTv = finder.<TextView>castView(view, R.id.should_pay_tv, "field 'shouldPayTv'");
    view = finder.findRequiredView(source, R.id.conpon_title_tv, "field 'conponTitleTv'");
    target.conponTitleTv = finder.<TextView>castView(view, R.id.conpon_title_tv, "field 'conponTitleTv'");
    view = finder.findRequiredView(source, R.id.conpon_num_tv, "field 'conponNumTv'");
    target.conponNumTv = finder.<TextView>castView(view, R.id.conpon_num_tv, "field 'conponNumTv'");
    view = finder.findRequiredView(source, R.id.ll_con_num, "field 'llConNum'");
    target.llConNum = finder.<LinearLayout>castView(view, R.id.ll_con_num, "field 'llConNum'");
    view = finder.findRequiredView(source, R.id.conpon_more_iv, "field 'conponMoreIv'");
    target.conponMoreIv = finder.<ImageView>castView(view, R.id.conpon_more_iv, "field 'conponMoreIv'");
    view = finder.findRequiredView(source, R.id.conpon_rl, "field 'conponRl'");
    target.conponRl = finder.<RelativeLayout>castView(view, R.id.conpon_rl, "field 'conponRl'");
    // From here the bindings come mostly in image, button and container triples, one triple per
    // row. No step reads a field set by an earlier step. Reordering would only change which fields
    // are already set when a failure interrupts binding.
    view = finder.findRequiredView(source, R.id.zhifubao_cmb_iv, "field 'zhifubaoCmbIv'");
    target.zhifubaoCmbIv = finder.<ImageView>castView(view, R.id.zhifubao_cmb_iv, "field 'zhifubaoCmbIv'");
    view = finder.findRequiredView(source, R.id.zhifubao_cmb_bt, "field 'zhifubaoCmbBt'");
    target.zhifubaoCmbBt = finder.<Button>castView(view, R.id.zhifubao_cmb_bt, "field 'zhifubaoCmbBt'");
    view = finder.findRequiredView(source, R.id.zhifubao_cmb_rl, "field 'zhifubaoCmbRl'");
    target.zhifubaoCmbRl = finder.<RelativeLayout>castView(view, R.id.zhifubao_cmb_rl, "field 'zhifubaoCmbRl'");
    view = finder.findRequiredView(source, R.id.weixin_cmb_iv, "field 'weixinCmbIv'");
    target.weixinCmbIv = finder.<ImageView>castView(view, R.id.weixin_cmb_iv, "field 'weixinCmbIv'");
    // This LinearLayout id sits between the image and the button of the weixin_cmb row in the
    // binding order. It is looked up across the whole source like every other id, so nesting in
    // the layout does not affect the lookup.
    view = finder.findRequiredView(source, R.id.linearLayout_cc, "field 'linearLayoutCc'");
    target.linearLayoutCc = finder.<LinearLayout>castView(view, R.id.linearLayout_cc, "field 'linearLayoutCc'");
    view = finder.findRequiredView(source, R.id.weixin_cmb_bt, "field 'weixinCmbBt'");
    target.weixinCmbBt = finder.<Button>castView(view, R.id.weixin_cmb_bt, "field 'weixinCmbBt'");
    view = finder.findRequiredView(source, R.id.weixin_cmb_rl, "field 'weixinCmbRl'");
    target.weixinCmbRl = finder.<RelativeLayout>castView(view, R.id.weixin_cmb_rl, "field 'weixinCmbRl'");
    view = finder.findRequiredView(source, R.id.yinlian_iv, "field 'yinlianIv'");
    target.yinlianIv = finder.<ImageView>castView(view, R.id.yinlian_iv, "field 'yinlianIv'");
    view = finder.findRequiredView(source, R.id.yinlian_bt, "field 'yinlianBt'");
    target.yinlianBt = finder.<Button>castView(view, R.id.yinlian_bt, "field 'yinlianBt'");
    view = finder.findRequiredView(source, R.id.yinlian_rl, "field 'yinlianRl'");
    target.yinlianRl = finder.<RelativeLayout>castView(view, R.id.yinlian_rl, "field 'yinlianRl'");
    view = finder.findRequiredView(source, R.id.cmb_iv, "field 'cmbIv'");
    target.cmbIv = finder.<ImageView>castView(view, R.id.cmb_iv, "field 'cmbIv'");
    view = finder.findRequiredView(source, R.id.cmb_pay_bt, "field 'cmbPayBt'");
    target.cmbPayBt = finder.<Button>castView(view, R.id.cmb_pay_bt, "field 'cmbPayBt'");
    view = finder.findRequiredView(source, R.id.cmbpay_rl, "field 'cmbpayRl'");
    target.cmbpayRl = finder.<RelativeLayout>castView(view, R.id.cmbpay_rl, "field 'cmbpayRl'");
    view = finder.findRequiredView(source, R.id.other_pay_iv, "field 'otherPayIv'");
    target.otherPayIv = finder.<ImageView>castView(view, R.id.other_pay_iv, "field 'otherPayIv'");
    view = finder.findRequiredView(source, R.id.other_pay_ll, "field 'otherPayLl'");
    target.otherPayLl = finder.<LinearLayout>castView(view, R.id.other_pay_ll, "field 'otherPayLl'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.<LinearLayout>castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.weixin_bt, "field 'weixinBt'");
    target.weixinBt = finder.<Button>castView(view, R.id.weixin_bt, "field 'weixinBt'");
    view = finder.findRequiredView(source, R.id.weixin_rl, "field 'weixinRl'");
    target.weixinRl = finder.<RelativeLayout>castView(view, R.id.weixin_rl, "field 'weixinRl'");
    view = finder.findRequiredView(source, R.id.zhifubao_iv, "field 'zhifubaoIv'");
    target.zhifubaoIv = finder.<ImageView>castView(view, R.id.zhifubao_iv, "field 'zhifubaoIv'");
    view = finder.findRequiredView(source, R.id.zhifubao_bt, "field 'zhifubaoBt'");
    target.zhifubaoBt = finder.<Button>castView(view, R.id.zhifubao_bt, "field 'zhifubaoBt'");
    view = finder.findRequiredView(source, R.id.zhifubao_rl, "field 'zhifubaoRl'");
    target.zhifubaoRl = finder.<RelativeLayout>castView(view, R.id.zhifubao_rl, "field 'zhifubaoRl'");
    view = finder.findRequiredView(source, R.id.rest_pay_ll, "field 'restPayLl'");
    target.restPayLl = finder.<LinearLayout>castView(view, R.id.rest_pay_ll, "field 'restPayLl'");
    view = finder.findRequiredView(source, R.id.ccb_iv, "field 'ccbIv'");
    target.ccbIv = finder.<ImageView>castView(view, R.id.ccb_iv, "field 'ccbIv'");
    view = finder.findRequiredView(source, R.id.ccb_bt, "field 'ccbBt'");
    target.ccbBt = finder.<Button>castView(view, R.id.ccb_bt, "field 'ccbBt'");
    view = finder.findRequiredView(source, R.id.ccb_rl, "field 'ccbRl'");
    target.ccbRl = finder.<RelativeLayout>castView(view, R.id.ccb_rl, "field 'ccbRl'");
    // payBt is a Button like the row buttons. It must still resolve even if the activity never
    // uses it, because it is a required binding.
    view = finder.findRequiredView(source, R.id.pay_bt, "field 'payBt'");
    target.payBt = finder.<Button>castView(view, R.id.pay_bt, "field 'payBt'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.<LinearLayout>castView(view, R.id.ll_root, "field 'llRoot'");
    // These two rows bind only a button and a container, with no image. Their layout needs just
    // these two ids.
    view = finder.findRequiredView(source, R.id.cmbjuhe_bt_zhifubao, "field 'cmbjuheBtZhifubao'");
    target.cmbjuheBtZhifubao = finder.<Button>castView(view, R.id.cmbjuhe_bt_zhifubao, "field 'cmbjuheBtZhifubao'");
    view = finder.findRequiredView(source, R.id.cmbjuhe_rl_zhifubao, "field 'cmbjuheRlZhifubao'");
    target.cmbjuheRlZhifubao = finder.<RelativeLayout>castView(view, R.id.cmbjuhe_rl_zhifubao, "field 'cmbjuheRlZhifubao'");
    view = finder.findRequiredView(source, R.id.cmbjuhe_bt_weixin, "field 'cmbjuheBtWeixin'");
    target.cmbjuheBtWeixin = finder.<Button>castView(view, R.id.cmbjuhe_bt_weixin, "field 'cmbjuheBtWeixin'");
    view = finder.findRequiredView(source, R.id.cmbjuhe_rl_weixin, "field 'cmbjuheRlWeixin'");
    target.cmbjuheRlWeixin = finder.<RelativeLayout>castView(view, R.id.cmbjuhe_rl_weixin, "field 'cmbjuheRlWeixin'");
    view = finder.findRequiredView(source, R.id.tv_wallet_yue, "field 'tvWalletYue'");
    target.tvWalletYue = finder.<TextView>castView(view, R.id.tv_wallet_yue, "field 'tvWalletYue'");
    view = finder.findRequiredView(source, R.id.tv_set_passworld, "field 'tvSetPassworld'");
    target.tvSetPassworld = finder.<TextView>castView(view, R.id.tv_set_passworld, "field 'tvSetPassworld'");
    view = finder.findRequiredView(source, R.id.tv_wallet_paid, "field 'tv_wallet_paid'");
    target.tv_wallet_paid = finder.<TextView>castView(view, R.id.tv_wallet_paid, "field 'tv_wallet_paid'");
    // The cast targets the SwitchButton class from the com.suke.widget library. A switch widget of
    // any other class under this id fails the cast.
    view = finder.findRequiredView(source, R.id.switch_btn, "field 'switchBtn'");
    target.switchBtn = finder.<SwitchButton>castView(view, R.id.switch_btn, "field 'switchBtn'");
    view = finder.findRequiredView(source, R.id.ll_wallet, "field 'llWallet'");
    target.llWallet = finder.<LinearLayout>castView(view, R.id.ll_wallet, "field 'llWallet'");
    view = finder.findRequiredView(source, R.id.ll_normal, "field 'llNormal'");
    target.llNormal = finder.<LinearLayout>castView(view, R.id.ll_normal, "field 'llNormal'");
    view = finder.findRequiredView(source, R.id.rl_switch, "field 'rl_switch'");
    target.rl_switch = finder.<RelativeLayout>castView(view, R.id.rl_switch, "field 'rl_switch'");
    // The cast uses the support-library RecyclerView class imported above. A RecyclerView of a
    // different class under this id would fail the cast even though it looks the same on screen.
    view = finder.findRequiredView(source, R.id.rv_methord_top, "field 'rvMethordTop'");
    target.rvMethordTop = finder.<RecyclerView>castView(view, R.id.rv_methord_top, "field 'rvMethordTop'");
    view = finder.findRequiredView(source, R.id.rv_methord_below, "field 'rvMethordBelow'");
    target.rvMethordBelow = finder.<RecyclerView>castView(view, R.id.rv_methord_below, "field 'rvMethordBelow'");
    view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther'");
    target.llOther = finder.<LinearLayout>castView(view, R.id.ll_other, "field 'llOther'");
    // This is the last binding. The target is fully bound only once this cast returns, and any
    // earlier exception leaves the trailing fields null.
    view = finder.findRequiredView(source, R.id.title_zuqi_num, "field 'titleZuQiNum'");
    target.titleZuQiNum = finder.<TextView>castView(view, R.id.title_zuqi_num, "field 'titleZuQiNum'");
  }

  /**
   * unbind only drops the field references. It does not detach views, clear listeners or reset
   * adapters, so whatever the activity attached to these views stays on the views themselves.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound in bind. Keep both lists in step when
    // adding or removing a binding; a field missing here keeps its view reachable through the
    // target after unbind.
    target.navBar = null;
    target.contractNum = null;
    target.contractNumRl = null;
    target.addressTv = null;
    target.roomNum = null;
    target.zuqiNumTv = null;
    target.totalBillNumTv = null;
    target.billTotalNumRl = null;
    target.youhuiNumTv = null;
    target.activityYouhjuiRl = null;
    target.ivWhat = null;
    target.shouldPayTv = null;
    target.conponTitleTv = null;
    target.conponNumTv = null;
    target.llConNum = null;
    target.conponMoreIv = null;
    target.conponRl = null;
    target.zhifubaoCmbIv = null;
    target.zhifubaoCmbBt = null;
    target.zhifubaoCmbRl = null;
    target.weixinCmbIv = null;
    target.linearLayoutCc = null;
    target.weixinCmbBt = null;
    target.weixinCmbRl = null;
    target.yinlianIv = null;
    target.yinlianBt = null;
    target.yinlianRl = null;
    target.cmbIv = null;
    target.cmbPayBt = null;
    target.cmbpayRl = null;
    target.otherPayIv = null;
    target.otherPayLl = null;
    // Nulling a container does not null its children's fields. Each child view bound in bind has
    // its own assignment in this list.
    target.linearLayout = null;
    target.weixinBt = null;
    target.weixinRl = null;
    target.zhifubaoIv = null;
    target.zhifubaoBt = null;
    target.zhifubaoRl = null;
    target.restPayLl = null;
    target.ccbIv = null;
    target.ccbBt = null;
    target.ccbRl = null;
    target.payBt = null;
    target.llRoot = null;
    target.cmbjuheBtZhifubao = null;
    target.cmbjuheRlZhifubao = null;
    target.cmbjuheBtWeixin = null;
    target.cmbjuheRlWeixin = null;
    target.tvWalletYue = null;
    target.tvSetPassworld = null;
    target.tv_wallet_paid = null;
    // Clearing the switch field leaves the widget's checked state and any listener on the widget
    // untouched.
    target.switchBtn = null;
    target.llWallet = null;
    target.llNormal = null;
    target.rl_switch = null;
    // Both RecyclerView fields are nulled, but their adapters and layout managers are not detached
    // here. Anything still referencing the lists keeps them alive.
    target.rvMethordTop = null;
    target.rvMethordBelow = null;
    target.llOther = null;
    // After this line, any use of a bound field by the target fails with a NullPointerException
    // until bind runs again.
    target.titleZuQiNum = null;
  }
}
