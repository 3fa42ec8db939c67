/*
 * Connects the view fields of AddFixJobActivity to the views of its inflated layout and releases
 * them again. bind looks up each id through the ButterKnife Finder, which reads views from
 * whatever source object it is given, and casts each result to the field's declared type. unbind
 * sets the same fifteen fields back to null, so the activity stops holding the view tree.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.LabelsView;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * T is bounded by the activity, so the binder can assign its package-private fields directly.
 * Those fields must stay non-private and keep the exact names used here.
 */
public class AddFixJobActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.AddFixJobActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single reusable View local holds each lookup before it is cast into its typed field.
        View view;
        // findRequiredView fails bind when the id is absent from the layout, and the quoted text
        // names the field in that error. A layout missing any of these ids therefore stops binding
        // instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = (View) finder.findRequiredView(source, R.id.iv_more1, "field 'ivMore1'");
        target.ivMore1 = (ImageView) finder.castView(view, R.id.iv_more1, "field 'ivMore1'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = (View) finder.findRequiredView(source, R.id.iv_more2, "field 'ivMore2'");
        target.ivMore2 = (ImageView) finder.castView(view, R.id.iv_more2, "field 'ivMore2'");
        view = (View) finder.findRequiredView(source, R.id.tv_house_num, "field 'tvHouseNum'");
        target.tvHouseNum = (TextView) finder.castView(view, R.id.tv_house_num, "field 'tvHouseNum'");
        view = (View) finder.findRequiredView(source, R.id.labels, "field 'labels'");
        target.labels = (LabelsView) finder.castView(view, R.id.labels, "field 'labels'");
        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = (EditText) finder.castView(view, R.id.et_content, "field 'etContent'");
        // The field name rv1 does not match the id recycle_view. Renaming either one means
        // updating the id, the field and this description string together.
        view = (View) finder.findRequiredView(source, R.id.recycle_view, "field 'rv1'");
        target.rv1 = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'rv1'");
        view = (View) finder.findRequiredView(source, R.id.iv_more3, "field 'ivMore3'");
        target.ivMore3 = (ImageView) finder.castView(view, R.id.iv_more3, "field 'ivMore3'");
        view = (View) finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
        target.tvData = (TextView) finder.castView(view, R.id.tv_data, "field 'tvData'");
        view = (View) finder.findRequiredView(source, R.id.iv_more4, "field 'ivMore4'");
        target.ivMore4 = (ImageView) finder.castView(view, R.id.iv_more4, "field 'ivMore4'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.et_uname, "field 'etUname'");
        target.etUname = (EditText) finder.castView(view, R.id.et_uname, "field 'etUname'");
        view = (View) finder.findRequiredView(source, R.id.et_uphone, "field 'etUphone'");
        target.etUphone = (EditText) finder.castView(view, R.id.et_uphone, "field 'etUphone'");
        view = (View) finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit'");
        target.btSubmit = (Button) finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
    }

    /**
     * Clearing every field bound above lets the views be collected once the binding is released.
     * Any later use of these fields in the activity sees null.
     */
    @Override
    public void unbind(T target) {
        target.navBar = null;
        target.ivMore1 = null;
        target.tvAddress = null;
        target.ivMore2 = null;
        target.tvHouseNum = null;
        target.labels = null;
        target.etContent = null;
        target.rv1 = null;
        target.ivMore3 = null;
        target.tvData = null;
        target.ivMore4 = null;
        target.tvTime = null;
        target.etUname = null;
        target.etUphone = null;
        target.btSubmit = null;
    }
}
