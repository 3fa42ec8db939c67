/*
 * Presenter for the appointment screen. Through UserApi it fetches how many times the housekeeper
 * may be changed for a booking and pages through the user's bookings, and reports both to
 * MyYueKanView. onStart creates the api that both methods use.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.HouseKeeperTimesBean;
import com.bellaren.bellaren.moudle.bean.MyBespeakListBean;
import com.bellaren.bellaren.view.interfaces.MyYueKanView;

public class MyYueKanPresenter extends BasePresenter<MyYueKanView>{
    private UserApi api;

    @Override
    public void onStart() {
        api= getApi(UserApi.class);
    }

    /**
     * 获取更换管家次数
     */
    public void getChangeHousekeeperTimes(String bespeakId){
        // Neither request here shows a loading indicator, and each result goes to the view as the
        // unwrapped payload.
        api.getChangeHousekeeperTimes(bespeakId)
                .compose(new ResponseTransformer<BaseData<HouseKeeperTimesBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<HouseKeeperTimesBean>>(view) {
                    @Override
                    public void success(BaseData<HouseKeeperTimesBean> houseKeeperTimesBeanBaseData) {
                        view.getChangeHousekeeperTimes(houseKeeperTimesBeanBaseData.data);
                    }
                });
    }

    /**
     * 我的预约单(约看单)
     */
    public void getMyBespeakList(int index){
        // Page size is fixed at 10 and index is passed through, so the caller moves from page to
        // page by changing index.
        api.getMyBespeakList(index,10)
                .compose(new ResponseTransformer<BaseData<MyBespeakListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<MyBespeakListBean>>(view) {
                    @Override
                    public void success(BaseData<MyBespeakListBean> myBespeakListBeanBaseData) {
                        view.getMyBespeakList(myBespeakListBeanBaseData.data);
                    }
                });
    }
}
