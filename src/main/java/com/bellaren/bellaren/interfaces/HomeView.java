/*
 * Declares four result callbacks, each with a different payload. Three payloads arrive wrapped in
 * BaseData and one arrives as a bare ListModulesBean. The interface fixes no order in which they
 * are called.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AloneBean;
import com.bellaren.bellaren.moudle.bean.BannerBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.JingXuanBean;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;

import java.util.List;

public interface HomeView extends BaseView{
    void getBannerSuc(BaseData<BannerBean> data);
    void getListmoduleSuc(ListModulesBean bean);
    void getgetAloneRoomSuc(BaseData<AloneBean> data);
    /**
     * The BaseData here holds a whole List of JingXuanBean rather than a single item.
     */
    void getJinxuanSuc(BaseData<List<JingXuanBean>> data);
}
