/*
 * Connects the settings screen's view fields to the views in its layout for the ButterKnife
 * library, and detaches them again. bind looks up each id in source and stores the cast view in
 * the same-named field of target. unbind sets those same eighteen fields back to null, so the
 * activity holds no view references afterwards.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

/**
 * T lets one binder fill the fields of YeZhuSettingActivity or of any subclass of it. Those fields
 * are declared without an access modifier, so they can only be assigned from the same package,
 * which this class shares.
 */
public class YeZhuSettingActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.YeZhuSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of calls first finds the view by id, failing
    // if it is absent, and then casts it to the declared type of the field it is assigned to. The
    // quoted text names that field in any error message.
    View view;
    view = finder.findRequiredView(source, R.id.touxiang_more_iv, "field 'touxiangMoreIv'");
    target.touxiangMoreIv = finder.castView(view, R.id.touxiang_more_iv, "field 'touxiangMoreIv'");
    view = finder.findRequiredView(source, R.id.touxiang_iv, "field 'touxiangIv'");
    target.touxiangIv = finder.castView(view, R.id.touxiang_iv, "field 'touxiangIv'");
    view = finder.findRequiredView(source, R.id.touxiang_rl, "field 'touxiangRl'");
    target.touxiangRl = finder.castView(view, R.id.touxiang_rl, "field 'touxiangRl'");
    view = finder.findRequiredView(source, R.id.name_more_iv, "field 'nameMoreIv'");
    target.nameMoreIv = finder.castView(view, R.id.name_more_iv, "field 'nameMoreIv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.name_rl, "field 'nameRl'");
    target.nameRl = finder.castView(view, R.id.name_rl, "field 'nameRl'");
    view = finder.findRequiredView(source, R.id.contract_bill_ll, "field 'contractBillLl'");
    target.contractBillLl = finder.castView(view, R.id.contract_bill_ll, "field 'contractBillLl'");
    view = finder.findRequiredView(source, R.id.bind_rl, "field 'bindRl'");
    target.bindRl = finder.castView(view, R.id.bind_rl, "field 'bindRl'");
    view = finder.findRequiredView(source, R.id.change_phone_rl, "field 'changePhoneRl'");
    target.changePhoneRl = finder.castView(view, R.id.change_phone_rl, "field 'changePhoneRl'");
    view = finder.findRequiredView(source, R.id.aboutUs_rl, "field 'aboutUsRl'");
    target.aboutUsRl = finder.castView(view, R.id.aboutUs_rl, "field 'aboutUsRl'");
    view = finder.findRequiredView(source, R.id.banquan_rl, "field 'banquanRl'");
    target.banquanRl = finder.castView(view, R.id.banquan_rl, "field 'banquanRl'");
    view = finder.findRequiredView(source, R.id.sign_out_bt, "field 'signOutBt'");
    target.signOutBt = finder.castView(view, R.id.sign_out_bt, "field 'signOutBt'");
    view = finder.findRequiredView(source, R.id.cache_size_tv, "field 'cacheSizeTv'");
    target.cacheSizeTv = finder.castView(view, R.id.cache_size_tv, "field 'cacheSizeTv'");
    view = finder.findRequiredView(source, R.id.clean_cache_iv, "field 'cleanCacheIv'");
    target.cleanCacheIv = finder.castView(view, R.id.clean_cache_iv, "field 'cleanCacheIv'");
    view = finder.findRequiredView(source, R.id.cleanCache_rl, "field 'cleanCacheRl'");
    target.cleanCacheRl = finder.castView(view, R.id.cleanCache_rl, "field 'cleanCacheRl'");
    view = finder.findRequiredView(source, R.id.yinsi_rl, "field 'yinsiRl'");
    target.yinsiRl = finder.castView(view, R.id.yinsi_rl, "field 'yinsiRl'");
    view = finder.findRequiredView(source, R.id.user_xieyi_rl, "field 'userXieyiRl'");
    target.userXieyiRl = finder.castView(view, R.id.user_xieyi_rl, "field 'userXieyiRl'");
    // navBar is cast to the app's NavBar widget, so the view with id nav_bar in the layout must be
    // of that type or the cast fails.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order. After this the activity's view
   * fields are null and must not be used until they are bound again.
   */
  @Override
  public void unbind(T target) {
    target.touxiangMoreIv = null;
    target.touxiangIv = null;
    target.touxiangRl = null;
    target.nameMoreIv = null;
    target.nameTv = null;
    target.nameRl = null;
    target.contractBillLl = null;
    target.bindRl = null;
    target.changePhoneRl = null;
    target.aboutUsRl = null;
    target.banquanRl = null;
    target.signOutBt = null;
    target.cacheSizeTv = null;
    target.cleanCacheIv = null;
    target.cleanCacheRl = null;
    target.yinsiRl = null;
    target.userXieyiRl = null;
    target.navBar = null;
  }
}
