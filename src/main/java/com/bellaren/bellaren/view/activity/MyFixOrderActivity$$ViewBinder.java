/*
 * Connects each view field of MyFixOrderActivity to the view with the matching resource id under
 * the given source, and clears those fields again. bind looks up every id with findRequiredView,
 * which in ButterKnife throws an exception naming the field when the id is absent. castView then
 * casts the found view to the field's declared type and reports the same description if the cast
 * fails. unbind sets the same 23 fields back to null, so a field added to one method must also be
 * added to the other.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

/**
 * The type bound T lets the same binder serve MyFixOrderActivity or any subclass. It writes the
 * activity's package-private fields directly, which works only because this binder sits in the
 * same package.
 */
public class MyFixOrderActivity$$ViewBinder<T extends MyFixOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, and finder decides how ids are looked up in it. The
   * first missing or mismatched id throws, so binding stops there and every field after it stays
   * unset.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for every lookup; it only carries the found view from
    // findRequiredView to castView.
    View view;
    // The quoted description is used only in error messages; for example, a layout without back_ll
    // makes binding fail with a message naming field 'backLl'.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    // castView's result type is inferred from the assigned field, here LinearLayout. A view of
    // another class under back_ll fails at this cast rather than later inside the activity.
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_ordernumber, "field 'tvOrdernumber'");
    target.tvOrdernumber = finder.castView(view, R.id.tv_ordernumber, "field 'tvOrdernumber'");
    view = finder.findRequiredView(source, R.id.tv_cidtypename, "field 'tvCidtypename'");
    target.tvCidtypename = finder.castView(view, R.id.tv_cidtypename, "field 'tvCidtypename'");
    view = finder.findRequiredView(source, R.id.tv_typename, "field 'tvTypename'");
    target.tvTypename = finder.castView(view, R.id.tv_typename, "field 'tvTypename'");
    view = finder.findRequiredView(source, R.id.tv_renterName, "field 'tvRenterName'");
    target.tvRenterName = finder.castView(view, R.id.tv_renterName, "field 'tvRenterName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_bedRoomNum, "field 'tvBedRoomNum'");
    target.tvBedRoomNum = finder.castView(view, R.id.tv_bedRoomNum, "field 'tvBedRoomNum'");
    view = finder.findRequiredView(source, R.id.tvld, "field 'tvld'");
    target.tvld = finder.castView(view, R.id.tvld, "field 'tvld'");
    view = finder.findRequiredView(source, R.id.tv_telegram, "field 'tvTelegram'");
    target.tvTelegram = finder.castView(view, R.id.tv_telegram, "field 'tvTelegram'");
    view = finder.findRequiredView(source, R.id.tv_cidname, "field 'tvCidname'");
    target.tvCidname = finder.castView(view, R.id.tv_cidname, "field 'tvCidname'");
    view = finder.findRequiredView(source, R.id.tv_cidphone, "field 'tvCidphone'");
    target.tvCidphone = finder.castView(view, R.id.tv_cidphone, "field 'tvCidphone'");
    view = finder.findRequiredView(source, R.id.tv_lable, "field 'tvLable'");
    target.tvLable = finder.castView(view, R.id.tv_lable, "field 'tvLable'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // Apart from backLl, rv is the only field that is not a TextView, so this cast checks that the
    // rv id refers to a RecyclerView.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_yu_data, "field 'tvYuData'");
    target.tvYuData = finder.castView(view, R.id.tv_yu_data, "field 'tvYuData'");
    view = finder.findRequiredView(source, R.id.tv_yu_time, "field 'tvYuTime'");
    target.tvYuTime = finder.castView(view, R.id.tv_yu_time, "field 'tvYuTime'");
    view = finder.findRequiredView(source, R.id.tv_acceptordertime, "field 'tvAcceptordertime'");
    target.tvAcceptordertime = finder.castView(view, R.id.tv_acceptordertime, "field 'tvAcceptordertime'");
    view = finder.findRequiredView(source, R.id.tv_engineerAcceptTime, "field 'tvEngineerAcceptTime'");
    target.tvEngineerAcceptTime = finder.castView(view, R.id.tv_engineerAcceptTime, "field 'tvEngineerAcceptTime'");
    view = finder.findRequiredView(source, R.id.tv_engineer, "field 'tvEngineer'");
    target.tvEngineer = finder.castView(view, R.id.tv_engineer, "field 'tvEngineer'");
    view = finder.findRequiredView(source, R.id.tv_engineer_phone, "field 'tvEngineerPhone'");
    target.tvEngineerPhone = finder.castView(view, R.id.tv_engineer_phone, "field 'tvEngineerPhone'");
    view = finder.findRequiredView(source, R.id.tv_end_type, "field 'tvEndType'");
    target.tvEndType = finder.castView(view, R.id.tv_end_type, "field 'tvEndType'");
    view = finder.findRequiredView(source, R.id.tv_standardcompletedtime, "field 'tvStandardcompletedtime'");
    target.tvStandardcompletedtime = finder.castView(view, R.id.tv_standardcompletedtime, "field 'tvStandardcompletedtime'");
  }

  /**
   * Nulling every field drops the activity's references to its views; any later read of one of
   * these fields sees null.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.tvOrdernumber = null;
    target.tvCidtypename = null;
    target.tvTypename = null;
    target.tvRenterName = null;
    target.tvAddress = null;
    target.tvBedRoomNum = null;
    target.tvld = null;
    target.tvTelegram = null;
    target.tvCidname = null;
    target.tvCidphone = null;
    target.tvLable = null;
    target.tvContent = null;
    target.rv = null;
    target.tvYuData = null;
    target.tvYuTime = null;
    target.tvAcceptordertime = null;
    target.tvEngineerAcceptTime = null;
    target.tvEngineer = null;
    target.tvEngineerPhone = null;
    target.tvEndType = null;
    target.tvStandardcompletedtime = null;
  }
}
