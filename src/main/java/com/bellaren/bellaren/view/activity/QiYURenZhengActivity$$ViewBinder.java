/*
 * Binds the views of the authentication form's layout into the activity's fields, and clears them
 * again. bind looks up each id in the source with the finder and casts the view to the type of the
 * matching field. unbind sets the same seventeen fields to null. The two methods have to stay in
 * step, so a field added to one belongs in the other.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

/**
 * The generic bound T lets the generated code assign the activity's package-private fields
 * directly, which works only because this class sits in the same package.
 */
public class QiYURenZhengActivity$$ViewBinder<T extends QiYURenZhengActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup; only the cast result is stored in the target
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.what_tv, "field 'whatTv'");
    target.whatTv = finder.castView(view, R.id.what_tv, "field 'whatTv'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_line, "field 'llLine'");
    target.llLine = finder.castView(view, R.id.ll_line, "field 'llLine'");
    view = finder.findRequiredView(source, R.id.notice_iv, "field 'noticeIv'");
    target.noticeIv = finder.castView(view, R.id.notice_iv, "field 'noticeIv'");
    view = finder.findRequiredView(source, R.id.shiming_ll, "field 'shimingLl'");
    target.shimingLl = finder.castView(view, R.id.shiming_ll, "field 'shimingLl'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.ll_adress, "field 'llAdress'");
    target.llAdress = finder.castView(view, R.id.ll_adress, "field 'llAdress'");
    view = finder.findRequiredView(source, R.id.compny_tv, "field 'compnyTv'");
    target.compnyTv = finder.castView(view, R.id.compny_tv, "field 'compnyTv'");
    view = finder.findRequiredView(source, R.id.ll_compny, "field 'llCompny'");
    target.llCompny = finder.castView(view, R.id.ll_compny, "field 'llCompny'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.ll_code, "field 'llCode'");
    target.llCode = finder.castView(view, R.id.ll_code, "field 'llCode'");
    view = finder.findRequiredView(source, R.id.iv_card, "field 'ivCard'");
    target.ivCard = finder.castView(view, R.id.iv_card, "field 'ivCard'");
    view = finder.findRequiredView(source, R.id.rl_card, "field 'rlCard'");
    target.rlCard = finder.castView(view, R.id.rl_card, "field 'rlCard'");
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
  }

  @Override
  public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.whatTv = null;
    target.tvName = null;
    target.llLine = null;
    target.noticeIv = null;
    target.shimingLl = null;
    target.etName = null;
    target.addressTv = null;
    target.llAdress = null;
    target.compnyTv = null;
    target.llCompny = null;
    target.etCode = null;
    target.llCode = null;
    target.ivCard = null;
    target.rlCard = null;
    target.submitBt = null;
  }
}
