/*
 * Loads one contract's bill list for the current user into BillZujinView. It makes the same
 * request as BillDetailPresenter but feeds a different view.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.BillZujinView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BillDetailListBean;

public class BillZujinPresenter extends BasePresenter<BillZujinView> {
    private UserApi api;
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        // Cached at start. getDetailBillList depends on both this field and api, so onStart must
        // run first.
        userInfo = MyApplication.app.getUserInfo();
    }

    public void getDetailBillList(String contractId) {
        view.showLoading();
        // Sends the user id, token and contract id in that order, after showing loading.
        api.getDetailBillList(userInfo.id, userInfo.token, contractId)
                .compose(new ResponseTransformer<BaseData<BillDetailListBean.DataBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BillDetailListBean.DataBean>>(view) {
                    @Override
                    public void success(BaseData<BillDetailListBean.DataBean> baseData) {

                        view.getDetailBillListSuc(baseData.data);

                    }
                });
    }
}
