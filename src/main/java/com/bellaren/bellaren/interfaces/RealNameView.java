/*
 * Declares callbacks an implementing screen receives for identity data: ID card info wrapped in
 * BaseData, an uploaded ID card picture, and authentication info.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;
import com.bellaren.bellaren.moudle.bean.IdCardPicBean;

public interface RealNameView extends BaseView{

    void getIdCardInfoSuc(BaseData<IdCardInfoBean> result);

    /**
     * Both upload callbacks take an IdCardPicBean directly, not a BaseData wrapper like the two
     * info callbacks.
     */
    void uploadIdcardSuc(IdCardPicBean idcardPictureId);

    void getContenentIdCardPicInfoSuc(BaseData<IdCardInfoBean> result);

    void uploadContentIdCardSuc(IdCardPicBean idcardPictureId);

    void getAuthenticationSuc(AuthenticationInfoBean authenticationInfo);
}
