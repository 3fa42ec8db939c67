/*
 * Declares a success callback that carries an AdverBean with an int type tag, and a failure
 * callback that carries no data.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AdverBean;

public interface GuideView extends BaseView{
    void getAdvertBannerSuc(AdverBean bean, int adType);
    void getAdvertBannerFail();
}
