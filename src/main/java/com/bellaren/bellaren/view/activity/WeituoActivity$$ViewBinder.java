/*
 * Binds WeituoActivity's views for ButterKnife. bind finds each required view in source by its
 * R.id, casts it into the matching target field, and gives five of them (the code button, the
 * area, trading-area and building rows, and submit) a DebouncingOnClickListener that forwards to
 * target.onViewClicked. unbind sets all nineteen fields back to null, so the activity holds no
 * view references afterwards.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

/**
 * T is bounded by WeituoActivity so that the package-private fields and onViewClicked can be
 * reached directly on target.
 */
public class WeituoActivity$$ViewBinder<T extends WeituoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is absent from source, so the
   * layout must contain every id listed here. The description strings only name the field, or the
   * field and method, in that failure message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener always attaches to the view found just
    // before it.
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.name_et, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.name_et, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.num_et, "field 'numEt'");
    target.numEt = finder.castView(view, R.id.num_et, "field 'numEt'");
    view = finder.findRequiredView(source, R.id.sms_code_et, "field 'smsCodeEt'");
    target.smsCodeEt = finder.castView(view, R.id.sms_code_et, "field 'smsCodeEt'");
    // This description names the method as well because this view gets both a field and a click
    // listener.
    view = finder.findRequiredView(source, R.id.get_sms_code_bt, "field 'getSmsCodeBt' and method 'onViewClicked'");
    target.getSmsCodeBt = finder.castView(view, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
    // ButterKnife's debouncing listener ignores clicks that arrive before its reset runs on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked switches on its id to choose the
        // action.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.city_tv, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.city_tv, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.city_more_iv, "field 'cityMoreIv'");
    target.cityMoreIv = finder.castView(view, R.id.city_more_iv, "field 'cityMoreIv'");
    view = finder.findRequiredView(source, R.id.city_ll, "field 'cityLl'");
    target.cityLl = finder.castView(view, R.id.city_ll, "field 'cityLl'");
    view = finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
    target.areaTv = finder.castView(view, R.id.area_tv, "field 'areaTv'");
    view = finder.findRequiredView(source, R.id.area_more_iv, "field 'areaMoreIv'");
    target.areaMoreIv = finder.castView(view, R.id.area_more_iv, "field 'areaMoreIv'");
    // Area row: it is stored in its field and also forwards clicks, which open the area picker.
    view = finder.findRequiredView(source, R.id.area_ll, "field 'areaLl' and method 'onViewClicked'");
    target.areaLl = finder.castView(view, R.id.area_ll, "field 'areaLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shangquan_tv, "field 'shangquanTv'");
    target.shangquanTv = finder.castView(view, R.id.shangquan_tv, "field 'shangquanTv'");
    view = finder.findRequiredView(source, R.id.shangquan_more_iv, "field 'shangquanMoreIv'");
    target.shangquanMoreIv = finder.castView(view, R.id.shangquan_more_iv, "field 'shangquanMoreIv'");
    // Trading-area row: its clicks make the activity request that area's trading areas.
    view = finder.findRequiredView(source, R.id.shangquan_ll, "field 'shangquanLl' and method 'onViewClicked'");
    target.shangquanLl = finder.castView(view, R.id.shangquan_ll, "field 'shangquanLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaoqu_name_tv, "field 'xiaoquNameTv'");
    target.xiaoquNameTv = finder.castView(view, R.id.xiaoqu_name_tv, "field 'xiaoquNameTv'");
    view = finder.findRequiredView(source, R.id.loupan_more_iv, "field 'loupanMoreIv'");
    target.loupanMoreIv = finder.castView(view, R.id.loupan_more_iv, "field 'loupanMoreIv'");
    // Building row: its clicks lead to the building search screen.
    view = finder.findRequiredView(source, R.id.loupan_ll, "field 'loupanLl' and method 'onViewClicked'");
    target.loupanLl = finder.castView(view, R.id.loupan_ll, "field 'loupanLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.suggestion_et, "field 'suggestionEt'");
    target.suggestionEt = finder.castView(view, R.id.suggestion_et, "field 'suggestionEt'");
    // Submit button, the last view bound; its clicks run the form checks.
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; call it once the target no longer needs its views.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.nameEt = null;
    target.numEt = null;
    target.smsCodeEt = null;
    target.getSmsCodeBt = null;
    target.cityTv = null;
    target.cityMoreIv = null;
    target.cityLl = null;
    target.areaTv = null;
    target.areaMoreIv = null;
    target.areaLl = null;
    target.shangquanTv = null;
    target.shangquanMoreIv = null;
    target.shangquanLl = null;
    target.xiaoquNameTv = null;
    target.loupanMoreIv = null;
    target.loupanLl = null;
    target.suggestionEt = null;
    target.submitBt = null;
  }
}
