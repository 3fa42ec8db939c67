/*
 * Wires the views of a MyHouseKeeperActivity to its fields. bind looks up each of eight view IDs
 * in the given source, casts each view to its field's type and stores it on the target. unbind
 * sets the same eight fields back to null. The activity must not use these fields before bind runs
 * or after unbind.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class MyHouseKeeperActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.MyHouseKeeperActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws if an ID is absent, and the
    // quoted description names the field in that error, so the fields after it stay unassigned.
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    // castView casts to the declared field type, so a layout whose nav_bar view is not a NavBar
    // fails at this step.
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.iv_nostatus, "field 'ivNostatus'");
    target.ivNostatus = finder.castView(view, R.id.iv_nostatus, "field 'ivNostatus'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.select_room_bt, "field 'select_room_bt'");
    target.select_room_bt = finder.castView(view, R.id.select_room_bt, "field 'select_room_bt'");
    view = finder.findRequiredView(source, R.id.rl_empty_view, "field 'rl_empty_view'");
    target.rl_empty_view = finder.castView(view, R.id.rl_empty_view, "field 'rl_empty_view'");
    view = finder.findRequiredView(source, R.id.tv_tuoguan, "field 'tvTuoguan'");
    target.tvTuoguan = finder.castView(view, R.id.tv_tuoguan, "field 'tvTuoguan'");
    view = finder.findRequiredView(source, R.id.rl_yezhu_empty_view, "field 'rl_yezhu_empty_view'");
    target.rl_yezhu_empty_view = finder.castView(view, R.id.rl_yezhu_empty_view, "field 'rl_yezhu_empty_view'");
  }

  @Override
  public void unbind(T target) {
    // Every field is cleared so the activity no longer holds the views once it is unbound.
    target.navBar = null;
    target.rv = null;
    target.ivNostatus = null;
    target.notice = null;
    target.select_room_bt = null;
    target.rl_empty_view = null;
    target.tvTuoguan = null;
    target.rl_yezhu_empty_view = null;
  }
}
