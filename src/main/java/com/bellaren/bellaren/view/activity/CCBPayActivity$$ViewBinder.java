/*
 * Binds the views of the pay activity's layout to its fields and wires their clicks. bind looks up
 * each view by id through the finder and casts it to the field's type. It attaches a click
 * listener to five of them (back_ll, zhifubao_rl, weixin_rl, bt_cancle, has_pay), and each
 * listener forwards the clicked view to the target's onViewClicked, which branches on the view id.
 * unbind clears the same sixteen fields, so the views must be bound before the activity touches
 * them and are gone after unbind.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class CCBPayActivity$$ViewBinder<T extends CCBPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been handled, so a fast double tap on back or the pay rows reaches
    // onViewClicked once.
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
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    // divide is declared as a plain View, so it is stored directly without a cast.
    view = finder.findRequiredView(source, R.id.divide, "field 'divide'");
    target.divide = view;
    view = finder.findRequiredView(source, R.id.zhifubao_iv, "field 'zhifubaoIv'");
    target.zhifubaoIv = finder.castView(view, R.id.zhifubao_iv, "field 'zhifubaoIv'");
    view = finder.findRequiredView(source, R.id.zhifubao_bt, "field 'zhifubaoBt'");
    target.zhifubaoBt = finder.castView(view, R.id.zhifubao_bt, "field 'zhifubaoBt'");
    // The row container, not the button inside it, is what takes the click; zhifubaoBt only shows
    // the selected or unselected state.
    view = finder.findRequiredView(source, R.id.zhifubao_rl, "field 'zhifubaoRl' and method 'onViewClicked'");
    target.zhifubaoRl = finder.castView(view, R.id.zhifubao_rl, "field 'zhifubaoRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weixin_iv, "field 'weixinIv'");
    target.weixinIv = finder.castView(view, R.id.weixin_iv, "field 'weixinIv'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.weixin_bt, "field 'weixinBt'");
    target.weixinBt = finder.castView(view, R.id.weixin_bt, "field 'weixinBt'");
    view = finder.findRequiredView(source, R.id.weixin_rl, "field 'weixinRl' and method 'onViewClicked'");
    target.weixinRl = finder.castView(view, R.id.weixin_rl, "field 'weixinRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_cancle and has_pay share the same dispatcher; onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'btCancle' and method 'onViewClicked'");
    target.btCancle = finder.castView(view, R.id.bt_cancle, "field 'btCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.has_pay, "field 'has_pay' and method 'onViewClicked'");
    target.has_pay = finder.castView(view, R.id.has_pay, "field 'has_pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.llTitle = null;
    target.erweimaIv = null;
    target.tvNotice2 = null;
    target.tv_type = null;
    target.divide = null;
    target.zhifubaoIv = null;
    target.zhifubaoBt = null;
    target.zhifubaoRl = null;
    target.weixinIv = null;
    target.linearLayout = null;
    target.weixinBt = null;
    target.weixinRl = null;
    target.btCancle = null;
    target.has_pay = null;
  }
}
