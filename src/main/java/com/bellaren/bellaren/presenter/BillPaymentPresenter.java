/*
 * Drives the bill payment screen: it loads coupons and several kinds of bill detail, queries
 * funds, and submits a payment either plainly or with a wallet part, and each response goes to a
 * matching BillPaymentView method. onStart fetches the ContractPaymentApi and caches the current
 * UserInfo. Every request depends on api, and getBillDetail, getDefaultPayDetail, getPayDetail and
 * findFund also read the cached id and token, so onStart must run before any of them. findFund and
 * the two payment submissions build a key-value map that RequestBodyCreator turns into the request
 * body. Both submissions also notify the view when their subscription starts and when it
 * completes, not only on success.
 */
package com.bellaren.bellaren.presenter;

import android.text.TextUtils;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.BillPaymentView;
import com.bellaren.bellaren.moudle.api.ContractPaymentApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BillConponChoseBean;
import com.bellaren.bellaren.moudle.bean.BillDetailBeanOld;
import com.bellaren.bellaren.moudle.bean.BillDetailOneBean;
import com.bellaren.bellaren.moudle.bean.GetBillDetailBeanOld;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBeanOld;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBeanOld;
import com.bellaren.bellaren.moudle.bean.WeiyueBeanOld;

import java.util.HashMap;

