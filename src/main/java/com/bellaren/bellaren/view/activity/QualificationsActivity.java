/*
 * Shows and submits a qualification form: industry, company name and address, an emergency
 * contact's name, phone and relationship, and an education level. On each resume it asks the
 * presenter for saved data. The callback getAuthenticationInfoSuc fills the fields and the codes
 * careerId, relationship_id and educationalBackground. After that, pickers and text watchers
 * update those values and call checkClicable, which enables or greys out the submit button.
 * Submitting checks the fields in a fixed order, has the presenter validate the company, and sends
 * the full form only from validateCompanywordSuc. submitZiZhiNewSuc then either closes the screen
 * or opens ContractItemActivity with the extras received at launch.
 */
package com.bellaren.bellaren.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.Toast.T;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.QualificationsView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.CareerBigBean;
import com.bellaren.bellaren.moudle.bean.CareerMidBean;
import com.bellaren.bellaren.moudle.bean.CareerSmallBean;
import com.bellaren.bellaren.moudle.bean.EducationMap;
import com.bellaren.bellaren.moudle.bean.IndustryBean;
import com.bellaren.bellaren.moudle.bean.ShiMingBean;
import com.bellaren.bellaren.presenter.QualificationsPresenter;
import com.bellaren.bellaren.view.customview.twolistdialog.AddressPicker;
import com.bellaren.bellaren.view.customview.twolistdialog.LineConfig;
import com.bellaren.bellaren.view.customview.twolistdialog.OnLinkageListener;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质认证
 */
