/*
 * Supports a lease release flow in three modes, cancel, sublet and change, selected by an int: 1,
 * 2 or 3. The requests cover loading a contract's release details, the payment map for a chosen
 * cancel date, a date comparison, a notice, and the final submission with an evaluation. Each
 * request builds a HashMap, which RequestBodyCreator turns into a request body, is bound to the
 * presenter lifecycle, and reports to a view callback. onStart must run first so api is set.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.AskDissOrderView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AdverBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.PaymentMapBean;
import com.bellaren.bellaren.moudle.bean.ReleaseContractBean;

import java.util.HashMap;

public class AskDissOrderPresenter extends BasePresenter<AskDissOrderView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);

    }

    /**
     * renterAccountId and token travel inside the request body along with the other parameters.
     */
    public void getData(String sourceContractId, int type, String renterAccountId, String token) {
        HashMap<String, Object> params = new HashMap<>();
        view.showLoading();
        params.put("renterAccountId", renterAccountId);
        params.put("token", token);
        params.put("sourceContractId", sourceContractId);
        // Maps the int mode to the pageMode string: 1 gives cancelMode, 2 gives subletMode and 3
        // gives changeMode. Any other value leaves pageMode out of the body entirely.
        if (type == 1) {
            params.put("pageMode", "cancelMode");//退租
        } else if (type == 2) {
            params.put("pageMode", "subletMode");//转租
        } else if (type == 3) {
            params.put("pageMode", "changeMode");//换租
        }

        api.releaseContract(RequestBodyCreator.createBody(params))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ReleaseContractBean.DataBean>>(view) {
                    @Override
                    public void success(BaseData<ReleaseContractBean.DataBean> dataBeanBaseData) {
                        // A response with a null data payload is dropped without any view
                        // callback.
                        if (dataBeanBaseData.data != null) {
                            view.getDataSuc(dataBeanBaseData.data);
                        }

                    }
                });
    }

    public void getPaymentMap(String sourceContractId, String sourceRentStartDate, String sourceRentEndDate, String cancelDate, int pageMode, String renterAccountId, String token, String cancelType) {
        HashMap<String, Object> params = new HashMap<>();
        view.showLoading();
        params.put("sourceContractId", sourceContractId);
        // Same mapping as getData; for example, pageMode 3 sends changeMode and 0 sends no
        // pageMode at all.
        if (pageMode == 1) {
            params.put("pageMode", "cancelMode");
        } else if (pageMode == 2) {
            params.put("pageMode", "subletMode");
        } else if (pageMode == 3) {
            params.put("pageMode", "changeMode");
        }
        params.put("cancelDate", cancelDate);
        params.put("sourceRentStartDate", sourceRentStartDate);
        params.put("sourceRentEndDate", sourceRentEndDate);
        params.put("cancelType", cancelType);
        // fromSource is a fixed value for this client, unlike the caller-supplied fields around
        // it.
        params.put("fromSource", "APP_R_ANDROID");
        params.put("renterAccountId", renterAccountId);
        params.put("token", token);
        api.getPaymentMap(RequestBodyCreator.createBody(params))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PaymentMapBean.DataBean>>(view) {
                    @Override
                    public void success(BaseData<PaymentMapBean.DataBean> dataBeanBaseData) {
                        if (dataBeanBaseData.data != null) {
                            view.getPaymentMapSuc(dataBeanBaseData.data);
                        }

                    }
                });
    }

    public void compareDate(String cancelDate) {
        view.showLoading();
        api.compareDate(cancelDate)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // The response body is not passed on; reaching success is itself the
                        // signal to the view.
                        view.compareDateSuc();
                    }
                });
    }

    public void confirmApplyTips() {
        // Unlike the other requests in this presenter, this one does not call showLoading.
        api.confirmApplyTips()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AdverBean>>(view) {
                    @Override
                    public void success(BaseData<AdverBean> adverBeanBaseData) {
                        view.confirmApplyTipsSuc(adverBeanBaseData.data);
                    }
                });
    }

    /**
     * Builds the full release body from caller values without checking them. HashMap accepts null
     * values, so null strings go into the map as null.
     */
    public void submitReleaseContract(String sourceContractId, String sourceRentStartDate, String sourceRentEndDate, String cancelDate,
                                      String sourceContractNumber, String houseResourcesId, String houseCode, String cancelType, String cancelMemoType, String cancelMemo, String renterAccountId, String token, String earliestSubletDate, int evaluateScore, String evaluateContent, String evaluateLabel) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("renterAccountId", renterAccountId);
        params.put("token", token);
        // appType is always the string 1, while evaluateScore further down is put as an int value
        // rather than a string.
        params.put("appType", "1");
        params.put("sourceContractId", sourceContractId);
        params.put("sourceContractNumber", sourceContractNumber);
        params.put("houseResourcesId", houseResourcesId);
        params.put("houseCode", houseCode);
        params.put("cancelDate", cancelDate);
        params.put("cancelMemoType", cancelMemoType);
        params.put("cancelMemo", cancelMemo);
        params.put("cancelType", cancelType);
        params.put("sourceRentStartDate", sourceRentStartDate);
        params.put("sourceRentEndDate", sourceRentEndDate);
        params.put("earliestSubletDate", earliestSubletDate);
        params.put("evaluateScore", evaluateScore);
        params.put("evaluateContent", evaluateContent);
        params.put("evaluateLabel", evaluateLabel);
        // Loading starts only after the map is complete, whereas getData and getPaymentMap call
        // showLoading before filling theirs.
        view.showLoading();

        api.submitReleaseContract(RequestBodyCreator.createBody(params))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BaseInfoBean.DataBean>>(view) {
                    @Override
                    public void success(BaseData<BaseInfoBean.DataBean> dataBeanBaseData) {
                        // Only the message from msg() reaches the view, not the data payload.
                        view.submitReleaseContractSuc(dataBeanBaseData.msg());
                    }
                });

    }
}
