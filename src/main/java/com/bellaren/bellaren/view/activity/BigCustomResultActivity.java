/*
 * Shows a list of company benefits taken from the "data" Parcelable extra. onCreate reads the
 * extra before building the views, so activityList is set when initView gives it to the adapter. A
 * single click handler serves both buttons. The back row finishes the screen, and submit opens
 * RoomListActivity with "shortflag" set to "0" and then finishes.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.BigCustomYouhuiAdapter;
import com.bellaren.bellaren.moudle.bean.SubimtBigCustomBean;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

import java.util.List;

public class BigCustomResultActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.submit_bt)
    Button submitBt;
    /**
     * Null when the intent carries no "data" extra.
     */
    private SubimtBigCustomBean.DataBean data;
    /**
     * Stays null when data is null, and in that case the adapter receives null.
     */
    private List<SubimtBigCustomBean.DataBean.activityListBean> activityList;
    private BigCustomYouhuiAdapter bigCustomYouhuiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigcustom_result);
        ButterKnife.bind(this);
        // initData must run before initView, because initView passes activityList to the adapter.
        initData();
        initView();
        initListener();
    }

    private void initData() {
        data = getIntent().getParcelableExtra("data");
        if (data != null) {
            activityList = data.getActivityList();
        }
    }

    private void initListener() {
        backLl.setOnClickListener(this);
        submitBt.setOnClickListener(this);
    }

    private void initView() {
        titleTv.setText("企业权益");
        rv.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        bigCustomYouhuiAdapter=new BigCustomYouhuiAdapter(this, activityList);
        rv.setAdapter(bigCustomYouhuiAdapter);
    }

    @Override
    public void onClick(View view) {
        // The view id selects the action, and ids other than these two fall through with no
        // effect.
        switch (view.getId()){
            case R.id.back_ll:
                finish();
                break;
            case R.id.submit_bt:
                Intent intent=new Intent(this, RoomListActivity.class);
                // The flag is passed as the String "0", not as an int.
                intent.putExtra("shortflag","0");
                startActivity(intent);
                // Finishing after the start removes this screen, so going back from the room list
                // does not return here.
                finish();
                break;
        }
    }

}
