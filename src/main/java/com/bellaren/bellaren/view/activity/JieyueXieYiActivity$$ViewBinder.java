/*
 * Connects JieyueXieYiActivity's thirteen annotated fields to views in its layout, and clears them
 * on unbind. Typed fields get the looked-up view cast to their type. The four step index fields
 * are declared as plain View and take the lookup result directly.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class JieyueXieYiActivity$$ViewBinder<T extends JieyueXieYiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if any of these ids is missing from source, findRequiredView fails
   * with the quoted field description, so the layout must keep all thirteen ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.step1_tv, "field 'step1Tv'");
    target.step1Tv = finder.castView(view, R.id.step1_tv, "field 'step1Tv'");
    view = finder.findRequiredView(source, R.id.step1_index, "field 'step1Index'");
    // No cast is needed because step1Index, like the other three index fields, is declared as
    // View.
    target.step1Index = view;
    view = finder.findRequiredView(source, R.id.step2_index, "field 'step2Index'");
    target.step2Index = view;
    view = finder.findRequiredView(source, R.id.step3_index, "field 'step3Index'");
    target.step3Index = view;
    view = finder.findRequiredView(source, R.id.step4_index, "field 'step4Index'");
    target.step4Index = view;
    view = finder.findRequiredView(source, R.id.step_ll, "field 'stepLl'");
    target.stepLl = finder.castView(view, R.id.step_ll, "field 'stepLl'");
    // webview is cast to the WebView type the activity imports, so the layout must use that class
    // for this id.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");
    view = finder.findRequiredView(source, R.id.radioButton_ll, "field 'radioButtonLl'");
    target.radioButtonLl = finder.castView(view, R.id.radioButton_ll, "field 'radioButtonLl'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn'");
    target.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
    view = finder.findRequiredView(source, R.id.tv_title_type, "field 'tvTitleType'");
    target.tvTitleType = finder.castView(view, R.id.tv_title_type, "field 'tvTitleType'");
  }

  /**
   * Releases the activity's view references; each field bound above must also be cleared here so
   * none outlives the unbind.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.step1Tv = null;
    target.step1Index = null;
    target.step2Index = null;
    target.step3Index = null;
    target.step4Index = null;
    target.stepLl = null;
    target.webview = null;
    target.radioButton = null;
    target.radioButtonLl = null;
    target.nextBtn = null;
    target.tvTitleType = null;
  }
}
