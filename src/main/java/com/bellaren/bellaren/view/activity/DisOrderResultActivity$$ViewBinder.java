/*
 * Looks up each of the twelve views of DisOrderResultActivity in the given source, assigns it to
 * the matching field of the target, and clears those fields again on unbind. bind must run before
 * the activity reads any of these fields. findRequiredView throws when an id is absent from the
 * layout, and the quoted description names the field in the error message. unbind sets every bound
 * field back to null, so the target stops holding the views.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class DisOrderResultActivity$$ViewBinder<T extends DisOrderResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. Each pair finds the view by id and then
   * casts it to the field's declared type, so a layout whose view type differs from the field's
   * type fails at castView rather than later in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.left_time_tv, "field 'leftTimeTv'");
    target.leftTimeTv = finder.castView(view, R.id.left_time_tv, "field 'leftTimeTv'");
    view = finder.findRequiredView(source, R.id.xieyi_num_tv, "field 'xieyiNumTv'");
    target.xieyiNumTv = finder.castView(view, R.id.xieyi_num_tv, "field 'xieyiNumTv'");
    view = finder.findRequiredView(source, R.id.xieyi_num_ll, "field 'xieyiNumLl'");
    target.xieyiNumLl = finder.castView(view, R.id.xieyi_num_ll, "field 'xieyiNumLl'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.room_num_tv, "field 'roomNumTv'");
    target.roomNumTv = finder.castView(view, R.id.room_num_tv, "field 'roomNumTv'");
    view = finder.findRequiredView(source, R.id.origin_zuqi_tv, "field 'originZuqiTv'");
    target.originZuqiTv = finder.castView(view, R.id.origin_zuqi_tv, "field 'originZuqiTv'");
    view = finder.findRequiredView(source, R.id.jieyue_type_tv, "field 'jieyueTypeTv'");
    target.jieyueTypeTv = finder.castView(view, R.id.jieyue_type_tv, "field 'jieyueTypeTv'");
    view = finder.findRequiredView(source, R.id.shenqing_time_tv, "field 'shenqingTimeTv'");
    target.shenqingTimeTv = finder.castView(view, R.id.shenqing_time_tv, "field 'shenqingTimeTv'");
    view = finder.findRequiredView(source, R.id.jieyue_time_tv, "field 'jieyueTimeTv'");
    target.jieyueTimeTv = finder.castView(view, R.id.jieyue_time_tv, "field 'jieyueTimeTv'");
    view = finder.findRequiredView(source, R.id.total_money_tv, "field 'totalMoneyTv'");
    target.totalMoneyTv = finder.castView(view, R.id.total_money_tv, "field 'totalMoneyTv'");
  }

  /**
   * Nulls the fields in the same order they were bound. After this call the activity must not
   * touch them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.leftTimeTv = null;
    target.xieyiNumTv = null;
    target.xieyiNumLl = null;
    target.addressTv = null;
    target.roomNumTv = null;
    target.originZuqiTv = null;
    target.jieyueTypeTv = null;
    target.shenqingTimeTv = null;
    target.jieyueTimeTv = null;
    target.totalMoneyTv = null;
  }
}
