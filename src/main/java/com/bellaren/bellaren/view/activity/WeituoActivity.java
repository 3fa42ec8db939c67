/*
 * Collects a form (name, phone, SMS code, administrative area, trading area, building and an
 * optional note) and hands it to WeituoPresenter.addWeituo. init requests the area list and builds
 * one OptionsPickerView that the area and trading-area rows share; the select listener tells them
 * apart by the view passed to show(). Choosing a different area clears the trading area and
 * building, and choosing a different trading area clears the building, so later fields always
 * follow the earlier choice. The code button sends a code through the presenter, and
 * propertorSendVcodeSuc keeps its msgId and starts the countdown. The building comes back from
 * SearchLoupanActivity through onActivityResult.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.WeituoView;
import com.bellaren.bellaren.moudle.bean.ListTradingBean;
import com.bellaren.bellaren.moudle.bean.ProperIdBean;
import com.bellaren.bellaren.presenter.WeituoPresenter;
import com.bellaren.bellaren.util.TimeCount;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class WeituoActivity extends BaseActivity<WeituoView, WeituoPresenter> implements WeituoView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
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
    @Bind(R.id.loupan_more_iv)
    ImageView loupanMoreIv;
    @Bind(R.id.loupan_ll)
    RelativeLayout loupanLl;
    @Bind(R.id.suggestion_et)
    EditText suggestionEt;
    @Bind(R.id.submit_bt)
    Button submitBt;
    /**
     * Countdown tied to the code button; it is created in init and started only after a code is
     * sent.
     */
    private TimeCount time;
    private String phone;
    /**
     * Null until propertorSendVcodeSuc runs; it is sent with the code in addWeituo.
     */
    private String msgId;
    /**
     * Areas from the latest area response; index i matches areaNameList index i and the picker
     * position.
     */
    private List<ListTradingBean.TradingAreasBean> tradingAreas;
    /**
     * Trading areas of the last requested area, replaced on every trading-area row click.
     */
    private List<ListTradingBean.TradingAreasBean> shangquanList;
    /**
     * Being static, this list is shared by every instance of the activity and is cleared and
     * refilled on each area response.
     */
    private static final List<String> areaNameList = new ArrayList<>();
    private String shangquan_name;
    private String area_name;
    /**
     * Single picker for both lists; setPicker is called before each show to load the list that
     * belongs to it.
     */
    private OptionsPickerView<String> build;
    /**
     * Stays 0 until an area is picked; it scopes the trading-area request and the building search.
     */
    private int area_id;
    private int shangquan_id;
    /**
     * 0 until a building returns; getIntExtra also falls back to 0.
     */
    private int loupanid;
    private String loupanname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weituo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("房屋委托");
        // Built with 60000 and 1000 and the code button, but not started here.
        time = new TimeCount(60000, 1000, getSmsCodeBt);
        // The area request uses 0, while the trading-area row uses 1, which is the dataType that
        // getListTradingSuc routes to the trading-area branch.
        presenter.getListTrading(0, -1);
        // The picker must exist before any area or trading-area click, because onViewClicked and
        // getListTradingSuc call build.setPicker without a null check.
        initDialog();
    }

    @Override
    protected WeituoPresenter createPresenter() {
        return new WeituoPresenter();
    }

    /**
     * Rebuilds the picker labels so position i in areaNameList is the bean at tradingAreas index
     * i; a null or empty response leaves the list empty. An area's trading areas (dataType 1) go
     * to shangquanList instead, and the picker shows them at once.
     */
    @Override
    public void getListTradingSuc(ListTradingBean data, int dataType) {
        if (dataType == 1) {
            shangquanList = data.tradingAreas;
            List<String> shangquanNameList = new ArrayList<>();
            // The null check in the loop condition means a missing list still shows an empty
            // picker.
            for (int i = 0; shangquanList != null && i < shangquanList.size(); i++) {
                shangquanNameList.add(shangquanList.get(i).dataName);
            }
            build.setPicker(shangquanNameList);
            build.show(shangquanLl);
            return;
        }
        tradingAreas = data.tradingAreas;
        // Clearing first stops names from an earlier response from shifting the indexes away from
        // tradingAreas.
        areaNameList.clear();
        if (tradingAreas != null && tradingAreas.size() > 0) {
            for (int i = 0; i < tradingAreas.size(); i++) {
                areaNameList.add(tradingAreas.get(i).dataName);
            }
        }
    }

    @OnClick({R.id.get_sms_code_bt, R.id.submit_bt, R.id.shangquan_ll, R.id.loupan_ll, R.id.area_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_sms_code_bt:
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_295, "", "");
                // Only emptiness and a length of exactly 11 characters are checked; for example,
                // ten characters give the second toast and no request.
                phone = numEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                } else if (phone.length() != 11) {
                    showToast("手机号码输入有误");
                    return;
                }
                // Moves focus to the code field so the user can type the code while it is being
                // sent.
                smsCodeEt.setFocusable(true);
                smsCodeEt.setFocusableInTouchMode(true);
                smsCodeEt.requestFocus();
                presenter.propertorSendVcode(numEt.getText().toString());
                break;
            case R.id.submit_bt:
                // Checks run in form order and stop at the first empty field, so each tap shows at
                // most one toast; the note is not required.
                if (TextUtils.isEmpty(nameEt.getText().toString())) {
                    showToast("请输入姓名");
                    return;
                } else if (TextUtils.isEmpty(numEt.getText().toString())) {
                    showToast("请输入手机号码");
                    return;
                } else if (TextUtils.isEmpty(smsCodeEt.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                } else if (TextUtils.isEmpty(areaTv.getText().toString())) {
                    showToast("请选择行政地址");
                    return;
                } else if (TextUtils.isEmpty(shangquanTv.getText().toString())) {
                    showToast("请选择商圈");
                    return;
                } else if (TextUtils.isEmpty(xiaoquNameTv.getText().toString())) {
                    showToast("请输入小区名称");
                    return;
                }
                // The area, trading-area and building values come from the picker fields and
                // onActivityResult, not from the text views.
                presenter.addWeituo(smsCodeEt.getText().toString(), msgId, nameEt.getText().toString(), loupanname, numEt.getText().toString(), area_id, area_name, area_id, shangquan_id, loupanid, suggestionEt.getText().toString());
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_296, "", numEt.getText().toString());
                break;
            case R.id.shangquan_ll:
                // Asks for the chosen area's trading areas; getListTradingSuc shows them, passing
                // this row to show(), which is what tells the two pickers apart in the listener.
                presenter.getListTrading(1, area_id);
                break;
            case R.id.loupan_ll:
                // The search is scoped by area_id and shangquan_id, so both must be chosen first.
                if (TextUtils.isEmpty(areaTv.getText().toString())) {
                    showToast("请选择行政地址");
                    return;
                } else if (TextUtils.isEmpty(shangquanTv.getText().toString())) {
                    showToast("请选择商圈");
                    return;
                }
                Intent intent = new Intent(this, SearchLoupanActivity.class);
                intent.putExtra("where", "WeituoActivity");
                intent.putExtra("cityid", area_id);
                intent.putExtra("weituo", true);
                intent.putExtra("shangquanid", shangquan_id);
                // Request code 0 is the one onActivityResult matches.
                startActivityForResult(intent, 0);
                break;
            case R.id.area_ll:
                // The area names are reloaded each time because a trading-area click replaces the
                // picker's data.
                build.setPicker(areaNameList);
                build.show(view);
                break;
        }
    }

    /**
     * Set in onResume and read in onPause.
     */
    private long satrTime;

    @Override
    protected void onResume() {
        super.onResume();
        satrTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends the visible time in milliseconds; for example, resuming at 1000 and pausing at
        // 5000 sends "4000".
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_440, "", String.valueOf(System.currentTimeMillis() - satrTime));
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is destroyed; the null check covers a destroy
        // that happens before init.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void propertorSendVcodeSuc(ProperIdBean baseData) {
        showToast("短信发送成功");
        // The id is stored for the later addWeituo call.
        msgId = baseData.getMsgId();
        time.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel result ("y") only moves focus to the note and keeps the earlier building;
        // otherwise the building name and id are replaced.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String cancle = data.getStringExtra("cancle");
            if ("y".equals(cancle)) {
                suggestionEt.setFocusable(true);
                suggestionEt.setFocusableInTouchMode(true);
                suggestionEt.requestFocus();
            } else {
                loupanname = data.getStringExtra("loupanname");
                xiaoquNameTv.setText(loupanname);
                loupanid = data.getIntExtra("loupanid", 0);
            }
        }
    }

    private void initDialog() {
        build = new OptionsPickerBuilder(getViewContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                List<ListTradingBean.TradingAreasBean> list = v.getId() == R.id.shangquan_ll ? shangquanList : tradingAreas;
                // A stale or empty list returns without changing any field, since options1 could
                // otherwise run past the end.
                if (list == null || options1 < 0 || options1 >= list.size()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.shangquan_ll:
                        shangquan_name = list.get(options1).dataName;
                        shangquan_id = list.get(options1).id;
                        // If the same name is chosen again, the building stays; for example,
                        // picking the trading area already shown keeps the building name.
                        if (!shangquan_name.equals(shangquanTv.getText().toString())) {
                            xiaoquNameTv.setText("");
                        }
                        shangquanTv.setText(shangquan_name);
                        break;
                    case R.id.area_ll:
                        // tradingAreas here is the same list selected above, so the bounds check
                        // already covers it.
                        area_name = tradingAreas.get(options1).dataName;
                        area_id = tradingAreas.get(options1).id;
                        // A new area makes the trading area and building invalid, so both are
                        // cleared together.
                        if (!area_name.equals(areaTv.getText().toString())) {
                            shangquanTv.setText("");
                            xiaoquNameTv.setText("");
                        }
                        areaTv.setText(area_name);
                        break;
                }

            }
        })
                .setCancelColor(ContextCompat.getColor(getViewContext(), R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(getViewContext(), R.color.color_F5D338))
                .build();
    }
}
