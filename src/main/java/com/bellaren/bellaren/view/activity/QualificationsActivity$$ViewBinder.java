/*
 * Binds the thirteen view fields of QualificationsActivity to the views found in source by
 * resource id, and clears them again. bind looks up each view and casts it to the field's declared
 * type. unbind sets each of those same fields back to null, so the activity stops holding the
 * views.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * Generic on T so one binder serves QualificationsActivity and any subclass of it. It writes the
 * target's fields directly, so those fields must stay visible from this package.
 */
public class QualificationsActivity$$ViewBinder<T extends QualificationsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One View variable is reused for every lookup. Each pair of lines first requires the id to
    // exist, then casts the view to the field type. The quoted field name is the text ButterKnife
    // puts in the error when either step fails.
    View view;
    view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = (View) finder.findRequiredView(source, R.id.step_ll, "field 'stepLl'");
    target.stepLl = (LinearLayout) finder.castView(view, R.id.step_ll, "field 'stepLl'");
    view = (View) finder.findRequiredView(source, R.id.career_tv, "field 'careerTv'");
    target.careerTv = (TextView) finder.castView(view, R.id.career_tv, "field 'careerTv'");
    view = (View) finder.findRequiredView(source, R.id.career_ll, "field 'careerLl'");
    target.careerLl = (LinearLayout) finder.castView(view, R.id.career_ll, "field 'careerLl'");
    view = (View) finder.findRequiredView(source, R.id.company_et, "field 'companyEt'");
    target.companyEt = (EditText) finder.castView(view, R.id.company_et, "field 'companyEt'");
    view = (View) finder.findRequiredView(source, R.id.company_address_tv, "field 'companyAddressTv'");
    // The company_address_tv view is cast to EditText to match the field type, so the layout must
    // use an editable view for this id.
    target.companyAddressTv = (EditText) finder.castView(view, R.id.company_address_tv, "field 'companyAddressTv'");
    view = (View) finder.findRequiredView(source, R.id.emergency_contact_name_et, "field 'emergencyContactNameEt'");
    target.emergencyContactNameEt = (EditText) finder.castView(view, R.id.emergency_contact_name_et, "field 'emergencyContactNameEt'");
    view = (View) finder.findRequiredView(source, R.id.emergency_contact_phone_et, "field 'emergencyContactPhoneEt'");
    target.emergencyContactPhoneEt = (EditText) finder.castView(view, R.id.emergency_contact_phone_et, "field 'emergencyContactPhoneEt'");
    view = (View) finder.findRequiredView(source, R.id.emergency_contact_relation_tv, "field 'emergencyContactRelationTv'");
    target.emergencyContactRelationTv = (TextView) finder.castView(view, R.id.emergency_contact_relation_tv, "field 'emergencyContactRelationTv'");
    view = (View) finder.findRequiredView(source, R.id.emergency_contact_relation_ll, "field 'emergencyContactRelationLl'");
    target.emergencyContactRelationLl = (LinearLayout) finder.castView(view, R.id.emergency_contact_relation_ll, "field 'emergencyContactRelationLl'");
    view = (View) finder.findRequiredView(source, R.id.renzheng_bt, "field 'renzhengBt'");
    target.renzhengBt = (Button) finder.castView(view, R.id.renzheng_bt, "field 'renzhengBt'");
    view = (View) finder.findRequiredView(source, R.id.xueli_tv, "field 'xueli_tv'");
    target.xueli_tv = (TextView) finder.castView(view, R.id.xueli_tv, "field 'xueli_tv'");
    view = (View) finder.findRequiredView(source, R.id.xueli_ll, "field 'xueli_ll'");
    target.xueli_ll = (LinearLayout) finder.castView(view, R.id.xueli_ll, "field 'xueli_ll'");
  }

  @Override
  public void unbind(T target) {
    // Must mirror bind: every field assigned there is nulled here, so a field added to bind also
    // needs a line here.
    target.navBar = null;
    target.stepLl = null;
    target.careerTv = null;
    target.careerLl = null;
    target.companyEt = null;
    target.companyAddressTv = null;
    target.emergencyContactNameEt = null;
    target.emergencyContactPhoneEt = null;
    target.emergencyContactRelationTv = null;
    target.emergencyContactRelationLl = null;
    target.renzhengBt = null;
    target.xueli_tv = null;
    target.xueli_ll = null;
  }
}
