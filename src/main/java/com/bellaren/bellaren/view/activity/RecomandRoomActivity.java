/*
 * Collects a recommendation for a property owner's listing. The user enters the owner's name and
 * phone, picks a city, then a trading area within it, then a building from a search screen, and
 * submits everything through the presenter. City names come from a request made on start and on
 * every resume. Trading areas are fetched only when their row is tapped, and that response opens a
 * picker directly. Selections live in the city_*, shangquan_* and loupan* fields that the submit
 * call reads, while check recolours the submit button whenever an input changes.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.UserInfo;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.Toast;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.RecomandRoomView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListTradingBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.presenter.RecomandRoomPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecomandRoomActivity extends BaseActivity<RecomandRoomView, RecomandRoomPresenter>
        implements RecomandRoomView {


    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.name_et)
    EditText nameEt;
    @Bind(R.id.num_et)
    EditText numEt;
    @Bind(R.id.city_tv)
    TextView cityTv;
    @Bind(R.id.city_ll)
    RelativeLayout city_ll;
    @Bind(R.id.loupan_name_tv)
    TextView loupanNameTv;
    @Bind(R.id.submit_bt)
    Button submitBt;
    @Bind(R.id.shangquan_tv)
    TextView shangquanTv;
    @Bind(R.id.shangquan_ll)
    RelativeLayout shangquanLl;
    @Bind(R.id.loupan_ll)
    RelativeLayout loupanLl;
    private SweetAlertDialog dialog;
    /**
     * These hold the beans from the latest responses. Picker row n maps to element n of these
     * lists because the name lists are built from them in the same order.
     */
    private List<ListTradingBean.TradingAreasBean> tradingAreas;//城市列表
    private List<ListTradingBean.TradingAreasBean> shangquanList;//商圈列表
    /**
     * These are static, so every instance of this activity shares them; each response clears and
     * refills the matching list rather than appending to it.
     */
    private static final List<String> cityNameList = new ArrayList<>();
    private static final List<String> shangquanNameList = new ArrayList<>();
    private String city_name;
    private String shangquan_name;
    /**
     * Ids default to 0, and a city change sets the trading-area and building ids back to 0.
     */
    private int city_id;
    private int shangquan_id;
    private String loupanname;
    private int loupanid;
    /**
     * Read once in init from preferences under "verifypropertor"; while it is null, the submit
     * click returns without doing anything.
     */
    private VerifyPropertorBean verifypropertor;
    private UserInfo userInfo;

    @Override
    protected RecomandRoomPresenter createPresenter() {
        return new RecomandRoomPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recomand_room;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Views are set up and the city list requested before listeners are attached;
        // verifypropertor is loaded only here, not on resume.
        initView();
        initData();
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes userInfo and re-requests the city list each time the activity resumes, so the
        // city picker uses the latest response.
        initData();
    }

    @Override
    public void getListTradingSuc(ListTradingBean data, int type) {
        // A type of -1 is handled as the city response, matching the -1 passed by initData; every
        // other value is handled as a trading-area response for the chosen city.
        if (type == -1) {
            tradingAreas = data.tradingAreas;
            cityNameList.clear();
            // A null or empty list leaves the names list empty, so the picker opened later has no
            // rows.
            if (tradingAreas != null && tradingAreas.size() > 0) {
                for (int i = 0; i < tradingAreas.size(); i++) {
                    cityNameList.add(tradingAreas.get(i).dataName);
                }
            }
        } else {
            shangquanList = data.tradingAreas;
            shangquanNameList.clear();
            if (shangquanList != null && shangquanList.size() > 0) {
                for (int i = 0; i < shangquanList.size(); i++) {
                    shangquanNameList.add(shangquanList.get(i).dataName);
                }
            }
            // The city response is only stored, but the trading-area response opens its picker at
            // once, since it is requested only by a tap on the trading-area row.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(
                    this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes shangquanList directly, which works because
                    // shangquanNameList was filled from it in the same order.
                    shangquan_name = shangquanList.get(options1).dataName;
                    shangquan_id = shangquanList.get(options1).id;
                    shangquanTv.setText(shangquan_name);
                    check();
                }

            })
                    .setSubCalSize(13)
                    .setTitleBgColor(getResources().getColor(R.color.divide))
                    .setCancelColor(getResources().getColor(R.color.hint_text_color))
                    .setSubmitColor(getResources().getColor(R.color.yelow_text))
                    .setTextColorCenter(Color.BLACK)
                    .setLineSpacingMultiplier(1.8f)
                    .setCyclic(false, false, false)//设置是否循环滚动
                    .setOutSideCancelable(true)
                    .build();
            pvOptions.setPicker(shangquanNameList);
            pvOptions.show();
        }
    }

    private void initData() {
        userInfo = MyApplication.app.getUserInfo();
        // The arguments 0 and -1 request the city list; the trading-area request passes 1 and the
        // chosen city id instead.
        presenter.getListTrading(0, -1);//市列表
    }

    @Override
    public void addRecomandRoomSuc(BaseData baseData) {
        Toast.T.showAnimSuccessToast(mContext, baseData.message);
        finish();
    }

    @Override
    public void onComplete() {
        // Undoes the disabling done just before addRecomandRoom, so the user can submit again once
        // the request has finished.
        submitBt.setEnabled(true);
        submitBt.setFocusable(true);
        submitBt.setClickable(true);
    }

    private void initListener() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits to both name and phone re-run check, so the button colour follows each
                // keystroke.
                check();

            }
        };
        nameEt.addTextChangedListener(textWatcher);
        numEt.addTextChangedListener(textWatcher);
        submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verifypropertor == null) {
                    return;
                }
                // Only the untrimmed length is checked, and the trimmed text is what gets sent.
                // For example, "0123456789" (10 characters) shows a toast, while any text of 11 or
                // more characters passes.
                if (numEt.getText().toString().length() < 11) {
                    Toast.T.showAnimToast(RecomandRoomActivity.this, "请输入正确手机号");
                } else {
                    // The button is turned off before the request so a second tap cannot send a
                    // duplicate; onComplete turns it back on.
                    submitBt.setEnabled(false);
                    submitBt.setFocusable(false);
                    submitBt.setClickable(false);
                    presenter.addRecomandRoom(userInfo.id, 6, verifypropertor.proprietorId, nameEt.getText().toString().trim(), loupanNameTv.getText().toString().trim(),
                            numEt.getText().toString().trim(), city_id, city_name, city_id, shangquan_id, loupanid, userInfo.token);
                }

            }
        });
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        city_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(
                        RecomandRoomActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Picking a different city clears the trading-area and building
                        // selections.
                        if (city_id != tradingAreas.get(options1).id) {
                            shangquan_name = null;
                            shangquan_id = 0;
                            shangquanTv.setText("");
                            loupanname = null;
                            loupanid = 0;
                            loupanNameTv.setText("");
                        }
                        // The new name and id are stored only after the comparison above, which
                        // needs the previous city_id. For example, with city 3 and trading area 12
                        // chosen, picking city 5 clears the area and building before city_id
                        // becomes 5, while re-picking city 3 keeps them.
                        city_name = tradingAreas.get(options1).dataName;
                        city_id = tradingAreas.get(options1).id;
                        cityTv.setText(city_name);
                        check();
                    }

                })
                        .setSubCalSize(13)
                        .setTitleBgColor(getResources().getColor(R.color.divide))
                        .setCancelColor(getResources().getColor(R.color.hint_text_color))
                        .setSubmitColor(getResources().getColor(R.color.yelow_text))
                        .setTextColorCenter(Color.BLACK)
                        .setLineSpacingMultiplier(1.8f)
                        .setCyclic(false, false, false)//设置是否循环滚动
                        .setOutSideCancelable(true)
                        .build();
                // The picker shows the names from the most recent city response; its rows line up
                // with tradingAreas, which onOptionsSelect indexes.
                pvOptions.setPicker(cityNameList);
                pvOptions.show();
            }
        });
        shangquanLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city is tested through the text shown in cityTv rather than city_id, so any
                // non-empty text counts as a chosen city.
                if (TextUtils.isEmpty(cityTv.getText().toString())) {
                    Toast.T.showAnimToast(RecomandRoomActivity.this, "请先选择城市");
                } else {
                    presenter.getListTrading(1, city_id);//搜索区域
                }
            }
        });
        loupanLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the building search requires name, phone, city and trading area to be
                // filled. They are checked in that order, so only the first missing one is
                // reported.
                if (TextUtils.isEmpty(nameEt.getText().toString())) {
                    Toast.T.showAnimToast(RecomandRoomActivity.this, "请输入业主姓名");
                } else if (TextUtils.isEmpty(numEt.getText().toString())) {
                    Toast.T.showAnimToast(RecomandRoomActivity.this, "请输入业主电话号码");
                } else if (TextUtils.isEmpty(cityTv.getText().toString()) || TextUtils.isEmpty(shangquanTv.getText().toString())) {
                    Toast.T.showAnimToast(RecomandRoomActivity.this, "请先选择城市和商圈");
                } else {
                    Intent intent = new Intent(RecomandRoomActivity.this, SearchLoupanActivity.class);
                    intent.putExtra("where", "RecomandRoomActivity");
                    intent.putExtra("cityid", city_id);
                    intent.putExtra("shangquanid", shangquan_id);
                    // Request code 0 is what onActivityResult matches to read back the chosen
                    // building.
                    startActivityForResult(intent, 0);
                }
            }
        });
    }

    private void initView() {
        titleTv.setText("推荐房源");
        dialog = new SweetAlertDialog(this);
        dialog.setTitleText("请稍候...");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 0 is used; a cancelled search keeps the previous
        // building.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            loupanname = data.getStringExtra("loupanname");
            loupanNameTv.setText(loupanname);
            // check reads only the text views, so calling it before loupanid is set does not
            // change its outcome; a missing "loupanid" extra yields 0.
            check();
            loupanid = data.getIntExtra("loupanid", 0);
        }
    }

    /**
     * Only restyles submitBt: all five fields non-empty gives the yellow style, otherwise gray. It
     * never changes whether the button can be clicked, and it reads the city and trading area as
     * displayed text, not ids.
     */
    public void check() {
        if (!TextUtils.isEmpty(nameEt.getText().toString())
                && !TextUtils.isEmpty(numEt.getText().toString())
                && !TextUtils.isEmpty(cityTv.getText().toString())
                && !TextUtils.isEmpty(shangquanTv.getText().toString())
                && !TextUtils.isEmpty(loupanNameTv.getText().toString())
                ) {
            submitBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
            submitBt.setTextColor(getResources().getColor(R.color.selected_text_color));
        } else {
            submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
            submitBt.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
