/*
 * Binds the payment result screen's views to the activity's fields and sends clicks from four of
 * them to one handler, then clears those fields on unbind. bind looks up each id in the source
 * through the finder and casts it to the field's type. For the back row and the three buttons it
 * also attaches a listener that forwards the clicked view to onViewClicked, which tells the views
 * apart by id. unbind nulls every field that bind set, so the activity must not use them after
 * unbinding.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class QianyuePaymentResultActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.QianyuePaymentResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: if the layout has no view with this id, the finder throws, and the
    // description string names the field and method that wanted it, so the layout and these ids
    // must stay in step.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    // A debouncing listener collapses rapid repeated taps, so a double tap does not start two
    // screens from onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.weikuan_notic_ll, "field 'weikuanNoticLl'");
    target.weikuanNoticLl = finder.castView(view, R.id.weikuan_notic_ll, "field 'weikuanNoticLl'");
    // This button, the back row and the two buttons below share one click handler, so each new
    // clickable id must also be handled in that handler's switch.
    view = finder.findRequiredView(source, R.id.hezuren_bt, "field 'hezurenBt' and method 'onViewClicked'");
    target.hezurenBt = finder.castView(view, R.id.hezuren_bt, "field 'hezurenBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hezuren, "field 'll_hezuren'");
    target.ll_hezuren = finder.castView(view, R.id.ll_hezuren, "field 'll_hezuren'");
    view = finder.findRequiredView(source, R.id.wuyejiaoge_bt, "field 'wuyejiaogeBt' and method 'onViewClicked'");
    target.wuyejiaogeBt = finder.castView(view, R.id.wuyejiaoge_bt, "field 'wuyejiaogeBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wuye, "field 'll_wuye'");
    target.ll_wuye = finder.castView(view, R.id.ll_wuye, "field 'll_wuye'");
    view = finder.findRequiredView(source, R.id.ordinary_ll, "field 'ordinary_ll'");
    target.ordinary_ll = finder.castView(view, R.id.ordinary_ll, "field 'ordinary_ll'");
    view = finder.findRequiredView(source, R.id.finish_bt, "field 'finishBt' and method 'onViewClicked'");
    target.finishBt = finder.castView(view, R.id.finish_bt, "field 'finishBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xuyue_ll, "field 'xuyue_ll'");
    target.xuyue_ll = finder.castView(view, R.id.xuyue_ll, "field 'xuyue_ll'");
  }

  /**
   * Clears exactly the eleven fields bind assigned, so the activity no longer holds references to
   * the layout's views.
   */
  @Override
  public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.timeTv = null;
    target.weikuanNoticLl = null;
    target.hezurenBt = null;
    target.ll_hezuren = null;
    target.wuyejiaogeBt = null;
    target.ll_wuye = null;
    target.ordinary_ll = null;
    target.finishBt = null;
    target.xuyue_ll = null;
  }
}
