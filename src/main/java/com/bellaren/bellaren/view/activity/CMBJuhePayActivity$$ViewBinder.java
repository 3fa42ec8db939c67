/*
 * Generated ButterKnife binder that connects CMBJuhePayActivity's fields to the views in its
 * layout. bind looks up each id in the source, casts the view into the matching field of the
 * target, and adds click listeners where needed. unbind clears the same fields. The two methods
 * share only the target's fields, so bind has to run after the layout is set and unbind before the
 * views are thrown away.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class CMBJuhePayActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.CMBJuhePayActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One reusable local: each lookup is stored here and cast into its field. Click targets also
    // get a listener before the next lookup overwrites it.
    View view;
    // findRequiredView fails when the id is missing from the layout. The quoted text names the
    // field and the method for that error message.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    // DebouncingOnClickListener suppresses rapid repeat clicks. All five listeners forward to the
    // same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.erweima_iv, "field 'erweimaIv'");
    target.erweimaIv = finder.castView(view, R.id.erweima_iv, "field 'erweimaIv'");
    view = finder.findRequiredView(source, R.id.tv_notice2, "field 'tvNotice2'");
    target.tvNotice2 = finder.castView(view, R.id.tv_notice2, "field 'tvNotice2'");
    view = finder.findRequiredView(source, R.id.has_pay, "field 'has_pay' and method 'onViewClicked'");
    target.has_pay = finder.castView(view, R.id.has_pay, "field 'has_pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifubao_rl, "field 'zhifubao_rl' and method 'onViewClicked'");
    target.zhifubao_rl = finder.castView(view, R.id.zhifubao_rl, "field 'zhifubao_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weixin_rl, "field 'weixin_rl' and method 'onViewClicked'");
    target.weixin_rl = finder.castView(view, R.id.weixin_rl, "field 'weixin_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'bt_cancle' and method 'onViewClicked'");
    target.bt_cancle = finder.castView(view, R.id.bt_cancle, "field 'bt_cancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two buttons get no listener. Their rows (zhifubao_rl, weixin_rl) take the clicks, and
    // the activity only changes these buttons' backgrounds.
    view = finder.findRequiredView(source, R.id.zhifubao_bt, "field 'zhifubaoBt'");
    target.zhifubaoBt = finder.castView(view, R.id.zhifubao_bt, "field 'zhifubaoBt'");
    view = finder.findRequiredView(source, R.id.weixin_bt, "field 'weixinBt'");
    target.weixinBt = finder.castView(view, R.id.weixin_bt, "field 'weixinBt'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same eleven fields that bind set, so the activity holds no views after unbinding.
    // The listeners stay attached to the views themselves.
    target.backLl = null;
    target.titleTv = null;
    target.llTitle = null;
    target.erweimaIv = null;
    target.tvNotice2 = null;
    target.has_pay = null;
    target.zhifubao_rl = null;
    target.weixin_rl = null;
    target.bt_cancle = null;
    target.zhifubaoBt = null;
    target.weixinBt = null;
  }
}
