/*
 * Lists the user's work orders in a paged, pull-to-refresh XRecyclerView and lets the user start a
 * new one. Pages are fetched by getData, which shows a wait dialog, then either replaces the
 * shared allData list (page 1) or appends to it before passing it to FixRvAdapter. index holds the
 * page last asked for, and navigateLastPage holds the page count from the last reply. onResume
 * reloads from page 1 each time the screen comes back. The add button runs two requests in turn, a
 * date check and then a personal-info lookup, before opening AddFixJobActivity with the renter's
 * name and phone. A 403 reply logs the user out and opens the SMS login screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.calmeto.utils.Toast.T;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.FixRvAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.ListWorkBean;
import com.bellaren.bellaren.moudle.bean.ListWorkOldBean;
import com.bellaren.bellaren.moudle.bean.PersonBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FixListActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.rv)
    XRecyclerView rv;
    private FixRvAdapter adapter;
    /**
     * The 1-based page number of the last request. onResume, refresh and toData reset it to 1, and
     * each load-more raises it by one.
     */
    private int index;
    /**
     * Page count, recomputed from the total on each successful page reply. It is 0 until the first
     * reply, so a load-more before then fails the index check and turns load-more off.
     */
    private int navigateLastPage;
    private SweetAlertDialog dialog;
    /**
     * The rows on screen. It is given to the adapter at construction and again through setdata
     * after every page.
     */
    private List<ListWorkBean.WorkOrderVoListBean> allData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fix_list);
        ButterKnife.bind(this);
        dialog = new SweetAlertDialog(this);
        dialog.setTitleText("请稍后...");

        // initView and iinitClick use the bound fields, so they must run after ButterKnife.bind
        // above.
        initView();
        iinitClick();
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setNestedScrollingEnabled(false);
        rv.setRefreshProgressStyle(14);//设置下拉刷新样式
        rv.setLoadingMoreProgressStyle(7);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        rv.setLimitNumberToCallLoadMore(0);
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and turns load-more back on, since reaching the last
                // page switches it off.
                index = 1;
                getData(index);
                rv.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // Example: with navigateLastPage 3, load-more fetches pages 2 and 3. The next
                // attempt finds index 3 not below 3, so it disables loading more and ends the
                // footer spinner.
                if (index < navigateLastPage) {
                    index++;
                    getData(index);
                } else {
                    rv.setLoadingMoreEnabled(false);
                    rv.loadMoreComplete();
                }
            }
        });
        // allData is still empty here; rows appear once the request started in onResume succeeds.
        adapter = new FixRvAdapter(this, allData);
        rv.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        index = 1;
        // Also runs on the first show, so this is where the first page is loaded. Returning from
        // AddFixJobActivity reloads the list as well.
        getData(1);
    }

    /**
     * Inside the callback, index is this parameter, not the field, so each reply decides between
     * replace and append by the page it was requested for.
     */
    private void getData(int index) {
        HttpUtils.getListWorkOrder(this, "https://app.rentals.example/workOrder/listWorkOrder", 4, index,
                new BaseHttpRequestCallback<ListWorkOldBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialog.show();

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both spinners are ended on every finish, after success or failure, so a
                        // failed page does not leave the list showing a loading state.
                        rv.refreshComplete();
                        rv.loadMoreComplete();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    protected void onSuccess(ListWorkOldBean listWorkBean) {
                        super.onSuccess(listWorkBean);
                        if (listWorkBean != null) {
                            // 403 is checked before the success codes. The user is logged out,
                            // sent to SMS login, and this screen is finished.
                            if (listWorkBean.getCode() == 403) {
                                Toast.makeText(FixListActivity.this, "身份信息过期请重新登录", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(FixListActivity.this, LoginSmsActivity.class);
                                MyApplication.loginOut(FixListActivity.this);
                                startActivity(intent);
                                finish();
                            } else if (listWorkBean.getCode() == 0 || listWorkBean.getCode() == 200) {
                                ListWorkBean data = listWorkBean.getData();
                                if (data != null) {
                                    // With ten orders per page: a total of 25 gives (25 + 9) / 10 =
                                    // 3 pages, a total of 20 gives 2, and a total of 0 gives 0.
                                    navigateLastPage = (data.getTotal() + 9) / 10;
                                    List<ListWorkBean.WorkOrderVoListBean> workOrderVoList = data.getWorkOrderVoList();
                                    if (index == 1) {
                                        // Page 1 replaces the list object rather than clearing it,
                                        // so later pages append to the list the reply supplied.
                                        allData = workOrderVoList;
                                    } else {
                                        allData.addAll(workOrderVoList);
                                    }

                                    adapter.setdata(allData);
                                }
                            }
                        } else {
                            // A null body is shown with the same server-error message as a
                            // transport failure.
                            T.showAnimErrorToast(FixListActivity.this, "服务器异常");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        T.showAnimErrorToast(FixListActivity.this, "服务器异常");
                    }
                });
    }

    /**
     * Public entry that reloads from page 1 for callers outside this class.
     */
    public void toData() {
        index = 1;
        getData(index);
    }

    private void iinitClick() {
        ivAdd.setOnClickListener(this);
        backLl.setOnClickListener(this);
    }

    private void initView() {
        titleTv.setText("我的工单");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.iv_add:
                // Records the add-work-order action with MyApplication before any request is sent.
                MyApplication.getInstance().collData(this, BupEnum.MY_RENTER_ADD_WORK,"","");
                // The date check must return code 0 or 200 before the person info is fetched. Any
                // other code shows the server's message and stops there.
                HttpUtils.compareDate(this, "https://app.rentals.example/workOrder/compareFestivalDate", "1", new BaseHttpRequestCallback<BaseInfoBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        T.showAnimErrorToast(FixListActivity.this, "服务器异常");
                    }

                    @Override
                    protected void onSuccess(BaseInfoBean baseInfoBean) {
                        super.onSuccess(baseInfoBean);
                        if (baseInfoBean != null) {
                            if (baseInfoBean.getCode() == 0 || baseInfoBean.getCode() == 200) {
                                getPersonInfo();
                            } else {
                                T.showAnimErrorToast(FixListActivity.this, baseInfoBean.getMessage());
                            }
                        } else {
                            T.showAnimErrorToast(FixListActivity.this, "服务器异常");
                        }
                    }
                });

                break;
        }
    }

    /**
     * Fetches the renter's details and passes the name and phone to AddFixJobActivity as the
     * renterName and renterTel extras.
     */
    private void getPersonInfo() {
        HttpUtils.getPersonInfo(this, "https://app.rentals.example/workOrder/getPersonInfo", new BaseHttpRequestCallback<BaseData<PersonBean>>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                T.showAnimErrorToast(FixListActivity.this, "服务器异常");
            }

            @Override
            protected void onSuccess(BaseData<PersonBean> baseInfoBean) {
                super.onSuccess(baseInfoBean);
                if (baseInfoBean != null) {
                    // Any non-empty server message is shown first, whatever the code.
                    if (!TextUtils.isEmpty(baseInfoBean.message)) {
                        T.showAnimToast(FixListActivity.this, baseInfoBean.message);
                    }
                    if (baseInfoBean.code == 200 || baseInfoBean.code == 0) {
                        Intent intent = new Intent(FixListActivity.this, AddFixJobActivity.class);
                        intent.putExtra("renterName", baseInfoBean.data.getRenterName());
                        intent.putExtra("renterTel", baseInfoBean.data.getRenterTel());
                        startActivity(intent);
                    } else if (baseInfoBean.code == 403) {
                        Toast.makeText(FixListActivity.this, "身份信息过期请重新登录", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(FixListActivity.this, LoginSmsActivity.class);
                        MyApplication.loginOut(FixListActivity.this);
                        startActivity(intent);
                    }
                }
            }

        });
    }


}