public class BillPaymentPresenter extends BasePresenter<BillPaymentView> {
    private ContractPaymentApi api;
    /**
     * A snapshot taken in onStart; requests read its id and token and do not fetch them again from
     * MyApplication.
     */
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(ContractPaymentApi.class);
        userInfo = MyApplication.app.getUserInfo();
    }

    public void getBillConpon(String contractId, String period) {
        view.showLoading();
        // The same coupon lookup as in BillConponChosePresenter, with loading shown first.
        api.getBillConpon(contractId, period)
                .compose(new ResponseTransformer<BaseData<BillConponChoseBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BillConponChoseBean>>(view) {
                    @Override
                    public void success(BaseData<BillConponChoseBean> baseData) {
                        view.getBillConponSuc(baseData.data);
                    }
                });
    }

    public void getBillDetail(String billid) {
        // The contract argument is sent empty, so billid is the only value the caller supplies;
        // the cached user id and token fill the first two slots.
        api.getBillDetail(userInfo.id, userInfo.token, "", billid)
                .compose(new ResponseTransformer<BaseData<BillDetailBeanOld.DataBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BillDetailBeanOld.DataBean>>(view) {
                    @Override
                    public void success(BaseData<BillDetailBeanOld.DataBean> baseData) {
                        view.getBillDetailSuc(baseData.data);
                    }
                });
    }

    public void getBillDetailOne(String billid) {
        // Sends only the bill id, with no credentials and no loading indicator.
        api.getBillDetailOne(billid)
                .compose(new ResponseTransformer<BaseData<BillDetailOneBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BillDetailOneBean>>(view) {
                    @Override
                    public void success(BaseData<BillDetailOneBean> baseData) {
                        view.getBillDetailOneSuc(baseData.data);
                    }
                });
    }

    public void getDefaultPayDetail(String billid) {
        // Uses the cached id and token. Neither this request nor its neighbouring detail requests
        // show a loading state.
        api.getDefaultPayDetail(userInfo.id, userInfo.token, billid)
                .compose(new ResponseTransformer<BaseData<WeiyueBeanOld.DataBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WeiyueBeanOld.DataBean>>(view) {
                    @Override
                    public void success(BaseData<WeiyueBeanOld.DataBean> baseData) {
                        view.getDefaultPayDetailSuc(baseData.data);
                    }
                });
    }

    public void getPayDetail(String billid) {
        api.getPayDetail(userInfo.id, userInfo.token, billid)
                .compose(new ResponseTransformer<BaseData<GetBillDetailBeanOld.DataBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<GetBillDetailBeanOld.DataBean>>(view) {
                    @Override
                    public void success(BaseData<GetBillDetailBeanOld.DataBean> baseData) {
                        view.getPayDetailSuc(baseData.data);
                    }
                });
    }

    /**
     * Builds the request body conditionally. payType must be non-null because equals is called on
     * it directly.
     */
    public void findFund(String billId, String billType, String payType) {
        view.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("renterAccountId", userInfo.id);
        map.put("token", userInfo.token);
        // TextUtils.isEmpty is true for null and for an empty string, so either value leaves
        // billId out of the body.
        if (!TextUtils.isEmpty(billId)) {
            map.put("billId", billId);
        }
        // billType is always sent, even when it is null.
        map.put("billType", billType);
        // A payType of "0" leaves the key out. For example, with billId "" and payType "0" the
        // body holds only renterAccountId, token and billType.
        if (!payType.equals("0")) {
            map.put("payType", payType);
        }
        api.findFund(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<QueryYinlianBeanOld.DataBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<QueryYinlianBeanOld.DataBean>>(view) {
                    @Override
                    public void success(BaseData<QueryYinlianBeanOld.DataBean> baseData) {
                        view.findFundSuc(baseData.data);
                    }

                });
    }


    /**
     * Submits a payment through billUpdatePayment. The body carries no user id or token, only the
     * values passed in.
     */
    public void billUpdatePayment(int cmbPayType, String hasCmbcApp, String payMethod, String contractId, String billid, String payType,
                                  String couponNumber) {
        view.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("hasCmbcApp", hasCmbcApp);
        // cmbPayType is sent under pmtPayMethod and payType under billType, so the parameter names
        // differ from the body keys.
        map.put("pmtPayMethod", cmbPayType);
        map.put("billType", payType);
        // The coupon key is added only when couponNumber is non-empty; a null or "" coupon means
        // the body has no renterCouponId.
        if (!TextUtils.isEmpty(couponNumber)) {
            map.put("renterCouponId", couponNumber);
        }
        map.put("billId", billid);
        map.put("contractId", contractId);
        map.put("payMethod", payMethod);
        api.billUpdatePayment(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<UpdatePaymentBeanOld.DataBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<UpdatePaymentBeanOld.DataBean>>(view) {
                    @Override
                    public void success(BaseData<UpdatePaymentBeanOld.DataBean> baseData) {
                        view.billUpdatePaymentSuc(baseData.data);
                    }

                    // Runs the base completion handling first, then tells the view the submission
                    // finished.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        view.onComplete();
                    }

                    // Calls the base onStart before billUpdatePaymentStart, so the view is told as
                    // the subscription begins, ahead of any result.
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.billUpdatePaymentStart();
                    }
                });


    }
    /**
     * Submits through the same billUpdatePayment endpoint, with the same view callbacks, as
     * billUpdatePayment, and adds wallet payment fields to the shared body.
     */
    public void walletBillUpdatePayment(int cmbPayType, String hasCmbcApp, String payMethod, String contractId, String billid, String payType,
                                        String couponNumber,boolean walletPayFlag, double walletPayAmount, String walletPayPassword, boolean walletPaidAndThirdNotPayFlag, double paidAmount) {
        view.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("hasCmbcApp", hasCmbcApp);
        map.put("pmtPayMethod", cmbPayType);
        map.put("billType", payType);
        if (!TextUtils.isEmpty(couponNumber)) {
            map.put("renterCouponId", couponNumber);
        }
        map.put("billId", billid);
        map.put("contractId", contractId);
        map.put("payMethod", payMethod);
        // The primitive booleans and doubles are autoboxed into the Object-valued map and are
        // always included. With walletPayFlag false and walletPayAmount 0.0, both keys are still
        // present with those values.
        map.put("walletPayFlag", walletPayFlag);
        map.put("walletPayAmount", walletPayAmount);
        // The wallet password goes into the body as given, including when it is null.
        map.put("walletPayPassword", walletPayPassword);
        map.put("walletPaidAndThirdNotPayFlag", walletPaidAndThirdNotPayFlag);
        map.put("paidAmount", paidAmount);
        api.billUpdatePayment(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<UpdatePaymentBeanOld.DataBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<UpdatePaymentBeanOld.DataBean>>(view) {
                    @Override
                    public void success(BaseData<UpdatePaymentBeanOld.DataBean> baseData) {
                        view.billUpdatePaymentSuc(baseData.data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        view.onComplete();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.billUpdatePaymentStart();
                    }
                });


    }
}
