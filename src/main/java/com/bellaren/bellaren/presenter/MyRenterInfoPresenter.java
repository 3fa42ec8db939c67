/*
 * Presenter that fetches renter information for an owner through OwnerApi and gives the
 * HouseDetailBean payload to MyRenterInfoView. It builds the same four-field body and calls the
 * same api method as MyHouseDetailPresenter, and differs only in the view it reports to and the
 * map's initial capacity.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.MyRenterInfoView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.HouseDetailBean;

import java.util.HashMap;

public class MyRenterInfoPresenter extends BasePresenter<MyRenterInfoView>{
    private OwnerApi api;
    @Override
    public void onStart() {
        api= getApi(OwnerApi.class);
    }

    /**
     * 业主获取租客信息
     * @param id
     * @param proprietorId
     * @param contractid
     * @param token
     */
    public void getHouseDetail(String id, String proprietorId, int contractid, String token) {
        // The credentials come from the caller, and onStart must already have created the api.
        view.showLoading();
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("renterAccountId", id);
        map.put("proprietorId", proprietorId);
        map.put("contractId", contractid);
        map.put("token", token);
        api.getHouseDetail(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<HouseDetailBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<HouseDetailBean>>(view) {
                    @Override
                    public void success(BaseData<HouseDetailBean> houseDetailBeanBaseData) {
                        view.getHouseDetailSuc(houseDetailBeanBaseData.data);
                    }
                });
    }
}
