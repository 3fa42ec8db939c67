/*
 * Shows housekeepers that can replace the current one for a given bespeakId, and carries out the
 * switch. init copies the bespeakId, evaluateScore, reasons and exchangeReasonRemark extras into
 * the adapter and asks the presenter for candidates for that id. The list arrives in
 * getHighQualityHousekeeper and is appended to mDatas. A "change_keeper" bus event passes its own
 * fields to the presenter's change call, whose success callback opens MyYueKanActivity and closes
 * this screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.KeeperListAdapter;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ChangeKeeperBean;
import com.bellaren.bellaren.moudle.bean.HouseKeepersBean;
import com.bellaren.bellaren.presenter.KeeperListPresenter;
import com.bellaren.bellaren.view.interfaces.KeeperListView;

import java.util.ArrayList;
import java.util.List;

public class KeeperListActivity extends BaseActivity<KeeperListView, KeeperListPresenter> implements KeeperListView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.rv)
    RecyclerView rv;
    private KeeperListAdapter adapter;
    /**
     * The same list instance is handed to the adapter at construction and again after each load.
     * It is only appended to, so a second response adds to the rows already shown.
     */
    private List<HouseKeepersBean.HousekeepersBean> mDatas = new ArrayList<>();
    private String reasons;
    private String exchangeReasonRemark;
    private int bespeakId;
    private int evaluateScore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_keepers;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initRxBus();
        Intent intent = getIntent();
        titleTv.setText("更换管家");
        adapter = new KeeperListAdapter(this,mDatas,this);
        // Missing int extras default to 0 and missing string extras give null; these values go to
        // the adapter unchanged.
        bespeakId = intent.getIntExtra("bespeakId",0);
        evaluateScore = intent.getIntExtra("evaluateScore",0);
        reasons = intent.getStringExtra("reasons");
        exchangeReasonRemark = intent.getStringExtra("exchangeReasonRemark");
        adapter.setBespeakId(bespeakId);
        adapter.setExchangeReason(reasons);
        adapter.setExchangeReasonRemark(exchangeReasonRemark);
        adapter.setEvaluateScore(evaluateScore);
        // The id is sent as text, e.g. 42 becomes "42"; with no extra it sends "0".
        presenter.getHighQualityHousekeeper(""+bespeakId);
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL,false));
        rv.setAdapter(adapter);


    }

    /**
     * rxbus事件回调
     */
    private void initRxBus() {
        // Listens for ChangeKeeperBean events tagged "change_keeper"; bindToLifecycle ties the
        // subscription to this activity's lifecycle so events stop arriving once the screen is
        // gone.
        RxBus.getDefault()
                .toObservable(ChangeKeeperBean.class, "change_keeper")
                .compose(this.<ChangeKeeperBean>bindToLifecycle())
                .subscribe(new RxBusSubscriber<ChangeKeeperBean>() {
                    @Override
                    public void receive(ChangeKeeperBean changeKeeperBean) {
                        // Uses the event's own values for all six arguments, not the extras stored
                        // in this activity.
                        presenter.changeBespeakHousekeeper(changeKeeperBean.getBespeakId(),changeKeeperBean.getNextHousekeeperId(),changeKeeperBean.getExchangeReason(),changeKeeperBean.getEvaluateScore(),changeKeeperBean.getExchangeReasonRemark(),changeKeeperBean.getExchangeRenterAccountId());
                    }
                });
    }

    @Override
    protected KeeperListPresenter createPresenter() {
        return new KeeperListPresenter();
    }

    @Override
    public void changeBespeakHousekeeper(BaseData baseData) {
        // Finishing after starting MyYueKanActivity removes this list from the back stack, so Back
        // does not return to it.
        showToast("更换成功");
        Intent intent = new Intent(mContext, MyYueKanActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void getHighQualityHousekeeper(HouseKeepersBean baseData) {
        // A null response or a null housekeeper list is ignored, and the list stays as it was.
        if(baseData != null && baseData.getHousekeepers() != null){
            mDatas.addAll(baseData.getHousekeepers());
            adapter.setmDatas(mDatas);
        }
    }
}
