/*
 * Connects the contract detail screen's annotated view fields to the views in its layout, and
 * clears them again. bind looks up each required view by id in the given source and casts it into
 * the matching field on the target. unbind sets the same ten fields back to null, so the target
 * must not use them after unbinding.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class OwnerContractDetailActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.OwnerContractDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, when the id is absent. Every id here
    // must therefore exist in the layout the target inflates.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.load_tv, "field 'loadTv'");
    target.loadTv = finder.castView(view, R.id.load_tv, "field 'loadTv'");
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");
    view = finder.findRequiredView(source, R.id.radioButton_ll, "field 'radioButtonLl'");
    target.radioButtonLl = finder.castView(view, R.id.radioButton_ll, "field 'radioButtonLl'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.ll_bottom = finder.castView(view, R.id.ll_bottom, "field 'll_bottom'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn'");
    target.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
    view = finder.findRequiredView(source, R.id.iv_pdf, "field 'iv_pdf'");
    target.iv_pdf = finder.castView(view, R.id.iv_pdf, "field 'iv_pdf'");
  }

  @Override
  public void unbind(T target) {
    // After this the fields are null, which is why the download and countdown callbacks check the
    // views for null before touching them.
    target.backLl = null;
    target.titleTv = null;
    target.loadTv = null;
    target.pdfView = null;
    target.radioButton = null;
    target.radioButtonLl = null;
    target.ll_bottom = null;
    target.cancelBtn = null;
    target.nextBtn = null;
    target.iv_pdf = null;
  }
}
