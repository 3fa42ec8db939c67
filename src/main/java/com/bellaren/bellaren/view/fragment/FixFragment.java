/*
 * Shows a pull-to-refresh list of work orders, loaded ten per page over HTTP, with the query
 * status chosen from the hasEvaluateFlag argument. Each resume and each pull-down reloads page 1,
 * and reaching the end requests the next page until navigateLastPage is reached. The network
 * callback writes navigateLastPage and allData, which the load-more listener then reads, and
 * passes the list to the adapter. A progress dialog is shown when a request starts and hidden when
 * it finishes, and the page counter steps back when a later page fails.
 */
package com.bellaren.bellaren.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.calmeto.base.LoginBean;
import com.calmeto.utils.Toast.T;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.FixPJRvAdapter;
import com.bellaren.bellaren.moudle.bean.FixListWorkBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;

import java.util.ArrayList;
import java.util.List;

public class FixFragment extends Fragment{
    @Bind(R.id.rv)
    XRecyclerView rv;

    /**
     * Page count computed from the total on each successful response; it stays 0 until the first
     * one arrives, so load-more stops at once.
     */
    private int navigateLastPage;
    private FixPJRvAdapter pingjiaRvAdapter;

    private List<FixListWorkBean.DataBean.WorkOrderVoListBean> allData;
    private LoginBean loginbean;
    private SweetAlertDialog dialog;

    /**
     * A value of 1 selects query status "4", and any other value selects "6"; onViewCreated
     * overwrites it from the arguments, where a missing key gives 0.
     */
    private int hasEvaluateFlag = 1;
    private int index = 1;

    boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daikan, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = new SweetAlertDialog(getContext());
        dialog.setTitleText("请稍后...");
        allData = new ArrayList<>();
        // Requires the fragment to have an arguments bundle.
        hasEvaluateFlag = getArguments().getInt("hasEvaluateFlag");
        if (!MyApplication.hasLogin()) {
            Intent it = new Intent(getContext(), LoginSmsActivity.class);
            startActivity(it);
            MyApplication.loginOut(getContext());
            getActivity().finish();
        }

        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv.setNestedScrollingEnabled(false);
        rv.setRefreshProgressStyle(14);
        rv.setLoadingMoreProgressStyle(7);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        rv.setLimitNumberToCallLoadMore(0);
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                index = 1;
                getData(index);
                rv.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // Advances only while pages remain: total 25 gives 3 pages, so after page 3
                // load-more is switched off until the next refresh turns it back on.
                if (index < navigateLastPage) {
                    index = index + 1;
                    getData(index);
                } else {
                    rv.setLoadingMoreEnabled(false);
                    rv.loadMoreComplete();
                }
            }
        });

        pingjiaRvAdapter = new FixPJRvAdapter(getContext(), allData, hasEvaluateFlag);
        rv.setAdapter(pingjiaRvAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this fragment reloads from the first page.
        index = 1;
        getData(index);
    }

    public void getData(int index) {
        String hasEvaluate;
        if (1 == hasEvaluateFlag) {
            hasEvaluate = "4";
        } else {
            hasEvaluate = "6";
        }
        // The host activity must implement HttpCycleContext for this cast to succeed. Inside the
        // callback, index is this method's parameter, the page that was requested, not the field.
        HttpUtils.getTypeListWorkOrder((HttpCycleContext) getContext(), "https://api.rental.example/workOrder/listWorkOrder", hasEvaluate, index, new BaseHttpRequestCallback<FixListWorkBean>() {
            @Override
            public void onStart() {
                super.onStart();
                dialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // rv is null once onDestroyView has unbound the views, so a response that arrives
                // after that must not touch it.
                if (rv != null) {
                    rv.refreshComplete();
                    rv.loadMoreComplete();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.hide();
                }
            }

            @Override
            protected void onSuccess(FixListWorkBean listWorkBean) {
                super.onSuccess(listWorkBean);

                if (listWorkBean != null) {
                    // Both 0 and 200 count as success; any other code is dropped without a
                    // message.
                    if (listWorkBean.getCode() == 0 || listWorkBean.getCode() == 200) {
                        FixListWorkBean.DataBean data = listWorkBean.getData();
                        if (data != null) {
                            // Ceiling division by ten: total 25 gives (25 + 9) / 10 = 3 pages, and
                            // total 0 gives 0.
                            int total = data.getTotal();
                            // pages hold 10 items each
                            navigateLastPage = (total + 9) / 10;

                            List<FixListWorkBean.DataBean.WorkOrderVoListBean> workOrderVoList
                                    = data.getWorkOrderVoList();
                            // Page 1 replaces allData with the response's own list, and later
                            // pages append to it, so a refresh drops the pages loaded earlier.
                            if (index == 1) {
                                allData = workOrderVoList;
                            } else {
                                allData.addAll(workOrderVoList);
                            }

                            pingjiaRvAdapter.setdata(allData);
                        }

                    }
                } else {
                    T.showAnimErrorToast(getContext(), "服务器异常");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Rolls the field back only if no other load has moved it. If page 3 fails while
                // the field is still 3, the field becomes 2 and the next load-more asks for page 3
                // again; page 1 is never rolled back.
                if (index > 1 && FixFragment.this.index == index) {
                    FixFragment.this.index = index - 1;
                }
                T.showAnimErrorToast(getContext(), "服务器异常");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed here so it does not outlive the view. The unbinding that follows
        // nulls rv, which is why onFinish checks it.
        if (dialog != null) {
            dialog.dismiss();
        }
        ButterKnife.unbind(this);
    }

    /**
     * Overwrites the page counter without loading; the next load-more requests the page after this
     * one.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
