/*
 * Binds the six views of RenovationStyleFragment's layout to its fields and sends clicks on the
 * three style labels and the style image to onViewClicked. unbind clears the same six fields. The
 * text passed with each lookup is only used in the error raised when that view is missing from the
 * layout.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class RenovationStyleFragment$$ViewBinder<T extends com.bellaren.bellaren.view.fragment.RenovationStyleFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so binding fails at once if the layout lacks any of these ids rather
   * than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coco, "field 'tvCoco' and method 'onViewClicked'");
    target.tvCoco = finder.castView(view, R.id.tv_coco, "field 'tvCoco'");
    // DebouncingOnClickListener filters rapid repeated taps, and all four listeners call the one
    // handler, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qisi, "field 'tvQisi' and method 'onViewClicked'");
    target.tvQisi = finder.castView(view, R.id.tv_qisi, "field 'tvQisi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yuanmai, "field 'tvYuanmai' and method 'onViewClicked'");
    target.tvYuanmai = finder.castView(view, R.id.tv_yuanmai, "field 'tvYuanmai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_style, "field 'ivStyle' and method 'onViewClicked'");
    target.ivStyle = finder.castView(view, R.id.iv_style, "field 'ivStyle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views are display-only, so they get fields but no click listener.
    view = finder.findRequiredView(source, R.id.tv_style_name, "field 'tvStyleName'");
    target.tvStyleName = finder.castView(view, R.id.tv_style_name, "field 'tvStyleName'");
    view = finder.findRequiredView(source, R.id.tv_dsc, "field 'tvDsc'");
    target.tvDsc = finder.castView(view, R.id.tv_dsc, "field 'tvDsc'");
  }

  /**
   * Only nulls the fields; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvCoco = null;
    target.tvQisi = null;
    target.tvYuanmai = null;
    target.ivStyle = null;
    target.tvStyleName = null;
    target.tvDsc = null;
  }
}
