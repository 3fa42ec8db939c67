/*
 * Sends three kinds of owner requests through OwnerApi and returns each parsed result to the
 * HouserEntrustView. The first is a trading list filtered by type and an optional parent. The
 * second asks for a verification code for a phone number. The third is a submission that carries
 * vCode and msgId along with the property details. onStart must run before any request method,
 * because it fills the api field they all use. Each request shows loading, is composed with a
 * ResponseTransformer tied to bindToLifeCycle(), and reports through a ResponseSubscriber built on
 * the same view.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.HouserEntrustView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListTradingBean;
import com.bellaren.bellaren.moudle.bean.PropertorSMSbean;

import java.util.HashMap;

public class HouserEntrustPresenter extends BasePresenter<HouserEntrustView> {
    private OwnerApi api;

    @Override
    public void onStart() {
        // Every request method dereferences api, so calling one before onStart throws a
        // NullPointerException.
        api = getApi(OwnerApi.class);
    }

    public void getListTrading(int dataType, int parentId) {
        view.showLoading();
        // A parentId of -1 means the key is left out: getListTrading(2, -1) sends only dataType 2,
        // while getListTrading(2, 15) also sends parentId 15.
        HashMap<String, Object> map=new HashMap<>(5);
        map.put("dataType",dataType);
        if (parentId!=-1) {
            map.put("parentId",parentId);
        }
        api.getListTrading(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ListTradingBean>>(view) {
                    @Override
                    public void success(BaseData<ListTradingBean> listTradingBeanBaseData) {
                        // The request's dataType is handed back with the data, because the
                        // response bean is passed on without it and one view callback serves every
                        // dataType.
                        view.getListTradingSuc(listTradingBeanBaseData.data,dataType);
                    }
                });
    }

    public void propertorSendVcode(String phone) {
        view.showLoading();
        api.propertorSendVcode(phone)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PropertorSMSbean>>(view) {
                    @Override
                    public void success(BaseData<PropertorSMSbean> propertorSMSbeanBaseData) {
                        view.propertorSendVcodeSuc(propertorSMSbeanBaseData.data);
                    }
                });
    }

    /**
     * Builds one map of the owner and property details plus vCode and msgId and posts it as a
     * single request body; success calls addWeituoSuc and onCompleted calls addWeituoComplete.
     */
    public void addWeituo(String vCode, String msgId, String proprietorName, String premisesName, String contactTel, int areaId, String areaName, int premisesAreaId, int premisesTradingId, int premisesId, String housingDescribe) {
        view.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", "6");
        map.put("proprietorName", proprietorName);
        map.put("contactTel", contactTel);
        map.put("areaId", areaId);
        map.put("areaName", areaName);
        map.put("premisesAreaId", premisesAreaId);
        map.put("premisesTradingId", premisesTradingId);
        map.put("premisesName", premisesName);
        // A premisesId of 0 is left out of the body entirely, so the server gets no premisesId key
        // at all rather than a zero.
        if (premisesId != 0){
            map.put("premisesId", premisesId);
        }
        map.put("housingDescribe", housingDescribe);
        map.put("vCode", vCode);
        map.put("msgId", msgId);
        api.addWeituo(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData o) {
                        view.addWeituoSuc();
                    }

                    @Override
                    public void onCompleted() {
                        // The collData event with BupEnum.INDEX_OWNER_COMMIT_COUNT and then
                        // addWeituoComplete are issued only while view is non-null;
                        // super.onCompleted runs in either case and always after them.
                        if (view != null) {
                            MyApplication.app.collData(getContext(), BupEnum.INDEX_OWNER_COMMIT_COUNT, "", "");
                            view.addWeituoComplete();
                        }
                        super.onCompleted();
                    }
                });
    }
}
