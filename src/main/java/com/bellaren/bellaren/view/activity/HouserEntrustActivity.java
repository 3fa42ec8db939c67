/*
 * Runs an online entrust form where the user enters a name, phone and SMS code, picks an area,
 * then a shangquan, then a loupan, and submits. On `init`, the screen creates a 60-second timer,
 * disables both buttons, wires listeners and asks the presenter for the area list (type 0). The
 * presenter calls `getListTradingSuc` with the list. Area and shangquan choices come from wheel
 * pickers over index-aligned name lists. The loupan comes back from `WeituoLoupanSearchActivity`
 * through `onActivityResult`. The chosen ids and names are kept in fields. After every input
 * change, the submit button is re-enabled only when all six visible fields are non-empty. The form
 * must be filled in order, because choosing a new area or shangquan clears the fields below it.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.HouserEntrustView;
import com.bellaren.bellaren.moudle.bean.ListTradingBean;
import com.bellaren.bellaren.moudle.bean.PropertorSMSbean;
import com.bellaren.bellaren.presenter.HouserEntrustPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线委托
 */
public class HouserEntrustActivity extends BaseActivity<HouserEntrustView, HouserEntrustPresenter> implements HouserEntrustView, View.OnClickListener {
    /**
     * These lists are static, so they are shared by every instance of the activity and survive
     * after it is destroyed. Each filled list is cleared before it is refilled.
     */
    private static final List<String> cityNameList = new ArrayList<>();
    /**
     * Holds the area picker's labels. Position i matches `tradingAreas.get(i)`, which lets a
     * picked index map back to its bean.
     */
    private static final List<String> areaNameList = new ArrayList<>();
    /**
     * Holds the shangquan picker's labels. Position i matches `shangquanList.get(i)`.
     */
    private static final List<String> shangquanNameList = new ArrayList<>();
    /**
     * These fields are filled by the view binder, so they must stay non-private.
     */
    @Bind(R.id.name_et)
    EditText nameEt;
    @Bind(R.id.num_et)
    EditText numEt;
    @Bind(R.id.sms_code_et)
    EditText smsCodeEt;
    @Bind(R.id.get_sms_code_bt)
    Button getSmsCodeBt;
    @Bind(R.id.city_tv)
    TextView cityTv;
    @Bind(R.id.city_more_iv)
    ImageView cityMoreIv;
    @Bind(R.id.city_ll)
    RelativeLayout cityLl;
    @Bind(R.id.area_tv)
    TextView areaTv;
    @Bind(R.id.area_more_iv)
    ImageView areaMoreIv;
    @Bind(R.id.area_ll)
    RelativeLayout areaLl;
    @Bind(R.id.shangquan_tv)
    TextView shangquanTv;
    @Bind(R.id.shangquan_more_iv)
    ImageView shangquanMoreIv;
    @Bind(R.id.shangquan_ll)
    RelativeLayout shangquanLl;
    @Bind(R.id.xiaoqu_name_tv)
    TextView xiaoquNameTv;
    @Bind(R.id.loupan_ll)
    RelativeLayout loupanLl;
    @Bind(R.id.suggestion_et)
    EditText suggestionEt;
    @Bind(R.id.submit_bt)
    Button submitBt;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    /**
     * Controls the get-code button's countdown. It is started after each code request and
     * cancelled in `onDestroy`.
     */
    private TimeCount time;
    /**
     * Holds the trimmed phone number captured when a code is requested.
     */
    private String phone;
    private SweetAlertDialog dialog;
    /**
     * Set by `propertorSendVcodeSuc` and passed to `addWeituo` with the typed code. It stays null
     * until a send succeeds.
     */
    private String msgId;
    private String shangquan_name;
    /**
     * Holds the loupan name returned by the search screen and sent on submit.
     */
    private String loupanname;
    // 行政区相关
    private List<ListTradingBean.TradingAreasBean> tradingAreas;
    /**
     * Holds the id of the picked area, or 0 before any pick. It is used as the parent id for the
     * shangquan list, as the `cityid` extra, and in `addWeituo`.
     */
    private int area_id;
    private String area_name;
    // 商圈相关
    private int shangquan_id;
    private List<ListTradingBean.TradingAreasBean> shangquanList;
    // 楼盘相关
    private int loupanid;
    private LoginBean loginbean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weituo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // 60000 ms in total with a 1000 ms interval, so the button counts down about once a second
        // for a minute.
        time = new TimeCount(60000, 1000);
        // `initView` disables the buttons before `initListener` attaches watchers. `initData` runs
        // last, so the area request starts only once the views are ready.
        initView();
        initListener();
        initData();
    }

    // 行政区 商圈的获取  dataType 0代表 行政区 1代表商圈
    @Override
    public void getListTradingSuc(ListTradingBean data, int dataType) {
        if (data != null) {
            if (dataType == 0) {
                tradingAreas = data.getTradingAreas();
                // The names are cleared before they are refilled so they stay aligned with the new
                // bean list. If the list is null or empty, the names stay empty and the area
                // picker shows nothing.
                areaNameList.clear();
                if (tradingAreas != null && tradingAreas.size() > 0) {
                    for (int i = 0; i < tradingAreas.size(); i++) {
                        areaNameList.add(tradingAreas.get(i).dataName);
                    }
                }
            } else {
                // Replaces the previous shangquan list. Any picker already shown over the old list
                // indexes the old names, while its callback reads this field.
                shangquanList = data.getTradingAreas();
                shangquanNameList.clear();
                if (shangquanList != null && shangquanList.size() > 0) {
                    for (int i = 0; i < shangquanList.size(); i++) {
                        shangquanNameList.add(shangquanList.get(i).dataName);
                    }
                }
                // A new picker is built on every callback rather than reused.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        shangquan_name = shangquanList.get(options1).dataName;
                        shangquan_id = shangquanList.get(options1).id;
                        // A different shangquan clears the loupan text, because the loupan was
                        // chosen under the old one. Picking the same name again keeps it.
                        if (!shangquan_name.equals(shangquanTv.getText().toString())) {
                            xiaoquNameTv.setText("");
                        }
                        shangquanTv.setText(shangquan_name);
                        // 提交信息初始化
                        if (!TextUtils.isEmpty(nameEt.getText().toString()) && !TextUtils.isEmpty(numEt.getText().toString())
                                && !TextUtils.isEmpty(smsCodeEt.getText().toString()) && !TextUtils.isEmpty(areaTv.getText().toString())
                                && !TextUtils.isEmpty(shangquanTv.getText().toString()) && !TextUtils.isEmpty(xiaoquNameTv.getText().toString())) {
                            // Applies the six-field rule. Choosing a new shangquan empties
                            // `xiaoquNameTv`, so submit stays disabled until a loupan is picked
                            // again.
                            submitBt.setFocusable(true);
                            submitBt.setEnabled(true);
                            submitBt.setClickable(true);
                            submitBt.setTextColor(getResources().getColor(R.color.color_2B241F));
                        } else {
                            submitBt.setFocusable(false);
                            submitBt.setEnabled(false);
                            submitBt.setClickable(false);
                            submitBt.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                }).setSubCalSize(13)
                        .setTitleBgColor(getResources().getColor(R.color.divide))//标题背景颜色
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.yelow_text))
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setLineSpacingMultiplier(1.8f)
                        .setCyclic(false, false, false)
                        .setOutSideCancelable(true)
                        .build();

                // `options1` in the callback indexes this list, which matches `shangquanList`
                // position by position.
                pvOptions.setPicker(shangquanNameList);
                pvOptions.show();
            }
        }
    }

    /**
     * Parent id -1 requests the top-level areas. The reply arrives with dataType 0, so no picker
     * opens here.
     */
    private void initData() {
        // 行政区选择初始化
        presenter.getListTrading(0, -1);
    }

    private void initListener() {
        // All five clickable views route to `onClick`, which branches on the view id.
        submitBt.setOnClickListener(this);
        getSmsCodeBt.setOnClickListener(this);
        areaLl.setOnClickListener(this);
        shangquanLl.setOnClickListener(this);
        loupanLl.setOnClickListener(this);
        // This first watcher on `numEt` only turns the get-code button on, at exactly 11
        // characters. It does not turn the button off, so `onClick` checks the length again.
        numEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.length() == 11) {
                        getSmsCodeBt.setEnabled(true);
                        getSmsCodeBt.setClickable(true);
                        getSmsCodeBt.setFocusable(true);
                    }
                }
            }
        });
        // Each of the three text watchers enables submit only when its own field and the other
        // five fields are non-empty. For example, typing a name while the code field is empty
        // leaves submit disabled.
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the name always disables submit, whatever the other fields hold.
                if (!TextUtils.isEmpty(s)) {
                    if (!TextUtils.isEmpty(numEt.getText().toString()) && !TextUtils.isEmpty(smsCodeEt.getText().toString())
                            && !TextUtils.isEmpty(areaTv.getText().toString()) && !TextUtils.isEmpty(shangquanTv.getText().toString())
                            && !TextUtils.isEmpty(xiaoquNameTv.getText().toString())) {
                        submitBt.setFocusable(true);
                        submitBt.setEnabled(true);
                        submitBt.setClickable(true);
                        submitBt.setTextColor(ContextCompat.getColor(mContext, R.color.color_2B241F));
                    } else {
                        submitBt.setFocusable(false);
                        submitBt.setEnabled(false);
                        submitBt.setClickable(false);
                        submitBt.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    submitBt.setFocusable(false);
                    submitBt.setEnabled(false);
                    submitBt.setClickable(false);
                    submitBt.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        // This is a second watcher on `numEt`, and both watchers run on every change. This one
        // only manages the submit button.
        numEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (!TextUtils.isEmpty(nameEt.getText().toString()) && !TextUtils.isEmpty(smsCodeEt.getText().toString())
                            && !TextUtils.isEmpty(areaTv.getText().toString()) && !TextUtils.isEmpty(shangquanTv.getText().toString())
                            && !TextUtils.isEmpty(xiaoquNameTv.getText().toString())) {
                        submitBt.setFocusable(true);
                        submitBt.setEnabled(true);
                        submitBt.setClickable(true);
                        submitBt.setTextColor(ContextCompat.getColor(mContext, R.color.color_2B241F));
                    } else {
                        submitBt.setFocusable(false);
                        submitBt.setEnabled(false);
                        submitBt.setClickable(false);
                        submitBt.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    submitBt.setFocusable(false);
                    submitBt.setEnabled(false);
                    submitBt.setClickable(false);
                    submitBt.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        // This watcher applies the same rule when the SMS code field changes.
        smsCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s)) {
                    if (!TextUtils.isEmpty(numEt.getText().toString()) && !TextUtils.isEmpty(nameEt.getText().toString())
                            && !TextUtils.isEmpty(areaTv.getText().toString()) && !TextUtils.isEmpty(shangquanTv.getText().toString())
                            && !TextUtils.isEmpty(xiaoquNameTv.getText().toString())) {
                        submitBt.setFocusable(true);
                        submitBt.setEnabled(true);
                        submitBt.setClickable(true);
                        submitBt.setTextColor(ContextCompat.getColor(mContext, R.color.color_2B241F));
                    } else {
                        submitBt.setFocusable(false);
                        submitBt.setEnabled(false);
                        submitBt.setClickable(false);
                        submitBt.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    submitBt.setFocusable(false);
                    submitBt.setEnabled(false);
                    submitBt.setClickable(false);
                    submitBt.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    private void initView() {
        navBar.showBack();
        navBar.setTitle("在线委托");
        // The get-code button starts disabled until the first `numEt` watcher sees 11 characters.
        getSmsCodeBt.setEnabled(false);
        getSmsCodeBt.setClickable(false);
        getSmsCodeBt.setFocusable(false);
        // 提交按钮初始化
        submitBt.setFocusable(false);
        submitBt.setEnabled(false);
        submitBt.setClickable(false);
        // White text marks submit as disabled, and `color_2B241F` marks it as enabled. Every place
        // that toggles the state sets the colour to match.
        submitBt.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View v) {
        // Branches on the id of the tapped view. Taps on ids with no case do nothing.
        switch (v.getId()) {
            case R.id.get_sms_code_bt:  // 获取验证码
                phone = numEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else {
                    // Only the length is checked, so a 10-character entry gets a toast and sends
                    // no request.
                    if (phone.length() != 11) {
                        showToast("手机号码输入有误");
                    } else {
                        // Moves focus to the code field so the user can type the code straight
                        // away.
                        smsCodeEt.setFocusable(true);
                        smsCodeEt.setFocusableInTouchMode(true);
                        smsCodeEt.requestFocus();

                        // The button is disabled before the request is sent, which stops a double
                        // tap from sending twice. The timer re-enables it only in `onFinish`,
                        // whatever the reply.
                        getSmsCodeBt.setClickable(false);
                        getSmsCodeBt.setEnabled(false);
                        getSmsCodeBt.setFocusable(false);
                        time.start();
                        presenter.propertorSendVcode(phone);
                    }
                }
                break;
            case R.id.submit_bt:  // 提交按钮
                // Checks name, phone, code, area, shangquan and loupan in that order. The first
                // empty one shows a toast and stops. The phone here is not trimmed, unlike the
                // name and code.
                String name = nameEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                } else {
                    String num = numEt.getText().toString();
                    if (TextUtils.isEmpty(num)) {
                        showToast("请输入手机号码");
                    } else {
                        String smsCode = smsCodeEt.getText().toString().trim();
                        if (TextUtils.isEmpty(smsCode)) {
                            showToast("请输入验证码");
                        } else {
                            if (TextUtils.isEmpty(areaTv.getText().toString())) {
                                showToast("请选择行政地址");
                            } else {
                                if (TextUtils.isEmpty(shangquanTv.getText().toString())) {
                                    showToast("请选择商圈");
                                } else {
                                    if (TextUtils.isEmpty(xiaoquNameTv.getText().toString())) {
                                        showToast("请输入小区名称");
                                    } else {
                                        String suggestion = suggestionEt.getText().toString().trim();
                                        // Submit stays disabled while the request is in flight.
                                        // `addWeituoComplete` turns it back on.
                                        submitBt.setClickable(false);
                                        submitBt.setEnabled(false);
                                        // `loupanname` and `loupanid` come from the search result.
                                        // `msgId` is null if no code send has succeeded. `area_id`
                                        // is supplied for two of the parameters.
                                        presenter.addWeituo(smsCode, msgId, name, loupanname, num, area_id, area_name,
                                                area_id, shangquan_id, loupanid, suggestion);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.shangquan_ll:  // 商圈
                // A shangquan can only be chosen after an area. The list is fetched under
                // `area_id`, and the picker opens when `getListTradingSuc` receives the type 1
                // reply.
                if (TextUtils.isEmpty(areaTv.getText().toString())) {
                    showToast("请先选择行政区域");
                } else {
                    presenter.getListTrading(1, area_id);
                }
                break;
            case R.id.loupan_ll:
                // The loupan search needs both an area and a shangquan. It shows the same toasts
                // as submit when either is empty.
                if (TextUtils.isEmpty(areaTv.getText().toString())) {
                    showToast("请选择行政地址");
                } else {
                    if (TextUtils.isEmpty(shangquanTv.getText().toString())) {
                        showToast("请选择商圈");
                    } else {
                        // Sends the area id under `cityid` and the shangquan id. Request code 0 is
                        // what `onActivityResult` matches.
                        Intent intent = new Intent(mContext, WeituoLoupanSearchActivity.class);
                        intent.putExtra("cityid", area_id);
                        intent.putExtra("weituo", true);
                        intent.putExtra("shangquanid", shangquan_id);
                        startActivityForResult(intent, 0);
                    }
                }
                break;
            case R.id.area_ll: //  行政区
                // Hides the soft keyboard through `nameEt`'s window token. Every view in the
                // activity's window shares that token, so it works whichever field has focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(nameEt.getWindowToken(), 0); // 强制隐藏键盘
                // 解决选择之前软键盘弹出问题
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        if (tradingAreas == null) {
                            return;
                        }
                        area_name = tradingAreas.get(options1).dataName;
                        area_id = tradingAreas.get(options1).id;
                        // A different area clears the shangquan and loupan texts. `shangquan_id`
                        // and `loupanid` keep their old values, but the empty texts block submit
                        // until they are chosen again.
                        if (!area_name.equals(areaTv.getText().toString())) {
                            shangquanTv.setText("");
                            xiaoquNameTv.setText("");
                        }
                        areaTv.setText(area_name);
                        // 提交信息初始化
                        if (!TextUtils.isEmpty(nameEt.getText().toString()) && !TextUtils.isEmpty(numEt.getText().toString())
                                && !TextUtils.isEmpty(smsCodeEt.getText().toString()) && !TextUtils.isEmpty(areaTv.getText().toString())
                                && !TextUtils.isEmpty(shangquanTv.getText().toString()) && !TextUtils.isEmpty(xiaoquNameTv.getText().toString())) {
                            submitBt.setFocusable(true);
                            submitBt.setEnabled(true);
                            submitBt.setClickable(true);
                            submitBt.setTextColor(getResources().getColor(R.color.color_2B241F));
                        } else {
                            submitBt.setFocusable(false);
                            submitBt.setEnabled(false);
                            submitBt.setClickable(false);
                            submitBt.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                }).setTitleBgColor(getResources().getColor(R.color.divide))//标题背景颜色
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.yelow_text))
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setLineSpacingMultiplier(1.8f)
                        .setCyclic(false, false, false)
                        .setOutSideCancelable(true)
                        .build();
                // If the area request has not returned yet, the list may be empty and the picker
                // shows no rows.
                pvOptions.setPicker(areaNameList);
                pvOptions.show();
                break;

        }
    }

    @Override
    public void addWeituoSuc() {
        // A successful submit shows a toast and closes the screen.
        showToast("推荐成功");
        finish();
    }

    @Override
    public void addWeituoComplete() {
        // Re-enables the submit button that `onClick` disabled before calling `addWeituo`. The
        // text colour is left unchanged.
        submitBt.setClickable(true);
        submitBt.setEnabled(true);
    }

    @Override
    public void propertorSendVcodeSuc(PropertorSMSbean data) {
        showToast("短信发送成功");
        // Stores the send id so the later `addWeituo` call can pair it with the typed code.
        msgId = data.msgId;
    }

    // 禁用获取验证码按钮并重新开始倒计时
    private void initLastBtn() {
        getSmsCodeBt.setClickable(false);
        getSmsCodeBt.setEnabled(false);
        getSmsCodeBt.setFocusable(false);
        time.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                String cancle = data.getStringExtra("cancle");
                if ("y".equals(cancle)) {
                    suggestionEt.setFocusable(true);
                    suggestionEt.setFocusableInTouchMode(true);
                    suggestionEt.requestFocus();
                } else {
                    loupanname = data.getStringExtra("loupanname");
                    xiaoquNameTv.setText(loupanname);
                    // 按钮状态设置
                    if (!TextUtils.isEmpty(nameEt.getText().toString()) && !TextUtils.isEmpty(numEt.getText().toString())
                            && !TextUtils.isEmpty(smsCodeEt.getText().toString()) && !TextUtils.isEmpty(areaTv.getText().toString())
                            && !TextUtils.isEmpty(shangquanTv.getText().toString()) && !TextUtils.isEmpty(xiaoquNameTv.getText().toString())) {
                        submitBt.setFocusable(true);
                        submitBt.setEnabled(true);
                        submitBt.setClickable(true);
                        submitBt.setTextColor(getResources().getColor(R.color.color_2B241F));
                    } else {
                        submitBt.setFocusable(false);
                        submitBt.setEnabled(false);
                        submitBt.setClickable(false);
                        submitBt.setTextColor(getResources().getColor(R.color.white));
                    }
                    // Falls back to 0 when the result carries no `loupanid` extra.
                    loupanid = data.getIntExtra("loupanid", 0);
                }
            }
        }
    }

    @Override
    protected HouserEntrustPresenter createPresenter() {
        return new HouserEntrustPresenter();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks from touching views after the activity is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * This is an inner class so it can reach `getSmsCodeBt`. Each run of `time.start()` restarts
     * the full 60 seconds.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is re-enabled with retry text, so the user can
            // request another code.
            getSmsCodeBt.setText("点击再次发送");
            getSmsCodeBt.setClickable(true);
            getSmsCodeBt.setFocusable(true);
            getSmsCodeBt.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can arrive after the binder has set the field to null, so the button is
            // checked first.
            if (getSmsCodeBt != null) {
                getSmsCodeBt.setClickable(false);
                getSmsCodeBt.setEnabled(false);
                getSmsCodeBt.setFocusable(false);
                // Integer division truncates the remaining time. For example, 59980 ms gives 59,
                // so the button shows "59s" followed by the suffix.
                getSmsCodeBt.setText(millisUntilFinished / 1000 + "s重新获取");

            }
        }
    }
}
