/*
 * Fills the five view fields of a LoadingContractActivity from its layout and clears them again.
 * bind looks up each id through the finder, which requires the view to be present, and casts it to
 * the field's type. unbind nulls the same five fields so the activity stops holding its views. The
 * quoted text passed with each id names the field in the finder's error message.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.bellaren.bellaren.R;

public class LoadingContractActivity$$ViewBinder<T extends LoadingContractActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: find the view by id in source, then cast it to the field's
   * declared type, such as PDFView for pdfView or NumberProgressBar for numberProgressBar.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = (PDFView) finder.castView(view, R.id.pdfView, "field 'pdfView'");
    view = (View) finder.findRequiredView(source, R.id.fuzhi_bt, "field 'fuzhiBt'");
    target.fuzhiBt = (Button) finder.castView(view, R.id.fuzhi_bt, "field 'fuzhiBt'");
    view = (View) finder.findRequiredView(source, R.id.number_progress_bar, "field 'numberProgressBar'");
    target.numberProgressBar = (NumberProgressBar) finder.castView(view, R.id.number_progress_bar, "field 'numberProgressBar'");
  }

  /**
   * Nulls exactly the fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.pdfView = null;
    target.fuzhiBt = null;
    target.numberProgressBar = null;
  }
}
