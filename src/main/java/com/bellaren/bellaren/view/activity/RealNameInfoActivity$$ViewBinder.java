/*
 * Connects RealNameInfoActivity's view fields and handlers to the inflated layout. bind looks up
 * each required view by id from source through the Finder and casts it into the matching field of
 * target. The two auth buttons get debounced click listeners that call onViewClicked. The name and
 * ID-card text views get TextWatchers that forward only afterTextChanged. unbind clears every
 * field that bind set, so the activity must not touch these views after unbinding.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class RealNameInfoActivity$$ViewBinder<T extends RealNameInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final because the anonymous listeners below capture target. Each
   * findRequiredView call fails with an exception naming the field when its id is missing, so
   * every id used here must exist in the activity's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The single view variable is reused for every lookup, so the click listener has to be
    // attached here, before the next findRequiredView overwrites it.
    view = finder.findRequiredView(source, R.id.btn_bank_card_auth, "field 'btnBankCardAuth' and method 'onViewClicked'");
    target.btnBankCardAuth = finder.castView(view, R.id.btn_bank_card_auth, "field 'btnBankCardAuth'");
    // Both auth buttons share one handler, and onViewClicked tells them apart by view id. The
    // debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_face_auth, "field 'btnFaceAuth' and method 'onViewClicked'");
    target.btnFaceAuth = finder.castView(view, R.id.btn_face_auth, "field 'btnFaceAuth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront'");
    target.ivCardFront = finder.castView(view, R.id.iv_card_front, "field 'ivCardFront'");
    view = finder.findRequiredView(source, R.id.iv_back_card, "field 'ivBackCard'");
    target.ivBackCard = finder.castView(view, R.id.iv_back_card, "field 'ivBackCard'");
    view = finder.findRequiredView(source, R.id.name_et, "field 'nameEt' and method 'onNameChanged'");
    target.nameEt = finder.castView(view, R.id.name_et, "field 'nameEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
        target.onNameChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sex_tv, "field 'sexTv'");
    target.sexTv = finder.castView(view, R.id.sex_tv, "field 'sexTv'");
    view = finder.findRequiredView(source, R.id.idcard_et, "field 'idcardEt' and method 'onIdChanged'");
    target.idcardEt = finder.castView(view, R.id.idcard_et, "field 'idcardEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
        target.onIdChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.date_tv, "field 'dateTv'");
    // fl is the container that the activity later covers with its loading skeleton.
    view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
    target.fl = finder.castView(view, R.id.fl, "field 'fl'");
    view = finder.findRequiredView(source, R.id.hezuren_ll, "field 'hezurenLl'");
    target.hezurenLl = finder.castView(view, R.id.hezuren_ll, "field 'hezurenLl'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_line, "field 'llLine'");
    target.llLine = finder.castView(view, R.id.ll_line, "field 'llLine'");
    view = finder.findRequiredView(source, R.id.notice_iv, "field 'noticeIv'");
    target.noticeIv = finder.castView(view, R.id.notice_iv, "field 'noticeIv'");
    view = finder.findRequiredView(source, R.id.realname_ll, "field 'realnameLl'");
    target.realnameLl = finder.castView(view, R.id.realname_ll, "field 'realnameLl'");
  }

  /**
   * Nulls all fifteen fields that bind assigned. The listeners attached in bind remain on the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.btnBankCardAuth = null;
    target.btnFaceAuth = null;
    target.ivCardFront = null;
    target.ivBackCard = null;
    target.nameEt = null;
    target.sexTv = null;
    target.idcardEt = null;
    target.dateTv = null;
    target.fl = null;
    target.hezurenLl = null;
    target.tvName = null;
    target.llLine = null;
    target.noticeIv = null;
    target.realnameLl = null;
  }
}
