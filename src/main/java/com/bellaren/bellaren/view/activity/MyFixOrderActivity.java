/*
 * Shows the detail of one work order, whose id arrives as the "workId" intent extra. The presenter
 * is asked for that order, and the reply comes back through getWorkOrderDetailSuc, which writes
 * the fields into the bound text views and hands the image list to the horizontal image row. init
 * runs its setup in a fixed order: it creates the adapter, lets initView attach it to rv, then
 * starts the request. Timestamps equal to zero are treated as unset, and the completion row
 * switches between finished and estimated time depending on the order's finish flag.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ImgListAdapter;
import com.bellaren.bellaren.interfaces.MyFixOrderView;
import com.bellaren.bellaren.moudle.bean.OrderDetailBean;
import com.bellaren.bellaren.presenter.MyFixOrderPresenter;
import com.bellaren.bellaren.util.TimeUtils;

import java.util.List;

public class MyFixOrderActivity extends BaseActivity<MyFixOrderView, MyFixOrderPresenter> implements MyFixOrderView {
    /**
     * Read once from the intent in init; it is null if the extra is missing and is passed as is to
     * the presenter.
     */
    private String workId;
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_ordernumber)
    TextView tvOrdernumber;
    @Bind(R.id.tv_cidtypename)
    TextView tvCidtypename;
    @Bind(R.id.tv_typename)
    TextView tvTypename;
    @Bind(R.id.tv_renterName)
    TextView tvRenterName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_bedRoomNum)
    TextView tvBedRoomNum;
    @Bind(R.id.tvld)
    TextView tvld;
    @Bind(R.id.tv_telegram)
    TextView tvTelegram;
    @Bind(R.id.tv_cidname)
    TextView tvCidname;
    @Bind(R.id.tv_cidphone)
    TextView tvCidphone;
    @Bind(R.id.tv_lable)
    TextView tvLable;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_yu_data)
    TextView tvYuData;
    @Bind(R.id.tv_yu_time)
    TextView tvYuTime;
    @Bind(R.id.tv_acceptordertime)
    TextView tvAcceptordertime;
    @Bind(R.id.tv_engineerAcceptTime)
    TextView tvEngineerAcceptTime;
    @Bind(R.id.tv_engineer)
    TextView tvEngineer;
    @Bind(R.id.tv_engineer_phone)
    TextView tvEngineerPhone;
    @Bind(R.id.tv_end_type)
    TextView tvEndType;
    @Bind(R.id.tv_standardcompletedtime)
    TextView tvStandardcompletedtime;
    /**
     * Holds the last image list received; the adapter is first built while this is still unset and
     * receives the list later through setData.
     */
    private List<String> imgList;
    private ImgListAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fix;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        workId = getIntent().getStringExtra("workId");
        // The adapter must exist before initView runs, because initView installs it on rv;
        // swapping these two steps would attach a null adapter.
        adapter = new ImgListAdapter(imgList,this);
        initView();
        // The detail is requested only after the views are set up, so the reply has populated
        // views to write into.
        initData();
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        presenter.getWorkOrderDetail(workId);
    }

    private void initView() {
        titleTv.setText("我的工单");
        // Images scroll horizontally, and nested scrolling is turned off so the list does not join
        // an enclosing parent's nested scroll.
        rv.setLayoutManager(new LinearLayoutManager(MyFixOrderActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
    }

    @Override
    protected MyFixOrderPresenter createPresenter() {
        return new MyFixOrderPresenter();
    }

    @Override
    public void getWorkOrderDetailSuc(OrderDetailBean data) {
        // Example: a workFinish of "1" shows the finished-time label with completedtime. Any other
        // value, including null, shows the estimated label with standardcompletedtime.
        if("1".equals(data.getWorkFinish())){
            tvEndType.setText("工单完结时间");
            // A zero timestamp means no time is set, so the text view is left unchanged instead of
            // formatting zero.
            if(data.getCompletedtime()!=0){
                tvStandardcompletedtime.setText(TimeUtils.stampToDate(data.getCompletedtime()));
            }
        }else {
            tvEndType.setText("预计完结时间");
            if(data.getStandardcompletedtime()!=0){
                tvStandardcompletedtime.setText(TimeUtils.stampToDate(data.getStandardcompletedtime()));
            }
        }
        tvOrdernumber.setText(data.getOrdernumber());
        tvCidtypename.setText(data.getCidtypename());
        tvTypename.setText(data.getTypename());
        tvRenterName.setText(data.getRenterName());
        tvTelegram.setText(data.getTelegram());
        tvAddress.setText(data.getAddress());
        tvBedRoomNum.setText(data.getBedRoomNum());
        tvCidname.setText(data.getCidname());
        tvCidphone.setText(data.getCidphone());
        tvContent.setText(data.getContent());
        // appointment time is "date_slot"; the slot number selects the time range shown
        String[] split = data.getAppointmenttime().split("_");
        // When the string has no underscore, split[0] is the whole string, so the date view still
        // gets a value.
        tvYuData.setText(split[0]);
        // TextUtils.isEmpty is true for null as well as for an empty name, and both hide the label
        // with GONE, which also removes its space from the layout.
        if(!TextUtils.isEmpty(data.getIssuelabelname())) {
            tvLable.setVisibility(View.VISIBLE);
            tvLable.setText(data.getIssuelabelname());
        }else {
            tvLable.setVisibility(View.GONE);
        }

        // Worked example: "D_2" gives tim "2" and shows 13:00-17:00, and "D_1" shows 9:00-13:00.
        // "D" (where tim becomes "") or "D_3", or any other slot, falls through to 17:00-21:00.
        String tim = split.length > 1 ? split[1] : "";
        if ("1".equals(tim)) {
            tvYuTime.setText("9:00-13:00");
        } else if ("2".equals(tim)) {
            tvYuTime.setText("13:00-17:00");
        } else {
            tvYuTime.setText("17:00-21:00");
        }

        // Both accept times follow the same rule that zero means unset.
        if(data.getAcceptordertime()!=0){
            tvAcceptordertime.setText(TimeUtils.stampToDate(data.getAcceptordertime()));
        }
        if(data.getEngineerAcceptTime()!=0){
            tvEngineerAcceptTime.setText(TimeUtils.stampToDate(data.getEngineerAcceptTime()));
        }
        tvEngineer.setText(data.getHandler());
        tvEngineerPhone.setText(data.getHandlerphone());
        // The new list is kept in the field and passed to the adapter; this call is how images
        // reach rv after startup.
        imgList = data.getImgList();
        adapter.setData(imgList);
    }
}
