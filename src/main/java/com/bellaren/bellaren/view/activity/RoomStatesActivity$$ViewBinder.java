/*
 * Fills the room state screen's twenty-four view fields from its layout and clears them again.
 * bind resolves each id with findRequiredView, which stops with an error naming the field if the
 * id is missing. castView then converts the view to the field's declared type, such as TextView,
 * ImageView or a layout class. No click listeners are set, so this binding attaches no tap
 * handling. unbind nulls the same fields in the same order and leaves the views themselves alone.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class RoomStatesActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.RoomStatesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    // castView fails with the given description if the found view is not of the field's type, for
    // example if nav_bar became a plain TextView in the layout while navBar stays a NavBar.
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.ad_pic, "field 'adPic'");
    target.adPic = finder.castView(view, R.id.ad_pic, "field 'adPic'");
    view = finder.findRequiredView(source, R.id.room_name_tv, "field 'roomNameTv'");
    target.roomNameTv = finder.castView(view, R.id.room_name_tv, "field 'roomNameTv'");
    view = finder.findRequiredView(source, R.id.tv_yichuzu, "field 'tvYichuzu'");
    target.tvYichuzu = finder.castView(view, R.id.tv_yichuzu, "field 'tvYichuzu'");
    view = finder.findRequiredView(source, R.id.tv_daizu, "field 'tvDaizu'");
    target.tvDaizu = finder.castView(view, R.id.tv_daizu, "field 'tvDaizu'");
    view = finder.findRequiredView(source, R.id.duwei_tv, "field 'duweiTv'");
    target.duweiTv = finder.castView(view, R.id.duwei_tv, "field 'duweiTv'");
    view = finder.findRequiredView(source, R.id.yangtai_tv, "field 'yangtaiTv'");
    target.yangtaiTv = finder.castView(view, R.id.yangtai_tv, "field 'yangtaiTv'");
    view = finder.findRequiredView(source, R.id.south_tv, "field 'southTv'");
    target.southTv = finder.castView(view, R.id.south_tv, "field 'southTv'");
    view = finder.findRequiredView(source, R.id.authentication_tv, "field 'authentication_tv'");
    target.authentication_tv = finder.castView(view, R.id.authentication_tv, "field 'authentication_tv'");
    // The first and second person widgets are bound as two separate groups, iv_first_sex through
    // rl_first and then iv_second_sex through rl_second, matching the two person slots the
    // activity fills.
    view = finder.findRequiredView(source, R.id.iv_first_sex, "field 'ivFirstSex'");
    target.ivFirstSex = finder.castView(view, R.id.iv_first_sex, "field 'ivFirstSex'");
    view = finder.findRequiredView(source, R.id.sex_tv, "field 'sexTv'");
    target.sexTv = finder.castView(view, R.id.sex_tv, "field 'sexTv'");
    view = finder.findRequiredView(source, R.id.age_tv, "field 'ageTv'");
    target.ageTv = finder.castView(view, R.id.age_tv, "field 'ageTv'");
    view = finder.findRequiredView(source, R.id.job_tv, "field 'jobTv'");
    target.jobTv = finder.castView(view, R.id.job_tv, "field 'jobTv'");
    view = finder.findRequiredView(source, R.id.first_ll, "field 'firstLl'");
    target.firstLl = finder.castView(view, R.id.first_ll, "field 'firstLl'");
    view = finder.findRequiredView(source, R.id.rl_first, "field 'rlFirst'");
    target.rlFirst = finder.castView(view, R.id.rl_first, "field 'rlFirst'");
    view = finder.findRequiredView(source, R.id.iv_second_sex, "field 'ivSecondSex'");
    target.ivSecondSex = finder.castView(view, R.id.iv_second_sex, "field 'ivSecondSex'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.sex2_tv, "field 'sex2Tv'");
    target.sex2Tv = finder.castView(view, R.id.sex2_tv, "field 'sex2Tv'");
    view = finder.findRequiredView(source, R.id.age2_tv, "field 'age2Tv'");
    target.age2Tv = finder.castView(view, R.id.age2_tv, "field 'age2Tv'");
    view = finder.findRequiredView(source, R.id.job2_tv, "field 'job2Tv'");
    target.job2Tv = finder.castView(view, R.id.job2_tv, "field 'job2Tv'");
    view = finder.findRequiredView(source, R.id.second_ll, "field 'secondLl'");
    target.secondLl = finder.castView(view, R.id.second_ll, "field 'secondLl'");
    view = finder.findRequiredView(source, R.id.rl_second, "field 'rlSecond'");
    target.rlSecond = finder.castView(view, R.id.rl_second, "field 'rlSecond'");
    // These counters are the last lookups; any new bound field needs a lookup here and a matching
    // null in unbind.
    view = finder.findRequiredView(source, R.id.clean_num_tv, "field 'cleanNumTv'");
    target.cleanNumTv = finder.castView(view, R.id.clean_num_tv, "field 'cleanNumTv'");
    view = finder.findRequiredView(source, R.id.fix_num_tv, "field 'fixNumTv'");
    target.fixNumTv = finder.castView(view, R.id.fix_num_tv, "field 'fixNumTv'");
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.adPic = null;
    target.roomNameTv = null;
    target.tvYichuzu = null;
    target.tvDaizu = null;
    target.duweiTv = null;
    target.yangtaiTv = null;
    target.southTv = null;
    target.authentication_tv = null;
    target.ivFirstSex = null;
    target.sexTv = null;
    target.ageTv = null;
    target.jobTv = null;
    target.firstLl = null;
    target.rlFirst = null;
    target.ivSecondSex = null;
    target.tvName2 = null;
    target.sex2Tv = null;
    target.age2Tv = null;
    target.job2Tv = null;
    target.secondLl = null;
    target.rlSecond = null;
    target.cleanNumTv = null;
    target.fixNumTv = null;
  }
}
