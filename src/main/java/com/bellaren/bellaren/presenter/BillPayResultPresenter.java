/*
 * Loads the data for a bill payment result screen: a single bill, a bill's full detail, its
 * default-pay detail, its payment detail and the success information after paying. Each result
 * goes to a matching BillPayResultView method. This presenter caches no user info, so the four
 * credentialed calls take the renter account id and token from their caller and pass them straight
 * through. Every request uses the BillPayResultApi set in onStart, so onStart must run first.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.BillPayResultApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BillDeatilBean;
import com.bellaren.bellaren.moudle.bean.BillDetailOneBean;
import com.bellaren.bellaren.moudle.bean.BillSuccessBean;
import com.bellaren.bellaren.moudle.bean.GetBillDetailbean;
import com.bellaren.bellaren.moudle.bean.WeiYueBean;
import com.bellaren.bellaren.view.interfaces.BillPayResultView;

public class BillPayResultPresenter extends BasePresenter<BillPayResultView> {

    private BillPayResultApi api;

    @Override
    public void onStart() {
        api = getApi(BillPayResultApi.class);
    }

    public void getBillDetailOne(String billid) {
        // The only request here that neither shows loading nor sends credentials; it passes just
        // the bill id.
        api.getBillDetailOne(billid)
                .compose(new ResponseTransformer<BaseData<BillDetailOneBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BillDetailOneBean>>(view) {
                    @Override
                    public void success(BaseData<BillDetailOneBean> baseData) {
                        view.getBillDetailOneSuc(baseData.data);
                    }
                });
    }

    public void getBillDetail(String renterAccountId, String token, String contractId,String billid) {
        view.showLoading();
        // Forwards the four values in the order it receives them, contract id before bill id.
        api.getBillDetail(renterAccountId, token, contractId,billid)
                .compose(new ResponseTransformer<BaseData<BillDeatilBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BillDeatilBean>>(view) {
                    @Override
                    public void success(BaseData<BillDeatilBean> baseData) {
                        view.getBillDetail(baseData.data);
                    }
                });
    }

    public void getDefaultPayDetail(String renterAccountId, String token,String billid) {
        view.showLoading();
        // Follows the same credential pattern as getBillDetail but without the contract id. The
        // WeiYueBean result goes to getDefaultPayDetail on the view.
        api.getDefaultPayDetail(renterAccountId, token, billid)
                .compose(new ResponseTransformer<BaseData<WeiYueBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WeiYueBean>>(view) {
                    @Override
                    public void success(BaseData<WeiYueBean> baseData) {
                        view.getDefaultPayDetail(baseData.data);
                    }
                });
    }

    public void getPayDetail(String renterAccountId, String token,String billid) {
        view.showLoading();
        // Mirrors getDefaultPayDetail but calls a different endpoint and returns a different
        // result type.
        api.getPayDetail(renterAccountId, token, billid)
                .compose(new ResponseTransformer<BaseData<GetBillDetailbean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<GetBillDetailbean>>(view) {
                    @Override
                    public void success(BaseData<GetBillDetailbean> baseData) {
                        view.getPayDetail(baseData.data);
                    }
                });
    }

    public void getBillPaySuccessInfo(String renterAccountId, String token,String billId,String payType) {
        view.showLoading();
        // payType is passed after the bill id. The success data goes to getBillPaySuccessInfo.
        api.getBillPaySuccessInfo(renterAccountId, token, billId,payType)
                .compose(new ResponseTransformer<BaseData<BillSuccessBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BillSuccessBean>>(view) {
                    @Override
                    public void success(BaseData<BillSuccessBean> baseData) {
                        view.getBillPaySuccessInfo(baseData.data);
                    }
                });
    }
}
