/*
 * Connects the host fragment's layout views to its fields and to its click handler. bind looks up
 * each id in source; the head image, name text and banner are cast and stored in fields, and
 * tv_name plus ten other views get a debouncing listener that passes the clicked view to
 * target.onViewClicked, which then branches on the view id. unbind clears only the three stored
 * fields.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.custombanner.Banner;

public class HouserFragment$$ViewBinder<T extends HouserFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; only the views assigned to target
        // fields stay referenced outside this method.
        View view;
        // findRequiredView fails binding with the quoted description when the id is not in source,
        // so every id listed here must exist in the fragment's layout.
        view = finder.findRequiredView(source, R.id.riv_head, "field 'rivHead'");
        target.rivHead = finder.castView(view, R.id.riv_head, "field 'rivHead'");
        // tv_name is both a field and a click target, so the same looked-up view is cast into the
        // field and then given a listener.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        // The debouncing listener suppresses repeated clicks in quick succession, so a fast double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is passed through unchanged, so onViewClicked tells the entries apart
                // by view.getId().
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        // From ll_house onward the views are looked up only to attach listeners and are not kept
        // in any field.
        view = finder.findRequiredView(source, R.id.ll_house, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_contract, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_wallet, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_profit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_house_keeper, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_renter, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_recommend, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_settings, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_reward and tv_info follow the same pattern; all eleven listeners share the one
        // onViewClicked handler.
        view = finder.findRequiredView(source, R.id.iv_reward, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_info, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled here; the listeners stay attached to their views.
        target.rivHead = null;
        target.tvName = null;
        target.banner = null;
    }
}
