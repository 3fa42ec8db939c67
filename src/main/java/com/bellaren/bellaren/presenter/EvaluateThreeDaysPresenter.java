/*
 * Loads and saves a three-day evaluation through EvaluateApi. getEvaluateDetail sends evaluateType
 * and evaluateTarget, which it sets only for type 2, and passes the EvaluateBeanDetail to the
 * view. saveThreeDay submits the record, report ids, question list, score, labels and content,
 * then gives the EvaluateSaveBean to the view. Both show loading first and rely on the api field
 * set in onStart.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.EvaluateApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;
import com.bellaren.bellaren.view.interfaces.EvaluateThreeDaysView;

public class EvaluateThreeDaysPresenter extends BasePresenter<EvaluateThreeDaysView> {
    private EvaluateApi api;
    private String evaluateType;
    private String evaluateTarget;
    @Override
    public void onStart() {
        api = getApi(EvaluateApi.class);
    }
    /**
     * Only type 2 sets the fields; otherwise the request uses whatever they held, null if this
     * presenter has never seen type 2.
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
    public void saveThreeDay(int recordId,String reportIds,String qList,String score,String evaluateLabel,String evaluateContent,int answerId){
        view.showLoading();
        // Between the caller's values the request places a fixed 1 and "1", with answerId last;
        // the other presenters that call saveThreeDay use 4 or 5 in that slot.
        api.saveThreeDay(recordId,reportIds,qList,score,evaluateLabel,evaluateContent,1,"1",answerId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<EvaluateSaveBean>>(view) {
                    @Override
                    public void success(BaseData<EvaluateSaveBean> evaluateSaveBeanBaseData) {
                        view.saveThreeDay(evaluateSaveBeanBaseData.data);
                    }
                });
    }

}
