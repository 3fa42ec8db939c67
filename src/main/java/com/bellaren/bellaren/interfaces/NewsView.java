/*
 * Declares one callback that hands a NewsInfoBean to the implementer.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.NewsInfoBean;

public interface NewsView extends BaseView{

    void getUnReadSuc(NewsInfoBean data);
}
