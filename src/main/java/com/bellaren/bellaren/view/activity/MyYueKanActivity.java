/*
 * Lists the user's viewing appointments page by page and handles requests to change housekeeper.
 * The index page counter is shared between requests and responses: onResume and refresh reset it
 * to 1, load-more advances it, and getMyBespeakList clears the list only when a response arrives
 * while index is 1. A bus event's appointment id and phone are kept in fields, used to ask for the
 * change count, and read again when opening the replacement screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.MyYueKanAdapter;
import com.bellaren.bellaren.moudle.bean.ChangeTimeBean;
import com.bellaren.bellaren.moudle.bean.HouseKeeperTimesBean;
import com.bellaren.bellaren.moudle.bean.MyBespeakListBean;
import com.bellaren.bellaren.presenter.MyYueKanPresenter;
import com.bellaren.bellaren.view.interfaces.MyYueKanView;
import com.bellaren.bellaren.view.widget.dialog.QiYuDialog;

import java.util.ArrayList;
import java.util.List;

public class MyYueKanActivity extends BaseActivity<MyYueKanView, MyYueKanPresenter> implements MyYueKanView {

    public static final int REQUECT_CODE_SDCARD = 10;
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.iv_nostatus)
    ImageView ivNostatus;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.no_contract_ll)
    LinearLayout no_contract_ll;
    @Bind(R.id.rv)
    XRecyclerView rv;
    @Bind(R.id.root_ll)
    LinearLayout rootLl;
    private MyYueKanAdapter adapter;
    /**
     * Page number of the last request, starting at 1; the response handler reads it to choose
     * between replacing and appending.
     */
    private int index = 1;
    private List<MyBespeakListBean.ListBean> mdata = new ArrayList<>();
    /**
     * Last page number from the most recent response; it is zero until the first response arrives,
     * so load-more sends nothing before then.
     */
    private int navigateLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myyuekan;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initRxBus();
    }

    /**
     * 初始化标题和约看列表
     */
    private void initView() {
        titleTv.setText("我的约看");
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyYueKanAdapter(this, mdata, this);
        rv.setAdapter(adapter);
        rv.setRefreshProgressStyle(14);//设置刷新样式
        rv.setLoadingMoreProgressStyle(7);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultFootView().setLoadingHint("玩命加载数据中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and re-enables load-more; refreshComplete is called
                // right after the request is sent, not when the response arrives.
                index = 1;
                presenter.getMyBespeakList(index);
                rv.refreshComplete();
                rv.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // index is advanced before the check, so with navigateLastPage at 3 a pull on page
                // 3 makes it 4, sends nothing and just ends the loading footer. Further pulls keep
                // raising it until a refresh or resume resets it.
                index++;
                if (index <= navigateLastPage) {
                    presenter.getMyBespeakList(index);
                } else {
                    rv.loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resuming always reloads from page 1, so returning to this screen replaces any pages
        // already loaded.
        index = 1;
        presenter.getMyBespeakList(index);
    }

    /**
     * 接收更换管家事件并查询更换次数
     */
    private void initRxBus() {
        // Only events posted under the tag event_changetime reach this subscriber, which is tied
        // to the activity through bindToLifecycle.
        RxBus.getDefault().toObservable(ChangeTimeBean.class, "event_changetime").compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<ChangeTimeBean>() {
                    @Override
                    public void receive(ChangeTimeBean data) {
                        // Saved in fields because the count arrives in a separate callback, which
                        // reads them when opening the replacement screen.
                        bespeakId = data.getBespeakId();
                        housekeeperTelephone = data.getHousekeeperTelephone();
                        presenter.getChangeHousekeeperTimes(bespeakId + "");
                    }
                });
    }

    @Override
    protected MyYueKanPresenter createPresenter() {
        return new MyYueKanPresenter();
    }

    private int bespeakId;
    private String housekeeperTelephone;

    @Override
    public void getChangeHousekeeperTimes(HouseKeeperTimesBean data) {
        // A null result shows nothing. A count above zero shows a message dialog whose listener
        // does nothing, and zero or below shows the offer dialog.
        if (data != null) {
            if (data.getTimes() > 0) {
                QiYuDialog dialogs = new QiYuDialog(mContext, "提示", "您更换管家机会已用完，如有疑惑请联系客服4000000000", 56, new QiYuDialog.OnDialogTextClickListener() {
                    @Override
                    public void onDialogTextClick(int requestCode, int state) {
                    }
                });
                dialogs.show();
            } else {
                QiYuDialog dialogs = new QiYuDialog(mContext, "提示", "您有一次更换管家机会", 55, new QiYuDialog.OnDialogTextClickListener() {
                    @Override
                    public void onDialogTextClick(int requestCode, int state) {
                        // Only state 1 from the offer dialog opens ReplaceHouseKeeperActivity,
                        // with the id and phone from the latest bus event.
                        if (1 == state) {
                            Intent intent = new Intent(mContext, ReplaceHouseKeeperActivity.class);
                            intent.putExtra("bespeakId", bespeakId);
                            intent.putExtra("housekeepertel", housekeeperTelephone);
                            mContext.startActivity(intent);
                        }
                    }
                });
                dialogs.show();
            }
        }
    }

    @Override
    public void getMyBespeakList(MyBespeakListBean data) {
        if (data != null) {
            navigateLastPage = data.getNavigateLastPage();
            List<MyBespeakListBean.ListBean> list = data.getList();
            // With index 1 the list is rebuilt; for example, page 1 with 10 items followed by page
            // 2 with 5 items leaves 15 in mdata.
            if (index == 1) {
                mdata.clear();
            }
            if (list != null) {
                mdata.addAll(list);
            }

            // Visibility follows the size of the page just received, not of mdata, and a null list
            // leaves both views as they were.
            if (list != null) {
                if (list.size() > 0) {
                    no_contract_ll.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                } else {
                    no_contract_ll.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
            }
            adapter.setData(mdata);
            // loadMoreComplete is called for every non-null response, refreshes included, which
            // ends any loading footer.
            rv.loadMoreComplete();
        }
    }
}
