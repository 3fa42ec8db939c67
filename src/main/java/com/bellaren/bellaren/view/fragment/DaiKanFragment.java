/*
 * Shows a paged, pull-to-refresh list of appointment evaluations selected by the hasEvaluateFlag
 * argument. onViewCreated wires the XRecyclerView and its adapter. onResume and the refresh
 * listener load page 1, and load-more asks for the next page while the counter is below the last
 * page the server reported. getData's callback replaces the rows on page 1, appends them on later
 * pages and passes the result to the adapter. The fields index and navigateLastPage are paging
 * state shared by the listener and the callback, and a failed later page moves index back.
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
import com.bellaren.bellaren.adapter.PingjiaRvAdapter;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.AppointmentPingjiaBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.PingjiaListActivity;

import java.util.ArrayList;

public class DaiKanFragment extends Fragment {

    @Bind(R.id.rv)
    XRecyclerView rv;


    /**
     * Rows given to the adapter; on page 1 it becomes the list from the response, which may be
     * null.
     */
    private ArrayList<AppointmentPingjiaBean.DataBean.ListBean> allData;
    /**
     * Sent with every request and read from the arguments; when it is 1, the first empty result
     * moves the host's pager.
     */
    private int hasEvaluateFlag = 1;
    private LoginBean loginbean;
    /**
     * Page counter, starting at 1; onLoadMore raises it, refresh and onResume reset it, and
     * onFailure can lower it.
     */
    private int index = 1;
    private PingjiaRvAdapter pingjiaRvAdapter;
    /**
     * Last page from the latest successful response; it is 0 until one arrives, so a load-more
     * before then only disables itself.
     */
    private int navigateLastPage;
    private SweetAlertDialog dialog;
    /**
     * Makes the pager switch happen at most once for this fragment instance.
     */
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
        // The fragment must be created with arguments; a missing key reads as 0, the Bundle.getInt
        // default.
        hasEvaluateFlag = getArguments().getInt("hasEvaluateFlag");
        // Without a login, the login screen is opened and the host activity is finished; the setup
        // below still runs.
        if (!MyApplication.hasLogin()) {
            Intent intent = null;
            intent = new Intent(getContext(), LoginSmsActivity.class);
            startActivity(intent);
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
                // Refresh restarts from page 1 and turns load-more back on, since onLoadMore turns
                // it off at the last page.
                index = 1;
                getData(index);
                rv.setLoadingMoreEnabled(true);//重新允许加载更多
            }

            @Override
            public void onLoadMore() {
                // Example: with navigateLastPage 3 and index 2, page 3 is fetched; the next call
                // finds 3 < 3 false and turns load-more off.
                if (index < navigateLastPage) {
                    index++;
                    getData(index);
                } else {
                    rv.setLoadingMoreEnabled(false);
                }
            }

        });
        pingjiaRvAdapter = new PingjiaRvAdapter(getContext(), allData);
        rv.setAdapter(pingjiaRvAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so coming back to this screen replaces the list.
        index = 1;
        getData(index);
    }

    /**
     * The host context must implement HttpCycleContext or the cast fails. In the callback, index
     * is this parameter, the requested page, not the field.
     */
    public void getData(int index) {
        HttpUtils.getAppointmentEvaluates(((HttpCycleContext) getContext()), Urls.GETAPPOINTMENTEVALUATES, hasEvaluateFlag, index, new BaseHttpRequestCallback<AppointmentPingjiaBean>() {
            @Override
            public void onStart() {
                super.onStart();
                dialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // unbind in onDestroyView sets rv to null, so a response that arrives after the
                // view is gone skips the list calls.
                if (rv != null) {
                    rv.refreshComplete();
                    rv.loadMoreComplete();
                }
                if (dialog != null && dialog.isShowing())
                    dialog.hide();
            }

            @Override
            protected void onSuccess(AppointmentPingjiaBean appointmentPingjiaBean) {
                super.onSuccess(appointmentPingjiaBean);
                if (appointmentPingjiaBean != null) {
                    // Only code 200 changes the list; any other code leaves it unchanged and shows
                    // no message.
                    if (appointmentPingjiaBean.getCode() == 200) {
                        AppointmentPingjiaBean.DataBean data = appointmentPingjiaBean.getData();
                        if (data != null) {
                            navigateLastPage = data.getNavigateLastPage();
                            ArrayList<AppointmentPingjiaBean.DataBean.ListBean> list = data.getList();
                            if (index == 1) {
                                allData = list;
                            } else {
                                allData.addAll(list);
                            }
                            // Only when the flag is 1 and the first result is empty is the host
                            // told to show pager page 1; the cast needs the host to be
                            // PingjiaListActivity.
                            if (hasEvaluateFlag == 1 &&((allData==null)||(allData.size() <= 0))&&isFirst) {
                                ((PingjiaListActivity) getActivity()).setViewPager(1);
                                isFirst=false;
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
                // Undoes the increment from onLoadMore so the page is tried again: a failed page 3
                // with the field at 3 leaves the field at 2. The equality check leaves the field
                // alone if a refresh has already reset it.
                if (index > 1 && DaiKanFragment.this.index == index) {
                    DaiKanFragment.this.index = index - 1;
                }
                com.calmeto.utils.Toast.T.showAnimErrorToast(getContext(), "服务器异常");
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null)
            dialog.dismiss();
        // After unbinding, rv is null, and the request callback checks for that.
        ButterKnife.unbind(this);
    }

    /**
     * Sets only the page counter and sends no request.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
