/*
 * Changes a door lock password through the user API and reports the outcome as toasts. The user's
 * id and token are refreshed on every resume. When the change is confirmed, the screen is closed.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.TypeNewDoorPwdView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AiDoorLockBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.activity.TypeNewDoorPwdActivity;

public class TypeNewDoorPwdPresenter extends BasePresenter<TypeNewDoorPwdView> {

    private UserApi api;
    private UserInfo bean;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        bean = MyApplication.app.getUserInfo();
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        // Re-read on resume so the request uses the current user record rather than the one from
        // start-up.
        bean = MyApplication.app.getUserInfo();
    }

    //设置门锁密码
    public void updateDoorLockPwd(String lockno, String oldpwd, String pwdno, final String newpwd, String contractid, final String roomid) {


        // The user's id and token come first, then the six lock and contract arguments in
        // parameter order. No loading indicator is shown.
        api.updateDoorLockPwd(bean.id, bean.token, lockno, oldpwd, pwdno, newpwd, contractid, roomid)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AiDoorLockBean>>(view) {
                    @Override
                    public void success(BaseData<AiDoorLockBean> data) {

                        // There are three outcomes. Code 200 with rlt_msg equal to the literal 成功
                        // toasts success and finishes the screen. Code 200 with any other rlt_msg
                        // toasts that text. Any other code toasts the server message. Putting the
                        // literal first keeps equals from throwing when rlt_msg is null.
                        if (data.code == 200) {
                            if ("成功".equals(data.data.getRlt_msg())) {
                                // The cast below requires the view to be a TypeNewDoorPwdActivity;
                                // any other view implementation throws ClassCastException here.
                                view.showToastMessage("修改密码成功");
                                ((TypeNewDoorPwdActivity) view).finish();
                            } else {
                                view.showToastMessage(data.data.getRlt_msg());
                            }
                        } else {
                            view.showToastMessage(data.message);
                        }

                    }
                });


    }

}
