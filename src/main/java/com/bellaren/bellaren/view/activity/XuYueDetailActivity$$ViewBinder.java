/*
 * Connects the views of the renewal-detail layout to the matching fields of XuYueDetailActivity,
 * and later clears them. bind walks a fixed list of view ids. For each id it asks the ButterKnife
 * Finder to locate the view in the given source, casts it to the field's declared type and stores
 * it straight into the activity. unbind sets the same fields back to null. The class keeps no
 * state of its own: the only shared state is the activity's fields, so bind must run before the
 * activity touches any of them, and after unbind each of them is null again.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;

/**
 * The type parameter is bounded by XuYueDetailActivity so that bind and unbind can assign its
 * package-private fields directly; being in the same package is what makes those fields reachable.
 */
public class XuYueDetailActivity$$ViewBinder<T extends XuYueDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view by id under source, which the Finder treats as the root to search. Every
   * lookup goes through findRequiredView, which throws an IllegalStateException naming the field
   * when the id is absent. A layout that lacks any of these ids therefore stops binding at the
   * first missing one, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for the view just found, handed to castView in the next statement.
    View view;
    // The quoted text only describes the field in error messages; it does not affect which view is
    // found.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    // castView converts the found View to the field's type, inferred from the assignment target
    // (here LinearLayout). If the view under this id is of a different class, the cast fails with
    // an IllegalStateException.
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.dead_line_tv, "field 'deadLineTv'");
    target.deadLineTv = finder.castView(view, R.id.dead_line_tv, "field 'deadLineTv'");
    view = finder.findRequiredView(source, R.id.notice_ll, "field 'noticeLl'");
    target.noticeLl = finder.castView(view, R.id.notice_ll, "field 'noticeLl'");
    view = finder.findRequiredView(source, R.id.contract_num_tv, "field 'contractNumTv'");
    target.contractNumTv = finder.castView(view, R.id.contract_num_tv, "field 'contractNumTv'");
    view = finder.findRequiredView(source, R.id.contract_num_ll, "field 'contractNumLl'");
    target.contractNumLl = finder.castView(view, R.id.contract_num_ll, "field 'contractNumLl'");
    // The view with id ad_pic must be a RoundedImageView, because the activity loads a picture
    // into this field.
    view = finder.findRequiredView(source, R.id.ad_pic, "field 'adPic'");
    target.adPic = finder.castView(view, R.id.ad_pic, "field 'adPic'");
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
    // weiyuezeren_rl is cast to RelativeLayout; the activity registers a click listener on it, so
    // it must exist and be of that class.
    view = finder.findRequiredView(source, R.id.weiyuezeren_rl, "field 'weiyuezerenRl'");
    target.weiyuezerenRl = finder.castView(view, R.id.weiyuezeren_rl, "field 'weiyuezerenRl'");
    view = finder.findRequiredView(source, R.id.xuyue_ll, "field 'xuyueLl'");
    target.xuyueLl = finder.castView(view, R.id.xuyue_ll, "field 'xuyueLl'");
    // Buttons are bound like any other view; this method attaches no click handling.
    view = finder.findRequiredView(source, R.id.first_bt, "field 'firstBt'");
    target.firstBt = finder.castView(view, R.id.first_bt, "field 'firstBt'");
    view = finder.findRequiredView(source, R.id.second_bt, "field 'secondBt'");
    target.secondBt = finder.castView(view, R.id.second_bt, "field 'secondBt'");
    view = finder.findRequiredView(source, R.id.two_funtion_bt_ll, "field 'twoFuntionBtLl'");
    target.twoFuntionBtLl = finder.castView(view, R.id.two_funtion_bt_ll, "field 'twoFuntionBtLl'");
    view = finder.findRequiredView(source, R.id.only_bt, "field 'onlyBt'");
    target.onlyBt = finder.castView(view, R.id.only_bt, "field 'onlyBt'");
    view = finder.findRequiredView(source, R.id.one_funtion_bt_ll, "field 'oneFuntionBtLl'");
    target.oneFuntionBtLl = finder.castView(view, R.id.one_funtion_bt_ll, "field 'oneFuntionBtLl'");
    view = finder.findRequiredView(source, R.id.check_contract_bt, "field 'checkContractBt'");
    target.checkContractBt = finder.castView(view, R.id.check_contract_bt, "field 'checkContractBt'");
    view = finder.findRequiredView(source, R.id.check_contract_ll, "field 'checkContractLl'");
    target.checkContractLl = finder.castView(view, R.id.check_contract_ll, "field 'checkContractLl'");
    // btnLl is the last lookup, so reaching the end of bind means every listed id was found with
    // the expected type.
    view = finder.findRequiredView(source, R.id.btn_ll, "field 'btnLl'");
    target.btnLl = finder.castView(view, R.id.btn_ll, "field 'btnLl'");
  }

  /**
   * Drops the activity's references to every view assigned in bind, so they can be released
   * together with the layout. unbind does not check whether bind ran or finished.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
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
    target.weiyuezerenRl = null;
    target.xuyueLl = null;
    target.firstBt = null;
    target.secondBt = null;
    target.twoFuntionBtLl = null;
    target.onlyBt = null;
    target.oneFuntionBtLl = null;
    target.checkContractBt = null;
    target.checkContractLl = null;
    target.btnLl = null;
  }
}
