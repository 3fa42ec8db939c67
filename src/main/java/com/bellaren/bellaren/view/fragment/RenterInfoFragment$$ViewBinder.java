/*
 * Attaches the views of the renter profile layout to the matching fields of a RenterInfoFragment,
 * and detaches them again. bind looks up each view by resource id in the given source, casts it to
 * the field's type and stores it on the target. For sixteen of those views it also installs a
 * debouncing click listener that forwards the tapped view to the target's onViewClicked. unbind
 * sets every one of those fields back to null. The fragment calls ButterKnife.bind in onCreateView
 * and ButterKnife.unbind in onDestroyView, and ButterKnife routes those calls here.
 */
package com.bellaren.bellaren.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.custombanner.Banner;

/**
 * The binder writes the target's fields directly, so those fields in RenterInfoFragment must not
 * be private and this class must stay in the same package.
 */
public class RenterInfoFragment$$ViewBinder<T extends com.bellaren.bellaren.view.fragment.RenterInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup. Each setOnClickListener call applies to whatever
    // view was looked up just before it, so a lookup and its listener must stay together and in
    // that order.
    View view;
    // findRequiredView throws when the id is not in the inflated hierarchy, and the quoted
    // description goes into the error message. Every id listed here must therefore exist in the
    // fragment's layout, or binding fails on the first one that is missing.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    // castView converts the found view to the declared field type (TextView here). If the layout
    // uses a different widget class for this id, it fails with the same description.
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_zhimarz, "field 'tvZhimarz'");
    target.tvZhimarz = finder.castView(view, R.id.tv_zhimarz, "field 'tvZhimarz'");
    // The description names both the field and the method because this view receives a field
    // assignment and also gets a click listener below.
    view = finder.findRequiredView(source, R.id.rl_touxiang, "field 'rlTouxiang' and method 'onViewClicked'");
    target.rlTouxiang = finder.castView(view, R.id.rl_touxiang, "field 'rlTouxiang'");
    // DebouncingOnClickListener ignores further clicks until its reset has been posted back to the
    // main thread, so a fast double tap starts one screen instead of two. doClick passes the
    // clicked view on, and onViewClicked uses that view's id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'");
    target.loginBt = finder.castView(view, R.id.login_bt, "field 'loginBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_regist_bt, "field 'loginRegistBt'");
    target.loginRegistBt = finder.castView(view, R.id.login_regist_bt, "field 'loginRegistBt'");
    // In the fragment, a click on this image falls through to the settings case, so it behaves
    // like ll_setting.
    view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault' and method 'onViewClicked'");
    target.ivDefault = finder.castView(view, R.id.iv_default, "field 'ivDefault'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang' and method 'onViewClicked'");
    target.llShoucang = finder.castView(view, R.id.ll_shoucang, "field 'llShoucang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_appoint, "field 'llAppoint' and method 'onViewClicked'");
    target.llAppoint = finder.castView(view, R.id.ll_appoint, "field 'llAppoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = finder.castView(view, R.id.ll_kefu, "field 'llKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.pingjia_count, "field 'pingjiaCount'");
    target.pingjiaCount = finder.castView(view, R.id.pingjia_count, "field 'pingjiaCount'");
    view = finder.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan' and method 'onViewClicked'");
    target.llYouhuiquan = finder.castView(view, R.id.ll_youhuiquan, "field 'llYouhuiquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qiyu, "field 'ivQiyu' and method 'onViewClicked'");
    target.ivQiyu = finder.castView(view, R.id.iv_qiyu, "field 'ivQiyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The declared type is the app's own custombanner Banner, so the layout must use that class
    // for second_banner.
    view = finder.findRequiredView(source, R.id.second_banner, "field 'secondBanner'");
    target.secondBanner = finder.castView(view, R.id.second_banner, "field 'secondBanner'");
    view = finder.findRequiredView(source, R.id.iv_rencai, "field 'ivRencai'");
    target.ivRencai = finder.castView(view, R.id.iv_rencai, "field 'ivRencai'");
    // The field name differs from the id here (mServerRecycleView for server_recycleView). The
    // description uses the field name.
    view = finder.findRequiredView(source, R.id.server_recycleView, "field 'mServerRecycleView'");
    target.mServerRecycleView = finder.castView(view, R.id.server_recycleView, "field 'mServerRecycleView'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.tv_renzhen_state, "field 'tvRenzhenState'");
    target.tvRenzhenState = finder.castView(view, R.id.tv_renzhen_state, "field 'tvRenzhenState'");
    view = finder.findRequiredView(source, R.id.ll_shiming, "field 'llShiming' and method 'onViewClicked'");
    target.llShiming = finder.castView(view, R.id.ll_shiming, "field 'llShiming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.tv_zizhi_state, "field 'tvZizhiState'");
    target.tvZizhiState = finder.castView(view, R.id.tv_zizhi_state, "field 'tvZizhiState'");
    view = finder.findRequiredView(source, R.id.ll_zizhi, "field 'llZizhi' and method 'onViewClicked'");
    target.llZizhi = finder.castView(view, R.id.ll_zizhi, "field 'llZizhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
    target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sc_root is the outer ScrollView that the fragment wraps with over-scroll in init.
    view = finder.findRequiredView(source, R.id.sc_root, "field 'sc_root'");
    target.sc_root = finder.castView(view, R.id.sc_root, "field 'sc_root'");
    view = finder.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
    target.llNotice = finder.castView(view, R.id.ll_notice, "field 'llNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = finder.castView(view, R.id.ll_evaluate, "field 'llEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = finder.castView(view, R.id.tv_about, "field 'tvAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wallet row is both stored and clickable. Its handler checks the login state and
    // certificationMark before opening anything.
    view = finder.findRequiredView(source, R.id.ll_wallet, "field 'll_wallet' and method 'onViewClicked'");
    target.ll_wallet = finder.castView(view, R.id.ll_wallet, "field 'll_wallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivw, "field 'ivw'");
    target.ivw = finder.castView(view, R.id.ivw, "field 'ivw'");
    view = finder.findRequiredView(source, R.id.iv7, "field 'iv7'");
    target.iv7 = finder.castView(view, R.id.iv7, "field 'iv7'");
    // The ll_weizhong click launches a WeChat mini program, using the appName and path that
    // getWaterRuleTipSuc parsed earlier.
    view = finder.findRequiredView(source, R.id.ll_weizhong, "field 'llWeizhong' and method 'onViewClicked'");
    target.llWeizhong = finder.castView(view, R.id.ll_weizhong, "field 'llWeizhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both title fields are filled from the webank info in getWaterRuleTipSuc.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
  }

  /**
   * Clears each field that bind assigned. The fragment then no longer holds the destroyed view
   * hierarchy after onDestroyView. The listeners stay on the views, which are dropped with the
   * hierarchy.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind assigned them, so a field added to bind has to be
    // added here as well.
    target.tvName = null;
    target.tvZhimarz = null;
    target.rlTouxiang = null;
    target.loginBt = null;
    target.loginRegistBt = null;
    target.ivDefault = null;
    target.llShoucang = null;
    target.llAppoint = null;
    target.llKefu = null;
    target.icon = null;
    target.pingjiaCount = null;
    target.llYouhuiquan = null;
    target.ivQiyu = null;
    target.secondBanner = null;
    target.ivRencai = null;
    target.mServerRecycleView = null;
    target.iv1 = null;
    target.tvRenzhenState = null;
    target.llShiming = null;
    target.iv2 = null;
    target.tvZizhiState = null;
    target.llZizhi = null;
    target.iv3 = null;
    target.iv4 = null;
    target.llSetting = null;
    target.sc_root = null;
    target.llNotice = null;
    target.llEvaluate = null;
    target.tvAbout = null;
    target.ll_wallet = null;
    target.ivw = null;
    target.iv7 = null;
    target.llWeizhong = null;
    target.tvTitleLeft = null;
    target.tvTitleRight = null;
  }
}
