/*
 * Loads and saves an evaluation through EvaluateApi with the same detail-loading steps as the
 * three-day presenter. getEvaluateDetail keeps evaluateType and evaluateTarget in fields, setting
 * them only for type 2, and saveThreeDay posts score, labels and content with fixed extra values.
 * Results go to the view as the data payload, and the api field is assigned in onStart, which must
 * run first.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.EvaluateApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;
import com.bellaren.bellaren.view.interfaces.EvaluateThirtyMonthView;

public class EvaluateThirtyMonthPresenter extends BasePresenter<EvaluateThirtyMonthView> {
    private EvaluateApi api;
    private String evaluateType;
    private String evaluateTarget;
    @Override
    public void onStart() {
        api = getApi(EvaluateApi.class);
    }
    /**
     * For a type other than 2 the fields are not reset, so they are null before any type-2 call
     * and "7" and "1" after one.
     */
    public void getEvaluateDetail(String qId,int type){
        if(2 == type){
            evaluateType = "7";
            evaluateTarget = "1";
        }
        view.showLoading();
        api.getEvaluateDetail(qId,type,evaluateType,evaluateTarget)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<EvaluateBeanDetail>>(view) {
                    @Override
                    public void success(BaseData<EvaluateBeanDetail> evaluateBeanDetailBaseData) {
                        view.getEvaluateDetail(evaluateBeanDetailBaseData.data);
                    }
                });
    }
    public void saveThreeDay(int id,String qId,String score,String lab,String content,int userId){
        view.showLoading();
        // The second argument, which EvaluateThreeDaysPresenter fills with reportIds, is always an
        // empty string here. The fixed 4 stands where that presenter passes 1 and
        // EvaluateDisOrderPresenter passes 5.
        api.saveThreeDay(id,"",qId,score,lab,content,4,"1",userId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<EvaluateSaveBean>>(view) {
                    @Override
                    public void success(BaseData<EvaluateSaveBean> evaluateSaveBeanBaseData) {
                        view.saveThreeDay(evaluateSaveBeanBaseData.data);
                    }
                });
    }
}
