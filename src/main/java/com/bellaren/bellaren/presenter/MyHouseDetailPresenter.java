/*
 * Presenter that fetches house details for an owner by sending a request body built from a map
 * through OwnerApi, then gives the HouseDetailBean payload to MyHouseDetailView. onStart must have
 * created the api before getHouseDetail runs. The presenter keeps no user info of its own, so the
 * caller passes in every id and the token.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.MyHouseDetailView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.HouseDetailBean;

import java.util.HashMap;

public class MyHouseDetailPresenter extends BasePresenter<MyHouseDetailView> {
    private OwnerApi api;
    @Override
    public void onStart() {
        api= getApi(OwnerApi.class);
    }

    /**
     * 业主获取房源信息
     * @param id
     * @param proprietorId
     * @param contractid
     * @param token
     */
    public void getHouseDetail(String id, String proprietorId, int contractid, String token){
        view.showLoading();
        // The map holds four entries. contractId goes in as a boxed Integer and the other three as
        // strings, each under the key the body expects, such as id sent as renterAccountId.
        HashMap<String, Object> map = new HashMap<>(6);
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
