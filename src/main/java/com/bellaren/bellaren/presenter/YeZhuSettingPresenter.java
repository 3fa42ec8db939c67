/*
 * Uploads an owner image as a multipart request. The file becomes a part named "file", and the
 * account id and token go as separate form fields in a map of request bodies. The view enters the
 * loading state before the body is built, and the server's SmsBean payload is handed to
 * uploadImageToServerSuc. onStart must run before an upload, since it sets the api.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.YeZhuSettingView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.util.ConvertUtils;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class YeZhuSettingPresenter extends BasePresenter<YeZhuSettingView> {

    private OwnerApi api;

    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
    }

    //图片上传到服务器
    public void uploadImageToServer(File file, String id, String token, int whichImage) {
        view.showLoading();
        // The media type is fixed as image/jpg whatever the file's real format, so every upload is
        // labelled that way.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file); // 创建 RequestBody，用于封装构建RequestBody
        //这里对上传的图片是作为一个文件上传的处理
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);  //创建 MultipartBody.Part
        // Keys are the form field names the endpoint receives alongside the file part.
        HashMap<String, RequestBody> requestBodyMap = new HashMap<>(2);
        // id is converted to a long before being wrapped in a request body.
        requestBodyMap.put("renterAccountId", RequestBodyCreator.createBody(ConvertUtils.toLong(id)));
        // The token is sent as a plain string field, while the id is sent as a number.
        requestBodyMap.put("token", RequestBodyCreator.createBody(token));
        // Credentials come from the caller's arguments rather than stored user info, so the caller
        // decides which account the image is sent for.
        api.uploadImageToServer(requestBodyMap, body)
                .compose(new ResponseTransformer<BaseData<SmsBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SmsBean>>(view) {
                    @Override
                    public void success(BaseData<SmsBean> baseData) {
                        view.uploadImageToServerSuc(baseData.data);
                    }
                });
    }
}
