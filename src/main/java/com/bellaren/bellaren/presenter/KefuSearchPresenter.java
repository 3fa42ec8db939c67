/*
 * Searches questions by title through UserApi and hands the resulting QuestionSearchBean to
 * KefuSearchView, one page per call, with the page number chosen by the caller.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.KefuSearchView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.QuestionSearchBean;

import java.util.HashMap;

public class KefuSearchPresenter extends BasePresenter<KefuSearchView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void getQuestionListByTypeId(String questionTitle, int index) {
        HashMap<String, Object> map = new HashMap<>(5);
        // Only questionTitle and pageIndex vary between calls; the other four fields are fixed
        // here.
        map.put("questionTypeId", "");
        map.put("questionTitle", questionTitle);
        map.put("pageIndex", index);
        // The page size is fixed at 100, so a caller moves through results only by changing index.
        map.put("pageSize", 100);
        map.put("typeCode", "signApp");//signApp： 客户
        map.put("hotFlag", "");//空：查询所有
        api.getQuestionListByTypeId(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<QuestionSearchBean>>(view) {
                    @Override
                    public void success(BaseData<QuestionSearchBean> baseData) {
                        view.getQuestionListByTypeIdSuc(baseData.data);
                    }
                });
    }
}
