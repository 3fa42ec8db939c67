/*
 * Links the message list screen's views to its activity's fields, and clears the links again. bind
 * finds each required view by its resource id through the Finder, casts it to the field's type and
 * stores it. The quoted text names the field in the error raised when a required view is missing.
 * unbind nulls the same five fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;

public class MsgListActivity$$ViewBinder<T extends MsgListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.iv_nostatus, "field 'ivNostatus'");
    target.ivNostatus = finder.castView(view, R.id.iv_nostatus, "field 'ivNostatus'");
    view = finder.findRequiredView(source, R.id.rl_empty_view, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty_view, "field 'rlEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared, so the activity stops holding the views after unbind.
    target.backLl = null;
    target.titleTv = null;
    target.recycleView = null;
    target.ivNostatus = null;
    target.rlEmpty = null;
  }
}
