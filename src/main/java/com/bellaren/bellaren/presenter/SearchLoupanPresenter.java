/*
 * Runs keyword searches for recommended rooms and school lists through UserApi for a
 * SearchLoupanView. onStart assigns the API proxy and reads the user info from the MyApplication
 * singleton, and both fields must be set before either search runs.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.SearchLoupanView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SchoolListsBean;
import com.bellaren.bellaren.moudle.bean.SearchRecomandRoomBean;

public class SearchLoupanPresenter extends BasePresenter<SearchLoupanView> {
    private UserApi api;
    /**
     * This reference is read once in onStart. getSchoolList takes id and token from it, so it
     * throws a NullPointerException if getUserInfo returned null.
     */
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    public void searchRecomandRoom(String keyword, int city_id, int shangquan_id) {
        // city_id and shangquan_id are sent as ints alongside the keyword; unlike getSchoolList,
        // no user id or token is sent.
        api.searchRecomandRoom(keyword, city_id, shangquan_id)
                .compose(new ResponseTransformer<BaseData<SearchRecomandRoomBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SearchRecomandRoomBean>>(view) {
                    @Override
                    public void success(BaseData<SearchRecomandRoomBean> baseData) {
                        view.searchRecomandRoomSuc(baseData.data);
                    }
                });
    }

    public void getSchoolList(String keyword) {
        // The user's id and token go with the keyword, and the result goes to getSchoolListSuc.
        api.getSchoolList(keyword, userInfo.id, userInfo.token)
                .compose(new ResponseTransformer<BaseData<SchoolListsBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SchoolListsBean>>(view) {
                    @Override
                    public void success(BaseData<SchoolListsBean> baseData) {
                        view.getSchoolListSuc(baseData.data);
                    }
                });
    }
}
