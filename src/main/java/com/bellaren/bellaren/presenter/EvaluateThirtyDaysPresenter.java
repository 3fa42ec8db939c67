/*
 * Loads and saves a thirty-day evaluation through EvaluateApi. getEvaluateDetail keeps
 * evaluateType and evaluateTarget in fields, setting them only for type 2, and sends their current
 * values. saveThirTyDay submits two groups of answers, prefixed o and t, in one request and hands
 * the EvaluateSaveBean to the view. The api field is assigned in onStart, which must come first.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.EvaluateApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;
import com.bellaren.bellaren.view.interfaces.EvaluateThirtyDaysView;

public class EvaluateThirtyDaysPresenter extends BasePresenter<EvaluateThirtyDaysView> {
    private EvaluateApi api;
    private String evaluateType;
    private String evaluateTarget;
    @Override
    public void onStart() {
        api = getApi(EvaluateApi.class);
    }
    /**
     * Any type other than 2 leaves the fields as they were, so the request sends null until a
     * type-2 call has happened on this presenter, and "7" and "1" after that.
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
    public void saveThirTyDay(int id,String qId,String oScore,String oLabel,int oType,int oUser,int questionId,String tqId,int tType,String tScore,String tLabel,String tContent,int roomId){
        view.showLoading();
        // The api's argument order differs from this method's: a fixed "1" follows oType, tType
        // moves to after tContent, and roomId plus a fixed "2" close the list.
        api.saveThirTyDay(id,qId,oScore,oLabel,oType,"1",oUser,questionId,tqId,tScore,tLabel,tContent,tType,roomId,"2")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<EvaluateSaveBean>>(view) {
                    @Override
                    public void success(BaseData<EvaluateSaveBean> evaluateSaveBeanBaseData) {
                        view.saveThirTyDay(evaluateSaveBeanBaseData.data);
                    }
                });
    }
}
