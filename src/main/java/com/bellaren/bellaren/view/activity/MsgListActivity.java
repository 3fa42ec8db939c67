/*
 * Shows a paged list of messages of one type, and opens the matching evaluation screen when an
 * item is picked. init reads the title and type from the launching intent, sets up the
 * XRecyclerView and requests page 1. Pull-to-refresh and load-more change the shared page counter
 * index before each request. msgListSuc merges each returned page into msgBeans, which the adapter
 * was built on, and derives totalPage. backCall keeps a tapped item's ids in fields and asks for
 * its evaluation status. getDetailEvaluateStatusSuc then uses those fields to start the screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BackCall;
import com.calmeto.base.BaseActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.MsgListAdapter;
import com.bellaren.bellaren.interfaces.MsgListView;
import com.bellaren.bellaren.moudle.bean.ContractIdAndPhone;
import com.bellaren.bellaren.moudle.bean.MsgListBean;
import com.bellaren.bellaren.moudle.bean.MsgStatusBean;
import com.bellaren.bellaren.presenter.MsgListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MsgListActivity extends BaseActivity<MsgListView, MsgListPresenter> implements MsgListView, BackCall {


    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.recycle_view)
    XRecyclerView recycleView;
    @Bind(R.id.iv_nostatus)
    ImageView ivNostatus;
    @Bind(R.id.rl_empty_view)
    RelativeLayout rlEmpty;
    /**
     * 1-based page number for the next request; it is reset to 1 on refresh and raised by one on
     * each load-more.
     */
    private int index = 1;
    private MsgListAdapter adapter;
    /**
     * Backing list shared with the adapter: page 1 replaces its contents and later pages are
     * appended.
     */
    private List<MsgListBean.MessagesBean> msgBeans = new ArrayList<>();
    /**
     * Page count from the last response; it stays 0 until one arrives, so a load-more before that
     * sends no request.
     */
    private int totalPage;
    private String type;
    /**
     * Set in backCall from the tapped item and read when the evaluation status arrives;
     * evaluateType picks the screen to open.
     */
    private String contractId;
    private String evaluateType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msglist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        titleTv.setText(title);
        // type is sent unchanged with every page request.
        type = intent.getStringExtra("type");
        initRv();
        msgBeans.clear();
        refresh();
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initRv() {
        // The activity is passed both as context and as a listener; it implements BackCall, whose
        // backCall handles tapped items.
        adapter = new MsgListAdapter(this, msgBeans, this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        //设置刷新和加载头部样式
        recycleView.setEmptyView(rlEmpty);
        recycleView.setRefreshProgressStyle(14);
        recycleView.setLoadingMoreProgressStyle(7);
        recycleView.setArrowImageView(R.drawable.iconfont_downgrey);
        //设置footView
        recycleView.getDefaultFootView().setLoadingHint("玩命加载数据中");
        recycleView.setLimitNumberToCallLoadMore(10);
        recycleView.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        recycleView.setLoadingMoreEnabled(true);
        //设置回调
        recycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting index first makes msgListSuc clear the list, so page 1 replaces what
                // is shown instead of being appended.
                index = 1;
                refresh();
                // The refresh header is closed as soon as the request is sent; msgListSuc fills
                // the list later.
                recycleView.refreshComplete();
                recycleView.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // Example: with totalPage 3 and index 3, index becomes 4, exceeds 3, and the
                // footer is closed without a request.
                index++;
                if (index <= totalPage) {
                    refresh();
                } else {
                    recycleView.loadMoreComplete();
                }
            }
        });
    }

    private void refresh() {
        // The result arrives in msgListSuc.
        presenter.msgList(type, index);
    }

    @Override
    protected MsgListPresenter createPresenter() {
        return new MsgListPresenter();
    }

    @Override
    public void msgListSuc(MsgListBean data) {
        List<MsgListBean.MessagesBean> messages = data.getMessages();
        // A null message list leaves msgBeans as it was, but the adapter and totalPage are still
        // updated.
        if (messages != null) {
            if (index == 1) {
                msgBeans.clear();
            }
            msgBeans.addAll(messages);
        }
        adapter.setData(msgBeans);
        // Closes the footer opened by onLoadMore.
        recycleView.loadMoreComplete();
        // pageSize must be above 0 for the division below.
        int total = data.getTotal();
        int pageSize = data.getPageSize();
        // Example: total 25 with pageSize 10 gives (25 + 9) / 10 = 3 pages.
        totalPage = (total + pageSize - 1) / pageSize;
    }

    @Override
    public void getDetailEvaluateStatusSuc(MsgStatusBean baseData) {
        // Nothing opens when the response is null, evaluateType is empty, or it matches none of
        // the cases.
        if (baseData != null) {
            String evaluateStatus = baseData.getEvaluateStatus();
            if (!TextUtils.isEmpty(evaluateType)) {
                switch (evaluateType) {
                    case "1":
                        //3天到期
                        Intent intent1 = new Intent(mContext, EvaluateThreeDaysActivity.class);
                        intent1.putExtra("contractid", contractId);
                        // Any status other than "1", null included, adds ischeck true to the
                        // launched screen.
                        if (!"1".equals(evaluateStatus)) {
                            intent1.putExtra("ischeck", true);
                        }
                        mContext.startActivity(intent1);
                        break;
                    case "2":
                        Intent intent2 = new Intent(mContext, EvaluateDaiKanActivity.class);
                        // Type 2 passes contractId as a String under bespeakId, while type 7
                        // passes it parsed to an int under the same key.
                        intent2.putExtra("bespeakId", contractId);
                        intent2.putExtra("evaluateType", "7");
                        if (!"1".equals(evaluateStatus)) {
                            intent2.putExtra("ischeck", true);
                        }
                        mContext.startActivity(intent2);
                        break;
                    case "3":
                        //30天到期
                        Intent intent = new Intent(mContext, EvaluateThirtyDaysActivity.class);
                        intent.putExtra("contractid", contractId);
                        if (!"1".equals(evaluateStatus)) {
                            intent.putExtra("ischeck", true);
                        }
                        mContext.startActivity(intent);
                        break;
                    case "4":
                        Intent intent4 = new Intent(mContext, EvaluateThirtyMonthActivity.class);
                        intent4.putExtra("contractid", contractId);
                        if (!"1".equals(evaluateStatus)) {
                            intent4.putExtra("ischeck", true);
                        }
                        mContext.startActivity(intent4);
                        break;
                    case "5":
                        Intent intent5 = new Intent(mContext, EvaluateDisOrderActivity.class);
                        intent5.putExtra("contractid", contractId);
                        if (!"1".equals(evaluateStatus)) {
                            intent5.putExtra("ischeck", true);
                        }
                        mContext.startActivity(intent5);
                        break;
                    case "7":
                        //带看
                        Intent intent6 = new Intent(mContext, EvaluateDaiKanActivity.class);
                        // contractId must hold a decimal integer here, or Integer.parseInt throws
                        // NumberFormatException.
                        intent6.putExtra("bespeakId", Integer.parseInt(contractId));
                        intent6.putExtra("evaluateType", "7");
                        if (!"1".equals(evaluateStatus)) {
                            intent6.putExtra("ischeck", true);
                        }
                        mContext.startActivity(intent6);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void backCall(int tag, Object... obj) {
        // obj[0] must be a ContractIdAndPhone, and tag is ignored. The fields are set before the
        // request because the status callback reads them to choose the screen and id.
        ContractIdAndPhone item = (ContractIdAndPhone) obj[0];
        contractId = item.contractId;
        evaluateType = item.thirdPartyType;
        presenter.getDetailEvaluateStatus(contractId, evaluateType);
    }
}
