/*
 * Connects the eight @Bind fields of ReCleanActivity to views found by id: bind looks each one up
 * through the ButterKnife Finder and stores the cast view on the target, and unbind sets the same
 * fields back to null. bind must run before any of those fields is read, and both methods cover
 * the same eight fields.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class ReCleanActivity$$ViewBinder<T extends ReCleanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id goes through findRequiredView, which fails instead of returning null when no such view
   * exists, and then castView converts the view to the field's declared type; the quoted field
   * name only labels those failures.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.iv_more1, "field 'ivMore1'");
    target.ivMore1 = finder.castView(view, R.id.iv_more1, "field 'ivMore1'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.reason_rl, "field 'reasonRl'");
    target.reasonRl = finder.castView(view, R.id.reason_rl, "field 'reasonRl'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_much, "field 'tvMuch'");
    target.tvMuch = finder.castView(view, R.id.tv_much, "field 'tvMuch'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit'");
    target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
  }

  /**
   * Clears the same eight fields bind filled, so the target stops holding its views once unbound.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.ivMore1 = null;
    target.tvAddress = null;
    target.reasonRl = null;
    target.etContent = null;
    target.tvMuch = null;
    target.recycleView = null;
    target.btSubmit = null;
  }
}
