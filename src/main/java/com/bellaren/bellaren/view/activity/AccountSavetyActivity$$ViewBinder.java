/*
 * Binds the account-security screen's views to an activity's fields and sends clicks on five rows
 * to its one onViewClicked handler. bind looks up each view by id in source through the finder,
 * casts it to the field's type and assigns it. For each clickable row it also attaches a listener
 * that passes the tapped view to the handler. unbind clears the stored references, so bind must
 * run once the layout exists and before any field is read.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class AccountSavetyActivity$$ViewBinder<T extends AccountSavetyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when a required view is missing or
    // has the wrong type; it does not change what gets bound.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.phone_more_iv, "field 'phoneMoreIv'");
    target.phoneMoreIv = finder.castView(view, R.id.phone_more_iv, "field 'phoneMoreIv'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    // This row is both stored in a field and given a click listener, which is why the lookup
    // message names the field and the method.
    view = finder.findRequiredView(source, R.id.phone_rl, "field 'phoneRl' and method 'onViewClicked'");
    target.phoneRl = finder.castView(view, R.id.phone_rl, "field 'phoneRl'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
    // clicking after a previous one, so a fast double tap opens one dialog or screen rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All five clickable rows call the same handler with the tapped view, and the handler
        // tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.email_more_iv, "field 'emailMoreIv'");
    target.emailMoreIv = finder.castView(view, R.id.email_more_iv, "field 'emailMoreIv'");
    view = finder.findRequiredView(source, R.id.email_state_tv, "field 'emailStateTv'");
    target.emailStateTv = finder.castView(view, R.id.email_state_tv, "field 'emailStateTv'");
    view = finder.findRequiredView(source, R.id.email_rl, "field 'emailRl' and method 'onViewClicked'");
    target.emailRl = finder.castView(view, R.id.email_rl, "field 'emailRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wechat_more_iv, "field 'wechatMoreIv'");
    target.wechatMoreIv = finder.castView(view, R.id.wechat_more_iv, "field 'wechatMoreIv'");
    view = finder.findRequiredView(source, R.id.wechat_state_tv, "field 'wechatStateTv'");
    target.wechatStateTv = finder.castView(view, R.id.wechat_state_tv, "field 'wechatStateTv'");
    view = finder.findRequiredView(source, R.id.wechat_rl, "field 'wechatRl' and method 'onViewClicked'");
    target.wechatRl = finder.castView(view, R.id.wechat_rl, "field 'wechatRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pwd_state, "field 'pwdState'");
    target.pwdState = finder.castView(view, R.id.pwd_state, "field 'pwdState'");
    view = finder.findRequiredView(source, R.id.setpwd_rl, "field 'setpwdRl' and method 'onViewClicked'");
    target.setpwdRl = finder.castView(view, R.id.setpwd_rl, "field 'setpwdRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuxiao_rl, "field 'zhuxiaoRl' and method 'onViewClicked'");
    target.zhuxiaoRl = finder.castView(view, R.id.zhuxiao_rl, "field 'zhuxiaoRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // privateRl is only looked up and stored, with no listener attached, so tapping it does
    // nothing through this binder.
    view = finder.findRequiredView(source, R.id.private_rl, "field 'privateRl'");
    target.privateRl = finder.castView(view, R.id.private_rl, "field 'privateRl'");
  }

  /**
   * Nulls every field that bind assigned, but leaves the click listeners on the views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.phoneMoreIv = null;
    target.phoneTv = null;
    target.phoneRl = null;
    target.emailMoreIv = null;
    target.emailStateTv = null;
    target.emailRl = null;
    target.wechatMoreIv = null;
    target.wechatStateTv = null;
    target.wechatRl = null;
    target.pwdState = null;
    target.setpwdRl = null;
    target.zhuxiaoRl = null;
    target.privateRl = null;
  }
}
