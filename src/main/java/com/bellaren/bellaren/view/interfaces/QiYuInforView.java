/*
 * Declares three callbacks. cancelAuthentication carries no data, getShowAuthentication receives a
 * ShowAuthenticationBean, and untieAuthentication receives a raw, untyped BaseData.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBean;

public interface QiYuInforView extends BaseView {
    void cancelAuthentication();
    void getShowAuthentication(ShowAuthenticationBean body);
    void untieAuthentication(BaseData body);
}