public class QualificationsActivity extends BaseActivity<QualificationsView, QualificationsPresenter> implements QualificationsView, View.OnClickListener {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.step_ll)
    LinearLayout stepLl;
    @Bind(R.id.career_tv)
    TextView careerTv;
    @Bind(R.id.career_ll)
    LinearLayout careerLl;
    @Bind(R.id.company_et)
    EditText companyEt;
    @Bind(R.id.company_address_tv)
    EditText companyAddressTv;
    @Bind(R.id.emergency_contact_name_et)
    EditText emergencyContactNameEt;
    @Bind(R.id.emergency_contact_phone_et)
    EditText emergencyContactPhoneEt;
    @Bind(R.id.emergency_contact_relation_tv)
    TextView emergencyContactRelationTv;
    @Bind(R.id.emergency_contact_relation_ll)
    LinearLayout emergencyContactRelationLl;
    @Bind(R.id.renzheng_bt)
    Button renzhengBt;
    @Bind(R.id.xueli_tv)
    TextView xueli_tv;
    @Bind(R.id.xueli_ll)
    LinearLayout xueli_ll;

    private Boolean shiming;
    private String isfromPersonFragment;
    /**
     * Relationship code 1 to 6, sent as a string on submit. It stays 0 until loaded data or the
     * relationship picker sets it, and in that case "0" is sent.
     */
    private int relationship_id;
    private ArrayList<CareerBigBean> careerBigBeanList;
    private ArrayList<CareerMidBean> careerMidBeanList;
    private ArrayList<CareerSmallBean> careerSmllBeanList;
    /**
     * Id of the chosen second-level industry, sent as a string on submit. It is parsed from loaded
     * data or set by the industry picker, and is 0 otherwise.
     */
    private int careerId;
    private String username;
    private String cardid;
    private boolean isfromxuyue;
    private boolean fromqianyue;
    private String contractid;
    private long pageStartTime;
    private long pageEndTime;
    /**
     * Static, so every instance of this activity shares these labels. initData clears and refills
     * them, and picker position i stands for relationship code i + 1.
     */
    private static final List<String> options1Items = new ArrayList<>();
    private List<EducationMap> educationalBackgroundMap;
    /**
     * Static list of education display names, rebuilt from educationalBackgroundMap in the same
     * order. Because of that, one picker index is valid in both lists.
     */
    private static final List<String> xueliItems = new ArrayList<>();
    /**
     * The education dicCode sent on submit. It comes from loaded data or from the education
     * picker.
     */
    private String educationalBackground;
    private String contactRelationship;
    private String thirdPartyType;
    private int realnameAuthentication_id;
    /**
     * The account's phone number from loaded data. Submit refuses an emergency phone that is equal
     * to it.
     */
    private String newTel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualifications;
    }

    /**
     * Reads the launch extras once. username, cardid, isfromxuyue, fromqianyue and contractid are
     * only forwarded to ContractItemActivity after a successful submit. initView runs before
     * initlistener, so the button's first state is set before any watcher exists.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        Intent intent_isfromPersonFragment = getIntent();
        isfromPersonFragment = intent_isfromPersonFragment.getStringExtra("isfromPersonFragment");
        fromqianyue = intent_isfromPersonFragment.getBooleanExtra("fromqianyue", false);
        username = intent_isfromPersonFragment.getStringExtra("username");
        cardid = intent_isfromPersonFragment.getStringExtra("cardid");
        isfromxuyue = intent_isfromPersonFragment.getBooleanExtra("isfromxuyue", false);
        contractid = intent_isfromPersonFragment.getStringExtra("contractid");
        thirdPartyType = PreferencesHelper.getData("thirdPartyType");
        thirdPartyType = getIntent().getStringExtra("thirdPartyType");

        initView();
        initlistener();

        initRxbus();
    }

    /**
     * A value of "y" hides the step indicator and relabels the button, matching submitZiZhiNewSuc,
     * which then just closes instead of moving on. The button state is computed here because the
     * form starts empty.
     */
    private void initView() {

        navBar.showBack();
        navBar.setTitle("资质认证");

        if ("y".equals(isfromPersonFragment)) {
            stepLl.setVisibility(View.GONE);
            renzhengBt.setText("确定");
        } else {
            stepLl.setVisibility(View.VISIBLE);
        }

        checkClicable();
    }

    /**
     * Closes this screen when any Integer is posted on the "finish_realnamecertification_activity"
     * tag, ignoring the value. The subscription is composed with bindToLifecycle, so it follows
     * this activity's lifecycle.
     */
    private void initRxbus() {
        RxBus.getDefault().toObservable(Integer.class, "finish_realnamecertification_activity").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                finish();
            }
        });
    }

    /**
     * Presenter callback with the saved qualification data. It caches the data in preferences,
     * rebuilds xueliItems and copies each stored value into the form. data.realnameAuthentication
     * must be non-null, since its fields are read directly.
     */
    @Override
    public void getAuthenticationInfoSuc(AuthenticationInfoBean data) {
        PreferencesHelper.saveData("authenticationInfoBean", data);
        PreferencesHelper.saveInt("realnameAuthentication.id", data.realnameAuthentication.id);
        educationalBackgroundMap = data.educationalBackgroundMap;
        // Cleared first so that repeated loads, one per resume, do not append duplicates. With a
        // null or empty map the list stays empty and the education picker has no items.
        xueliItems.clear();
        if (educationalBackgroundMap != null && educationalBackgroundMap.size() > 0) {
            for (int i = 0; i < educationalBackgroundMap.size(); i++) {
                xueliItems.add(educationalBackgroundMap.get(i).dicName);
            }

        }
        realnameAuthentication_id = data.realnameAuthentication.id;
        careerTv.setText(data.realnameAuthentication.industryName);
        companyEt.setText(data.realnameAuthentication.companyName);
        companyAddressTv.setText(data.realnameAuthentication.companyAddress);
        contactRelationship = data.realnameAuthentication.contactRelationship;
        newTel = data.realnameAuthentication.newTel;
        xueli_tv.setText(data.realnameAuthentication.educationalBackgroundDesc);
        educationalBackground = data.realnameAuthentication.educationalBackground;

        // industry and contactRelationship are numeric strings. An empty value keeps the previous
        // id, and a non-numeric one makes Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(data.realnameAuthentication.industry)) {
            careerId = Integer.parseInt(data.realnameAuthentication.industry);
        }
        if (!TextUtils.isEmpty(data.realnameAuthentication.contactRelationship)) {
            relationship_id = Integer.parseInt(data.realnameAuthentication.contactRelationship);
        }
        if(!TextUtils.isEmpty(contactRelationship)){
            switch (contactRelationship){
                case "1":
                    emergencyContactRelationTv.setText("家人");
                    break;
                case "2":
                    emergencyContactRelationTv.setText("朋友");
                    break;
                case "3":
                    emergencyContactRelationTv.setText("同事");
                    break;
                case "4":
                    emergencyContactRelationTv.setText("同学");
                    break;
                case "5":
                    emergencyContactRelationTv.setText("密友");
                    break;
                case "6":
                    emergencyContactRelationTv.setText("其他");
                    break;
            }
        }

        emergencyContactRelationTv.setText(data.realnameAuthentication.relationName);
        careerTv.setText(data.realnameAuthentication.industryName);
        // The contact phone and name are EditTexts and are set last, after the industry and
        // relation TextViews. Their watchers therefore run checkClicable only once every field
        // already holds its loaded text, so the loaded form can enable the button.
        emergencyContactPhoneEt.setText(data.realnameAuthentication.contactTel);
        emergencyContactNameEt.setText(data.realnameAuthentication.emergencyContact);
    }

    /**
     * Called from every onResume, so the data is requested again and the labels are rebuilt each
     * time the screen returns. The reply arrives through getAuthenticationInfoSuc.
     */
    private void initData() {
        presenter.getAuthenticationInfo();
        shiming = PreferencesHelper.getBool("shiming", true);
        options1Items.clear();
        // Order matters: position i here is relationship code i + 1. These are the same codes the
        // picker switch and getAuthenticationInfoSuc use.
        options1Items.add("家人");
        options1Items.add("朋友");
        options1Items.add("同事");
        options1Items.add("同学");
        options1Items.add("密友");
        options1Items.add("其他");
    }

    /**
     * Only the four EditTexts get the watcher. careerTv, emergencyContactRelationTv and xueli_tv
     * change only from code, and each picker callback calls checkClicable itself.
     */
    private void initlistener() {
        xueli_ll.setOnClickListener(this);
        careerLl.setOnClickListener(this);
        emergencyContactRelationLl.setOnClickListener(this);
        renzhengBt.setOnClickListener(this);

        // One watcher instance is shared by all four fields. Only afterTextChanged does any work:
        // it recomputes the button state after every edit.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkClicable();
            }
        };

        companyEt.addTextChangedListener(watcher);
        companyAddressTv.addTextChangedListener(watcher);
        emergencyContactNameEt.addTextChangedListener(watcher);
        emergencyContactPhoneEt.addTextChangedListener(watcher);
    }

    /**
     * The education and relationship rows open local option pickers. The industry row asks the
     * presenter for the list, and its picker opens in getIndustryListSuc. The button runs the
     * submit checks.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xueli_ll:
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes both educationalBackgroundMap and xueliItems, since
                        // they were built in the same order. For example, picking index 2 shows
                        // educationalBackgroundMap.get(2).dicName and keeps its dicCode for
                        // submission.
                        String s = educationalBackgroundMap.get(options1).dicName;

                        educationalBackground = educationalBackgroundMap.get(options1).dicCode;
                        xueli_tv.setText(s);
                        checkClicable();
                    }
                }).setSubCalSize(13).setTitleBgColor(getResources().getColor(R.color.divide))
                        .setCancelColor(getResources().getColor(R.color.hint_text_color))
                        .setSubmitColor(getResources().getColor(R.color.yelow_text))
                        .setTextColorCenter(Color.BLACK).setLineSpacingMultiplier((float) 1.8)
                        .setCyclic(false, false, false).setOutSideCancelable(true)
                        .build();

                pvOptions2.setPicker(xueliItems);
                pvOptions2.show();
                break;
            case R.id.career_ll:
                // No picker is built here; getIndustryListSuc builds and shows it once the list
                // arrives.
                presenter.getIndustryList();
                break;
            case R.id.emergency_contact_relation_ll:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String s = options1Items.get(options1);
                        emergencyContactRelationTv.setText(s);
                        checkClicable();
                        // Maps the chosen label back to its code, which is always index + 1. For
                        // example, index 3 is the fourth label and sets relationship_id to 4.
                        switch (s) {
                            case "家人":
                                relationship_id = 1;
                                break;
                            case "朋友":
                                relationship_id = 2;
                                break;
                            case "同事":
                                relationship_id = 3;
                                break;
                            case "同学":
                                relationship_id = 4;
                                break;
                            case "密友":
                                relationship_id = 5;
                                break;
                            case "其他":
                                relationship_id = 6;
                                break;
                        }
                    }
                }).setSubCalSize(13).setTitleBgColor(getResources().getColor(R.color.divide))
                        .setCancelColor(getResources().getColor(R.color.hint_text_color))
                        .setSubmitColor(getResources().getColor(R.color.yelow_text))
                        .setTextColorCenter(Color.BLACK).setLineSpacingMultiplier((float) 1.8)
                        .setCyclic(false, false, false).setOutSideCancelable(true)
                        .build();

                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
            case R.id.renzheng_bt:
                // Checks run in this order, and only the first failure is shown as a toast. The
                // phone check refuses an exact match with newTel. Passing every check logs a count
                // event and asks the presenter to validate the company name and address; the form
                // itself is sent later from validateCompanywordSuc.
                if (TextUtils.isEmpty(careerTv.getText().toString())) {
                    T.showAnimToast(mContext, "请选择行业");
                } else if (TextUtils.isEmpty(companyEt.getText().toString())) {
                    T.showAnimToast(mContext, "请填写公司名称");
                } else if (TextUtils.isEmpty(companyAddressTv.getText().toString())) {
                    T.showAnimToast(mContext, "请填写公司地址");
                } else if (TextUtils.isEmpty(emergencyContactNameEt.getText().toString())) {
                    T.showAnimToast(mContext, "请填写紧急联系人姓名");
                } else if (TextUtils.isEmpty(emergencyContactPhoneEt.getText().toString())) {
                    T.showAnimToast(mContext, "请填写紧急联系人电话");
                } else if (TextUtils.isEmpty(emergencyContactRelationTv.getText().toString())) {
                    T.showAnimToast(mContext, "请选择紧急联系人关系");
                } else if (emergencyContactPhoneEt.getText().toString().equals(newTel)) {
                    T.showAnimToast(mContext, "紧急联系人电话不能与本账户手机号相同");
                } else if (TextUtils.isEmpty(xueli_tv.getText().toString())) {
                    T.showAnimToast(mContext, "请选择学历");
                } else {
                    MyApplication.app.collData(mContext, BupEnum.ONLINE_QUALIFICATION_NEXT_COUNT, "", "");
                    presenter.validateCompanyword(companyEt.getText().toString(), companyAddressTv.getText().toString());
                }
                break;
        }
    }

    /**
     * Runs once the company name and address pass validation. Focus goes back to the company
     * field, then the full form is sent with careerId and relationship_id turned into strings, so
     * 12 becomes "12".
     */
    @Override
    public void validateCompanywordSuc(BaseInfoBean data) {

        companyEt.setFocusable(true);
        companyEt.setFocusableInTouchMode(true);
        companyEt.requestFocus();

        presenter.submitZiZhiNew(companyAddressTv.getText().toString(), companyEt.getText().toString(), realnameAuthentication_id,
                emergencyContactNameEt.getText().toString(), emergencyContactPhoneEt.getText().toString(),
                careerId + "", relationship_id + "", educationalBackground);
    }

    /**
     * When isfromPersonFragment is "y" the screen just closes. Otherwise the flow moves on to
     * ContractItemActivity with the extras read in init. This activity is not finished in that
     * branch, so it stays open until the RxBus event or the "ExitApp" broadcast closes it.
     */
    @Override
    public void submitZiZhiNewSuc(ShiMingBean data) {
        if ("y".equals(isfromPersonFragment)) {
            finish();
        } else {
            Intent intent1 = new Intent(mContext, ContractItemActivity.class);
            intent1.putExtra("username", username);
            intent1.putExtra("thirdPartyType", thirdPartyType);
            intent1.putExtra("isfromxuyue", isfromxuyue);
            intent1.putExtra("fromqianyue", fromqianyue);
            intent1.putExtra("contractid", contractid);
            intent1.putExtra("cardid", cardid);
            startActivity(intent1);
        }
    }

    /**
     * Turns the flat industry list into the three-level structure AddressPicker takes. One
     * CareerBigBean holds a CareerMidBean for each item with parentId 0, and each of those holds a
     * CareerSmallBean for every item whose parentId equals that item's id. For example, items {id
     * 7, parentId 0} and {id 12, parentId 7} give a group named after item 7 that contains child
     * 12. The inner loop scans the whole list for each top item, so the work grows with the square
     * of the list size.
     */
    @Override
    public void getIndustryListSuc(List<IndustryBean> data) {
        careerBigBeanList = new ArrayList<CareerBigBean>();
        CareerBigBean careerBigBean = new CareerBigBean();
        // With a null or empty list, careerBigBeanList stays empty, but the picker below is still
        // built and shown.
        if (data != null && data.size() > 0) {
            careerMidBeanList = new ArrayList<CareerMidBean>();
            for (int i = 0; i < data.size(); i++) {
                IndustryBean dataBean = data.get(i);
                if (dataBean.parentId == 0) {//一级分类
                    CareerMidBean careerMidBean = new CareerMidBean();
                    careerMidBean.setDirection(dataBean.dicName);
                    // A fresh child list is made for each top-level item, so children never leak
                    // between groups.
                    careerSmllBeanList = new ArrayList<CareerSmallBean>();
                    for (int j = 0; j < data.size(); j++) {
                        if (dataBean.id == data.get(j).parentId) {//二级分类
                            IndustryBean dataBean2 = data.get(j);
                            CareerSmallBean careerSmallBean = new CareerSmallBean();
                            careerSmallBean.setCareerSmallName(dataBean2.dicName);
                            careerSmallBean.setId(dataBean2.id);
                            careerSmllBeanList.add(careerSmallBean);
                        }
                    }
                    careerMidBean.setCounties(careerSmllBeanList);
                    careerMidBeanList.add(careerMidBean);
                }
            }
            careerBigBean.setcareerMidBean(careerMidBeanList);
            careerBigBeanList.add(careerBigBean);
        }

        AddressPicker picker = new AddressPicker(this, careerBigBeanList);
        picker.setHideProvince(true);
        picker.setCanLoop(false);
        picker.setWheelModeEnable(true);
        picker.setCancelTextColor(getResources().getColor(R.color.hint_text_color));
        picker.setCancelTextSize(13);
        picker.setSubmitTextColor(getResources().getColor(R.color.yelow_text));
        picker.setSubmitTextSize(13);
        picker.setSelectedTextColor(getResources().getColor(R.color.black));
        picker.setUnSelectedTextColor(getResources().getColor(R.color.hint_text_color));
        picker.setLineColor(getResources().getColor(R.color.divide));
        picker.setOffset(3);
        LineConfig config = new LineConfig();
        config.setColor(getResources().getColor(R.color.hint_text_color));//线颜色
        config.setAlpha(140);//线透明度
        config.setRatio((float) (1.0 / 8.0));//线比率
        picker.setLineConfig(config);
        picker.setBackgroundColor(getResources().getColor(R.color.white));
        picker.setOnLinkageListener(new OnLinkageListener() {
            @Override
            public void onAddressPicked(CareerBigBean province, CareerMidBean city, CareerSmallBean county) {
                // Shows the group and child names joined by "/", for example "A/B". The child's id
                // becomes careerId, which is sent on submit.
                careerTv.setText(city.getDirection() + "/" + county.getCareerSmallName());
                careerId = county.getId();
                checkClicable();
            }
        });

        picker.show();

    }

    /**
     * Enables the button only when industry, company name, address, contact name, phone and
     * relationship all have text. Education is not part of this test; the click handler checks it
     * instead. Background, colour, clickable, focusable and enabled are set together, so the look
     * always matches the state.
     */
    private void checkClicable() {
        if (!TextUtils.isEmpty(careerTv.getText().toString())
                && !TextUtils.isEmpty(companyEt.getText().toString())
                && !TextUtils.isEmpty(companyAddressTv.getText().toString())
                && !TextUtils.isEmpty(emergencyContactNameEt.getText().toString())
                && !TextUtils.isEmpty(emergencyContactPhoneEt.getText().toString())
                && !TextUtils.isEmpty(emergencyContactRelationTv.getText().toString())
                ) {
            renzhengBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
            renzhengBt.setTextColor(getResources().getColor(R.color.selected_text_color));
            renzhengBt.setClickable(true);
            renzhengBt.setFocusable(true);
            renzhengBt.setEnabled(true);
        } else {
            renzhengBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
            renzhengBt.setTextColor(getResources().getColor(R.color.white));
            renzhengBt.setClickable(false);
            renzhengBt.setFocusable(false);
            renzhengBt.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads the data and registers the receiver for the
        // "ExitApp" action. onDestroy unregisters it.
        initData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ExitApp");
        registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Finishes the activity on any broadcast it receives; it is registered only for the "ExitApp"
     * action.
     */
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks the start of the visible period measured in onStop.
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pageEndTime = System.currentTimeMillis();
        // Reports the time from onStart to onStop in milliseconds as a string. For example, a
        // start at 1000 and a stop at 4500 sends "3500". Each start and stop pair is reported on
        // its own.
        MyApplication.app.collData(mContext, BupEnum.ONLINE_QUALIFICATION_TIME, "", (pageEndTime - pageStartTime) + "");
    }

    /**
     * Creates the presenter whose calls getAuthenticationInfo, getIndustryList,
     * validateCompanyword and submitZiZhiNew report back through the matching ...Suc methods
     * above.
     */
    @Override
    protected QualificationsPresenter createPresenter() {
        return new QualificationsPresenter();
    }

}
