/*
 * Fetches ID-card picture info for an account, either in general or for a specific content id,
 * using credentials the caller passes in. Both methods hand the full BaseData to the view, and
 * neither shows a loading state. The request methods match those of RealIdinfoPresenter but report
 * to a RealNameInfoView.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.RealNameInfoView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;

public class RealNameInfoPresenter extends BasePresenter<RealNameInfoView> {
    private UserApi api;

    @Override
    public void onStart() {
        // Both request methods use this service, so onStart must run before either of them.
        api = getApi(UserApi.class);
    }

    public void getIdCardPicInfo(String accountId,String token,String contentFlag){

        api.getIdCardPicInfo(accountId, token, contentFlag)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<IdCardInfoBean>>(view) {
                    @Override
                    public void success(BaseData<IdCardInfoBean> baseData) {
                        // The whole wrapper is passed to the view, not only its data field.
                        view.getIdCardInfoSuc(baseData);
                    }
                });
    }

    public void getContenentIdCardPicInfo(String accountId,String token,String contentFlag,String contentId){

        // contentId is added as the fourth argument; otherwise the flow is the same as
        // getIdCardPicInfo.
        api.getContenentIdCardPicInfo(accountId, token, contentFlag,contentId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<IdCardInfoBean>>(view) {
                    @Override
                    public void success(BaseData<IdCardInfoBean> baseData) {
                        view.getContenentIdCardPicInfoSuc(baseData);
                    }
                });
    }

}
