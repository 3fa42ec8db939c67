/*
 * Connects a QualificationFragment to its layout. bind finds fourteen views by id and stores each
 * in the matching field of the target. It then adds listeners: taps on the career, relationship
 * and education rows go to target.onViewClicked, and edits to the four text inputs go to the
 * target's matching change handler. unbind undoes only the field assignments. bind has to run once
 * the layout exists and before the fragment reads those fields or expects any callback.
 */
package com.bellaren.bellaren.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class QualificationFragment$$ViewBinder<T extends QualificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each listener must therefore be attached right
    // after its own findRequiredView, before the next lookup overwrites view.
    View view;
    // findRequiredView fails instead of returning null when the id is not in the layout. The
    // string names the field for that failure message.
    view = finder.findRequiredView(source, R.id.tv_career, "field 'tvCareer'");
    target.tvCareer = finder.castView(view, R.id.tv_career, "field 'tvCareer'");
    // The description names both the field and the method, because this view feeds the field and
    // the click handler.
    view = finder.findRequiredView(source, R.id.ll_career, "field 'llCareer' and method 'onViewClicked'");
    target.llCareer = finder.castView(view, R.id.ll_career, "field 'llCareer'");
    // The debouncing listener filters rapid repeat clicks, so a fast double tap on the row gives a
    // single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable rows share this one handler, which tells them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName' and method 'onCompanyNameChanged'");
    target.etCompanyName = finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // This runs on every change to the text, including setText calls made by the fragment
        // itself.
        target.onCompanyNameChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_company_name, "field 'llCompanyName'");
    target.llCompanyName = finder.castView(view, R.id.ll_company_name, "field 'llCompanyName'");
    view = finder.findRequiredView(source, R.id.et_company_address, "field 'etCompanyAddress' and method 'onCompanyAddressChanged'");
    target.etCompanyAddress = finder.castView(view, R.id.et_company_address, "field 'etCompanyAddress'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onCompanyAddressChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_company_address, "field 'llCompanyAddress'");
    target.llCompanyAddress = finder.castView(view, R.id.ll_company_address, "field 'llCompanyAddress'");
    view = finder.findRequiredView(source, R.id.et_contact_name, "field 'etContactName' and method 'onContactNameChanged'");
    target.etContactName = finder.castView(view, R.id.et_contact_name, "field 'etContactName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onContactNameChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact_name, "field 'llContactName'");
    target.llContactName = finder.castView(view, R.id.ll_contact_name, "field 'llContactName'");
    view = finder.findRequiredView(source, R.id.et_contact_phone, "field 'etContactPhone' and method 'onContactPhoneChanged'");
    target.etContactPhone = finder.castView(view, R.id.et_contact_phone, "field 'etContactPhone'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onContactPhoneChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact_phone, "field 'llContactPhone'");
    target.llContactPhone = finder.castView(view, R.id.ll_contact_phone, "field 'llContactPhone'");
    view = finder.findRequiredView(source, R.id.tv_contact_relationship, "field 'tvContactRelationship'");
    target.tvContactRelationship = finder.castView(view, R.id.tv_contact_relationship, "field 'tvContactRelationship'");
    // The relationship row reuses onViewClicked, so its id must stay among the ids that method
    // switches on.
    view = finder.findRequiredView(source, R.id.ll_company_relation, "field 'llCompanyRelation' and method 'onViewClicked'");
    target.llCompanyRelation = finder.castView(view, R.id.ll_company_relation, "field 'llCompanyRelation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_education, "field 'tvEducation'");
    target.tvEducation = finder.castView(view, R.id.tv_education, "field 'tvEducation'");
    view = finder.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onViewClicked'");
    target.llEducation = finder.castView(view, R.id.ll_education, "field 'llEducation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvCareer = null;
    target.llCareer = null;
    target.etCompanyName = null;
    target.llCompanyName = null;
    target.etCompanyAddress = null;
    target.llCompanyAddress = null;
    target.etContactName = null;
    target.llContactName = null;
    target.etContactPhone = null;
    target.llContactPhone = null;
    target.tvContactRelationship = null;
    target.llCompanyRelation = null;
    target.tvEducation = null;
    target.llEducation = null;
  }
}
