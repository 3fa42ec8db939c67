/*
 * Connects eight view fields of a ChangeDoorPswActivity to the views in source and routes their
 * events to the activity. Besides the plain field lookups, it adds a TextWatcher to sms_et that
 * forwards each afterTextChanged to onSmsChanged. It also adds a click listener to both
 * get_sms_code_bt and login_bt, and both call the same onViewClicked, which tells them apart by
 * view id. unbind nulls the fields only.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class ChangeDoorPswActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.ChangeDoorPswActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.navBar = ((NavBar)finder.castView((View)finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'"), R.id.nav_bar, "field 'navBar'"));
    target.tvOrign = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_orign, "field 'tvOrign'"), R.id.tv_orign, "field 'tvOrign'"));
    target.tvNew = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_new, "field 'tvNew'"), R.id.tv_new, "field 'tvNew'"));
    target.smsTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sms_tv, "field 'smsTv'"), R.id.sms_tv, "field 'smsTv'"));
    // The view is looked up once and used twice: it becomes the smsEt field and it is the source
    // of text events. The cast to TextView works because EditText extends TextView.
    View view = (View)finder.findRequiredView(source, R.id.sms_et, "field 'smsEt' and method 'onSmsChanged'");
    target.smsEt = ((EditText)finder.castView(view, R.id.sms_et, "field 'smsEt'"));
    ((TextView)view).addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable s)
      {
        // Only the after-change callback is forwarded, so onSmsChanged runs once per edit with the
        // final text.
        target.onSmsChanged(s);
      }
      
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}
    });
    // The reused view variable now holds the code button, so the listener below is set on that
    // button and not on sms_et.
    view = (View)finder.findRequiredView(source, R.id.get_sms_code_bt, "field 'getSmsCodeBt' and method 'onViewClicked'");
    target.getSmsCodeBt = ((Button)finder.castView(view, R.id.get_sms_code_bt, "field 'getSmsCodeBt'"));
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // reset posted after the previous click, so a quick double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.smsRl = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.sms_rl, "field 'smsRl'"), R.id.sms_rl, "field 'smsRl'"));
    view = (View)finder.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'");
    target.loginBt = ((Button)finder.castView(view, R.id.login_bt, "field 'loginBt'"));
    // This listener is a separate instance from the one on the code button, but it calls the same
    // onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }
  
  @Override
  public void unbind(T target)
  {
    target.navBar = null;
    target.tvOrign = null;
    target.tvNew = null;
    target.smsTv = null;
    target.smsEt = null;
    target.getSmsCodeBt = null;
    target.smsRl = null;
    target.loginBt = null;
  }
}
