/*
 * Finds each view of the real-name confirmation layout, casts it to its field type and stores it
 * on the target activity, and unbind nulls the same fields. No click listeners are attached here;
 * the activity sets the confirm button's listener itself.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class RealIdinfoActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.RealIdinfoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is missing from the
        // layout, and castView fails the same way on a type mismatch, so each id must exist with a
        // compatible view type.
        View view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = (View) finder.findRequiredView(source, R.id.ll_hezurentitle, "field 'llHezurentitle'");
        target.llHezurentitle = (LinearLayout) finder.castView(view, R.id.ll_hezurentitle, "field 'llHezurentitle'");
        view = (View) finder.findRequiredView(source, R.id.hezuren_ll, "field 'hezurenLl'");
        target.hezurenLl = (RelativeLayout) finder.castView(view, R.id.hezuren_ll, "field 'hezurenLl'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.ll_line, "field 'llLine'");
        target.llLine = (LinearLayout) finder.castView(view, R.id.ll_line, "field 'llLine'");
        view = (View) finder.findRequiredView(source, R.id.notice_iv, "field 'noticeIv'");
        // noticeIv is bound as a TextView, so the view with this id must be a TextView or a
        // subclass of it.
        target.noticeIv = (TextView) finder.castView(view, R.id.notice_iv, "field 'noticeIv'");
        view = (View) finder.findRequiredView(source, R.id.shiming_ll, "field 'shimingLl'");
        target.shimingLl = (RelativeLayout) finder.castView(view, R.id.shiming_ll, "field 'shimingLl'");
        view = (View) finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
        // name_tv is bound as an EditText. The activity relies on this for setSelection and for
        // letting the user edit the loaded name.
        target.nameTv = (EditText) finder.castView(view, R.id.name_tv, "field 'nameTv'");
        view = (View) finder.findRequiredView(source, R.id.sex_tv, "field 'sexTv'");
        target.sexTv = (TextView) finder.castView(view, R.id.sex_tv, "field 'sexTv'");
        view = (View) finder.findRequiredView(source, R.id.id_num_tv, "field 'idNumTv'");
        target.idNumTv = (TextView) finder.castView(view, R.id.id_num_tv, "field 'idNumTv'");
        view = (View) finder.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt'");
        target.confirmBt = (Button) finder.castView(view, R.id.confirm_bt, "field 'confirmBt'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind, so the activity no longer references its views after
        // unbind.
        target.navBar = null;
        target.llHezurentitle = null;
        target.hezurenLl = null;
        target.tvName = null;
        target.llLine = null;
        target.noticeIv = null;
        target.shimingLl = null;
        target.nameTv = null;
        target.sexTv = null;
        target.idNumTv = null;
        target.confirmBt = null;
    }
}
