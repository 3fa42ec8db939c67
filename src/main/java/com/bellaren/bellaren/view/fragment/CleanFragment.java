/*
 * Displays a paged, pull-to-refresh list of evaluation items fetched from Urls.LISTEVALUATES,
 * filtered by the hasEvaluateFlag argument. onViewCreated builds the progress dialog, reads the
 * argument, sends a logged-out user to LoginSmsActivity and wires the list. onResume, onRefresh
 * and onLoadMore all go through getData, with the current page held in index. Each good response
 * updates navigateLastPage and either replaces or appends to allData before handing it to the
 * adapter, and onFinish ends the list's refresh and load-more animations and hides the dialog
 * after every request, whether it succeeds or fails.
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
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CleanPJRvAdapter;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.CleanListBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;

import java.util.ArrayList;
import java.util.List;

public class CleanFragment extends Fragment {
    @Bind(R.id.rv)
    XRecyclerView rv;
    private List<CleanListBean.DataBean.ItemsBean> allData;
    private CleanPJRvAdapter pingjiaRvAdapter;
    private SweetAlertDialog dialog;
    private LoginBean loginbean;
    /**
     * Page count computed from the server's total after each good response; onLoadMore stops
     * requesting once index reaches it.
     */
    private int navigateLastPage;
    /**
     * Read from the arguments under the key hasEvaluateFlag (0 when the key is absent), sent to
     * the server as a string and passed to the adapter.
     */
    private int hasEvaluateFlag=0;
    /**
     * Current page, starting at 1; onRefresh and onResume reset it and onLoadMore advances it.
     */
    private int index = 1;
    boolean isFirst = true;

    @Nullable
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
        // getArguments must not be null here, because the flag is read from it directly.
        hasEvaluateFlag=getArguments().getInt("hasEvaluateFlag");
        // Without a login the fragment opens the login screen, clears the session and finishes its
        // activity, but the list setup below still runs.
        if (!MyApplication.hasLogin()) {
            Intent intent = new Intent(getContext(), LoginSmsActivity.class);
            startActivity(intent);
            MyApplication.loginOut(getContext());
            getActivity().finish();
        }

        rv.setLayoutManager( new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));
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
                // Re-enables load-more, which onLoadMore turns off after the last page.
                rv.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // Example: with navigateLastPage 3, two pulls load pages 2 and 3, then the third
                // pull finds 3 < 3 false and disables load-more.
                if (index < navigateLastPage) {
                    index++;
                    getData(index);
                } else {
                    rv.setLoadingMoreEnabled(false);
                    rv.loadMoreComplete();
                }
            }
        });

        // The adapter starts with the empty list; later results reach it through setdata, because
        // page 1 replaces allData with a different list.
        pingjiaRvAdapter = new CleanPJRvAdapter(getContext(), allData,hasEvaluateFlag);
        rv.setAdapter(pingjiaRvAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume goes back to page 1, so returning to this screen reloads the list from the
        // top.
        index=1;
        getData(index);
    }
    public void getData(int pageNum) {
        // The cast requires the host activity to implement HttpCycleContext.
        HttpUtils.getListEvaluates((HttpCycleContext) getContext(), Urls.LISTEVALUATES,hasEvaluateFlag+"", pageNum, new BaseHttpRequestCallback<CleanListBean>() {

            @Override
            public void onStart() {
                super.onStart();
                dialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // rv is null once onDestroyView has unbound it, so a response that arrives later
                // must not touch it.
                if (rv != null) {
                    rv.refreshComplete();
                    rv.loadMoreComplete();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.hide();
                }
            }

            @Override
            protected void onSuccess(CleanListBean listWorkBean) {
                super.onSuccess(listWorkBean);
                if (listWorkBean != null) {
                    // A non-200 code or null data leaves the list and the page count unchanged and
                    // shows no message.
                    if (listWorkBean.getCode() == 200) {
                        CleanListBean.DataBean data = listWorkBean.getData();
                        if (data != null) {
                            // Example: total 25 gives (25 + 9) / 10 = 3 pages.
                            navigateLastPage = (data.getTotal() + 9) / 10;
                            List<CleanListBean.DataBean.ItemsBean> workOrderVoList = data.getItems();
                            // Page 1 replaces the whole list so a refresh drops old items; later
                            // pages are appended.
                            if (pageNum == 1) {
                                allData = workOrderVoList;
                            } else {
                                allData.addAll(workOrderVoList);
                            }
                            pingjiaRvAdapter.setdata(allData);
                        }
                    }
                } else {
                    com.calmeto.utils.Toast.T.showAnimErrorToast(getContext(), "服务器异常");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                com.calmeto.utils.Toast.T.showAnimErrorToast(getContext(), "服务器异常");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing the dialog here keeps it from outliving the fragment's view.
        if (dialog != null) {
            dialog.dismiss();
        }

        ButterKnife.unbind(this);
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
