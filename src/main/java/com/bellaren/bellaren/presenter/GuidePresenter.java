/*
 * Serves the launch screen: it loads the advertising banner and sends two counting requests whose
 * replies are ignored. The banner payload goes to GuideView together with the index the caller
 * passed. A failed banner request calls getAdvertBannerFail instead. No method here shows loading.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.GuideView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AdverBean;
import com.bellaren.bellaren.moudle.bean.BaseData;

import java.util.HashMap;

public class GuidePresenter extends BasePresenter<GuideView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    /**
     * 启动页广告图片接口
     */
    public void getAdvertBanner(boolean isBig, final int index) {
        // index is never sent to the server; it is declared final so the anonymous subscriber can
        // capture it, and it is handed back unchanged with the banner data.
        api.getAdvertBanner(isBig)
                .compose(new ResponseTransformer<BaseData<AdverBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AdverBean>>(view) {
                    @Override
                    public void success(BaseData<AdverBean> adverBeanBaseData) {
                        view.getAdvertBannerSuc(adverBeanBaseData.data, index);
                    }

                    // Overrides onError without calling super, so this callback replaces the
                    // subscriber's own error handling.
                    @Override
                    public void onError(Throwable e) {
                        // When view is null, the error is dropped and no callback runs.
                        if (view != null) {
                            view.getAdvertBannerFail();
                        }
                    }
                });
    }

    public void getCount(String employeeId, String deviceId) {
        HashMap map = new HashMap(5);
        // Here source is the integer 1, while countChannelDownload sends it as the string "1".
        map.put("source", 1);
        map.put("employeeId", employeeId);
        map.put("deviceId", deviceId);
        api.getCount(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void success(Object o) {

                    }
                });
    }

    /**
     * @param channel    渠道
     */
    public void countChannelDownload(String channel, String android_id, String id) {
        HashMap map = new HashMap(5);
        map.put("source", 1);
        map.put("channel", channel);
        map.put("deviceId", android_id);
        map.put("id", null);

        // The request sends the channel, the source as the string "1", android_id as the device id
        // and null as the id.
        api.countChannelDownload(channel, String.valueOf(1), android_id, null)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void success(Object o) {

                    }
                });
    }

}
