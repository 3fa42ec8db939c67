/*
 * Shows and saves a personal-information form: region, detailed address, work type, education,
 * marital status and emergency contact address. On each resume it reads the contract id and user,
 * parses the region tree once on a background thread, fetches the dictionary lists behind three
 * single-column pickers, and loads the saved record once to prefill the form. Pickers and text
 * edits write visible names and hidden codes into fields, and check() re-evaluates the submit
 * button after every change. Submitting validates the fields, posts the codes and texts, then
 * starts FaceRenZhengActivity. A 403 from any of the three requests logs the user out to
 * LoginSmsActivity.
 */
package com.bellaren.bellaren.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmeto.base.UserInfo;
import com.calmeto.utils.Toast.T;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.JsonBean;
import com.bellaren.bellaren.moudle.bean.XJDOtherInfo;
import com.bellaren.bellaren.moudle.bean.XJDPersonBean;
import com.bellaren.bellaren.util.GetJsonDataUtil;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The annotated fields are filled by the generated binder in onCreate. The other fields hold the
 * form's hidden codes, the dictionary lists and the parsed region tree, which the network
 * callbacks, the pickers and the background parser all share.
 */
public class XiaofeiNewInfoActivity extends BaseActivity {


    @Bind(R.id.back_ll)
    LinearLayout backLl;

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.step1_tv)
    TextView step1Tv;
    @Bind(R.id.step2_index)
    View step2Index;
    @Bind(R.id.step3_index)
    View step3Index;
    @Bind(R.id.step4_index)
    View step4Index;
    @Bind(R.id.step_ll)
    LinearLayout stepLl;
    @Bind(R.id.notice_iv)
    TextView noticeIv;
    @Bind(R.id.huji_tv)
    TextView hujiTv;
    @Bind(R.id.huji_ll)
    LinearLayout hujiLl;
    @Bind(R.id.et_huji_address)
    EditText etHujiAddress;
    @Bind(R.id.work_tv)
    TextView workTv;
    @Bind(R.id.work_ll)
    LinearLayout workLl;
    @Bind(R.id.xueli_tv)
    TextView xueliTv;
    @Bind(R.id.xueli_ll)
    LinearLayout xueliLl;
    @Bind(R.id.marrage_tv)
    TextView marrageTv;
    @Bind(R.id.marrage_ll)
    LinearLayout marrageLl;
    @Bind(R.id.et_contact_address)
    EditText etContactAddress;
    @Bind(R.id.renzheng_bt)
    Button renzhengBt;
    @Bind(R.id.step1_index)
    View step1Index;
    private boolean fromqianyue;
    private String username;
    private String cardid;
    private boolean isfromxuyue;
    /**
     * Read from the launch intent on every resume; sent with both the personal-info load and the
     * save, and forwarded to FaceRenZhengActivity.
     */
    private String contractid;
    private String isfromPersonFragment;
    /**
     * Set in onResume; the save request reads id and token from it.
     */
    private UserInfo userInfo;
    /**
     * Created once in initView, and its null state is how onResume detects the first resume. The
     * dictionary and save requests show and hide it.
     */
    private SweetAlertDialog dialog;
    /**
     * Id of the record returned by the personal-info load, sent back unchanged on save; it stays
     * null when no record has loaded.
     */
    private String newsid;
    /**
     * Set only after a successful load, so later resumes skip the fetch instead of overwriting
     * what the user has typed or picked since.
     */
    private boolean personInfoLoaded;
    /**
     * The three region codes come either from the loaded record or from the region picker; submit
     * stops with a toast if any of them is empty.
     */
    private String domicilePlaceAreaCode;
    private String domicilePlaceCityCode;
    private String domicilePlaceProvinceCode;
    /**
     * Dictionary beans, replaced on each dictionary response. Each has a parallel name list
     * (educationDicStrList, maritalDicStrList, workNatureStrList) filled in the same order, so a
     * picker index picks the matching bean.
     */
    private List<XJDOtherInfo.DataBean.EducationDicListBean> educationDicList = new ArrayList<>();
    private List<XJDOtherInfo.DataBean.MaritalDicListBean> maritalDicList = new ArrayList<>();
    private List<XJDOtherInfo.DataBean.WorkNatureListBean> workNatureList = new ArrayList<>();
    /**
     * Dictionary codes sent on save, while the text views show the matching names; the load and
     * the pickers always set the code and the name together.
     */
    private String workNature;
    private String highestEducation;
    private String maritalStatus;//婚姻状况

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaofei_new_info);
        // Binding after setContentView lets the binder find every required id; all data work waits
        // for onResume.
        ButterKnife.bind(this);


    }

    /**
     * Starts region parsing once, requests the dictionaries, and requests the personal info until
     * it has loaded once; callbacks can arrive in either order. Only the dictionary request shows
     * the progress dialog.
     */
    private void initData() {
        // The parser appends to options2Items and options3Items without clearing them, so a second
        // run on a later resume would duplicate every province's entries; this check limits
        // parsing to one run per activity.
        if (thread == null) {//如果已创建就不再重新创建子线程了
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 写子线程中的操作,解析省市区数据
                    initJsonData();
                }
            });
            thread.start();
        }
        // A local variable that shadows the field set in onResume; both are read from the same
        // application call.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();

        //获取所有下拉的数据
        HttpUtils.getXjdOtherInfo(this, "https://app.rental.example/xjd/getBaseDics", userInfo.id, userInfo.token, new BaseHttpRequestCallback<XJDOtherInfo>() {

            @Override
            public void onStart() {
                super.onStart();
                // dialog is created in initView, which onResume runs before initData on the first
                // resume, so it is non-null here.
                dialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // hide() keeps the dialog for reuse; onDestroy dismisses it.
                dialog.hide();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                T.showAnimErrorToast(XiaofeiNewInfoActivity.this, "服务器异常");
            }

            @Override
            protected void onSuccess(XJDOtherInfo xjdOtherInfo) {
                super.onSuccess(xjdOtherInfo);
                // Only code 200 counts as success here, while the personal-info and save responses
                // also accept 0.
                if (xjdOtherInfo != null && xjdOtherInfo.getCode() == 200) {
                    XJDOtherInfo.DataBean data = xjdOtherInfo.getData();
                     // Each bean list is replaced wholesale and its name list cleared before
                     // refilling, so repeated resumes don't stack duplicates. For example, three
                     // education beans give names at indexes 0–2, and picking index 2 later reads
                     // the third bean's code.
                     educationDicList = data.getEducationDicList();
                    educationDicStrList.clear();
                    if (educationDicList != null && educationDicList.size() > 0) {
                        for (XJDOtherInfo.DataBean.EducationDicListBean educationDicListBean : educationDicList) {
                            educationDicStrList.add(educationDicListBean.getDicName());
                        }
                    }
                     maritalDicList = data.getMaritalDicList();
                    maritalDicStrList.clear();
                    if (maritalDicList != null && maritalDicList.size() > 0) {
                        for (XJDOtherInfo.DataBean.MaritalDicListBean maritalDicListBean : maritalDicList) {
                            maritalDicStrList.add(maritalDicListBean.getDicName());
                        }
                    }
                     workNatureList = data.getWorkNatureList();
                    workNatureStrList.clear();
                    if (workNatureList != null && workNatureList.size() > 0) {
                        for (XJDOtherInfo.DataBean.WorkNatureListBean workNatureListBean : workNatureList) {
                            workNatureStrList.add(workNatureListBean.getDicName());
                        }
                    }
                } else if (xjdOtherInfo != null && xjdOtherInfo.getCode() == 403) {
                    // Shows a toast, runs MyApplication.loginOut, then opens the login screen; the
                    // same sequence handles 403 in the other two requests.
                    Toast.makeText(XiaofeiNewInfoActivity.this, "身份信息过期请重新登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(XiaofeiNewInfoActivity.this, LoginSmsActivity.class);
                    MyApplication.loginOut(XiaofeiNewInfoActivity.this);
                    startActivity(intent);
                } else {
                    T.showAnimErrorToast(XiaofeiNewInfoActivity.this, "服务器异常");
                }

            }
        });
        //获取个人信息
        if (personInfoLoaded) {
            return;
        }
        // contractid must already be set by onResume; it selects which record the server returns.
        HttpUtils.getXjdPersonInfo(this, "https://app.rental.example/xjd/getXjdPersonalInfo", userInfo.id, userInfo.token, contractid, new BaseHttpRequestCallback<XJDPersonBean>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                T.showAnimErrorToast(XiaofeiNewInfoActivity.this, "服务器异常");
            }

            @Override
            protected void onSuccess(XJDPersonBean xjdPersonBean) {
                super.onSuccess(xjdPersonBean);
                if (xjdPersonBean != null) {
                    // Both 0 and 200 count as success for this endpoint.
                    if (xjdPersonBean.getCode() == 0 || xjdPersonBean.getCode() == 200) {
                        if (xjdPersonBean != null) {
                            // The record id is kept so that the save call sends the same id back.
                            newsid = xjdPersonBean.getData().getId();
                            personInfoLoaded = true;
                            // The codes are stored even when empty; submit then stops at the
                            // missing-parameter toast until the region picker fills them.
                            domicilePlaceAreaCode = xjdPersonBean.getData().getDomicilePlaceAreaCode();
                            domicilePlaceCityCode = xjdPersonBean.getData().getDomicilePlaceCityCode();
                            domicilePlaceProvinceCode = xjdPersonBean.getData().getDomicilePlaceProvinceCode();
                            // The region label is written only when the area and city names are
                            // present; otherwise hujiTv stays empty and check() keeps the button
                            // disabled.
                            if (!TextUtils.isEmpty(xjdPersonBean.getData().getDomicilePlaceAreaName()) && !TextUtils.isEmpty(xjdPersonBean.getData().getDomicilePlaceCityName()) && !TextUtils.isEmpty(xjdPersonBean.getData().getDomicilePlaceAreaName())) {
                                hujiTv.setText(xjdPersonBean.getData().getDomicilePlaceProvinceName() + xjdPersonBean.getData().getDomicilePlaceCityName() + xjdPersonBean.getData().getDomicilePlaceAreaName());
                            }
                            String houseRegistractionDetailAddress = xjdPersonBean.getData().getHouseRegistractionDetailAddress();
                            etHujiAddress.setText(houseRegistractionDetailAddress);

                            // Codes go into fields for the save request while names go into the
                            // text views; they match because both come from the same record.
                            workNature = xjdPersonBean.getData().getWorkNature();
                            String workNatureName = xjdPersonBean.getData().getWorkNatureName();
                            workTv.setText(workNatureName);

                            highestEducation = xjdPersonBean.getData().getHighestEducation();//获取学历Code
                            String highestEducationName = xjdPersonBean.getData().getHighestEducationName();
                            xueliTv.setText(highestEducationName);

                            maritalStatus = xjdPersonBean.getData().getMaritalStatus();
                            String maritalStatusName = xjdPersonBean.getData().getMaritalStatusName();
                            marrageTv.setText(maritalStatusName);

                            String emergencyContactAddress = xjdPersonBean.getData().getEmergencyContactAddress();
                            etContactAddress.setText(emergencyContactAddress);
                            // Setting text on the two EditTexts already fired the watcher, but the
                            // picker-backed text views have no watcher, so this call settles the
                            // button once every field is filled in.
                            check();
                        } else {
                            T.showAnimErrorToast(XiaofeiNewInfoActivity.this, "服务器异常");
                        }

                    } else if (xjdPersonBean.getCode() == 403) {
                        Toast.makeText(XiaofeiNewInfoActivity.this, "身份信息过期请重新登录", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(XiaofeiNewInfoActivity.this, LoginSmsActivity.class);
                        MyApplication.loginOut(XiaofeiNewInfoActivity.this);
                        startActivity(intent);
                    }
                }

            }
        });
    }

    /**
     * Run once, from onResume. It creates the dialog the network callbacks use and attaches one
     * watcher to both EditTexts, so typing updates the submit button.
     */
    private void initView() {


        titleTv.setText("个人信息");
        dialog = new SweetAlertDialog(this);
        dialog.setTitleText("请稍候...");
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke in either address field; check() reads only the current
                // texts, so the order of edits doesn't matter.
                check();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etHujiAddress.addTextChangedListener(textWatcher);
        etContactAddress.addTextChangedListener(textWatcher);


    }


    /**
     * The generated binder wires the same handler to all six views; each branch is chosen by the
     * clicked view's id.
     */
    @OnClick({R.id.back_ll, R.id.xueli_ll, R.id.renzheng_bt, R.id.huji_ll, R.id.work_ll, R.id.marrage_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back_ll:
                finish();
                break;
            case R.id.xueli_ll:
                showXueliDialog();
                break;
            case R.id.renzheng_bt:

                // These checks repeat check()'s five conditions in the same order, with a toast
                // for each. Work type is not among them in either place.
                if (TextUtils.isEmpty(hujiTv.getText().toString())) {
                    T.showToast(this, "请选择户籍所在地");
                    return;
                }
                if (TextUtils.isEmpty(etHujiAddress.getText().toString())) {
                    T.showToast(this, "请输入户籍详细地址");
                    return;
                }
                if (TextUtils.isEmpty(xueliTv.getText().toString())) {
                    T.showToast(this, "请选择最高学历");
                    return;
                }
                if (TextUtils.isEmpty(marrageTv.getText().toString())) {
                    T.showToast(this, "请选择婚姻状况");
                    return;
                }
                if (TextUtils.isEmpty(etContactAddress.getText().toString())) {
                    T.showToast(this, "请输入紧急联系人地址");
                    return;
                }
//保存个人信息
                if (TextUtils.isEmpty(domicilePlaceProvinceCode) || TextUtils.isEmpty(domicilePlaceCityCode) || TextUtils.isEmpty(domicilePlaceAreaCode)) {
                    T.showToast(this, "参数缺失！");
                    return;
                }
                // Arguments are positional: the three region codes, detailed address, work,
                // education and marital codes, contact address, contract id, user id, token, and
                // the record id from the load (null if none loaded).
                HttpUtils.saveXjdPersonalInfo(this, "https://app.rental.example/xjd/saveXjdPersonalInfo", domicilePlaceProvinceCode, domicilePlaceCityCode, domicilePlaceAreaCode, etHujiAddress.getText().toString(), workNature, highestEducation, maritalStatus, etContactAddress.getText().toString(), contractid, userInfo.id, userInfo.token, newsid, new BaseHttpRequestCallback<BaseData>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialog.show();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialog.hide();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        T.showAnimErrorToast(XiaofeiNewInfoActivity.this, "服务器异常");
                    }

                    @Override
                    protected void onSuccess(BaseData baseBean) {
                        super.onSuccess(baseBean);
                        if (baseBean != null) {
                            // On success FaceRenZhengActivity is started with the contract id;
                            // this activity is not finished here.
                            if (baseBean.code == 200 || baseBean.code == 0) {

                                T.showAnimToast(XiaofeiNewInfoActivity.this, "个人信息保存成功");
                                Intent intent = new Intent(XiaofeiNewInfoActivity.this, FaceRenZhengActivity.class);
                                intent.putExtra("contractid", contractid);
                                startActivity(intent);

                            } else if (baseBean.code == 403) {
                                Toast.makeText(XiaofeiNewInfoActivity.this, "身份信息过期请重新登录", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(XiaofeiNewInfoActivity.this, LoginSmsActivity.class);
                                MyApplication.loginOut(XiaofeiNewInfoActivity.this);
                                startActivity(intent);
                            }
                        } else {
                            T.showAnimErrorToast(XiaofeiNewInfoActivity.this, "服务器异常");
                        }
                    }
                });
                break;
            case R.id.huji_ll:
                showPickerView();
                break;
            case R.id.work_ll:
                showWorkDialog();
                break;
            case R.id.marrage_ll:
                showMarrageDialog();
                break;

        }
    }

    /**
     * Each picker is rebuilt on every tap, so it shows the current contents of its name list.
     */
    private OptionsPickerView workOptions;
    ArrayList<String> workNatureStrList = new ArrayList<>();


    /**
     * Shows a single-column picker over workNatureStrList. The selected index reads the bean at
     * the same position in workNatureList, which works because both lists were filled together by
     * the dictionary response. For example, choosing the second entry puts workNatureList.get(1)'s
     * code into workNature and its name into workTv.
     */
    private void showWorkDialog() {

        //条件选择器
        workOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                workNature = workNatureList.get(options1).getDicCode();
                workTv.setText(workNatureList.get(options1).getDicName());
                check();

            }
        })

                .setSubCalSize(13)//确定和取消文字大小
                .setTitleBgColor(getResources().getColor(R.color.divide))//标题背景颜色
                .setCancelColor(getResources().getColor(R.color.hint_text_color))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.yelow_text))//确定按钮文字颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色

                .setLineSpacingMultiplier(1.8f)

                .setCyclic(false, false, false)
                .setOutSideCancelable(true)//点击外部dismiss
                .build();

        // Passing one list gives a single column; the listener ignores option2 and options3.
        workOptions.setPicker(workNatureStrList);//条件选择器
        workOptions.show();
    }

    ArrayList<String> educationDicStrList = new ArrayList<>();//学历
    private OptionsPickerView xueliOptions;
