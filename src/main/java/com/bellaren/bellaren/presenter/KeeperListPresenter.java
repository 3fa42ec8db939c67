/*
 * Sends two housekeeper requests through UserApi for KeeperListView: fetching housekeepers for a
 * bespeakId and changing the housekeeper on one. Neither shows loading, and each result goes
 * straight to the view method of the same name.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.HouseKeepersBean;
import com.bellaren.bellaren.view.interfaces.KeeperListView;

public class KeeperListPresenter extends BasePresenter<KeeperListView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void changeBespeakHousekeeper(String bespeakId, String nextHousekeeperId,
                                         String exchangeReason, int evaluateScore,
                                         String exchangeReasonRemark, String exchangeRenterAccountId) {
        // All six arguments are forwarded unchanged and in the same order; evaluateScore is the
        // only numeric one, and no argument is checked here.
        api.changeBespeakHousekeeper(bespeakId, nextHousekeeperId, exchangeReason, evaluateScore, exchangeReasonRemark, exchangeRenterAccountId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData bean) {
                        // The whole BaseData reaches the view, unlike getHighQualityHousekeeper,
                        // which passes only its data field.
                        view.changeBespeakHousekeeper(bean);
                    }
                });
    }

    public void getHighQualityHousekeeper(String bespeakId) {
        // Takes only the bespeakId, and the result comes back as a single HouseKeepersBean.
        api.getHighQualityHousekeeper(bespeakId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<HouseKeepersBean>>(view) {
                    @Override
                    public void success(BaseData<HouseKeepersBean> bean) {
                        view.getHighQualityHousekeeper(bean.data);
                    }
                });
    }

}
