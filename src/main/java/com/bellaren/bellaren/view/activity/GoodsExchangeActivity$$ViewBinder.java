/*
 * Binds the thirteen view fields of GoodsExchangeActivity by id and clears the same thirteen on
 * unbind. Three of the views, the address prompt, the submit label and the address detail row,
 * also get click listeners. All three listeners forward to the activity's single onViewClicked,
 * which tells them apart by view id.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class GoodsExchangeActivity$$ViewBinder<T extends GoodsExchangeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails and names the quoted field if the id is absent from source. castView
   * fails the same way when the view cannot be cast to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_default_adress, "field 'tvDefaultAdress'");
    target.tvDefaultAdress = finder.castView(view, R.id.tv_default_adress, "field 'tvDefaultAdress'");
    view = finder.findRequiredView(source, R.id.tv_detail_adress, "field 'tvDetailAdress'");
    target.tvDetailAdress = finder.castView(view, R.id.tv_detail_adress, "field 'tvDetailAdress'");
    // The description names both the field and the method, because this one view serves both
    // roles.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset has
    // run on the main thread. target is declared final so this anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_prize_name, "field 'tvPrizeName'");
    target.tvPrizeName = finder.castView(view, R.id.tv_prize_name, "field 'tvPrizeName'");
    view = finder.findRequiredView(source, R.id.tv_what_prize, "field 'tvWhatPrize'");
    target.tvWhatPrize = finder.castView(view, R.id.tv_what_prize, "field 'tvWhatPrize'");
    view = finder.findRequiredView(source, R.id.tv_prize_num, "field 'tvPrizeNum'");
    target.tvPrizeNum = finder.castView(view, R.id.tv_prize_num, "field 'tvPrizeNum'");
    view = finder.findRequiredView(source, R.id.suggestion_et, "field 'suggestionEt'");
    target.suggestionEt = finder.castView(view, R.id.suggestion_et, "field 'suggestionEt'");
    view = finder.findRequiredView(source, R.id.tv_textsize, "field 'tvTextsize'");
    target.tvTextsize = finder.castView(view, R.id.tv_textsize, "field 'tvTextsize'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // The submit label uses the same forwarding, and the activity decides what to do by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onViewClicked'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    // The detail row also forwards to onViewClicked, which opens the address screen with the
    // stored address.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDefaultAdress = null;
    target.tvDetailAdress = null;
    target.tvAddress = null;
    target.tvPrizeName = null;
    target.tvWhatPrize = null;
    target.tvPrizeNum = null;
    target.suggestionEt = null;
    target.tvTextsize = null;
    target.tvSubmit = null;
    target.llDetail = null;
  }
}
