/*
 * Lists and cancels work orders for the order screen. getListWorkOrder fetches one page of a given
 * type at a fixed page size and shows the loading state only when asked, so a background refresh
 * can stay silent. cancelWorkOrder sends its argument with the current user's nickname. The user
 * is read in onStart and again on each view resume, so cancellations carry the latest nickname.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.ZuOrderView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListWorkBean;

public class ZuOrderPresenter extends BasePresenter<ZuOrderView> {

    private UserApi api;
    private UserInfo bean;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        bean = MyApplication.app.getUserInfo();
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        // Refreshes the nickname that cancelWorkOrder sends.
        bean = MyApplication.app.getUserInfo();
    }

    //获取所有工单
    public void getListWorkOrder(boolean isShowLoading, String cidType, int pageNum){
        if (isShowLoading) {
            view.showLoading();
        }
        // Page size is fixed at 15, and pageNum is passed through unchanged, so the caller tracks
        // which page comes next. No user credentials are sent with this request.
        api.getListWorkOrder(cidType, pageNum, 15)
                .compose(new ResponseTransformer<BaseData<ListWorkBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ListWorkBean>>(view) {
                    @Override
                    public void success(BaseData<ListWorkBean> baseData) {
                        // Skips the callback when no view is attached by the time the response
                        // arrives.
                        if (view != null) {
                            view.getListWorkOrderSuc(baseData.data);
                        }
                    }
                });
    }

    //取消工单
    public void cancelWorkOrder(String item) {
        view.showLoading();
        // item is forwarded as given, paired with the nickname stored at start or last resume, and
        // the response data goes to cancelWorkOrderSuc.
        api.cancelWorkOrder(item, bean.userNickname)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.cancelWorkOrderSuc(baseData.data);
                    }
                });
    }
}
