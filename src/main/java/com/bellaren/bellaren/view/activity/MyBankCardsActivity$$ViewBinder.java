/*
 * Links the bank card screen's views to its activity's fields and wires its clickable views to
 * onViewClicked. bind finds each required view by resource id, casts it to the field's type and
 * stores it. The back, unbind and add-more views get both a field and a click listener. The
 * bind-card button gets only a listener. unbind nulls the nine view fields that bind set.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class MyBankCardsActivity$$ViewBinder<T extends MyBankCardsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    // The listener passes the clicked view on to onViewClicked, which tells the click sources
    // apart by view id; ButterKnife's debouncing listener drops a repeat click that comes before
    // the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClicked'");
    target.tvUnbind = finder.castView(view, R.id.tv_unbind, "field 'tvUnbind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cent, "field 'ivCent'");
    target.ivCent = finder.castView(view, R.id.iv_cent, "field 'ivCent'");
    view = finder.findRequiredView(source, R.id.tv_cent, "field 'tvCent'");
    target.tvCent = finder.castView(view, R.id.tv_cent, "field 'tvCent'");
    view = finder.findRequiredView(source, R.id.rl_emptly, "field 'rlEmptly'");
    target.rlEmptly = finder.castView(view, R.id.rl_emptly, "field 'rlEmptly'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.rl_add_more, "field 'rlAddMore' and method 'onViewClicked'");
    target.rlAddMore = finder.castView(view, R.id.rl_add_more, "field 'rlAddMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_card_tips, "field 'tvCardTips'");
    target.tvCardTips = finder.castView(view, R.id.tv_card_tips, "field 'tvCardTips'");
    // tv_go_bind is bound only for its click, so it has no field and unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_go_bind, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views.
    target.backLl = null;
    target.titleTv = null;
    target.tvUnbind = null;
    target.ivCent = null;
    target.tvCent = null;
    target.rlEmptly = null;
    target.rv = null;
    target.rlAddMore = null;
    target.tvCardTips = null;
  }
}
