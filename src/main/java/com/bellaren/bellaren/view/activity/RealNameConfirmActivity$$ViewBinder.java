/*
 * Fills the confirmation page's view fields from an inflated view tree and wires its confirm
 * button, then releases those fields again. bind looks up each view id in source, casts it to the
 * field's type and stores it on target; the confirm button also gets a click listener that calls
 * the activity's onViewClicked. unbind clears the same eleven fields that bind set.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class RealNameConfirmActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.RealNameConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only has to hold a view between finding it and
    // casting it, or attaching a listener.
    View view;
    // findRequiredView fails with an error rather than returning null when the id is absent, and
    // the quoted text names the field in that error message.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.ll_hezurentitle, "field 'llHezurentitle'");
    target.llHezurentitle = finder.castView(view, R.id.ll_hezurentitle, "field 'llHezurentitle'");
    view = finder.findRequiredView(source, R.id.hezuren_ll, "field 'hezurenLl'");
    target.hezurenLl = finder.castView(view, R.id.hezuren_ll, "field 'hezurenLl'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_line, "field 'llLine'");
    target.llLine = finder.castView(view, R.id.ll_line, "field 'llLine'");
    view = finder.findRequiredView(source, R.id.notice_iv, "field 'noticeIv'");
    target.noticeIv = finder.castView(view, R.id.notice_iv, "field 'noticeIv'");
    view = finder.findRequiredView(source, R.id.shiming_ll, "field 'shimingLl'");
    target.shimingLl = finder.castView(view, R.id.shiming_ll, "field 'shimingLl'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.sex_tv, "field 'sexTv'");
    target.sexTv = finder.castView(view, R.id.sex_tv, "field 'sexTv'");
    view = finder.findRequiredView(source, R.id.id_num_tv, "field 'idNumTv'");
    target.idNumTv = finder.castView(view, R.id.id_num_tv, "field 'idNumTv'");
    // The description names both the field and the click method, so a missing button is reported
    // against both bindings.
    view = finder.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'onViewClicked'");
    target.confirmBt = finder.castView(view, R.id.confirm_bt, "field 'confirmBt'");
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not run onViewClicked twice in a row.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field means the activity no longer holds references to its views after
    // unbinding; any field added to bind needs a matching line here.
    target.navBar = null;
    target.llHezurentitle = null;
    target.hezurenLl = null;
    target.tvName = null;
    target.llLine = null;
    target.noticeIv = null;
    target.shimingLl = null;
    target.nameTv = null;
    target.sexTv = null;
    target.idNumTv = null;
    target.confirmBt = null;
  }
}
