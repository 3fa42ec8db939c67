/*
 * Fills nine view fields of the coupon choice activity by id and declared type. It also attaches
 * click handlers to two of those views, the back container and the no-coupon button. Both handlers
 * forward the clicked view to the target's onViewClicked, which tells them apart by id. unbind
 * clears the nine fields but leaves the listeners on the views.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class BillConponChoseActivity$$ViewBinder<T extends BillConponChoseActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method, so a missing view is reported
        // against both.
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
        // The debouncing listener ignores further clicks until the pending one has been handled,
        // so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // target is final so that the anonymous listener can reach it after bind returns.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv_duihuan, "field 'tvDuihuan'");
        target.tvDuihuan = finder.castView(view, R.id.tv_duihuan, "field 'tvDuihuan'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        // Same pattern as the back container: the field is stored and the same onViewClicked
        // method receives the click.
        view = finder.findRequiredView(source, R.id.no_use_conpon_bt, "field 'noUseConponBt' and method 'onViewClicked'");
        target.noUseConponBt = finder.castView(view, R.id.no_use_conpon_bt, "field 'noUseConponBt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_use_num, "field 'tvUseNum'");
        target.tvUseNum = finder.castView(view, R.id.tv_use_num, "field 'tvUseNum'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_nouse_num, "field 'tvNouseNum'");
        target.tvNouseNum = finder.castView(view, R.id.tv_nouse_num, "field 'tvNouseNum'");
        view = finder.findRequiredView(source, R.id.rv_nouse, "field 'rvNouse'");
        target.rvNouse = finder.castView(view, R.id.rv_nouse, "field 'rvNouse'");
    }

    /**
     * Only the fields are cleared; the two listeners set in bind stay on their views and still
     * refer to the target.
     */
    @Override public void unbind(T target) {
        target.backLl = null;
        target.titleTv = null;
        target.tvDuihuan = null;
        target.rlTitle = null;
        target.noUseConponBt = null;
        target.tvUseNum = null;
        target.recyclerView = null;
        target.tvNouseNum = null;
        target.rvNouse = null;
    }
}
