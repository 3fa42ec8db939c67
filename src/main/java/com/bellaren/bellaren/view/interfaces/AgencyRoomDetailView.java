/*
 * Declares one callback through which an implementing view receives an AgencyRoomDetailBean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AgencyRoomDetailBean;

public interface AgencyRoomDetailView extends BaseView {
    void getRoomDetailSuc(AgencyRoomDetailBean body);
}
