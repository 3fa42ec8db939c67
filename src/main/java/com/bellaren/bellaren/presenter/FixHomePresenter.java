/*
 * Loads the banner for the repair home screen. onStart gets a UserApi, and
 * cmsRepairQuestionlistBanner shows loading, requests the banner under the presenter lifecycle and
 * passes the payload to FixHomeView.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.CmsRepairQuestionlistBannerBean;
import com.bellaren.bellaren.view.interfaces.FixHomeView;

public class FixHomePresenter extends BasePresenter<FixHomeView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }


    /**
     * 获取banner图
     */
    public void cmsRepairQuestionlistBanner() {
        view.showLoading();
        api.cmsRepairQuestionlistBanner().compose(new ResponseTransformer<BaseData<CmsRepairQuestionlistBannerBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CmsRepairQuestionlistBannerBean>>(view) {
                    @Override
                    public void success(BaseData<CmsRepairQuestionlistBannerBean> baseData) {
                        // The payload goes to the view without a null check, so the view must
                        // accept null data.
                        view.cmsRepairQuestionlistBannerSuc(baseData.data);
                    }
                });
    }

}
