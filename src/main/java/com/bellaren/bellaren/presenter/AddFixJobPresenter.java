/*
 * Backs a repair work-order form. It loads house names and the bedroom numbers of a chosen house,
 * sends a date to the server for comparison, and submits the order with photos as a multipart
 * upload. onStart fetches the API and the current user info, and onViewResume reloads that info so
 * it reflects changes made while the view was away. Every request is bound to the presenter
 * lifecycle, and each result goes to a matching view callback.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.AddFixJobView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BedroomNoBean;
import com.bellaren.bellaren.moudle.bean.HouseNameBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddFixJobPresenter extends BasePresenter<AddFixJobView> {
    private UserApi api;
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    public void compareDate(String createTime) {
        api.compareDate(createTime)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {

                    }

                    // onNext is overridden without calling super. The view therefore gets each
                    // emitted response directly rather than through success, which is left empty.
                    @Override
                    public void onNext(BaseData baseData) {
                        view.compareDateSuc(baseData);
                    }
                });
    }

    public void getHouseNames() {
        api.getHouseNames()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData< HouseNameBean >>(view) {
                    @Override
                    public void success(BaseData<HouseNameBean> houseNameBeanBaseData) {

                    }

                    // Same pattern as compareDate: the raw response reaches the view from onNext,
                    // not from the empty success.
                    @Override
                    public void onNext(BaseData< HouseNameBean> houseNameBeanBaseData) {
                        view.getHouseNamesSuc(houseNameBeanBaseData);
                    }
                });
    }

    public void getBedroomNos(String houseNo) {
        api.getBedroomNos(houseNo)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BedroomNoBean>>(view) {
                    @Override
                    public void success(BaseData<BedroomNoBean> bedroomNoBeanBaseData) {
                        view.getBedroomNosSuc(bedroomNoBeanBaseData);
                    }
                });
    }

    public void createWorkOrder(ArrayList<File> files, String people, String address, String bedRoomNum,
                                String houseNumber, String content, String expectVisitDate, String cidName, String cidPhone, String contractNumber, int issueLabel) {
        view.showLoading();
        // Part map keys carry the filename in the Content-Disposition name
        HashMap<String, RequestBody> imageMap = new HashMap<>();
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                // For example, the second file's key is picFiles"; filename="reclean<millis>1.jpg.
                // The index appended after the millisecond timestamp keeps keys distinct when the
                // loop runs within one millisecond, so no entry replaces another in the map.
                imageMap.put("picFiles" + "\"; filename=\"" + "reclean" + String.valueOf(System.currentTimeMillis()) + i + ".jpg", image);
            }
        } else {
            // With null or no files, one empty part under the name file is still put in the map.
            // The request therefore always carries a part map with at least one entry.
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            imageMap.put("file" + "\"; filename=\"" + "reclean" + String.valueOf(System.currentTimeMillis()) + ".jpg", image);
        }

        // All text fields and issueLabel are passed through unchanged; the view is told only from
        // success.
        api.createWorkOrder(imageMap, people, address, bedRoomNum, houseNumber, content, expectVisitDate, cidName, cidPhone, contractNumber, issueLabel)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.createWorkOrderSuc(baseData);
                    }
                });
    }
}
