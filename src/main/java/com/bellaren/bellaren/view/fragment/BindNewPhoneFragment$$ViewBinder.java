/*
 * Connects BindNewPhoneFragment's annotated fields to the views in its inflated layout, and
 * releases them again. bind looks up each of the five ids in source through the finder. If a view
 * is absent, the lookup fails with the quoted field description; otherwise the view is cast into
 * the matching target field. unbind sets the same five fields back to null. The fragment's
 * ButterKnife.bind and ButterKnife.unbind calls drive these two methods.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class BindNewPhoneFragment$$ViewBinder<T extends BindNewPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.sms_et, "field 'smsEt'");
    target.smsEt = finder.castView(view, R.id.sms_et, "field 'smsEt'");
    view = finder.findRequiredView(source, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
    target.getSmsCodeBt = finder.castView(view, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
    view = finder.findRequiredView(source, R.id.sms_rl, "field 'sms_rl'");
    target.sms_rl = finder.castView(view, R.id.sms_rl, "field 'sms_rl'");
    view = finder.findRequiredView(source, R.id.confrim_bt, "field 'confrimBt'");
    target.confrimBt = finder.castView(view, R.id.confrim_bt, "field 'confrimBt'");
  }

  @Override
  public void unbind(T target) {
    // Reached from onDestroyView, so the fragment holds no view references once its view tree is
    // gone.
    target.phoneEt = null;
    target.smsEt = null;
    target.getSmsCodeBt = null;
    target.sms_rl = null;
    target.confrimBt = null;
  }
}
