/*
 * Loads and saves an evaluation through EvaluateApi, keeping evaluateType and evaluateTarget in
 * fields between calls. getEvaluateDetail sets those fields only for type 2 and sends their
 * current values with the request; saveThreeDay submits with fixed extra values and gives the
 * EvaluateSaveBean to the view. The api field is assigned in onStart, which must run first.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.EvaluateApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;
import com.bellaren.bellaren.view.interfaces.EvaluateDisOrderView;

public class EvaluateDisOrderPresenter extends BasePresenter<EvaluateDisOrderView> {
    private EvaluateApi api;
    private String evaluateType;
    private String evaluateTarget;
    @Override
    public void onStart() {
        api = getApi(EvaluateApi.class);
    }
    /**
     * With type 2 the request carries "7" and "1". With any other type the fields keep what they
     * held: null if no type-2 call has happened on this presenter, or "7" and "1" after one has.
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
        // The empty string, 5 and "1" are fixed; only id, qId, score, lab, content and userId come
        // from the caller.
        api.saveThreeDay(id,"",qId,score,lab,content,5,"1",userId)
        .compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData<EvaluateSaveBean>>(view) {
            @Override
            public void success(BaseData<EvaluateSaveBean> evaluateSaveBeanBaseData) {
                view.saveThreeDay(evaluateSaveBeanBaseData.data);
            }
        });
    }
}
