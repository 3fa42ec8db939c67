/*
 * Uploads a new profile image for the logged-in renter and keeps the cached login record in step
 * with it. onStart fetches the user API and the login bean held by MyApplication.
 * uploadImageToServer builds a multipart request from that bean's account id and token. On success
 * it writes the returned image URL back into the bean, saves the bean, and then notifies the view.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.SettingsView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.util.ConvertUtils;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingsPresenter extends BasePresenter<SettingsView> {

    private UserApi api;
    private LoginBean loginBean;

    @Override
    public void onStart() {

        // Both fields are set only here, so onStart must run before uploadImageToServer, or the
        // upload fails on a null field.
        api = getApi(UserApi.class);
        loginBean = MyApplication.getLoginBean();
    }
    //上传图片
    public void uploadImageToServer(File file){

        view.showLoading();
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(),
                        requestFile);

        HashMap<String, RequestBody> map = new HashMap<>(2);
        // The account id goes through ConvertUtils.toLong before being wrapped, and the token is
        // sent beside it as its own form part next to the file part.
        map.put("renterAccountId", RequestBodyCreator.createBody(ConvertUtils.toLong(loginBean.renterAccount.id)));
        map.put("token", RequestBodyCreator.createBody(loginBean.token));

        api.uploadImageToServer(map, body)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> data) {

                        // Updating and saving the bean before notifying means the stored login
                        // state already carries the new image URL when the view reacts.
                        loginBean.renterAccount.imgUrl=data.data.imgUrl;
                        MyApplication.saveLoginBean(view.getViewContext(),loginBean);

                        view.uploadImageToServerSuc(data);
                    }
        });



    }
}
