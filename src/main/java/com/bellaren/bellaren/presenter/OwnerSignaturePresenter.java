/*
 * Uploads the owner's signature image with the contract and proprietor ids to accept a contract,
 * then reports success and completion to the view. The image goes as a multipart file part and the
 * ids as separate text parts in a map. onStart must have created the OwnerApi client first.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.OwnerSignatureView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OwnerSignaturePresenter extends BasePresenter<OwnerSignatureView> {
    private OwnerApi api;

    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
    }

    //同意签约
    public void passContract(String contractId, File imgFile, String proprietorId) {
        view.showLoading();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), imgFile);
        // The form field is named "file" and keeps the image file's own name; the body is labelled
        // image/jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imgFile.getName(), requestFile);

        HashMap<String, RequestBody> map = new HashMap<>(2);
        // Both ids are parsed as longs before any request, e.g. "123" becomes 123L; a non-numeric
        // or empty id throws NumberFormatException here and nothing is sent.
        map.put("contractId", RequestBodyCreator.createBody(Long.parseLong(contractId)));
        map.put("proprietorId", RequestBodyCreator.createBody(Long.parseLong(proprietorId)));

        api.passContract(map,body)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        OwnerSignaturePresenter.this.view.passContractSuc(data);
                    }

                    @Override
                    public void onCompleted() {
                        // The view may be null by the time the request completes, so onComplete is
                        // called only when it is non-null, before the base completion runs.
                        if (view != null) {
                            view.onComplete();
                        }
                        super.onCompleted();
                    }
                });

    }
}
