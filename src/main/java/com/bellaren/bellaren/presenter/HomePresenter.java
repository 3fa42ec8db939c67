/*
 * Feeds the home screen through a UserApi obtained in onStart: banner, selected listings, a
 * standalone-building search check, module configuration and usage reporting. Each request runs
 * under the presenter lifecycle and reports to a HomeView callback, and none shows loading. Three
 * callbacks receive the whole BaseData reply, getListModules passes only its data field, and
 * collData ignores its reply.
 */
package com.bellaren.bellaren.presenter;

import android.os.Build;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.HomeView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AloneBean;
import com.bellaren.bellaren.moudle.bean.BannerBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.JingXuanBean;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;

import java.util.HashMap;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    /**
     * 获取banner图
     */
    public void getBanner() {
        api.getActivityBanner().compose(new ResponseTransformer<BaseData<BannerBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BannerBean>>(view) {
                    @Override
                    public void success(BaseData<BannerBean> baseData) {
                        // The whole BaseData reply goes to the view, not only its data field.
                        view.getBannerSuc(baseData);
                    }
                });
    }

    /**
     * 统计数据上报
     */
    public void collData(int onlineQualificationNextCount, String id, String roomId, String data) {
        // The event body matches HomeNewPresenter.collData key for key: type from the int
        // parameter, then uid, roomId, data, a fixed version string and the model.
        final HashMap map = new HashMap(6);
        map.put("type", onlineQualificationNextCount);
        map.put("uid", id);
        map.put("roomId", roomId);//房间ID
        map.put("data", data);
        map.put("version", "2.9.1");
        // Brand and model are concatenated directly, so brand B and model M1 give BM1.
        map.put("model", Build.BRAND + Build.MODEL);//手机型号
        api.collData(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {

                    }
                });
    }

    public void getJinxuan() {
        api.getJingXuan().compose(new ResponseTransformer<BaseData<List<JingXuanBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<JingXuanBean>>>(view) {
                    @Override
                    public void success(BaseData<List<JingXuanBean>> baseData) {
                        // As with the banner, the whole reply is passed rather than its data
                        // field.
                        view.getJinxuanSuc(baseData);
                    }
                });
    }

    /**
     * 独栋找房 检测
     */
    public void getAloneRoom() {
        api.getAloneRoom().compose(new ResponseTransformer<BaseData<AloneBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AloneBean>>(view) {
                    @Override
                    public void success(BaseData<AloneBean> aloneBeanBaseData) {
                        // The whole reply goes to getgetAloneRoomSuc.
                        view.getgetAloneRoomSuc(aloneBeanBaseData);
                    }
                });
    }

    /**
     * 模块配置
     */
    public void getListModules() {
        api.getListmodules().compose(new ResponseTransformer<BaseData<ListModulesBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ListModulesBean>>(view) {
                    @Override
                    public void success(BaseData<ListModulesBean> listModulesBeanBaseData) {
                        // Only the data field is passed, and without a null check.
                        view.getListmoduleSuc(listModulesBeanBaseData.data);
                    }
                });
    }
}
