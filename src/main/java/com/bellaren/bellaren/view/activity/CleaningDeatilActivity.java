/*
 * Shows one cleaning work order: it reads the order id from the launching intent, sets the title,
 * the back button and a vertical image list, and asks the presenter for the order every time the
 * screen resumes. The presenter answers through getOrderDetailSuc, which writes the order type,
 * the visit, dispatch, actual visit and end times and the cleaner's name into the text views, and
 * hands the order's image list to the adapter.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CleanOrderDetailAdapter;
import com.bellaren.bellaren.interfaces.CleaningDeatilView;
import com.bellaren.bellaren.moudle.bean.CleanOrderDetail;
import com.bellaren.bellaren.presenter.CleaningDeatilPresenter;

import java.util.List;

/**
 * 功能：保洁详情
 */
public class CleaningDeatilActivity extends BaseActivity<CleaningDeatilView, CleaningDeatilPresenter>
        implements CleaningDeatilView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_order_type)
    TextView tvOrderType;
    @Bind(R.id.tv_to_time)
    TextView tvToTime;
    @Bind(R.id.tv_get_time)
    TextView tvGetTime;
    @Bind(R.id.tv_do_time)
    TextView tvDoTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    private CleanOrderDetailAdapter cleanOrderDetailAdapter;
    /**
     * Stays null until the first successful load, so the adapter is created with a null list and
     * only gets real data through setData.
     */
    private List<CleanOrderDetail.PurifyInfoVoBean.ImgsBeanX> imgs;

    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // May be null when the caller sets no "orderId" extra; the value is passed to the
        // presenter unchanged on each resume.
        orderId = getIntent().getStringExtra("orderId");
        initView();
        initListener();
    }

    private void initListener() {
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        titleTv.setText("工单详情");
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list does not scroll on its own and scrolls together with
        // the enclosing layout.
        recycleView.setNestedScrollingEnabled(false);
        cleanOrderDetailAdapter = new CleanOrderDetailAdapter(imgs, this);
        recycleView.setAdapter(cleanOrderDetailAdapter);
    }

    @Override
    protected CleaningDeatilPresenter createPresenter() {
        return new CleaningDeatilPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so coming back to the screen reloads the order and
        // refreshes all shown fields.
        presenter.getOrderDetail(orderId);
    }


    @Override
    public void getOrderDetailSuc(CleanOrderDetail data) {
        // A null result or a missing purify-info block changes nothing, so the views keep their
        // earlier values.
        if (data != null && data.getPurifyInfoVo() != null) {
            CleanOrderDetail.PurifyInfoVoBean purifyInfoVo = data.getPurifyInfoVo();
            // The type name comes from the top-level order, while all other values come from the
            // nested purify-info object.
            tvOrderType.setText(data.getCleanTypeName());
            tvToTime.setText(purifyInfoVo.getVisitTime());
            tvGetTime.setText(purifyInfoVo.getDispatchTime());
            tvDoTime.setText(purifyInfoVo.getActualVisitTime());
            tvEndTime.setText(purifyInfoVo.getEndTime());
            tvName.setText(purifyInfoVo.getCleanerName());
            imgs = purifyInfoVo.getImgs();
            cleanOrderDetailAdapter.setData(imgs);
        }

    }
}
