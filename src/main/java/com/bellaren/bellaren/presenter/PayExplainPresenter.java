/*
 * Fetches the description of one payment method by its numeric id and hands the response's data
 * object to the view. onStart creates the UserApi client that the query needs, so it must run
 * first.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PayMethodDescripBean;
import com.bellaren.bellaren.view.interfaces.PayExplainView;

public class PayExplainPresenter extends BasePresenter<PayExplainView>   {
    private UserApi api;
    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void queryPayMethodDescription(int payMethodId){
        api.queryPayMethodDescription(payMethodId)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<PayMethodDescripBean>>(view) {
                @Override
                public void success(BaseData<PayMethodDescripBean> roomsDetailBean) {
                    // The inner PayMethodDescripBean, not the whole response, goes to the view.
                    view.getRoomDetailSuc(roomsDetailBean.data);
                }
            });
    }


}
