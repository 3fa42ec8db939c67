/*
 * Builds request bodies from key-value maps with RequestBodyCreator.createBody for two OwnerApi
 * calls: loading a trading list level and submitting a recommended room. The api field is set in
 * onStart, which must precede either call. Responses pass through a ResponseTransformer bound to
 * bindToLifeCycle() and reach RecomandRoomView through ResponseSubscriber callbacks.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.RecomandRoomView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListTradingBean;

import java.util.HashMap;
import java.util.Map;

public class RecomandRoomPresenter extends BasePresenter<RecomandRoomView> {

    private OwnerApi api;

    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
    }

    /**
     * parentId of -1 marks the top level: no loading is shown and no parentId key is sent. Any
     * other value, 0 included, is sent and shows loading. For example, (1, -1) sends {dataType:
     * 1}, while (1, 5) sends {dataType: 1, parentId: 5}. parentId is echoed back to
     * getListTradingSuc so the view can tell which level the list belongs to.
     */
    public void getListTrading(int dataType, int parentId) {
        if (parentId != -1) {
            view.showLoading();
        }
        // Capacity 2 matches the at most two keys this map can hold.
        Map<String, Object> params = new HashMap<>(2);
        params.put("dataType", dataType);
        if (parentId != -1) {
            params.put("parentId", parentId);
        }
        api.getListTrading(RequestBodyCreator.createBody(params))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ListTradingBean>>(view) {
                    @Override
                    public void success(BaseData<ListTradingBean> listTradingBeanBaseData) {
                        view.getListTradingSuc(listTradingBeanBaseData.data, parentId);
                    }
                });
    }

    /**
     * Copies the arguments into request keys. Two of them are renamed on the way: premisesRegionId
     * is sent as premisesAreaId and districtId as premisesTradingId.
     */
    public void addRecomandRoom(String renterAccountId, int source, String proprietorId, String proprietorName, String premisesName, String contactTel, int areaId, String areaName, int premisesRegionId, int districtId, int premisesId,
                                String token) {
        view.showLoading();
        Map<String, Object> params = new HashMap<>(12);
        params.put("renterAccountId", renterAccountId);
        params.put("source", source);
        params.put("proprietorId", proprietorId);
        params.put("proprietorName", proprietorName);
        params.put("premisesName", premisesName);
        params.put("contactTel", contactTel);
        params.put("areaId", areaId);
        params.put("areaName", areaName);
        params.put("premisesAreaId", premisesRegionId);
        params.put("premisesTradingId", districtId);
        // A premisesId of 0 counts as absent, so its key is left out. With 0 the body carries
        // eleven keys; with any other value it carries twelve.
        if (premisesId != 0) {
            params.put("premisesId", premisesId);
        }
        params.put("token", token);
        api.addRecomandRoom(RequestBodyCreator.createBody(params))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData listTradingBeanBaseData) {
                        view.addRecomandRoomSuc(listTradingBeanBaseData);
                    }

                    // Tells the view the request has completed, only when view is non-null, and
                    // then always runs the base completion handling.
                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onComplete();
                        }
                        super.onCompleted();
                    }
                });
    }
}
