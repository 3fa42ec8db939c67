/*
 * Wires the search screen's thirteen views to the activity by resource id and attaches their
 * handlers. The back row, clear icon, cancel text and history-clean icon each get a debouncing
 * click listener that forwards the clicked view to onViewClicked, which tells them apart by id.
 * The question field gets a text watcher that calls afterSearchChanged after every edit. unbind
 * nulls all thirteen fields but leaves the listeners on the views.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class KefuSearchActivity$$ViewBinder<T extends KefuSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view reports everything
    // that needed it.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one; p0 is the clicked view, so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.et_question, "field 'etQuestion' and method 'afterSearchChanged'");
    // The watcher below is added through a TextView cast because addTextChangedListener is
    // declared on TextView, and the EditText bound here is a TextView.
    target.etQuestion = finder.castView(view, R.id.et_question, "field 'etQuestion'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only the after-change callback is used; the other two are left empty.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // This also runs for programmatic changes, so etQuestion.setText("") in the activity
      // triggers afterSearchChanged too.
      @Override public void afterTextChanged(Editable p0) {
        target.afterSearchChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'onViewClicked'");
    target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhiding_search_layout, "field 'zhidingSearchLayout'");
    target.zhidingSearchLayout = finder.castView(view, R.id.zhiding_search_layout, "field 'zhidingSearchLayout'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_his_title, "field 'tvHisTitle'");
    target.tvHisTitle = finder.castView(view, R.id.tv_his_title, "field 'tvHisTitle'");
    // Uses the same forwarding as the other clickable views; onViewClicked opens the clear-history
    // dialog for this id.
    view = finder.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = finder.castView(view, R.id.iv_clean, "field 'ivClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'idFlowlayout'");
    target.idFlowlayout = finder.castView(view, R.id.id_flowlayout, "field 'idFlowlayout'");
    view = finder.findRequiredView(source, R.id.rl_history, "field 'rlHistory'");
    target.rlHistory = finder.castView(view, R.id.rl_history, "field 'rlHistory'");
    // rv is cast to the field's declared list type, an XRecyclerView.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.ll_no_wenti, "field 'llNoWenti'");
    target.llNoWenti = finder.castView(view, R.id.ll_no_wenti, "field 'llNoWenti'");
    view = finder.findRequiredView(source, R.id.rl_serch, "field 'rlSerch'");
    target.rlSerch = finder.castView(view, R.id.rl_serch, "field 'rlSerch'");
  }

  /**
   * Clearing the fields lets the views be released; it does not remove the listeners set in bind.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.ivSearch = null;
    target.etQuestion = null;
    target.clearWord = null;
    target.zhidingSearchLayout = null;
    target.tvCancle = null;
    target.tvHisTitle = null;
    target.ivClean = null;
    target.idFlowlayout = null;
    target.rlHistory = null;
    target.rv = null;
    target.llNoWenti = null;
    target.rlSerch = null;
  }
}
