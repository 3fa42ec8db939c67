/*
 * Loads two lists for an advertising view: the activity banner and a selection list. onStart must
 * fetch the API before either call. Each request is bound to the presenter lifecycle. On success,
 * only the data payload is passed on, not the whole response wrapper.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.AdvertView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.ActivityBannerBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.JingXuanBean;

import java.util.List;

public class AdvertPresenter extends BasePresenter<AdvertView> {
    private UserApi api;
    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void getActiveBanner() {
        api.getActiveBanner()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ActivityBannerBean>>(view){
                    @Override
                    public void success(BaseData<ActivityBannerBean> activityBannerBeanBaseData) {
                        view.getActiveBannerSuc(activityBannerBeanBaseData.data);
                    }
                });
    }

    public void getJiangyuJingxuan() {
        api.getJiangyuJingxuan()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<JingXuanBean>>>(view){
                    @Override
                    public void success(BaseData<List<JingXuanBean>> activityBannerBeanBaseData) {
                        view.getJiangyuJingxuanSuc(activityBannerBeanBaseData.data);
                    }
                });

    }


}
