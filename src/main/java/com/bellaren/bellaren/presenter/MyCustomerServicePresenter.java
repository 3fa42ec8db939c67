/*
 * Loads the customer-service question list. initQuestionPage shows loading, requests questions
 * from the UserApi created in onStart with a fixed string argument, and passes the returned list
 * to initQuestionPageSuc.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.MyCustomerServiceView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.QuestionBean;

import java.util.List;

public class MyCustomerServicePresenter extends BasePresenter<MyCustomerServiceView> {
    private UserApi api;
    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void initQuestionPage(){
        view.showLoading();
        // The argument is a constant, so every call requests the same question set; no user id or
        // token is sent.
        api.initQuestionPage("signApp")
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<List<QuestionBean>>>(view) {
                @Override
                public void success(BaseData<List<QuestionBean>> listBaseData) {
                 view.initQuestionPageSuc(listBaseData.data);
                }
            });
    }
}
