/*
 * Serves a search screen with suggested keywords and with premises matching a query. Both are
 * fetched through UserApi and handed to SearchView. onStart assigns the API proxy, which both
 * request methods need.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.SearchView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PremiseBean;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchView> {

    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void getSearchKeyword() {
        // Takes no input; the list of keyword strings in the data field goes to
        // getSearchKeywordSuc.
        api.getSearchKeyword()
                .compose(new ResponseTransformer<BaseData<List<String>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<String>>>(view) {
                    @Override
                    public void success(BaseData<List<String>> baseData) {
                        view.getSearchKeywordSuc(baseData.data);
                    }
                });
    }

    public void findPremises(String q) {
        // q is sent exactly as given, including empty input, and the matched premises list goes to
        // findPremisesSuc unchanged.
        api.findPremises(q)
                .compose(new ResponseTransformer<BaseData<List<PremiseBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<PremiseBean>>>(view) {
                    @Override
                    public void success(BaseData<List<PremiseBean>> baseData) {
                        view.findPremisesSuc(baseData.data);
                    }
                });
    }
}
