/*
 * Declares two callbacks: one receives a single banner bean, the other a plain List of
 * JingXuanBean with no BaseData wrapper.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ActivityBannerBean;
import com.bellaren.bellaren.moudle.bean.JingXuanBean;

import java.util.List;

public interface AdvertView extends BaseView {

    void getActiveBannerSuc(ActivityBannerBean bean);
    void getJiangyuJingxuanSuc(List<JingXuanBean> list);

}
