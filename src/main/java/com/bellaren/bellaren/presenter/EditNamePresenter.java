/*
 * Sends a nickname change for a user id and token to OwnerApi and hands the server's reply to the
 * EditNameView. The api field is assigned only in onStart, so updateNickName depends on onStart
 * having run first. The view's loading state is shown before the request, and the whole BaseData
 * is passed on, not just its data field.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.EditNameView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;

public class EditNamePresenter extends BasePresenter<EditNameView> {
    private OwnerApi api;
    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
    }
    public void updateNickName(String id,String token,String nickname){
        view.showLoading();
        api.updateNickName(id,token,nickname)
        .compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {
                view.updateNickNameSuc(baseData);
            }
        });
    }
}
