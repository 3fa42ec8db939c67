/*
 * Shows the signed-in user's contract bills as a paged list, filtered by one of three tabs. Each
 * onResume resets to page 1 and calls getData. getData sends the user id and token, the page
 * number in index, the filter in showType and a page size of 10. Its callback replaces or extends
 * the shared data list and switches between the list and the no-bill view. Pull-to-refresh,
 * load-more and tab clicks change index or showType first and then call getData, so those two
 * fields must hold the wanted page and filter before each request.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.calmeto.base.UserInfo;
import com.calmeto.utils.Toast.T;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.BillAdapter;
import com.bellaren.bellaren.adapter.BillViewPagerAdapter;
import com.bellaren.bellaren.adapter.NoVpTabAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.MyContractBillBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;
import com.bellaren.bellaren.view.widget.tabindicator.ColorBar;
import com.bellaren.bellaren.view.widget.tabindicator.Indicator;
import com.bellaren.bellaren.view.widget.tabindicator.IndicatorViewPager;
import com.bellaren.bellaren.view.widget.tabindicator.OnTransitionTextListener;
import com.bellaren.bellaren.view.widget.tabindicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class MyBillActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tab_indicator)
    ScrollIndicatorView tabIndicator;
    @Bind(R.id.notice1)
    TextView notice1;
    @Bind(R.id.no_bill_ll)
    LinearLayout noBillLl;
    @Bind(R.id.rv)
    XRecyclerView rv;
    private BillAdapter billAdapter;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    private List<MyContractBillBean.DataBean.ListBean> data;
    /**
     * The 1-based page to request next. Resume, refresh and tab clicks reset it to 1, and
     * load-more raises it by one.
     */
    private int index = 1;
    private UserInfo userInfo;
    private BillViewPagerAdapter adapter;
    private IndicatorViewPager indicatorViewPager;
    private OnTransitionTextListener onPageScrollListener;
    /**
     * The last page number from the latest successful response. Load-more stops once index reaches
     * it.
     */
    private int navigateLastPage;
    /**
     * The filter sent to the server, set by tab position: 0 gives 1, 1 gives 2, and any other
     * position gives 3.
     */
    private int showType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybill);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes the response replace the list, so coming back to the screen
        // shows fresh rows instead of adding them again.
        index = 1;
        initData();
    }

    private void initData() {
        // The list is created only once. Later resumes clear and refill the same list instead of
        // building a new one.
        if (data == null) {
            data = new ArrayList<>();
        }
        // The user is read again on every resume, so getData always sends the current id and
        // token.
        userInfo = MyApplication.getInstance().getUserInfo();
        getData();
    }

    private void getData() {
        // The page size is fixed at 10. The anonymous callback keeps a reference to this activity
        // until the request ends.
        HttpUtils.getContractBillList(this, Urls.GETCONTRACTBILLLIST, userInfo.id, userInfo.token, index, showType, 10, new BaseHttpRequestCallback<MyContractBillBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(MyContractBillBean myContractBillBean) {
                super.onSuccess(myContractBillBean);
                if (myContractBillBean != null) {
                    // Only code 200 updates the list. Code 403 sends the user to log in again, and
                    // any other code shows nothing.
                    if (myContractBillBean.getCode() == 200) {
                        if (myContractBillBean.getData() != null) {
                            List<MyContractBillBean.DataBean.ListBean> list = myContractBillBean.getData().getList();
                            navigateLastPage = myContractBillBean.getData().getNavigateLastPage();
                            // Page 1 replaces the rows and later pages are appended. For example,
                            // 10 rows from page 1 and then 4 from page 2 leave 14 rows in data.
                            if (index == 1) {
                                data.clear();
                            }
                            if (list != null) {
                                data.addAll(list);
                            }
                            // The adapter is always given the whole accumulated list, not just the
                            // newest page.
                            billAdapter.setData(data);
                            // 加载完成
                            rv.loadMoreComplete();
                            // Visibility follows the rows now held. A null list leaves both
                            // views as they were.
                            if (list != null) {
                                if (data.size() > 0) {
                                    noBillLl.setVisibility(View.GONE);
                                    rv.setVisibility(View.VISIBLE);
                                } else {
                                    noBillLl.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                }
                            }


                            rv.loadMoreComplete();
                        }
                    } else if (myContractBillBean.getCode() == 403) {
                        // The user is logged out before the login screen starts, so that screen
                        // opens with the session already cleared.
                        Toast.makeText(MyBillActivity.this, "身份信息过期请重新登录", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(MyBillActivity.this, LoginSmsActivity.class);
                        MyApplication.loginOut(MyBillActivity.this);
                        startActivity(intent);
                    }
                } else {
                    // A null response body shows the same error toast as a network failure.
                    T.showAnimErrorToast(MyBillActivity.this, "服务器异常");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                T.showAnimErrorToast(MyBillActivity.this, "服务器异常");
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void initListener() {
        backLl.setOnClickListener(this);
    }

    private void initView() {
        titleTv.setText("我的账单");

        initTabViewPager();
        rv.setRefreshProgressStyle(14);
        rv.setLoadingMoreProgressStyle(7);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");

        rv.setLimitNumberToCallLoadMore(0);
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 and turns load-more back on, since onLoadMore may
                // have turned it off on the last page.
                index = 1;
                getData();
                // refreshComplete runs right after the request is sent, so the pull indicator
                // closes without waiting for the response.
                rv.refreshComplete();
                rv.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // With navigateLastPage 3, index 2 becomes 3 and page 3 is fetched. With index
                // already at 3, load-more is turned off and the footer stops loading.
                if (index < navigateLastPage) {
                    index++;
                    getData();
                } else {
                    rv.setLoadingMoreEnabled(false);
                    rv.loadMoreComplete();
                }
            }
        });
    }

    private void initTabViewPager() {
        // This looks up the same view that the binder stores in tabIndicator.
        ScrollIndicatorView scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.tab_indicator);

        float unSelectSize = 12;
        // The selected tab text is 30% larger than the rest: 12 × 1.3 = 15.6.
        float selectSize = unSelectSize * 1.3f;
        int selectColor = getResources().getColor(R.color.yelow_text);
        int unSelectColor = getResources().getColor(R.color.black);
        onPageScrollListener = new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize);
        scrollIndicatorView.setOnTransitionListener(onPageScrollListener);
        scrollIndicatorView.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                // Each tab click records a usage event, sets the filter and reloads from page 1,
                // so switching tabs replaces the rows.
                if (position == 0) {
                    MyApplication.getInstance().collData(MyBillActivity.this, BupEnum.MY_RENTER_BILL_ALL, "", "");
                    showType = 1;
                } else if (position == 1) {
                    MyApplication.getInstance().collData(MyBillActivity.this, BupEnum.MY_RENTER_BILL_LEASE, "", "");
                    showType = 2;
                } else {
                    MyApplication.getInstance().collData(MyBillActivity.this, BupEnum.MY_RENTER_BILL_OVER, "", "");
                    showType = 3;
                }
                index = 1;
                getData();
                return false;
            }
        });
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.yelow_text), 4);
        scrollIndicatorView.setScrollBar(colorBar);
        // Three tabs, matching positions 0 to 2 handled in the click listener.
        scrollIndicatorView.setAdapter(new NoVpTabAdapter(3, this));
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created here, before onResume builds data. Rows reach it later through
        // setData in the request callback.
        billAdapter = new BillAdapter(this, data);
        rv.setAdapter(billAdapter);

    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so every click here closes the
        // screen.
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
        }
    }
}
