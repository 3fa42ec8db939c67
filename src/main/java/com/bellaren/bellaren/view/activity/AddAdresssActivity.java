/*
 * Lets the user enter a delivery address, optionally prefilled for editing, and hands the result
 * back through an RxBus event. init fills the form from the intent and starts a one-off background
 * thread. That thread reads province.json from assets and builds three index-aligned lists:
 * provinces, cities per province, and areas per city. When the lists are complete, the thread
 * posts a message whose handler sets isLoaded; only after that does tapping the region row open
 * the three-wheel picker, whose choice is written into tvAddress. Saving validates four inputs in
 * order, sends an AddressBean tagged "address" and closes the screen.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.AddressBean;
import com.bellaren.bellaren.moudle.bean.JsonBean;
import com.bellaren.bellaren.presenter.AddAdresssPresenter;
import com.bellaren.bellaren.util.GetJsonDataUtil;
import com.bellaren.bellaren.view.interfaces.AddAdresssView;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddAdresssActivity extends BaseActivity<AddAdresssView,AddAdresssPresenter> implements AddAdresssView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.add_tv)
    TextView addTv;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.rl_adress)
    RelativeLayout rl_adress;
    @Bind(R.id.suggestion_et)
    EditText suggestionEt;
    @Bind(R.id.switch_btn)
    SwitchButton switchBtn;
    @Bind(R.id.tv_del_adress)
    TextView tvDelAdress;

    /**
     * The 'what' code the parsing thread sends once every picker list is filled; handleMessage
     * reacts to no other value.
     */
    private static final int MSG_LOAD_SUCCESS = 2;

    private Thread thread;
    /**
     * Written only from mHandler, so it changes on the handler's thread. It gates the picker so it
     * never opens on half-built lists.
     */
    private boolean isLoaded;
    /**
     * Third level: options3Items.get(p).get(c) is the list of area names for city c of province p.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Second level: options2Items.get(p) holds the city names of province p, at the same index p
     * as in options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private List<JsonBean> options1Items = new ArrayList<>();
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

    @Override
    protected AddAdresssPresenter createPresenter() {
        return new AddAdresssPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_adress;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        titleTv.setText("添加收货地址");
        /*是否编辑收货地址 check为true*/
        Intent intent = getIntent();
        // A "check" value of true selects edit mode, and the extras name, phone, province and
        // detail then prefill the form. Without the extra, the form starts empty under the add
        // title.
        boolean isEdit = intent.getBooleanExtra("check", false);
        if (isEdit) {
            titleTv.setText("编辑收货地址");

            final String name = intent.getStringExtra("name");
            String phone = intent.getStringExtra("phone");
            String province = intent.getStringExtra("province");
            String detail = intent.getStringExtra("detail");

            etName.setText(name);
            etPhone.setText(phone);
            // A missing extra yields null, which a TextView shows as empty text.
            tvAddress.setText(province);
            suggestionEt.setText(detail);

        }

        // The parse starts before the watcher is attached; the picker stays unavailable until it
        // finishes.
        initDate();

        suggestionEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length out of 50; for example, 12 characters gives "12/50".
                // This only displays the count and does not shorten the text.
                tv_num.setText(suggestionEt.getText().toString().length() + "/50");
            }
        });

    }

    private void initDate() {
        // The thread reference acts as a once-only guard, so a second call neither parses the file
        // again nor appends duplicate entries to the option lists.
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
    }

    @OnClick({R.id.back_ll, R.id.add_tv, R.id.rl_adress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.add_tv:
                // Checks run in form order and stop at the first failure, so each tap shows at
                // most one toast.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请输入收货人");
                     return;
                }
                // Only emptiness and length are checked: any 11-character entry passes, while a
                // 10-character entry gets the toast.
                if ( TextUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().length() != 11) {
                    showToast("请输入正确手机号码");
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    showToast("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(suggestionEt.getText().toString())) {
                    showToast("请输入详细地址");
                    return;
                }

                AddressBean addressBean = new AddressBean();
                addressBean.province = tvAddress.getText().toString();
                addressBean.detail = suggestionEt.getText().toString();
                addressBean.name = etName.getText().toString();
                addressBean.phone = etPhone.getText().toString();
                // Subscribers on the "address" tag receive the bean; nothing is returned through
                // the intent, so finish() follows straight away.
                RxBus.getDefault().send(addressBean, "address");

                finish();
                break;
            case R.id.rl_adress:
                // A tap before the background parse reports success is ignored without any
                // message.
                if (isLoaded) {
                    showPickerView();
                }
                break;
            default:
                break;
        }
    }

    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        // If parsing fails, the result is empty or partial, and the loops below build
        // correspondingly shorter lists.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For province i, the city loop and the area loop append in step. This keeps options2Items
        // and options3Items indexed like options1Items, which the picker's linked wheels depend
        // on.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getCityName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getAreaList().size(); d++) {//该城市对应地区所有数据
                    String AreaName = jsonBean.get(i).getCityList().get(c).getAreaList().get(d).getArea();

                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Posted only after all three lists are complete; this is the only path by which isLoaded
        // becomes true.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Each array element is turned back into text and mapped onto JsonBean by Gson. Any exception,
     * such as text that is not a JSON array, is caught and logged, and the list built so far is
     * returned. An empty or bad file therefore yields an empty list rather than a crash.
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

    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                // Parts are joined with no separator, so province "A", city "B" and area "C" show
                // as "ABC".
                String tx = opt1tx + opt2tx + opt3tx;
                tvAddress.setText(tx);

            }
        })

                .setSubCalSize(13)
                .setTitleBgColor( getResources().getColor(R.color.divide))
                .setCancelColor(getResources().getColor(R.color.hint_text_color))
                .setSubmitColor(getResources().getColor(R.color.yelow_text))
                .setTextColorCenter(Color.BLACK)
                .setLineSpacingMultiplier(1.8f)
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)
                .build();
        // Passing all three lists links the wheels, so changing the province reloads its cities
        // and areas from the same indexes.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

}
