/*
 * Searches premises by keyword. findPremises sends the keyword through the UserApi created in
 * onStart and passes the returned list to findPremisesSuc. No loading indicator is shown and no
 * login data is read.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PremiseBean;
import com.bellaren.bellaren.view.interfaces.MapListView;

import java.util.List;

public class MapListPresenter extends BasePresenter<MapListView> {

    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void findPremises(String keyword){
        api.findPremises(keyword)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<List<PremiseBean>>>(view) {
                @Override
                public void success(BaseData<List<PremiseBean>> premiseBeans) {
                    // Only the data field is forwarded, and it is not checked for null.
                    view.findPremisesSuc(premiseBeans.data);
                }
            });
    }
}
