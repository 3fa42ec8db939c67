/*
 * Connects the layout's views to the activity's fields and click handling. bind looks up each view
 * by resource id in source through the finder, casts it into the matching activity field, and
 * gives three of them (the SMS-code button, the bind button and the card-type row) click listeners
 * that forward to the activity's onClick. unbind clears every field that bind set, so bind must
 * run before the fields are used and unbind after the views are gone.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * Automatic binder
 */
public class OwnerBindActivity$$ViewBinder<T extends OwnerBindActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;

        //  --------------
        //  Simple fields
        //  --------------

        view = finder.findRequiredView(source, R.id.tv_card_name, "field 'tvCardName'");
        target.tvCardName = finder.castView(view, R.id.tv_card_name, "field 'tvCardName'");

        view = finder.findRequiredView(source, R.id.zheng_et, "field 'zhengEt'");
        target.zhengEt = finder.castView(view, R.id.zheng_et, "field 'zhengEt'");

        view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
        target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");

        view = finder.findRequiredView(source, R.id.code_et, "field 'codeEt'");
        target.codeEt = finder.castView(view, R.id.code_et, "field 'codeEt'");

        // The message names both the field and the method, so a missing view reports that the
        // click binding is lost too.
        view = finder.findRequiredView(source, R.id.tv_sms_code, "field 'tvSmsCode' and method 'onClick'");
        target.tvSmsCode = finder.castView(view, R.id.tv_sms_code, "field 'tvSmsCode'");
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so one tap on the SMS-code button starts only one countdown and one send
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClick'");
        target.tvBind = finder.castView(view, R.id.tv_bind, "field 'tvBind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_card_type, "field 'llCardType' and method 'onClick'");
        target.llCardType = finder.castView(view, R.id.ll_card_type, "field 'llCardType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    }

    /**
     * This clears the same eight fields that bind set, so the activity no longer keeps references
     * to its views.
     */
    @Override
    public void unbind(T target) {

        target.tvCardName = null;
        target.zhengEt = null;
        target.phoneEt = null;
        target.codeEt = null;
        target.tvSmsCode = null;
        target.tvBind = null;
        target.llCardType = null;
        target.navBar = null;
    }
}
