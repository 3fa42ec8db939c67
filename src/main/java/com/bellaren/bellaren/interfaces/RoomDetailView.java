/*
 * Declares callbacks for room detail, personal info and version info.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.GetPersonInfoBean;
import com.bellaren.bellaren.moudle.bean.RoomDetailBean;
import com.bellaren.bellaren.moudle.bean.VersionBean;

public interface RoomDetailView extends BaseView{

    void getRoomDetailSuc(RoomDetailBean result);

    /**
     * Neither collect callback carries a result, so the implementer must keep track of which room
     * it concerns.
     */
    void deletCollectSuc();

    void saveCollectSuc();

    void getPersonalInfoSuc(GetPersonInfoBean userInfo);

    void getVersionInfoSuc(VersionBean result);
}
