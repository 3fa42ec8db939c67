/*
 * Fetches the user's cash-out records through UserApi and passes the list to CashOutRecView. api
 * is assigned in onStart, which must run before findCashExpressiveRecord.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.FindCashExpressiveRecordBean;
import com.bellaren.bellaren.view.interfaces.CashOutRecView;

import java.util.List;

public class CashOutRecPresenter extends BasePresenter<CashOutRecView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    /**
     * Takes no arguments and sends no user id or token from here. After showing loading, it
     * forwards the reply's data list as is to view.getfindCashExpressiveRecordSuc; an empty or
     * null list is passed on unchanged.
     */
    public void findCashExpressiveRecord() {
        view.showLoading();
        api.findCashExpressiveRecord().compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<FindCashExpressiveRecordBean>>>(view) {
                    @Override
                    public void success(BaseData<List<FindCashExpressiveRecordBean>> listBaseData) {
                        view.getfindCashExpressiveRecordSuc(listBaseData.data);
                    }
                });
    }
}
