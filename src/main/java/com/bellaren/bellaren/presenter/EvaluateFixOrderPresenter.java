/*
 * Handles evaluation of a work order through EvaluateApi. getNewWorkOrderCommentInfo fetches the
 * comment info for an id and gives the EvaluateOrderBean to the view, and commentWorkOrder posts a
 * star rating, label and content for a wrbId. Both show loading first and both need the api field
 * that onStart assigns.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.EvaluateApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.EvaluateOrderBean;
import com.bellaren.bellaren.view.interfaces.EvaluateFixOrderView;

public class EvaluateFixOrderPresenter extends BasePresenter<EvaluateFixOrderView> {
    private EvaluateApi api;
    @Override
    public void onStart() {
        api = getApi(EvaluateApi.class);
    }
    public void getNewWorkOrderCommentInfo(String id){
        view.showLoading();
        api.getNewWorkOrderCommentInfo(id)
        .compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData<EvaluateOrderBean>>(view) {
            @Override
            public void success(BaseData<EvaluateOrderBean> evaluateOrderBeanBaseData) {
                view.getNewWorkOrderCommentInfo(evaluateOrderBeanBaseData.data);
            }
        });
    }
    /**
     * Parameters reach the api in the order received; on success the view is only notified, and
     * the response is not passed on.
     */
    public void commentWorkOrder(String wrbId,String temp,int star,String lab,String content){
        view.showLoading();
        api.commentWorkOrder(wrbId,temp,star,lab,content)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.commentWorkOrder();
                    }
                });
    }
}
