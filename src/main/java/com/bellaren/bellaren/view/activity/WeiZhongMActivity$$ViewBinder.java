/*
 * Connects the views of the QR-code activity to its fields once its layout exists. bind looks up
 * six views by id and casts each one to its field's type. It also wires three of them (the back
 * row, the reload row and the button) to the activity's single onViewClicked handler, which tells
 * them apart by view id. unbind clears the same six fields, so it must follow a bind.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.R;

public class WeiZhongMActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.WeiZhongMActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, quoting this description, when source lacks the id, so every
        // bound view must be in the layout before bind runs.
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
        // DebouncingOnClickListener drops clicks that arrive before the main thread has handled
        // the previous one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.erweima_iv, "field 'erweimaIv'");
        target.erweimaIv = finder.castView(view, R.id.erweima_iv, "field 'erweimaIv'");
        view = finder.findRequiredView(source, R.id.tv_notice2, "field 'tvNotice2'");
        target.tvNotice2 = finder.castView(view, R.id.tv_notice2, "field 'tvNotice2'");
        view = finder.findRequiredView(source, R.id.rl_relaod, "field 'rlRelaod' and method 'onViewClicked'");
        target.rlRelaod = finder.castView(view, R.id.rl_relaod, "field 'rlRelaod'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.bt_cancle, "field 'btCancle' and method 'onViewClicked'");
        target.btCancle = finder.castView(view, R.id.bt_cancle, "field 'btCancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    }

    @Override public void unbind(T target) {
        // Drops the view references taken in bind, so the activity stops holding its views after
        // unbinding.
        target.backLl = null;
        target.titleTv = null;
        target.erweimaIv = null;
        target.tvNotice2 = null;
        target.rlRelaod = null;
        target.btCancle = null;
    }
  }
