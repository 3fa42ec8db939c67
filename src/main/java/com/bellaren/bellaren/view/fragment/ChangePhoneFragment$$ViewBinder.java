/*
 * Connects ChangePhoneFragment's four annotated fields to their views. bind finds each required id
 * in source, fails with the quoted description if one is absent, and casts the view into its
 * target field; unbind clears the same four fields to null. The fragment calls these through
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class ChangePhoneFragment$$ViewBinder<T extends ChangePhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_num_et, "field 'id_num_et'");
    target.id_num_et = finder.castView(view, R.id.id_num_et, "field 'id_num_et'");
    view = finder.findRequiredView(source, R.id.sms_et, "field 'smsEt'");
    target.smsEt = finder.castView(view, R.id.sms_et, "field 'smsEt'");
    view = finder.findRequiredView(source, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
    target.getSmsCodeBt = finder.castView(view, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
    view = finder.findRequiredView(source, R.id.confrim_bt, "field 'confrimBt'");
    target.confrimBt = finder.castView(view, R.id.confrim_bt, "field 'confrimBt'");
  }

  @Override
  public void unbind(T target) {
    target.id_num_et = null;
    target.smsEt = null;
    target.getSmsCodeBt = null;
    target.confrimBt = null;
  }
}
