/*
 * Binds the payment detail screen's eleven views from its layout into PayDetailActivity's
 * package-visible fields. There are two groups of lists and text views, one for the first-period
 * payment and one for other amounts due, plus the nav bar and the other-section title row. bind
 * resolves each required id and casts it to the field's type, failing with the quoted field name
 * when a view is missing or of the wrong kind. unbind clears the same fields afterwards.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class PayDetailActivity$$ViewBinder<T extends PayDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order; each pair of lines finds one required view and casts it, so adding
   * a field to the activity needs a matching pair here and a matching null in unbind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.rv_shouqi, "field 'rvShouqi'");
    target.rvShouqi = finder.castView(view, R.id.rv_shouqi, "field 'rvShouqi'");
    view = finder.findRequiredView(source, R.id.rv_youhui, "field 'rvYouhui'");
    target.rvYouhui = finder.castView(view, R.id.rv_youhui, "field 'rvYouhui'");
    view = finder.findRequiredView(source, R.id.tv_shouqi_youhui, "field 'tvShouqiYouhui'");
    target.tvShouqiYouhui = finder.castView(view, R.id.tv_shouqi_youhui, "field 'tvShouqiYouhui'");
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
    view = finder.findRequiredView(source, R.id.rv_qita, "field 'rvQita'");
    target.rvQita = finder.castView(view, R.id.rv_qita, "field 'rvQita'");
    view = finder.findRequiredView(source, R.id.rv_qita_youhui, "field 'rvQitaYouhui'");
    target.rvQitaYouhui = finder.castView(view, R.id.rv_qita_youhui, "field 'rvQitaYouhui'");
    view = finder.findRequiredView(source, R.id.tv_qita_youhui, "field 'tvQitaYouhui'");
    target.tvQitaYouhui = finder.castView(view, R.id.tv_qita_youhui, "field 'tvQitaYouhui'");
    view = finder.findRequiredView(source, R.id.tv_qita_heji, "field 'tvQitaHeji'");
    target.tvQitaHeji = finder.castView(view, R.id.tv_qita_heji, "field 'tvQitaHeji'");
    view = finder.findRequiredView(source, R.id.tv_qita_title, "field 'tvQitaTitle'");
    target.tvQitaTitle = finder.castView(view, R.id.tv_qita_title, "field 'tvQitaTitle'");
    view = finder.findRequiredView(source, R.id.ll_qita_title, "field 'llQitaTitle'");
    target.llQitaTitle = finder.castView(view, R.id.ll_qita_title, "field 'llQitaTitle'");
  }

  /**
   * Every field assigned in bind is nulled here, so the activity keeps no references to views once
   * the binding is released.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.rvShouqi = null;
    target.rvYouhui = null;
    target.tvShouqiYouhui = null;
    target.tvHeji = null;
    target.rvQita = null;
    target.rvQitaYouhui = null;
    target.tvQitaYouhui = null;
    target.tvQitaHeji = null;
    target.tvQitaTitle = null;
    target.llQitaTitle = null;
  }
}
