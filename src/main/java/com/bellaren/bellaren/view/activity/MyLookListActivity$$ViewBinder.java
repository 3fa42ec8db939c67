/*
 * Connects a MyLookListActivity's seven view fields to the views with matching IDs in the given
 * source. bind finds each required view, casts it to the field's type and assigns it. unbind nulls
 * the same seven fields. The activity must not touch these fields before bind or after unbind.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;

public class MyLookListActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.MyLookListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If an ID is missing, binding stops at that view with an error naming the field, and the
    // later fields stay unset.
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.iv_nostatus, "field 'ivNostatus'");
    target.ivNostatus = finder.castView(view, R.id.iv_nostatus, "field 'ivNostatus'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.no_contract_ll, "field 'noContractLl'");
    target.noContractLl = finder.castView(view, R.id.no_contract_ll, "field 'noContractLl'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.root_ll, "field 'rootLl'");
    target.rootLl = finder.castView(view, R.id.root_ll, "field 'rootLl'");
  }

  @Override
  public void unbind(T target) {
    // The fields are released in the same order as bind, so the activity stops holding the views.
    target.backLl = null;
    target.titleTv = null;
    target.ivNostatus = null;
    target.notice = null;
    target.noContractLl = null;
    target.rv = null;
    target.rootLl = null;
  }
}
