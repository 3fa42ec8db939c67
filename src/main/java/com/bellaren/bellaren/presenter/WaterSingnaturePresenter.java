/*
 * Uploads a signature image together with a list of ids, serialized as JSON, in a single
 * saveWaterRule request. The image is wrapped as a multipart form part and the list is passed as a
 * string. The view receives the full response on success.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.google.gson.Gson;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.interfaces.WaterSingnatureView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WaterSingnaturePresenter extends BasePresenter<WaterSingnatureView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }


    public void saveWaterRule(File file, ArrayList<Long> list){
        view.showLoading();
        // The file is sent with an image/jpg media type whatever its actual format or extension.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The form field name is "file" and the uploaded filename is taken from the File object.
        MultipartBody.Part attachment = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Gson gson = new Gson();
        // Gson turns the id list into a JSON array string, so [3, 7] is sent as "[3,7]".
        String s = gson.toJson(list);
        api.saveWaterRule(attachment,s).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.saveWaterRule(baseData);
                    }
                });
    }
}
