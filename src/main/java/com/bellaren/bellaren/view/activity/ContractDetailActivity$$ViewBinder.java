/*
 * Fills the view fields of a ContractDetailActivity (or a subclass) from a view hierarchy, then
 * clears them again. bind looks up each id in source through the ButterKnife Finder and fails fast
 * when a view is absent or of the wrong type. It stores each cast result straight into the
 * target's field, and unbind sets those same fields back to null. The class keeps no state of its
 * own; everything lives in the target, so bind has to run before the activity touches these
 * fields, and unbind after it stops using them.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

/**
 * The bound T lets one binder serve ContractDetailActivity and any subclass. Because it writes the
 * fields directly, each of them must be visible from this package, so none can be private.
 */
public class ContractDetailActivity$$ViewBinder<T extends ContractDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree is searched, finder decides how that search is done, and
   * target only receives the results. The lookups run strictly in order, so if one id is missing,
   * the exception stops the method there: the fields above it are set and every field below it is
   * still unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found View from findRequiredView
    // to the castView call that follows.
    View view;
    // findRequiredView throws an IllegalStateException carrying the given description when no view
    // with this id exists under source. The quoted text names the Java field, not the id, so the
    // message points at the field to check.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    // castView returns the type the field expects, inferred from the assignment, and throws with
    // the same description if the found view is of another class. Changing a field's declared type
    // therefore changes what class the layout element must be.
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // This field keeps the id's underscore spelling instead of the camelCase used by most
    // neighbours, and the description string copies the field's spelling exactly as declared in
    // the activity.
    view = finder.findRequiredView(source, R.id.second_title_tv, "field 'second_title_tv'");
    target.second_title_tv = finder.castView(view, R.id.second_title_tv, "field 'second_title_tv'");
    view = finder.findRequiredView(source, R.id.dead_line_tv, "field 'deadLineTv'");
    target.deadLineTv = finder.castView(view, R.id.dead_line_tv, "field 'deadLineTv'");
    view = finder.findRequiredView(source, R.id.notice_ll, "field 'noticeLl'");
    target.noticeLl = finder.castView(view, R.id.notice_ll, "field 'noticeLl'");
    view = finder.findRequiredView(source, R.id.contract_num_tv, "field 'contractNumTv'");
    target.contractNumTv = finder.castView(view, R.id.contract_num_tv, "field 'contractNumTv'");
    view = finder.findRequiredView(source, R.id.contract_num_ll, "field 'contractNumLl'");
    target.contractNumLl = finder.castView(view, R.id.contract_num_ll, "field 'contractNumLl'");
    view = finder.findRequiredView(source, R.id.ad_pic, "field 'adPic'");
    target.adPic = finder.castView(view, R.id.ad_pic, "field 'adPic'");
    // R.id values are shared across the whole app, but the search is limited to source, so ids
    // such as name_tv and time_tv can also be bound by other screens without clashing with the
    // views found here.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.room_num_tv, "field 'roomNumTv'");
    target.roomNumTv = finder.castView(view, R.id.room_num_tv, "field 'roomNumTv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.price_ll, "field 'priceLl'");
    target.priceLl = finder.castView(view, R.id.price_ll, "field 'priceLl'");
    view = finder.findRequiredView(source, R.id.jiezhiri_tv, "field 'jiezhiriTv'");
    target.jiezhiriTv = finder.castView(view, R.id.jiezhiri_tv, "field 'jiezhiriTv'");
    view = finder.findRequiredView(source, R.id.jizhi_time_ll, "field 'jizhiTimeLl'");
    target.jizhiTimeLl = finder.castView(view, R.id.jizhi_time_ll, "field 'jizhiTimeLl'");
    view = finder.findRequiredView(source, R.id.qianyueren_name_tv, "field 'qianyuerenNameTv'");
    target.qianyuerenNameTv = finder.castView(view, R.id.qianyueren_name_tv, "field 'qianyuerenNameTv'");
    view = finder.findRequiredView(source, R.id.name_ll, "field 'nameLl'");
    target.nameLl = finder.castView(view, R.id.name_ll, "field 'nameLl'");
    view = finder.findRequiredView(source, R.id.qianyueren_phone_tv, "field 'qianyuerenPhoneTv'");
    target.qianyuerenPhoneTv = finder.castView(view, R.id.qianyueren_phone_tv, "field 'qianyuerenPhoneTv'");
    view = finder.findRequiredView(source, R.id.phone_ll, "field 'phoneLl'");
    target.phoneLl = finder.castView(view, R.id.phone_ll, "field 'phoneLl'");
    view = finder.findRequiredView(source, R.id.id_type_tv, "field 'idTypeTv'");
    target.idTypeTv = finder.castView(view, R.id.id_type_tv, "field 'idTypeTv'");
    view = finder.findRequiredView(source, R.id.id_card_ll, "field 'idCardLl'");
    target.idCardLl = finder.castView(view, R.id.id_card_ll, "field 'idCardLl'");
    view = finder.findRequiredView(source, R.id.id_num_tv, "field 'idNumTv'");
    target.idNumTv = finder.castView(view, R.id.id_num_tv, "field 'idNumTv'");
    view = finder.findRequiredView(source, R.id.id_num_ll, "field 'idNumLl'");
    target.idNumLl = finder.castView(view, R.id.id_num_ll, "field 'idNumLl'");
    view = finder.findRequiredView(source, R.id.qianyue_zhouqi_tv, "field 'qianyueZhouqiTv'");
    target.qianyueZhouqiTv = finder.castView(view, R.id.qianyue_zhouqi_tv, "field 'qianyueZhouqiTv'");
    view = finder.findRequiredView(source, R.id.qianyuezhouqi_ll, "field 'qianyuezhouqiLl'");
    target.qianyuezhouqiLl = finder.castView(view, R.id.qianyuezhouqi_ll, "field 'qianyuezhouqiLl'");
    view = finder.findRequiredView(source, R.id.xuyue_pay_method_tv, "field 'xuyuePayMethodTv'");
    target.xuyuePayMethodTv = finder.castView(view, R.id.xuyue_pay_method_tv, "field 'xuyuePayMethodTv'");
    view = finder.findRequiredView(source, R.id.xuyue_pay_method_ll, "field 'xuyuePayMethodLl'");
    target.xuyuePayMethodLl = finder.castView(view, R.id.xuyue_pay_method_ll, "field 'xuyuePayMethodLl'");
    view = finder.findRequiredView(source, R.id.xuyue_time_tv, "field 'xuyueTimeTv'");
    target.xuyueTimeTv = finder.castView(view, R.id.xuyue_time_tv, "field 'xuyueTimeTv'");
    view = finder.findRequiredView(source, R.id.xuyue_time_ll, "field 'xuyueTimeLl'");
    target.xuyueTimeLl = finder.castView(view, R.id.xuyue_time_ll, "field 'xuyueTimeLl'");
    // xuyueLl is a separate field from the xuyue rows bound just above. Each is fetched by its own
    // id, so the binder does not depend on how the layout nests them.
    view = finder.findRequiredView(source, R.id.xuyue_ll, "field 'xuyueLl'");
    target.xuyueLl = finder.castView(view, R.id.xuyue_ll, "field 'xuyueLl'");
    view = finder.findRequiredView(source, R.id.left_time_tv, "field 'leftTimeTv'");
    target.leftTimeTv = finder.castView(view, R.id.left_time_tv, "field 'leftTimeTv'");
    view = finder.findRequiredView(source, R.id.left_time_ll, "field 'leftTimeLl'");
    target.leftTimeLl = finder.castView(view, R.id.left_time_ll, "field 'leftTimeLl'");
    // statusId receives a view, not a number: castView gives it whatever view type the activity
    // declares for it.
    view = finder.findRequiredView(source, R.id.status_id, "field 'statusId'");
    target.statusId = finder.castView(view, R.id.status_id, "field 'statusId'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.contract_time_ll, "field 'contractTimeLl'");
    target.contractTimeLl = finder.castView(view, R.id.contract_time_ll, "field 'contractTimeLl'");
    view = finder.findRequiredView(source, R.id.pay_method_tv, "field 'payMethodTv'");
    target.payMethodTv = finder.castView(view, R.id.pay_method_tv, "field 'payMethodTv'");
    view = finder.findRequiredView(source, R.id.pay_method_ll, "field 'payMethodLl'");
    target.payMethodLl = finder.castView(view, R.id.pay_method_ll, "field 'payMethodLl'");
    view = finder.findRequiredView(source, R.id.first_payment_tv, "field 'firstPaymentTv'");
    target.firstPaymentTv = finder.castView(view, R.id.first_payment_tv, "field 'firstPaymentTv'");
    view = finder.findRequiredView(source, R.id.first_payment_ll, "field 'firstPaymentLl'");
    target.firstPaymentLl = finder.castView(view, R.id.first_payment_ll, "field 'firstPaymentLl'");
    view = finder.findRequiredView(source, R.id.already_paid_tv, "field 'alreadyPaidTv'");
    target.alreadyPaidTv = finder.castView(view, R.id.already_paid_tv, "field 'alreadyPaidTv'");
    view = finder.findRequiredView(source, R.id.already_pay_ll, "field 'alreadyPayLl'");
    target.alreadyPayLl = finder.castView(view, R.id.already_pay_ll, "field 'alreadyPayLl'");
    // textView4 takes its id name unchanged. Like every entry here it is required, so renaming or
    // removing that id in the layout makes bind throw at this line rather than where the field is
    // used.
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.more_iv, "field 'moreIv'");
    target.moreIv = finder.castView(view, R.id.more_iv, "field 'moreIv'");
    view = finder.findRequiredView(source, R.id.person_detail_rl, "field 'personDetailRl'");
    target.personDetailRl = finder.castView(view, R.id.person_detail_rl, "field 'personDetailRl'");
    view = finder.findRequiredView(source, R.id.wuye_tv, "field 'wuyeTv'");
    target.wuyeTv = finder.castView(view, R.id.wuye_tv, "field 'wuyeTv'");
    view = finder.findRequiredView(source, R.id.wuye_state_iv, "field 'wuyeStateIv'");
    target.wuyeStateIv = finder.castView(view, R.id.wuye_state_iv, "field 'wuyeStateIv'");
    // The description copies the field's spelling as declared, so searching for the message text
    // of a failed lookup finds this line.
    view = finder.findRequiredView(source, R.id.wuye_nagtive_tv, "field 'wuyeNagtiveTv'");
    target.wuyeNagtiveTv = finder.castView(view, R.id.wuye_nagtive_tv, "field 'wuyeNagtiveTv'");
    view = finder.findRequiredView(source, R.id.wuye_more_ll, "field 'wuyeMoreLl'");
    target.wuyeMoreLl = finder.castView(view, R.id.wuye_more_ll, "field 'wuyeMoreLl'");
    view = finder.findRequiredView(source, R.id.wuye_rl, "field 'wuyeRl'");
    target.wuyeRl = finder.castView(view, R.id.wuye_rl, "field 'wuyeRl'");
    view = finder.findRequiredView(source, R.id.hezuren_nagtive_tv, "field 'hezurenNagtiveTv'");
    target.hezurenNagtiveTv = finder.castView(view, R.id.hezuren_nagtive_tv, "field 'hezurenNagtiveTv'");
    view = finder.findRequiredView(source, R.id.hezuren_more_ll, "field 'hezurenMoreLl'");
    target.hezurenMoreLl = finder.castView(view, R.id.hezuren_more_ll, "field 'hezurenMoreLl'");
    view = finder.findRequiredView(source, R.id.hezuren_detail_rl, "field 'hezurenDetailRl'");
    target.hezurenDetailRl = finder.castView(view, R.id.hezuren_detail_rl, "field 'hezurenDetailRl'");
    view = finder.findRequiredView(source, R.id.ordinary_content_ll, "field 'ordinaryContentLl'");
    target.ordinaryContentLl = finder.castView(view, R.id.ordinary_content_ll, "field 'ordinaryContentLl'");
    view = finder.findRequiredView(source, R.id.check_contract_bt, "field 'checkContractBt'");
    target.checkContractBt = finder.castView(view, R.id.check_contract_bt, "field 'checkContractBt'");
    view = finder.findRequiredView(source, R.id.check_contract_ll, "field 'checkContractLl'");
    target.checkContractLl = finder.castView(view, R.id.check_contract_ll, "field 'checkContractLl'");
    // firstBt, secondBt and onlyBt are all looked up unconditionally. Each must exist in the
    // layout even if the activity later hides it, because findRequiredView only checks that the id
    // is present, not whether the view is visible.
    view = finder.findRequiredView(source, R.id.first_bt, "field 'firstBt'");
    target.firstBt = finder.castView(view, R.id.first_bt, "field 'firstBt'");
    view = finder.findRequiredView(source, R.id.second_bt, "field 'secondBt'");
    target.secondBt = finder.castView(view, R.id.second_bt, "field 'secondBt'");
    view = finder.findRequiredView(source, R.id.two_funtion_bt_ll, "field 'twoFuntionBtLl'");
    target.twoFuntionBtLl = finder.castView(view, R.id.two_funtion_bt_ll, "field 'twoFuntionBtLl'");
    view = finder.findRequiredView(source, R.id.second_line_ll, "field 'second_line_ll'");
    target.second_line_ll = finder.castView(view, R.id.second_line_ll, "field 'second_line_ll'");
    view = finder.findRequiredView(source, R.id.only_bt, "field 'onlyBt'");
    target.onlyBt = finder.castView(view, R.id.only_bt, "field 'onlyBt'");
    view = finder.findRequiredView(source, R.id.one_funtion_bt_ll, "field 'oneFuntionBtLl'");
    target.oneFuntionBtLl = finder.castView(view, R.id.one_funtion_bt_ll, "field 'oneFuntionBtLl'");
    view = finder.findRequiredView(source, R.id.erweima_rl, "field 'erweima_rl'");
    target.erweima_rl = finder.castView(view, R.id.erweima_rl, "field 'erweima_rl'");
    view = finder.findRequiredView(source, R.id.xuyue_erweima_rl, "field 'xuyue_erweima_rl'");
    target.xuyue_erweima_rl = finder.castView(view, R.id.xuyue_erweima_rl, "field 'xuyue_erweima_rl'");
    view = finder.findRequiredView(source, R.id.btn_ll, "field 'btnLl'");
    target.btnLl = finder.castView(view, R.id.btn_ll, "field 'btnLl'");
    view = finder.findRequiredView(source, R.id.weiyuezeren_rl, "field 'weiyuezeren_rl'");
    target.weiyuezeren_rl = finder.castView(view, R.id.weiyuezeren_rl, "field 'weiyuezeren_rl'");
    view = finder.findRequiredView(source, R.id.xuyue_weiyuezeren_rl, "field 'xuyue_weiyuezeren_rl'");
    target.xuyue_weiyuezeren_rl = finder.castView(view, R.id.xuyue_weiyuezeren_rl, "field 'xuyue_weiyuezeren_rl'");
    // repay_rl is the last required lookup. A view field added to the activity needs its own
    // find-and-cast pair here, and a matching null assignment at the end of unbind.
    view = finder.findRequiredView(source, R.id.repay_rl, "field 'repay_rl'");
    target.repay_rl = finder.castView(view, R.id.repay_rl, "field 'repay_rl'");
  }

  /**
   * Clears each field that bind filled, in the same order, so the target no longer holds views
   * from the hierarchy; the views themselves are not changed. After this call the fields are null,
   * so any later access from the activity must allow for that.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.second_title_tv = null;
    target.deadLineTv = null;
    target.noticeLl = null;
    target.contractNumTv = null;
    target.contractNumLl = null;
    target.adPic = null;
    target.nameTv = null;
    target.roomNumTv = null;
    target.priceTv = null;
    target.priceLl = null;
    target.jiezhiriTv = null;
    target.jizhiTimeLl = null;
    target.qianyuerenNameTv = null;
    target.nameLl = null;
    target.qianyuerenPhoneTv = null;
    target.phoneLl = null;
    target.idTypeTv = null;
    target.idCardLl = null;
    target.idNumTv = null;
    target.idNumLl = null;
    target.qianyueZhouqiTv = null;
    target.qianyuezhouqiLl = null;
    target.xuyuePayMethodTv = null;
    target.xuyuePayMethodLl = null;
    target.xuyueTimeTv = null;
    target.xuyueTimeLl = null;
    target.xuyueLl = null;
    target.leftTimeTv = null;
    target.leftTimeLl = null;
    target.statusId = null;
    target.timeTv = null;
    target.contractTimeLl = null;
    target.payMethodTv = null;
    target.payMethodLl = null;
    target.firstPaymentTv = null;
    target.firstPaymentLl = null;
    target.alreadyPaidTv = null;
    target.alreadyPayLl = null;
    target.textView4 = null;
    target.moreIv = null;
    target.personDetailRl = null;
    target.wuyeTv = null;
    target.wuyeStateIv = null;
    target.wuyeNagtiveTv = null;
    target.wuyeMoreLl = null;
    target.wuyeRl = null;
    target.hezurenNagtiveTv = null;
    target.hezurenMoreLl = null;
    target.hezurenDetailRl = null;
    target.ordinaryContentLl = null;
    target.checkContractBt = null;
    target.checkContractLl = null;
    target.firstBt = null;
    target.secondBt = null;
    target.twoFuntionBtLl = null;
    target.second_line_ll = null;
    target.onlyBt = null;
    target.oneFuntionBtLl = null;
    target.erweima_rl = null;
    target.xuyue_erweima_rl = null;
    target.btnLl = null;
    target.weiyuezeren_rl = null;
    target.xuyue_weiyuezeren_rl = null;
    // Keep this list in step with bind: a field left out here would keep its view reference after
    // unbinding.
    target.repay_rl = null;
  }
}
