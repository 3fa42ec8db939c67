/*
 * Connects the address-editing screen's layout to the target's fields. bind looks up each view by
 * resource id in the given source, casts it to the field's type and stores it on the target. Three
 * of the views also get a click listener that forwards to the target's single onViewClicked
 * handler. unbind clears the same twelve fields so the target stops holding the views. bind must
 * run after the layout is set, because every lookup here is required.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.suke.widget.SwitchButton;

public class AddAdresssActivity$$ViewBinder<T extends AddAdresssActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description text if the id is not in the layout, so a
        // missing view stops binding here instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
        // The debouncing listener ignores clicks that arrive in quick succession, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClicked'");
        target.addTv = finder.castView(view, R.id.add_tv, "field 'addTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
        // The whole region row takes the click, not the text inside it; onViewClicked tells the
        // three click sources apart by view id.
        view = finder.findRequiredView(source, R.id.rl_adress, "field 'rl_adress' and method 'onViewClicked'");
        target.rl_adress = finder.castView(view, R.id.rl_adress, "field 'rl_adress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.suggestion_et, "field 'suggestionEt'");
        target.suggestionEt = finder.castView(view, R.id.suggestion_et, "field 'suggestionEt'");
        view = finder.findRequiredView(source, R.id.switch_btn, "field 'switchBtn'");
        target.switchBtn = finder.castView(view, R.id.switch_btn, "field 'switchBtn'");
        view = finder.findRequiredView(source, R.id.tv_del_adress, "field 'tvDelAdress'");
        target.tvDelAdress = finder.castView(view, R.id.tv_del_adress, "field 'tvDelAdress'");
    }

    @Override
    public void unbind(T target) {
        // The fields cleared here are the same ones bind sets. Any field added to bind needs a
        // matching null here, or its view stays referenced after unbinding.
        target.backLl = null;
        target.titleTv = null;
        target.addTv = null;
        target.etName = null;
        target.etPhone = null;
        target.tv1 = null;
        target.tvAddress = null;
        target.tv_num = null;
        target.rl_adress = null;
        target.suggestionEt = null;
        target.switchBtn = null;
        target.tvDelAdress = null;
    }
}
