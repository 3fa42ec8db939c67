/*
 * ButterKnife binder for EntrustFragment. bind finds sixteen required views in the source by
 * resource id and casts each one into its matching field. unbind sets the same sixteen fields back
 * to null, so the fragment must not use them after that.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class EntrustFragment$$ViewBinder<T extends EntrustFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.second_banner, "field 'secondBanner'");
    target.secondBanner = finder.castView(view, R.id.second_banner, "field 'secondBanner'");
    view = finder.findRequiredView(source, R.id.subtitle1, "field 'subtitle1'");
    target.subtitle1 = finder.castView(view, R.id.subtitle1, "field 'subtitle1'");
    // The id rv fills the field storyRv; the description names the field, not the id, so these two
    // lines change together if either name changes.
    view = finder.findRequiredView(source, R.id.rv, "field 'storyRv'");
    target.storyRv = finder.castView(view, R.id.rv, "field 'storyRv'");
    view = finder.findRequiredView(source, R.id.subtitle2, "field 'subtitle2'");
    target.subtitle2 = finder.castView(view, R.id.subtitle2, "field 'subtitle2'");
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_zhiwei, "field 'tvZhiwei'");
    target.tvZhiwei = finder.castView(view, R.id.tv_zhiwei, "field 'tvZhiwei'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    view = finder.findRequiredView(source, R.id.tv_weituo, "field 'tvWeituo'");
    target.tvWeituo = finder.castView(view, R.id.tv_weituo, "field 'tvWeituo'");
    view = finder.findRequiredView(source, R.id.rl_about, "field 'rlAbout'");
    target.rlAbout = finder.castView(view, R.id.rl_about, "field 'rlAbout'");
    view = finder.findRequiredView(source, R.id.rl_culture, "field 'rlCulture'");
    target.rlCulture = finder.castView(view, R.id.rl_culture, "field 'rlCulture'");
    view = finder.findRequiredView(source, R.id.rl_events, "field 'rlEvents'");
    target.rlEvents = finder.castView(view, R.id.rl_events, "field 'rlEvents'");
    view = finder.findRequiredView(source, R.id.ll_anli, "field 'll_anli'");
    target.ll_anli = finder.castView(view, R.id.ll_anli, "field 'll_anli'");
  }

  /**
   * Clears every field that bind set, so the fragment keeps no reference to the old view tree once
   * its views are unbound.
   */
  @Override
  public void unbind(T target) {
    target.tvPhone = null;
    target.secondBanner = null;
    target.subtitle1 = null;
    target.storyRv = null;
    target.subtitle2 = null;
    target.tvRoomName = null;
    target.tvUserName = null;
    target.tvType = null;
    target.tvZhiwei = null;
    target.tvContent = null;
    target.rlPhone = null;
    target.tvWeituo = null;
    target.rlAbout = null;
    target.rlCulture = null;
    target.rlEvents = null;
    target.ll_anli = null;
  }
}
