/*
 * Fetches and saves an evaluation through EvaluateApi for an id and a people value, adding fixed
 * arguments that callers cannot change. getEvaluateDaikan passes the returned EvaluateBeanDetail
 * to the view, and saveDaikanApprise submits score, labels and content and passes back the
 * EvaluateSaveBean. The api field is set in onStart, which must come before either call.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.EvaluateApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;
import com.bellaren.bellaren.view.interfaces.EvaluateDaiKanView;

public class EvaluateDaiKanPresenter extends BasePresenter<EvaluateDaiKanView> {
    private EvaluateApi api;
    @Override
    public void onStart() {
        api = getApi(EvaluateApi.class);
    }
    public void getEvaluateDaikan(String id,String people){
        view.showLoading();
        // The 2 and "1" are fixed, so every detail request from this presenter carries the same
        // values whatever the caller passes.
        api.getEvaluateDaikan(id,2,people,"1")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<EvaluateBeanDetail>>(view) {
                    @Override
                    public void success(BaseData<EvaluateBeanDetail> evaluateBeanDetailBaseData) {
                        view.getEvaluateDaikan(evaluateBeanDetailBaseData.data);
                    }
                });
    }
    public void saveDaikanApprise(String id,String score,String lab,String content,String people,int classId){
        view.showLoading();
        // The fixed "7" and "1" are inserted between lab and content; classId is forwarded last as
        // given.
        api.saveDaikanApprise(id,score,lab,"7","1",content,people,classId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<EvaluateSaveBean>>(view) {
                    @Override
                    public void success(BaseData<EvaluateSaveBean> evaluateSaveBeanBaseData) {
                        view.saveDaikanApprise(evaluateSaveBeanBaseData.data);
                    }
                });
    }
}
