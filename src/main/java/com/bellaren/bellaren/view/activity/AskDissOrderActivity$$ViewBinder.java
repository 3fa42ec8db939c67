/*
 * Binds the view fields of AskDissOrderActivity that carry Bind annotations, using ButterKnife's
 * generated-binder contract. bind looks up each view by resource id in the source through the
 * Finder, casts it to the field's declared type and stores it on the target. unbind sets every one
 * of those fields back to null. Both methods touch the same fields in the same order, so adding or
 * removing a bound field in the activity means editing both.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

/**
 * The type bound T extends the activity, so a subclass of AskDissOrderActivity can be bound
 * through this class and still have these inherited fields filled.
 */
public class AskDissOrderActivity$$ViewBinder<T extends AskDissOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is handled in two steps: findRequiredView resolves the id against source (the
   * activity or a view, depending on the Finder), and castView converts the result to the type the
   * assignment expects. The quoted text such as "field 'backLl'" is only used to name the field in
   * the error ButterKnife raises when the view is absent or of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only until it has been
    // cast and stored on the target.
    View view;
    // A required view that is missing from the inflated layout aborts binding here, and fields
    // after this point are then left unset, so the layout must contain every id listed below.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.zuqi_tv, "field 'zuqiTv'");
    target.zuqiTv = finder.castView(view, R.id.zuqi_tv, "field 'zuqiTv'");
    view = finder.findRequiredView(source, R.id.zhuan_price_tv, "field 'zhuanPriceTv'");
    target.zhuanPriceTv = finder.castView(view, R.id.zhuan_price_tv, "field 'zhuanPriceTv'");
    view = finder.findRequiredView(source, R.id.ll_zhuan_price, "field 'llZhuanPrice'");
    target.llZhuanPrice = finder.castView(view, R.id.ll_zhuan_price, "field 'llZhuanPrice'");
    view = finder.findRequiredView(source, R.id.tv_shengqing, "field 'tvShengqing'");
    target.tvShengqing = finder.castView(view, R.id.tv_shengqing, "field 'tvShengqing'");
    view = finder.findRequiredView(source, R.id.shenqing_time_tv, "field 'shenqingTimeTv'");
    target.shenqingTimeTv = finder.castView(view, R.id.shenqing_time_tv, "field 'shenqingTimeTv'");
    view = finder.findRequiredView(source, R.id.jieyue_time, "field 'jieyueTime'");
    target.jieyueTime = finder.castView(view, R.id.jieyue_time, "field 'jieyueTime'");
    // Field names are copied exactly as the activity declares them, mixing underscore and camel
    // case; the quoted text must name the same field for error messages to point at the right
    // place.
    view = finder.findRequiredView(source, R.id.jieyue_ll, "field 'jieyue_ll'");
    target.jieyue_ll = finder.castView(view, R.id.jieyue_ll, "field 'jieyue_ll'");
    view = finder.findRequiredView(source, R.id.zuizaozhuan_time, "field 'zuizaozhuanTime'");
    target.zuizaozhuanTime = finder.castView(view, R.id.zuizaozhuan_time, "field 'zuizaozhuanTime'");
    view = finder.findRequiredView(source, R.id.zuizao_zhuan_ll, "field 'zuizaoZhuanLl'");
    target.zuizaoZhuanLl = finder.castView(view, R.id.zuizao_zhuan_ll, "field 'zuizaoZhuanLl'");
    view = finder.findRequiredView(source, R.id.jieyue_type_tv, "field 'jieyueTypeTv'");
    target.jieyueTypeTv = finder.castView(view, R.id.jieyue_type_tv, "field 'jieyueTypeTv'");
    view = finder.findRequiredView(source, R.id.jieyueleixing_ll, "field 'jieyueleixing_ll'");
    target.jieyueleixing_ll = finder.castView(view, R.id.jieyueleixing_ll, "field 'jieyueleixing_ll'");
    view = finder.findRequiredView(source, R.id.zhuanzu_type_tv, "field 'zhuanzu_type_tv'");
    target.zhuanzu_type_tv = finder.castView(view, R.id.zhuanzu_type_tv, "field 'zhuanzu_type_tv'");
    view = finder.findRequiredView(source, R.id.zhuanzu_ll, "field 'zhuanzu_ll'");
    target.zhuanzu_ll = finder.castView(view, R.id.zhuanzu_ll, "field 'zhuanzu_ll'");
    view = finder.findRequiredView(source, R.id.jieyue_pinjia, "field 'jieyuePinjia'");
    target.jieyuePinjia = finder.castView(view, R.id.jieyue_pinjia, "field 'jieyuePinjia'");
    view = finder.findRequiredView(source, R.id.jieyuepj_ll, "field 'jieyuepjLl'");
    target.jieyuepjLl = finder.castView(view, R.id.jieyuepj_ll, "field 'jieyuepjLl'");
    view = finder.findRequiredView(source, R.id.jieyua_reason_tv, "field 'jieyuaReasonTv'");
    target.jieyuaReasonTv = finder.castView(view, R.id.jieyua_reason_tv, "field 'jieyuaReasonTv'");
    view = finder.findRequiredView(source, R.id.reason_ll, "field 'reasonLl'");
    target.reasonLl = finder.castView(view, R.id.reason_ll, "field 'reasonLl'");
    // castView infers its result type from the assignment, so here the found view must really be a
    // RecyclerView or the cast fails at bind time.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.reason_et, "field 'reasonEt'");
    target.reasonEt = finder.castView(view, R.id.reason_et, "field 'reasonEt'");
    view = finder.findRequiredView(source, R.id.should_return_tv, "field 'shouldReturnTv'");
    target.shouldReturnTv = finder.castView(view, R.id.should_return_tv, "field 'shouldReturnTv'");
    view = finder.findRequiredView(source, R.id.return_yajin_tv, "field 'returnYajinTv'");
    target.returnYajinTv = finder.castView(view, R.id.return_yajin_tv, "field 'returnYajinTv'");
    view = finder.findRequiredView(source, R.id.service_tv, "field 'serviceTv'");
    target.serviceTv = finder.castView(view, R.id.service_tv, "field 'serviceTv'");
    view = finder.findRequiredView(source, R.id.menjin_tv, "field 'menjinTv'");
    target.menjinTv = finder.castView(view, R.id.menjin_tv, "field 'menjinTv'");
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
    target.textView10 = finder.castView(view, R.id.textView10, "field 'textView10'");
    view = finder.findRequiredView(source, R.id.iv_what_old, "field 'ivWhatOld'");
    target.ivWhatOld = finder.castView(view, R.id.iv_what_old, "field 'ivWhatOld'");
    view = finder.findRequiredView(source, R.id.weiyuejin_tv, "field 'weiyuejin_tv'");
    target.weiyuejin_tv = finder.castView(view, R.id.weiyuejin_tv, "field 'weiyuejin_tv'");
    view = finder.findRequiredView(source, R.id.ll_weiyuejin, "field 'llWeiyuejin'");
    target.llWeiyuejin = finder.castView(view, R.id.ll_weiyuejin, "field 'llWeiyuejin'");
    view = finder.findRequiredView(source, R.id.textView12, "field 'textView12'");
    target.textView12 = finder.castView(view, R.id.textView12, "field 'textView12'");
    view = finder.findRequiredView(source, R.id.iv_what, "field 'ivWhat'");
    target.ivWhat = finder.castView(view, R.id.iv_what, "field 'ivWhat'");
    view = finder.findRequiredView(source, R.id.weiyuejin_tv1, "field 'weiyuejinTv1'");
    target.weiyuejinTv1 = finder.castView(view, R.id.weiyuejin_tv1, "field 'weiyuejinTv1'");
    view = finder.findRequiredView(source, R.id.weiyuejin_ago, "field 'weiyuejinAgo'");
    target.weiyuejinAgo = finder.castView(view, R.id.weiyuejin_ago, "field 'weiyuejinAgo'");
    view = finder.findRequiredView(source, R.id.ll_weiyuejin_hd, "field 'llWeiyuejinHd'");
    target.llWeiyuejinHd = finder.castView(view, R.id.ll_weiyuejin_hd, "field 'llWeiyuejinHd'");
    view = finder.findRequiredView(source, R.id.zongji_tv, "field 'zongjiTv'");
    target.zongjiTv = finder.castView(view, R.id.zongji_tv, "field 'zongjiTv'");
    // submit_tv is cast to Button, matching the activity's field type, even though its name ends
    // in Tv; changing the layout widget to a plain TextView would break this cast.
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.rv_right, "field 'rvRight'");
    target.rvRight = finder.castView(view, R.id.rv_right, "field 'rvRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // The root view is cast to DrawerLayout; the activity opens and closes its right-hand drawer
    // through this field.
    view = finder.findRequiredView(source, R.id.root_dl, "field 'rootDl'");
    target.rootDl = finder.castView(view, R.id.root_dl, "field 'rootDl'");
    // These two fields are declared near the middle of the activity rather than with the others,
    // but they are bound here in exactly the same way.
    view = finder.findRequiredView(source, R.id.jieyue_guanjia_tv, "field 'jieyueGuanjiaTv'");
    target.jieyueGuanjiaTv = finder.castView(view, R.id.jieyue_guanjia_tv, "field 'jieyueGuanjiaTv'");
    view = finder.findRequiredView(source, R.id.jieyueguanjiall, "field 'jieyueguanjiall'");
    target.jieyueguanjiall = finder.castView(view, R.id.jieyueguanjiall, "field 'jieyueguanjiall'");
  }

  /**
   * Clears the references stored by bind so the target no longer holds its views; any code that
   * reads these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    // Each assignment mirrors one lookup in bind; a field added to bind without a matching line
    // here would keep its view after unbind.
    target.backLl = null;
    target.titleTv = null;
    target.zuqiTv = null;
    target.zhuanPriceTv = null;
    target.llZhuanPrice = null;
    target.tvShengqing = null;
    target.shenqingTimeTv = null;
    target.jieyueTime = null;
    target.jieyue_ll = null;
    target.zuizaozhuanTime = null;
    target.zuizaoZhuanLl = null;
    target.jieyueTypeTv = null;
    target.jieyueleixing_ll = null;
    target.zhuanzu_type_tv = null;
    target.zhuanzu_ll = null;
    target.jieyuePinjia = null;
    target.jieyuepjLl = null;
    target.jieyuaReasonTv = null;
    target.reasonLl = null;
    target.rv = null;
    target.reasonEt = null;
    target.shouldReturnTv = null;
    target.returnYajinTv = null;
    target.serviceTv = null;
    target.menjinTv = null;
    target.textView10 = null;
    target.ivWhatOld = null;
    target.weiyuejin_tv = null;
    target.llWeiyuejin = null;
    target.textView12 = null;
    target.ivWhat = null;
    target.weiyuejinTv1 = null;
    target.weiyuejinAgo = null;
    target.llWeiyuejinHd = null;
    target.zongjiTv = null;
    target.submitTv = null;
    target.llContent = null;
    target.ivClose = null;
    target.rvRight = null;
    target.llRight = null;
    target.rootDl = null;
    target.jieyueGuanjiaTv = null;
    target.jieyueguanjiall = null;
  }
}
