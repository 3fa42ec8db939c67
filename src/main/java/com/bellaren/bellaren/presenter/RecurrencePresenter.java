/*
 * Fetches cash-back bill info for a given token through UserApi.getCashBackBillInfo and passes the
 * response's data field to RecurrenceView.getCashBackBillInfoSuc. api and userInfo are both set in
 * onStart.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.CashBackBillInfoBean;
import com.bellaren.bellaren.view.interfaces.RecurrenceView;

public class RecurrencePresenter extends BasePresenter<RecurrenceView> {

    private UserApi api;

    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        userInfo = MyApplication.getInstance().getUserInfo();
    }


    /**
     * Only the token is sent, and the request made is getCashBackBillInfo. The data it returns
     * goes to getCashBackBillInfoSuc.
     */
    public void getContractDetailInfo(String token) {
        api.getCashBackBillInfo(token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CashBackBillInfoBean>>(view) {
                    @Override
                    public void success(BaseData<CashBackBillInfoBean> baseData) {
                        view.getCashBackBillInfoSuc(baseData.data);
                    }
                });
    }

}
