/*
 * Requests ID-card picture details and confirms certification info through UserApi. The caller
 * supplies the account id and token; this class does not read stored user info. getIdCardPicInfo
 * and getContenentIdCardPicInfo differ only in the extra contentId argument and in which view
 * method they call, and each passes the whole BaseData. None of the three methods shows a loading
 * state.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;
import com.bellaren.bellaren.view.interfaces.RealIdinfoView;

public class RealIdinfoPresenter extends BasePresenter<RealIdinfoView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void getIdCardPicInfo(String accountId,String token,String contentFlag){

        // The entire BaseData wrapper goes to getIdCardInfoSuc, not only its data field.
        api.getIdCardPicInfo(accountId, token, contentFlag)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<IdCardInfoBean>>(view) {
                    @Override
                    public void success(BaseData<IdCardInfoBean> baseData) {
                        view.getIdCardInfoSuc(baseData);
                    }
                });
    }

    public void getContenentIdCardPicInfo(String accountId,String token,String contentFlag,String contentId){

        // This follows the same flow as getIdCardPicInfo, with contentId added as the fourth
        // request argument.
        api.getContenentIdCardPicInfo(accountId, token, contentFlag,contentId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<IdCardInfoBean>>(view) {
                    @Override
                    public void success(BaseData<IdCardInfoBean> baseData) {
                        view.getContenentIdCardPicInfoSuc(baseData);
                    }
                });
    }

    public void confirmCertificationInfo(String accountId,String enterpriseId){
        // The success method is empty, and operationError returns true for every status and
        // message; neither override calls the view.
        api.confirmCertificationInfo(accountId, enterpriseId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {

                    }
                    @Override
                    public boolean operationError(BaseData baseData, int status, String message) {
                        return true;
                    }
                });
    }

}
