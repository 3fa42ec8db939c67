/*
 * Binds the six views of MyRecomandListActivity's layout to its fields by resource id, and clears
 * them again on unbind. bind must run before the activity touches those fields, and after unbind
 * they are null.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;

public class MyRecomandListActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.MyRecomandListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (XRecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    view = (View) finder.findRequiredView(source, R.id.select_room_bt, "field 'selectRoomBt'");
    target.selectRoomBt = (TextView) finder.castView(view, R.id.select_room_bt, "field 'selectRoomBt'");
    view = (View) finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = (TextView) finder.castView(view, R.id.notice, "field 'notice'");
    view = (View) finder.findRequiredView(source, R.id.rl_empty_view, "field 'rlEmpty'");
    target.rlEmpty = (RelativeLayout) finder.castView(view, R.id.rl_empty_view, "field 'rlEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.rv = null;
    target.selectRoomBt = null;
    target.notice = null;
    target.rlEmpty = null;
  }
}
