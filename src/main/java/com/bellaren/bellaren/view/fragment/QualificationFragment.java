/*
 * Shows and edits the qualification part of an authentication form: career, company, company
 * address, emergency contact and phone, relationship and education. On init the presenter loads
 * the saved record, and getAuthenticationSuc copies it into the inputs and the three selection
 * codes; getIndustryListSuc turns a flat industry list into a two-level picker. A single
 * OptionsPickerView serves all three choices: each tap loads it with the right list and shows it
 * against the tapped row, and its listener uses that row's id to decide which code to set. Every
 * edit or pick runs checkInput, which switches the host activity's button. getAuthentificationBean
 * packs the current values into a RealnameAuthenticationBean.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmeto.base.BaseFragment;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.QualificationView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.EducationMap;
import com.bellaren.bellaren.moudle.bean.IndustryBean;
import com.bellaren.bellaren.moudle.bean.IndustryInfoBean;
import com.bellaren.bellaren.moudle.bean.RealnameAuthenticationBean;
import com.bellaren.bellaren.presenter.QualificationPresenter;
import com.bellaren.bellaren.view.activity.QualificationActivity;

import java.util.ArrayList;
import java.util.List;

public class QualificationFragment extends BaseFragment<QualificationView, QualificationPresenter> implements QualificationView {
    @Bind(R.id.tv_career)
    TextView tvCareer;
    @Bind(R.id.ll_career)
    LinearLayout llCareer;
    @Bind(R.id.et_company_name)
    EditText etCompanyName;
    @Bind(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @Bind(R.id.et_company_address)
    EditText etCompanyAddress;
    @Bind(R.id.ll_company_address)
    LinearLayout llCompanyAddress;
    @Bind(R.id.et_contact_name)
    EditText etContactName;
    @Bind(R.id.ll_contact_name)
    LinearLayout llContactName;
    @Bind(R.id.et_contact_phone)
    EditText etContactPhone;
    @Bind(R.id.ll_contact_phone)
    LinearLayout llContactPhone;
    @Bind(R.id.tv_contact_relationship)
    TextView tvContactRelationship;
    @Bind(R.id.ll_company_relation)
    LinearLayout llCompanyRelation;
    @Bind(R.id.tv_education)
    TextView tvEducation;
    @Bind(R.id.ll_education)
    LinearLayout llEducation;

    /**
     * Records which picker a tap asked for (true for education, false for relationship) so
     * getAuthenticationSuc can open it after a reload. A career tap leaves it unchanged.
     */
    private boolean isEducation;
    /**
     * Set only by getAuthenticationSuc. getAuthentificationBean reads its record id, so that
     * callback must have run first.
     */
    private AuthenticationInfoBean authenticationBean;
    /**
     * checkInput and getAuthentificationBean use the three codes; the matching TextViews only show
     * names. Each code comes either from the loaded record or from a picker choice.
     */
    private String educationCode;
    private String industryCode;
    private String contactCode;
    private String netId;
    private String renterAccountId;
    /**
     * Parallel to educationNameList: index i in one matches index i in the other, so one picker
     * index gives both the label and the code.
     */
    private List<EducationMap> educationalBackgroundMap;
    private List<String> educationNameList;
    /**
     * One picker shared by all three selections. setPicker replaces its data before each show, so
     * whichever row opened it last decides what it lists.
     */
    private OptionsPickerView<String> build;
    private List<EducationMap> contactList;
    private ArrayList<String> contactNameList;
    /**
     * industryBeans is the only place that holds the child ids the picker listener needs, because
     * childList holds only names.
     */
    private ArrayList<IndustryBean> industryBeans;
    private List<String> parentList;
    private List<String> parentIdList;
    private List<List<String>> childList;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qualification;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The picker must exist before any tap or load can call setPicker on it. false asks
        // getAuthenticationSuc only to fill the form, not to open a picker.
        initDialog();
        presenter.getAuthenticationInfo(false);
    }



    private void initDialog() {
        build = new OptionsPickerBuilder(getViewContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // v is the row that was passed to build.show, so its id tells which list
                        // options1 indexes into.
                        switch (v.getId()) {
                            case R.id.ll_education:
                                tvEducation.setText(educationNameList.get(options1));
                                // For example, options1 = 2 shows the third education name and
                                // stores the third entry's dicCode.
                                educationCode = educationalBackgroundMap.get(options1).dicCode;
                                checkInput();
                                break;
                            case R.id.ll_career:
                                // options1 picks the parent and options2 picks the child within
                                // it. parentList, parentIdList, childList and industryBeans share
                                // indices because getIndustryList builds all four in one pass.
                                if (childList.get(options1).isEmpty()) {
                                    tvCareer.setText(parentList.get(options1));
                                    // A parent with no children is itself the choice, so its own
                                    // id becomes the code.
                                    industryCode = parentIdList.get(options1);
                                } else {
                                    // Example: for parent A with children [B, C] and options2 = 1,
                                    // the label becomes "A/C" and industryCode becomes C's id.
                                    tvCareer.setText(parentList.get(options1) + "/" + childList.get(options1).get(options2));
                                    industryCode = industryBeans.get(options1).getIndustryDicSon().get(options2).id;
                                }
                                checkInput();
                                break;
                            case R.id.ll_company_relation:
                                tvContactRelationship.setText(contactNameList.get(options1));
                                contactCode = contactList.get(options1).dicCode;
                                checkInput();
                                break;
                        }
                    }
                })
                .setCancelColor(ContextCompat.getColor(getViewContext(),R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(getViewContext(),R.color.color_F5D338))
                .build();
    }

    @Override
    protected QualificationPresenter createPresenter() {
        return new QualificationPresenter();
    }

    /**
     * Education and relationship open at once if their name list is already built. Otherwise they
     * reload the record with isShow true, and getAuthenticationSuc opens the picker. Career always
     * fetches the industry list again, and getIndustryList opens the picker.
     */
    @OnClick({R.id.ll_education,R.id.ll_career, R.id.ll_company_relation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_education:
                // Set before the branch so that a reload knows which picker to reopen.
                isEducation = true;
                if (educationNameList != null && educationNameList.size() > 0) {
                    build.setPicker(educationNameList);
                    build.show(view);
                } else {
                    presenter.getAuthenticationInfo(true);
                }
                break;
            case R.id.ll_career:
                presenter.getIndustryList();
                break;

            case R.id.ll_company_relation:
                isEducation = false;
                if (contactNameList != null && contactNameList.size() > 0) {
                    build.setPicker(contactNameList);
                    build.show(view);
                } else {
                    presenter.getAuthenticationInfo(true);
                }
                break;
        }
    }

    @OnTextChanged(value = R.id.et_company_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onCompanyNameChanged(Editable editable) {
        checkInput();
    }

    @OnTextChanged(value = R.id.et_company_address, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onCompanyAddressChanged(Editable editable) {
        checkInput();
    }

    @OnTextChanged(value = R.id.et_contact_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onContactNameChanged(Editable editable) {
        checkInput();
    }

    @OnTextChanged(value = R.id.et_contact_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onContactPhoneChanged(Editable editable) {
        checkInput();
    }

    private void checkInput() {
        // All four text fields and all three codes must be non-empty to enable the button; any
        // single gap disables it. TextUtils.isEmpty treats a null code as empty, so a value never
        // loaded or picked counts as missing. The cast requires the host to be a
        // QualificationActivity, or it throws ClassCastException.
        if (TextUtils.isEmpty(etCompanyName.getText().toString()) ||
                TextUtils.isEmpty(etCompanyAddress.getText().toString()) ||
                TextUtils.isEmpty(etContactName.getText().toString()) ||
                TextUtils.isEmpty(etContactPhone.getText().toString())||
                TextUtils.isEmpty(industryCode)||
                TextUtils.isEmpty(educationCode)||
                TextUtils.isEmpty(contactCode)) {
            ((QualificationActivity)getActivity()).setBtEnable(false);
        } else {
            ((QualificationActivity)getActivity()).setBtEnable(true);
        }
    }

    /**获取认证信息
     */
    public RealnameAuthenticationBean getAuthentificationBean() {

        RealnameAuthenticationBean authenticationBean1 = new RealnameAuthenticationBean();
        // Codes come from the last load or pick, not from the displayed text, so a label and its
        // code change together only through the picker listener or getAuthenticationSuc.
        authenticationBean1.industry = "" + industryCode;
        authenticationBean1.companyName = etCompanyName.getText().toString();
        authenticationBean1.companyAddress = etCompanyAddress.getText().toString();
        authenticationBean1.emergencyContact = etContactName.getText().toString();
        authenticationBean1.contactTel = etContactPhone.getText().toString();
        authenticationBean1.contactRelationship = "" + contactCode;
        // authenticationBean is null until getAuthenticationSuc runs, so calling this earlier
        // throws NullPointerException.
        authenticationBean1.id = authenticationBean.realnameAuthentication.id;
        authenticationBean1.educationalBackground = "" + educationCode;

        return authenticationBean1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void getAuthenticationSuc(AuthenticationInfoBean data, boolean isShow) {
        authenticationBean = data;
        netId = String.valueOf(data.realnameAuthentication.id);
        educationalBackgroundMap = authenticationBean.educationalBackgroundMap;
        // The name list is rebuilt only when the response has education entries. Otherwise
        // educationNameList keeps its previous value, which may still be null.
        if (educationalBackgroundMap != null && educationalBackgroundMap.size() > 0) {
            educationNameList = new ArrayList<>();
            for (int i = 0; i < educationalBackgroundMap.size(); i++) {
                educationNameList.add(educationalBackgroundMap.get(i).dicName);
            }
        }
        // The relationship lists are rebuilt locally on every load and do not come from data.
        fakeContactData();

        // Each setText on an EditText fires its watcher and so checkInput, while the codes below
        // still hold their old values. The checkInput at the end, after the codes are restored,
        // gives the state that stands.
        tvEducation.setText(authenticationBean.realnameAuthentication.educationalBackgroundDesc);
        tvCareer.setText(authenticationBean.realnameAuthentication.industryName);
        etCompanyName.setText(authenticationBean.realnameAuthentication.companyName);
        etCompanyAddress.setText(authenticationBean.realnameAuthentication.companyAddress);
        etContactName.setText(authenticationBean.realnameAuthentication.emergencyContact);
        etContactPhone.setText(authenticationBean.realnameAuthentication.contactTel);
        tvContactRelationship.setText(authenticationBean.realnameAuthentication.relationName);
        // Restoring the codes from the saved record lets a form the user leaves unchanged still
        // pass checkInput.
        educationCode = authenticationBean.realnameAuthentication.educationalBackground;
        industryCode = authenticationBean.realnameAuthentication.industry;
        contactCode = authenticationBean.realnameAuthentication.contactRelationship;

        // When isShow is true, the picker for the row recorded in isEducation opens with the
        // freshly built list.
        if (isShow) {
            if (isEducation) {
                build.setPicker(educationNameList);
                build.show(llEducation);
            } else {
                build.setPicker(contactNameList);
                build.show(llCompanyRelation);
            }
        }
        checkInput();
    }

    // Builds the fixed list of contact relationships shown in the picker.
    private void fakeContactData() {
        contactList = new ArrayList<>();
        EducationMap e = new EducationMap();
        e.dicCode = "1";
        e.dicName = "家人";
        EducationMap e2 = new EducationMap();
        e2.dicCode = "2";
        e2.dicName = "朋友";
        EducationMap e3 = new EducationMap();
        e3.dicCode = "3";
        e3.dicName = "同事";
        EducationMap e4 = new EducationMap();
        e4.dicCode = "4";
        e4.dicName = "同学";
        EducationMap e5 = new EducationMap();
        e5.dicCode = "5";
        e5.dicName = "密友";
        EducationMap e6 = new EducationMap();
        e6.dicCode = "6";
        e6.dicName = "其他";
        // List order is picker order, so options1 = 0 selects the entry with code "1", and that
        // code becomes contactCode.
        contactList.add(e);
        contactList.add(e2);
        contactList.add(e3);
        contactList.add(e4);
        contactList.add(e5);
        contactList.add(e6);

        if (contactList != null && contactList.size() > 0) {
            contactNameList = new ArrayList<>();
            for (int i = 0; i < contactList.size(); i++) {
                contactNameList.add(contactList.get(i).dicName);
            }
        }
    }

    @Override
    public void validateCompanySuc(BaseData industryInfoBean) {

    }
    @Override
    public void getIndustryListSuc(List<IndustryInfoBean> data) {
        getIndustryList(data);
    }

    /**
     * Entries with parentId 0 become top-level rows, in input order. For each one the whole list
     * is scanned again for entries whose parentId equals its id, so the work grows with the square
     * of the list size. Example: A(id 1, parent 0), B(id 2, parent 1), C(id 3, parent 0) give
     * parentList [A, C], parentIdList ["1", "3"] and childList [[B], []]. An entry whose parent is
     * not top-level appears in neither column.
     */
    private void getIndustryList(List<IndustryInfoBean> data) {
        // All four lists are replaced on each call, so a repeated career tap starts fresh and does
        // not append to the previous result.
        industryBeans = new ArrayList<IndustryBean>();
        parentList = new ArrayList<String>();
        parentIdList = new ArrayList<String>();
        childList = new ArrayList<List<String>>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                IndustryInfoBean industryInfoBean = data.get(i);
                if (industryInfoBean.parentId == 0) {
                    parentList.add(industryInfoBean.dicName);
                    parentIdList.add("" + industryInfoBean.id);
                    IndustryBean industryBean = new IndustryBean();
                    IndustryBean.IndustryDicParentBean industryDicParentBean = new IndustryBean.IndustryDicParentBean();
                    industryDicParentBean.parentId = industryInfoBean.parentId;
                    industryDicParentBean.dicName = industryInfoBean.dicName;
                    industryBean.industryDicParent = industryDicParentBean;
                    List<String> childNameList = new ArrayList<String>();
                    List<IndustryBean.IndustryDicSonBean> industryDicSon = new ArrayList<IndustryBean.IndustryDicSonBean>();
                    for (int j = 0; j < data.size(); j++) {
                        if (industryInfoBean.id == data.get(j).parentId) {
                            childNameList.add(data.get(j).dicName);
                            IndustryBean.IndustryDicSonBean industryInfoBean1 = new IndustryBean.IndustryDicSonBean();
                            industryInfoBean1.dicName = data.get(j).dicName;
                            industryInfoBean1.id = "" + data.get(j).id;
                            industryDicSon.add(industryInfoBean1);
                        }
                    }
                    industryBean.industryDicSon = industryDicSon;
                    childList.add(childNameList);
                    industryBeans.add(industryBean);
                }
            }
        }
        // Two columns, with the child column following the selected parent's childList. Showing
        // against llCareer makes the listener take the career branch. A null or empty response
        // still opens the picker, with no rows.
        build.setPicker(parentList, childList);
        build.show(llCareer);

    }

    @Override
    public void submitQualificationSuc(RealnameAuthenticationBean data) {

    }

}
