/*
 * Puts the views of WebViewActivity's layout into its fields and clears them again. bind finds
 * each id in the source, fails if that id is absent, casts the view to the field's type and stores
 * it. unbind sets the same eleven fields back to null.
 */
package com.bellaren.bellaren.view.oldbase;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

/**
 * The type bound T accepts WebViewActivity or any subclass of it, so one binder serves both. The
 * activity fields it writes must stay non-private, because they are assigned directly here.
 */
public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each pair of calls first finds the view by id and then casts it. findRequiredView throws if
     * the id is missing from the view tree, and the quoted field name appears only in those error
     * messages. This must run after setContentView, because source is the tree that is searched.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
        target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
        view = (View) finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
        target.progressBar1 = (ProgressBar) finder.castView(view, R.id.progressBar1, "field 'progressBar1'");
        view = (View) finder.findRequiredView(source, R.id.root_ll, "field 'root_ll'");
        target.root_ll = (LinearLayout) finder.castView(view, R.id.root_ll, "field 'root_ll'");
        view = (View) finder.findRequiredView(source, R.id.headlayout, "field 'headlayout'");
        target.headlayout = (RelativeLayout) finder.castView(view, R.id.headlayout, "field 'headlayout'");
        view = (View) finder.findRequiredView(source, R.id.share_iv, "field 'share_iv'");
        target.share_iv = (ImageView) finder.castView(view, R.id.share_iv, "field 'share_iv'");
        view = (View) finder.findRequiredView(source, R.id.iv_btn_rencai, "field 'ivBtnRencai'");
        target.ivBtnRencai = (ImageView) finder.castView(view, R.id.iv_btn_rencai, "field 'ivBtnRencai'");
        view = (View) finder.findRequiredView(source, R.id.btn_type_room, "field 'btnTypeRoom'");
        target.btnTypeRoom = (Button) finder.castView(view, R.id.btn_type_room, "field 'btnTypeRoom'");
        view = (View) finder.findRequiredView(source, R.id.ll_room_bottom, "field 'llRoomBottom'");
        target.llRoomBottom = (LinearLayout) finder.castView(view, R.id.ll_room_bottom, "field 'llRoomBottom'");
        view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
    }

    /**
     * Clears every reference that bind set, so the activity no longer holds the views once it is
     * unbound. A field added to bind must also be added here.
     */
    @Override
    public void unbind(T target) {
        target.backLl = null;
        target.titleTv = null;
        target.webView = null;
        target.progressBar1 = null;
        target.root_ll = null;
        target.headlayout = null;
        target.share_iv = null;
        target.ivBtnRencai = null;
        target.btnTypeRoom = null;
        target.llRoomBottom = null;
        target.tvArea = null;
    }
}
