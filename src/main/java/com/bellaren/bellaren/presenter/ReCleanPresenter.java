/*
 * Fetches rework reasons and creates a re-clean order, with optional photos, through UserApi.
 * onStart gets the service and the current user info. createRecleanOrder builds a map of multipart
 * bodies whose keys carry their own filenames, then sends that map with the remark and the plan
 * and order ids. Each request is bound to the presenter lifecycle and reports to the view through
 * a ResponseSubscriber.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.ReCleanView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ReworkReason;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReCleanPresenter extends BasePresenter<ReCleanView> {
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
        // Rereads the user info each time the view resumes, so a change made while the view was in
        // the background is picked up.
        bean = MyApplication.app.getUserInfo();
    }

    public void reworkReason(){
        // The reason list is requested without credentials, and the list in the data field is
        // passed to reworkReasonSuc.
        api.reworkReason()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<ReworkReason>>>(view) {
                    @Override
                    public void success(BaseData<List<ReworkReason>> baseData) {
                        view.reworkReasonSuc(baseData.data);
                    }
                });
    }

    public void createRecleanOrder(ArrayList<File> files,String remark,String cleaningplanid,String cleanOrderId){
        view.showLoading();
        HashMap<String, RequestBody> streamMap = new HashMap<>();
        // A null list and an empty list both take the else branch, so the request always carries
        // at least one "imgs" part.
        if(files != null&&files.size()>0){
            for (int i = 0;i <files.size();  i++){
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                // The key closes the quoted part name and appends a filename attribute, giving the
                // part name "imgs" with a filename built from the current time and the index. For
                // example, millis 5000 and i = 2 give "reclean50002.jpg", because the two numbers
                // are concatenated as text.
                streamMap.put("imgs\"; filename=\"reclean" + System.currentTimeMillis() + ""+i+".jpg", requestBody);
            }
        }else {
            // With no files, a single empty-string body is sent instead, with no index in its
            // name; for example, millis 5000 gives "reclean5000.jpg".
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            streamMap.put("imgs\"; filename=\"reclean" + System.currentTimeMillis() + ".jpg", requestBody);
        }

        // The whole BaseData is passed to createRecleanOrderSuc, not its data field.
        api.createRecleanOrder(streamMap,remark,cleaningplanid,cleanOrderId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData propertyinfobean) {
                        view.createRecleanOrderSuc(propertyinfobean);
                    }
                });

    }

}
