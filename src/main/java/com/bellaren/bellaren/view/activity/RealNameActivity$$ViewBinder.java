/*
 * Binds the views of the real-name screen to the matching fields of a RealNameActivity and wires
 * three of them to its click handler. bind looks up each view by id in the source, casts it to the
 * field's type and stores it on the target. For the next-step button and the two card-side frames
 * it also installs a debouncing listener that forwards to onViewClicked. unbind sets every field
 * that bind filled back to null.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

// Generated code from Butter Knife. Do not modify!
public class RealNameActivity$$ViewBinder<T extends RealNameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout missing any of these ids fails here
   * rather than leaving a null field that crashes later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront'");
    target.ivCardFront = finder.castView(view, R.id.iv_card_front, "field 'ivCardFront'");
    view = finder.findRequiredView(source, R.id.iv_back_card, "field 'ivBackCard'");
    target.ivBackCard = finder.castView(view, R.id.iv_back_card, "field 'ivBackCard'");
    // The description names both the field and the click method, so a lookup failure reports every
    // member that depends on this id.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not open the photo picker or the next screen twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Tapping the front-side frame reaches the same handler as the next button; onViewClicked
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.face_fl, "field 'faceFl' and method 'onViewClicked'");
    target.faceFl = finder.castView(view, R.id.face_fl, "field 'faceFl'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.face_rl, "field 'faceRl'");
    target.faceRl = finder.castView(view, R.id.face_rl, "field 'faceRl'");
    view = finder.findRequiredView(source, R.id.back_fl, "field 'backFl' and method 'onViewClicked'");
    target.backFl = finder.castView(view, R.id.back_fl, "field 'backFl'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.back_rl, "field 'backRl'");
    target.backRl = finder.castView(view, R.id.back_rl, "field 'backRl'");
    view = finder.findRequiredView(source, R.id.front_bg, "field 'frontBg'");
    // No cast is needed because frontBg is declared as a plain View, and the same holds for backBg
    // below.
    target.frontBg = view;
    view = finder.findRequiredView(source, R.id.back_bg, "field 'backBg'");
    target.backBg = view;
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
   * Clearing the fields drops the target's references to views from the bound layout, so the views
   * are not used after unbinding.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.ivCardFront = null;
    target.ivBackCard = null;
    target.btnNext = null;
    target.faceFl = null;
    target.faceRl = null;
    target.backFl = null;
    target.backRl = null;
    target.frontBg = null;
    target.backBg = null;
    target.hezurenLl = null;
    target.tvName = null;
    target.llLine = null;
    target.noticeIv = null;
    target.realnameLl = null;
  }
}
