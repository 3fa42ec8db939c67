/*
 * Wires the views of UnionPayActivity to its fields and its click handler, in the form ButterKnife
 * generates for @Bind and @OnClick. bind looks up each view by id in the source and casts it into
 * the matching target field. It gives five of those views a debouncing listener that forwards to
 * target.onViewClicked. unbind nulls the same thirteen fields so the activity no longer holds its
 * views.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

/**
 * T is bounded by UnionPayActivity so that this code can write the activity's package-private view
 * fields and call onViewClicked directly.
 */
public class UnionPayActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.UnionPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. After each findRequiredView it holds the view just found, so the
    // listener set on the next lines attaches to that view.
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted text names the
    // field and method in that error. castView likewise fails when the view is not the declared
    // type.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
    // DebouncingOnClickListener drops a click that arrives before its reset, so a quick double tap
    // reaches onViewClicked once. All five listeners share the one handler, which tells views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views bound from here to the next listener get no click listener. They are only stored
    // for the activity to read or restyle.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (LinearLayout) finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.erweima_iv, "field 'erweimaIv'");
    target.erweimaIv = (ImageView) finder.castView(view, R.id.erweima_iv, "field 'erweimaIv'");
    view = finder.findRequiredView(source, R.id.tv_notice2, "field 'tvNotice2'");
    target.tvNotice2 = (TextView) finder.castView(view, R.id.tv_notice2, "field 'tvNotice2'");
    view = finder.findRequiredView(source, R.id.has_pay, "field 'has_pay' and method 'onViewClicked'");
    target.has_pay = (Button) finder.castView(view, R.id.has_pay, "field 'has_pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifubao_rl, "field 'zhifubao_rl' and method 'onViewClicked'");
    target.zhifubao_rl = (RelativeLayout) finder.castView(view, R.id.zhifubao_rl, "field 'zhifubao_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weixin_rl, "field 'weixin_rl' and method 'onViewClicked'");
    target.weixin_rl = (RelativeLayout) finder.castView(view, R.id.weixin_rl, "field 'weixin_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'bt_cancle' and method 'onViewClicked'");
    target.bt_cancle = (Button) finder.castView(view, R.id.bt_cancle, "field 'bt_cancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two buttons only show the selection state: the activity swaps their backgrounds, while
    // taps are taken by the RelativeLayouts bound above.
    view = finder.findRequiredView(source, R.id.zhifubao_bt, "field 'zhifubaoBt'");
    target.zhifubaoBt = (Button) finder.castView(view, R.id.zhifubao_bt, "field 'zhifubaoBt'");
    view = finder.findRequiredView(source, R.id.weixin_bt, "field 'weixinBt'");
    target.weixinBt = (Button) finder.castView(view, R.id.weixin_bt, "field 'weixinBt'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = (ImageView) finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.destitle, "field 'destitle'");
    target.destitle = (TextView) finder.castView(view, R.id.destitle, "field 'destitle'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, in the same order. The click listeners stay attached to the
    // views themselves.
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
    target.ivIcon = null;
    target.destitle = null;
  }
}
