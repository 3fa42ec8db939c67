/*
 * Binds the ten views of BnidBankCardSucActivity: the shared header, the result icon and texts,
 * the single success button, and the failure row with its back and retry buttons. Each lookup
 * requires the view to exist in the layout and casts it to the field's declared type, and unbind
 * releases all ten references.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class BnidBankCardSucActivity$$ViewBinder<T extends BnidBankCardSucActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single view variable is reused for every lookup. A view whose class does not match its
    // field's type fails during bind rather than later.
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.iv_cion, "field 'ivCion'");
    target.ivCion = finder.castView(view, R.id.iv_cion, "field 'ivCion'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_sus_back, "field 'tvSusBack'");
    target.tvSusBack = finder.castView(view, R.id.tv_sus_back, "field 'tvSusBack'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_retry, "field 'tvRetry'");
    target.tvRetry = finder.castView(view, R.id.tv_retry, "field 'tvRetry'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.ll_below, "field 'llBelow'");
    target.llBelow = finder.castView(view, R.id.ll_below, "field 'llBelow'");
  }

  @Override
  public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.ivCion = null;
    target.tvType = null;
    target.tvSusBack = null;
    target.tvDes = null;
    target.tvBack = null;
    target.tvRetry = null;
    target.rlContent = null;
    target.llBelow = null;
  }
}
