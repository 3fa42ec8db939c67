/*
 * Changes the account's nickname. It sends the new name with the renter account id and token from
 * the stored LoginBean. On success it updates that LoginBean, saves it and closes the screen. The
 * LoginBean is read in onStart and again on every resume, so the update applies to the latest
 * stored login.
 */
package com.bellaren.bellaren.presenter;

import android.text.TextUtils;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.EditAccountNameView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.activity.EditAccountNameActivity;

public class EditAccountNamePresenter extends BasePresenter<EditAccountNameView> {

    private LoginBean loginBean;
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);

        loginBean = MyApplication.getLoginBean();
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        loginBean = MyApplication.getLoginBean();

    }

    public void updateNickName(String nickName){
        view.showLoading();
        api.updateNickName(loginBean.renterAccount.id,loginBean.token,nickName)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // A server message is shown as a toast only when it is non-empty; the
                        // rename goes ahead either way.
                        if(!TextUtils.isEmpty(baseData.message))
                        {
                            view.showToastMessage(baseData.message);
                        }

                        // The local copy changes only after the server accepts the request.
                        loginBean.renterAccount.userNickname = nickName;
                        // The updated LoginBean is saved before the screen closes. Closing casts
                        // the view, so the view must be an EditAccountNameActivity.
                        MyApplication.saveLoginBean(view.getViewContext(), loginBean);

                        ((EditAccountNameActivity)view).finish();



                    }
                });
    }

}
