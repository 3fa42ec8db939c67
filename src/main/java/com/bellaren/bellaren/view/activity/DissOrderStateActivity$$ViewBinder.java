/*
 * Connects the views of DissOrderStateActivity's layout to that activity's fields, following
 * Butter Knife's ViewBinder contract. bind looks up each view by resource id in the given source,
 * casts it to the type of the matching field and stores it directly in the target. unbind sets the
 * same fields back to null. bind must run before the activity reads any of these fields, and after
 * unbind they can no longer be used. Every field written in bind is cleared in unbind, so a field
 * added to one method must also be added to the other.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

/**
 * T is bounded by the activity so the binder can assign its fields directly; that only works
 * because those fields are non-private and live in the same package as this class.
 */
public class DissOrderStateActivity$$ViewBinder<T extends DissOrderStateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it only holds a view between its find and
    // cast steps.
    View view;
    // findRequiredView throws when the source has no view with this id, and its message includes
    // the description string, so the string must keep naming the field it fills.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    // castView's type parameter is inferred from the field being assigned. If the layout widget is
    // not compatible with the declared field type, it fails with an error carrying the same
    // description.
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.title3, "field 'title3'");
    target.title3 = finder.castView(view, R.id.title3, "field 'title3'");
    view = finder.findRequiredView(source, R.id.title_time, "field 'titleTime'");
    target.titleTime = finder.castView(view, R.id.title_time, "field 'titleTime'");
    view = finder.findRequiredView(source, R.id.xieyi_num_tv, "field 'xieyiNumTv'");
    target.xieyiNumTv = finder.castView(view, R.id.xieyi_num_tv, "field 'xieyiNumTv'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.room_num_tv, "field 'roomNumTv'");
    target.roomNumTv = finder.castView(view, R.id.room_num_tv, "field 'roomNumTv'");
    view = finder.findRequiredView(source, R.id.textView11, "field 'textView11'");
    target.textView11 = finder.castView(view, R.id.textView11, "field 'textView11'");
    view = finder.findRequiredView(source, R.id.origin_zuqi_tv, "field 'originZuqiTv'");
    target.originZuqiTv = finder.castView(view, R.id.origin_zuqi_tv, "field 'originZuqiTv'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.jieyue_type_tv, "field 'jieyueTypeTv'");
    target.jieyueTypeTv = finder.castView(view, R.id.jieyue_type_tv, "field 'jieyueTypeTv'");
    // The ids ending in _ll are LinearLayout containers; the activity toggles their visibility to
    // show or hide whole rows.
    view = finder.findRequiredView(source, R.id.jieyueleixing_ll, "field 'jieyueleixingLl'");
    target.jieyueleixingLl = finder.castView(view, R.id.jieyueleixing_ll, "field 'jieyueleixingLl'");
    view = finder.findRequiredView(source, R.id.zhuanzu_type_tv, "field 'zhuanzuTypeTv'");
    target.zhuanzuTypeTv = finder.castView(view, R.id.zhuanzu_type_tv, "field 'zhuanzuTypeTv'");
    view = finder.findRequiredView(source, R.id.zhuanzu_type_ll, "field 'zhuanzuTypeLl'");
    target.zhuanzuTypeLl = finder.castView(view, R.id.zhuanzu_type_ll, "field 'zhuanzuTypeLl'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
    target.textView9 = finder.castView(view, R.id.textView9, "field 'textView9'");
    view = finder.findRequiredView(source, R.id.shenqing_time_tv, "field 'shenqingTimeTv'");
    target.shenqingTimeTv = finder.castView(view, R.id.shenqing_time_tv, "field 'shenqingTimeTv'");
    view = finder.findRequiredView(source, R.id.jieyue_time_tv, "field 'jieyueTimeTv'");
    target.jieyueTimeTv = finder.castView(view, R.id.jieyue_time_tv, "field 'jieyueTimeTv'");
    view = finder.findRequiredView(source, R.id.total_money_tv, "field 'totalMoneyTv'");
    target.totalMoneyTv = finder.castView(view, R.id.total_money_tv, "field 'totalMoneyTv'");
    view = finder.findRequiredView(source, R.id.tuizu_pj_tv, "field 'tuizuPjTv'");
    target.tuizuPjTv = finder.castView(view, R.id.tuizu_pj_tv, "field 'tuizuPjTv'");
    view = finder.findRequiredView(source, R.id.pinjia_ll, "field 'pinjiaLl'");
    target.pinjiaLl = finder.castView(view, R.id.pinjia_ll, "field 'pinjiaLl'");
    view = finder.findRequiredView(source, R.id.new_contract_num_tv, "field 'newContractNumTv'");
    target.newContractNumTv = finder.castView(view, R.id.new_contract_num_tv, "field 'newContractNumTv'");
    view = finder.findRequiredView(source, R.id.new_contract_num_ll, "field 'newContractNumLl'");
    target.newContractNumLl = finder.castView(view, R.id.new_contract_num_ll, "field 'newContractNumLl'");
    view = finder.findRequiredView(source, R.id.wuye_more_ll, "field 'wuyeMoreLl'");
    target.wuyeMoreLl = finder.castView(view, R.id.wuye_more_ll, "field 'wuyeMoreLl'");
    view = finder.findRequiredView(source, R.id.jiesuan_more_ll, "field 'jiesuanMoreLl'");
    target.jiesuanMoreLl = finder.castView(view, R.id.jiesuan_more_ll, "field 'jiesuanMoreLl'");
    view = finder.findRequiredView(source, R.id.shoukuan_more_ll, "field 'shoukuanMoreLl'");
    target.shoukuanMoreLl = finder.castView(view, R.id.shoukuan_more_ll, "field 'shoukuanMoreLl'");
    view = finder.findRequiredView(source, R.id.only_zhuanzu_ll, "field 'onlyZhuanzuLl'");
    target.onlyZhuanzuLl = finder.castView(view, R.id.only_zhuanzu_ll, "field 'onlyZhuanzuLl'");
    view = finder.findRequiredView(source, R.id.content2_ll, "field 'content2Ll'");
    target.content2Ll = finder.castView(view, R.id.content2_ll, "field 'content2Ll'");
    view = finder.findRequiredView(source, R.id.reson_tv, "field 'resonTv'");
    target.resonTv = finder.castView(view, R.id.reson_tv, "field 'resonTv'");
    // rv must be a RecyclerView in the layout, because the activity gives it a GridLayoutManager
    // and an adapter.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.reason_et, "field 'reasonEt'");
    target.reasonEt = finder.castView(view, R.id.reason_et, "field 'reasonEt'");
    view = finder.findRequiredView(source, R.id.reason_ll, "field 'reasonLl'");
    target.reasonLl = finder.castView(view, R.id.reason_ll, "field 'reasonLl'");
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
    view = finder.findRequiredView(source, R.id.one_funtion_bt_ll, "field 'oneFuntionBtLl'");
    target.oneFuntionBtLl = finder.castView(view, R.id.one_funtion_bt_ll, "field 'oneFuntionBtLl'");
    view = finder.findRequiredView(source, R.id.bt1, "field 'bt1'");
    target.bt1 = finder.castView(view, R.id.bt1, "field 'bt1'");
    view = finder.findRequiredView(source, R.id.bt2, "field 'bt2'");
    target.bt2 = finder.castView(view, R.id.bt2, "field 'bt2'");
    view = finder.findRequiredView(source, R.id.two_funtion_bt_ll, "field 'twoFuntionBtLl'");
    target.twoFuntionBtLl = finder.castView(view, R.id.two_funtion_bt_ll, "field 'twoFuntionBtLl'");
    // The field is declared as NestedScrollView, so changing the layout element to a different
    // scroll container would make this cast fail.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.jieyue_guanjia_tv, "field 'jieyueGuanjiaTv'");
    target.jieyueGuanjiaTv = finder.castView(view, R.id.jieyue_guanjia_tv, "field 'jieyueGuanjiaTv'");
  }

  @Override
  public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.title1 = null;
    target.title3 = null;
    target.titleTime = null;
    target.xieyiNumTv = null;
    target.addressTv = null;
    target.roomNumTv = null;
    target.textView11 = null;
    target.originZuqiTv = null;
    target.textView8 = null;
    target.jieyueTypeTv = null;
    target.jieyueleixingLl = null;
    target.zhuanzuTypeTv = null;
    target.zhuanzuTypeLl = null;
    target.textView9 = null;
    target.shenqingTimeTv = null;
    target.jieyueTimeTv = null;
    target.totalMoneyTv = null;
    target.tuizuPjTv = null;
    target.pinjiaLl = null;
    target.newContractNumTv = null;
    target.newContractNumLl = null;
    target.wuyeMoreLl = null;
    target.jiesuanMoreLl = null;
    target.shoukuanMoreLl = null;
    target.onlyZhuanzuLl = null;
    target.content2Ll = null;
    target.resonTv = null;
    target.rv = null;
    target.reasonEt = null;
    target.reasonLl = null;
    target.submitBt = null;
    target.oneFuntionBtLl = null;
    target.bt1 = null;
    target.bt2 = null;
    target.twoFuntionBtLl = null;
    target.scrollView = null;
    target.jieyueGuanjiaTv = null;
  }
}
