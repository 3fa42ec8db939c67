/*
 * Presenter that shows loading, fetches unread-message info for an id through UserApi, and passes
 * the NewsInfoBean payload to NewsView.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.NewsView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.NewsInfoBean;

public class NewsPresenter extends BasePresenter<NewsView>{
    private UserApi api;

    @Override
    public void onStart() {
        api= getApi(UserApi.class);
  }

    /**
     * The id is sent as given, and onStart must have created the api before this is called.
     */
    public void unread(String id){
        view.showLoading();
        api.unread(id)
                .compose(new ResponseTransformer<BaseData<NewsInfoBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<NewsInfoBean>>(view) {
                    @Override
                    public void success(BaseData<NewsInfoBean> newsInfoBeanBaseData) {
                        view.getUnReadSuc(newsInfoBeanBaseData.data);
                    }
                });
    }
}