//    学历

    private void showXueliDialog() {
        // Same pattern as the work picker, over educationDicStrList and the parallel
        // educationDicList.
        xueliOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                highestEducation = educationDicList.get(options1).getDicCode();

                // The name and the code update together, so the label and the saved code always
                // match.
                xueliTv.setText(educationDicList.get(options1).getDicName());
                check();
            }
        })

                .setSubCalSize(13)//确定和取消文字大小
                .setTitleBgColor(getResources().getColor(R.color.divide))//标题背景颜色
                .setCancelColor(getResources().getColor(R.color.hint_text_color))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.yelow_text))//确定按钮文字颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色

                .setLineSpacingMultiplier(1.8f)

                .setCyclic(false, false, false)
                .setOutSideCancelable(true)//点击外部dismiss
                .build();

        xueliOptions.setPicker(educationDicStrList);//条件选择器
        xueliOptions.show();

    }

    private OptionsPickerView marriageOptions;
    ArrayList<String> maritalDicStrList = new ArrayList<>();
    //婚姻状况

    private void showMarrageDialog() {
        //条件选择器
        marriageOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options1 indexes into maritalDicList, the bean list behind maritalDicStrList.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                maritalStatus = maritalDicList.get(options1).getDicCode();
                marrageTv.setText(maritalDicList.get(options1).getDicName());
                check();

            }
        })

                .setSubCalSize(13)//确定和取消文字大小
                .setTitleBgColor(getResources().getColor(R.color.divide))//标题背景颜色
                .setCancelColor(getResources().getColor(R.color.hint_text_color))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.yelow_text))//确定按钮文字颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色

                .setLineSpacingMultiplier(1.8f)

                .setCyclic(false, false, false)
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        //婚姻情况
        marriageOptions.setPicker(maritalDicStrList);//条件选择器
        marriageOptions.show();
    }

    // 所有必填项都有内容时才启用提交按钮
    private boolean check() {
        // Returns at the first empty field with the gray disabled style. Only when all five fields
        // are non-empty does it switch to the yellow enabled style. For example, with everything
        // filled except etContactAddress, the first four checks pass and the fifth disables the
        // button.
        if(TextUtils.isEmpty(hujiTv.getText().toString())){
            renzhengBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
            renzhengBt.setTextColor(getResources().getColor(R.color.white));
            renzhengBt.setEnabled(false);
            return false;
        }
        if(TextUtils.isEmpty(etHujiAddress.getText().toString())){
            renzhengBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
            renzhengBt.setTextColor(getResources().getColor(R.color.white));
            renzhengBt.setEnabled(false);
            return false;
        }
        if(TextUtils.isEmpty(xueliTv.getText().toString())){
            renzhengBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
            renzhengBt.setTextColor(getResources().getColor(R.color.white));
            renzhengBt.setEnabled(false);
            return false;
        }
        if(TextUtils.isEmpty(marrageTv.getText().toString())){
            renzhengBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
            renzhengBt.setTextColor(getResources().getColor(R.color.white));
            renzhengBt.setEnabled(false);
            return false;
        }
        if(TextUtils.isEmpty(etContactAddress.getText().toString())){
            renzhengBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
            renzhengBt.setTextColor(getResources().getColor(R.color.white));
            renzhengBt.setEnabled(false);
            return false;
        }

        renzhengBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
        renzhengBt.setTextColor(getResources().getColor(R.color.black));
        renzhengBt.setEnabled(true);
        return true;
    }

    /**
     * Extras are re-read on every resume, and userInfo and contractid must be set before initData
     * sends requests or the save button is used. initView runs on the first resume only; initData
     * runs again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = getIntent();
        fromqianyue = intent.getBooleanExtra("fromqianyue", false);
        username = intent.getStringExtra("username");
        cardid = intent.getStringExtra("cardid");
        isfromxuyue = intent.getBooleanExtra("isfromxuyue", false);
        contractid = intent.getStringExtra("contractid");
        userInfo = MyApplication.getInstance().getUserInfo();
        // initView must run before initData, because the dictionary request's onStart shows the
        // dialog that initView creates.
        if (dialog == null) {
            initView();
        }
        initData();

    }

    @Override
    protected void onDestroy() {
        // Dismissed before super so that the dialog window does not outlive the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }


//    地址picker

    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Parallel to options1Items by index: options2Items.get(p) holds province p's city names, and
     * options3Items.get(p).get(c) holds the area names of city c. For example, a province with two
     * cities of three and four areas adds one two-name list here, and a list of a 3-name and a
     * 4-name list to options3Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Replaced by the parsed list; its beans also supply the codes the region picker stores.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Created once in initData; non-null means parsing has started, while isLoaded tracks whether
     * it has finished.
     */
    private Thread thread;
    private static final int MSG_LOAD_SUCCESS = 0x0002;

    /**
     * Written only on the main thread, by mHandler, after parsing finishes; showPickerView refuses
     * to open until it is true.
     */
    private boolean isLoaded = false;

    /**
     * Created during field initialization on the main thread, so without an explicit Looper it
     * handles messages there. It hands the loaded signal from the parser thread to the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread. It reads province.json through GetJsonDataUtil, converts it to
     * beans, then builds the city and area name lists in province order. The message is sent last,
     * so the lists are complete before isLoaded lets the picker use them.
     */
    private void initJsonData() {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // getCityList() and getAreaList() are iterated without null checks, so every province
            // needs a city list and every city an area list, even if empty.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getCityName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                List<JsonBean.CityBean.AreaBean> areaList = jsonBean.get(i).getCityList().get(c).getAreaList();
                for (int d = 0; d < areaList.size(); d++) {//遍历该城市的所有地区
                    String AreaName = jsonBean.get(i).getCityList().get(c).getAreaList().get(d).getArea();

                    city_AreaList.add(AreaName);//添加该城市所有地区数据
                }

                /**
                 * 添加地区数据
                 */
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

        // Sent only after both lists are complete; the handler then sets isLoaded on the main
        // thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Parses the text as a JSON array and converts each element to a JsonBean with Gson. Any
     * exception, including a non-object element, stops the loop and returns the beans parsed so
     * far. Bad input therefore yields a short or empty list rather than an error.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    /**
     * Shows a toast and returns until isLoaded is set; otherwise shows a three-column picker over
     * the parallel lists. On selection it joins the three names into hujiTv and copies the
     * province, city and area codes from the chosen beans. For example, indexes (2,0,1) give
     * province 2, its first city and that city's second area.
     */
    private void showPickerView() {// 弹出选择器
        if (!isLoaded) {
            T.showToast(this, "请稍候...");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                // The size checks give an empty string instead of an index error when a level has
                // no entries.
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                String tx = opt1tx + opt2tx + opt3tx;
                hujiTv.setText(tx);


                // The province code is always replaced, but the city and area codes only when
                // their lists are non-empty. An empty level keeps the code from an earlier pick or
                // from the loaded record.
                domicilePlaceProvinceCode = options1Items.get(options1).getProvinceCode();
                if (options1Items.get(options1).getCityList() != null && options1Items.get(options1).getCityList().size() > 0) {
                    domicilePlaceCityCode = options1Items.get(options1).getCityList().get(options2).getCityCode();

                }
                if (options1Items.get(options1).getCityList().get(options2).getAreaList() != null && options1Items.get(options1).getCityList().get(options2).getAreaList().size() > 0) {
                    domicilePlaceAreaCode = options1Items.get(options1).getCityList().get(options2).getAreaList().get(options3).getAreaCode();
                }
                check();
            }
        })

                .setSubCalSize(13)//确定和取消文字大小
                .setTitleBgColor(getResources().getColor(R.color.divide))//标题背景颜色
                .setCancelColor(getResources().getColor(R.color.hint_text_color))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.yelow_text))//确定按钮文字颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色

                .setLineSpacingMultiplier(1.8f)

                .setCyclic(false, false, false)
                .setOutSideCancelable(true)//点击外部dismiss
                .build();

        // Because the lists are index-aligned, the picker can fill the later columns from the
        // earlier selections.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


}
