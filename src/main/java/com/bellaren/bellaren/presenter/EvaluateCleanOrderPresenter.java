/*
 * Drives the evaluation of a cleaning order through EvaluateApi. getCleanCommentInfo fetches the
 * evaluation detail for a question id and gives the EvaluateCleanDetail to the view, while
 * cleanCommit posts the rating, tags, comment, follow-up choice and people value. Both show
 * loading first and both need the api field that onStart assigns.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.EvaluateApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.EvaluateCleanDetail;
import com.bellaren.bellaren.view.interfaces.EvaluateCleanOrderView;

public class EvaluateCleanOrderPresenter extends BasePresenter<EvaluateCleanOrderView> {
    private EvaluateApi api;
    @Override
    public void onStart() {
        api = getApi(EvaluateApi.class);
    }
    public void getCleanCommentInfo(String qId){
        view.showLoading();
        api.getCleanCommentInfo(qId)
        .compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData<EvaluateCleanDetail>>(view) {
            @Override
            public void success(BaseData<EvaluateCleanDetail> listModulesBeanBaseData) {
                view.getCleanCommentInfo(listModulesBeanBaseData.data);
            }
        });

    }
    /**
     * Arguments go to the api unchanged and in the order received, with no checks on cleanStar or
     * the strings here. On success the view is only told that the commit finished; the response
     * body is not passed along.
     */
    public void cleanCommit(String qId, boolean needNextService, int cleanStar, String cleanTags,String cleanComment,String people){
        view.showLoading();
        api.cleanCommit(qId,needNextService,cleanStar,cleanTags,cleanComment,people)
        .compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {
                view.cleanCommit();
            }
        });
    }
}
