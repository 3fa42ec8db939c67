/*
 * Binds the settings screen's views to the activity's fields by resource id and routes their
 * clicks. bind looks up each required view in the source through the Finder, casts it to the
 * field's type and stores it on the target. Seven of the views (the avatar, name, account
 * security, cache, privacy, agreement rows and the sign-out button) also get a click listener that
 * forwards to target.onViewClicked, which chooses the action by view id. unbind sets all fourteen
 * fields back to null so the activity stops holding the views.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * Type parameter T lets the same binder serve SettingsActivity or any subclass, since it only
 * touches fields declared on SettingsActivity.
 */
public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are filled in declaration order; a later lookup failing leaves earlier fields already
   * assigned on the target.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // the layout, so a missing view stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.touxiang_more_iv, "field 'touxiangMoreIv'");
    target.touxiangMoreIv = finder.castView(view, R.id.touxiang_more_iv, "field 'touxiangMoreIv'");
    view = finder.findRequiredView(source, R.id.touxiang_iv, "field 'touxiangIv'");
    target.touxiangIv = finder.castView(view, R.id.touxiang_iv, "field 'touxiangIv'");
    // The description names both the field and the click method because one lookup serves both;
    // the cast on the next line reuses the same view.
    view = finder.findRequiredView(source, R.id.touxiang_rl, "field 'touxiangRl' and method 'onViewClicked'");
    target.touxiangRl = finder.castView(view, R.id.touxiang_rl, "field 'touxiangRl'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap does not open a screen or start a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; p0 is the clicked view, whose
        // id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_more_iv, "field 'nameMoreIv'");
    target.nameMoreIv = finder.castView(view, R.id.name_more_iv, "field 'nameMoreIv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.name_rl, "field 'nameRl' and method 'onViewClicked'");
    target.nameRl = finder.castView(view, R.id.name_rl, "field 'nameRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.accountsave_rl, "field 'accountsaveRl' and method 'onViewClicked'");
    target.accountsaveRl = finder.castView(view, R.id.accountsave_rl, "field 'accountsaveRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cache_size_tv, "field 'cacheSizeTv'");
    target.cacheSizeTv = finder.castView(view, R.id.cache_size_tv, "field 'cacheSizeTv'");
    view = finder.findRequiredView(source, R.id.clean_cache_iv, "field 'cleanCacheIv'");
    target.cleanCacheIv = finder.castView(view, R.id.clean_cache_iv, "field 'cleanCacheIv'");
    view = finder.findRequiredView(source, R.id.cleanCache_rl, "field 'cleanCacheRl' and method 'onViewClicked'");
    target.cleanCacheRl = finder.castView(view, R.id.cleanCache_rl, "field 'cleanCacheRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_out_bt, "field 'signOutBt' and method 'onViewClicked'");
    target.signOutBt = finder.castView(view, R.id.sign_out_bt, "field 'signOutBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yinsi_rl, "field 'yinsiRl' and method 'onViewClicked'");
    target.yinsiRl = finder.castView(view, R.id.yinsi_rl, "field 'yinsiRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_xieyi_rl, "field 'userXieyiRl' and method 'onViewClicked'");
    target.userXieyiRl = finder.castView(view, R.id.user_xieyi_rl, "field 'userXieyiRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind set; listeners stay attached to the views themselves, but the
   * activity no longer references them.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.touxiangMoreIv = null;
    target.touxiangIv = null;
    target.touxiangRl = null;
    target.nameMoreIv = null;
    target.nameTv = null;
    target.nameRl = null;
    target.accountsaveRl = null;
    target.cacheSizeTv = null;
    target.cleanCacheIv = null;
    target.cleanCacheRl = null;
    target.signOutBt = null;
    target.yinsiRl = null;
    target.userXieyiRl = null;
  }
}
