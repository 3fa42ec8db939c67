/*
 * Declares ten callbacks with payloads of several shapes. Five take bare beans, three take typed
 * BaseData wrappers and one takes BaseData without a type argument. validateVcodeSuc carries
 * nothing, so only the fact of the call reaches the implementer.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BlackListBean;
import com.bellaren.bellaren.moudle.bean.CertificationBean;
import com.bellaren.bellaren.moudle.bean.CheckFaceBean;
import com.bellaren.bellaren.moudle.bean.SmsBean;

public interface RealNameAuthView extends BaseView{
    void sendSmsSuc(BaseData<SmsBean> bean);
    void validateVcodeSuc();
    /**
     * saveShareCertificationSuc and saveCertificationSuc share the CertificationBean payload type.
     * realnamecertificationType receives the same type wrapped in BaseData.
     */
    void saveShareCertificationSuc(CertificationBean bean);
    void saveCertificationSuc(CertificationBean bean);
    void validateSharingPersonSuc(BaseData bean);
    void verifyBlacklistSuc(BlackListBean bean);
    void realnamecertificationType(BaseData<CertificationBean> bean);
    /**
     * The payload here is a BaseData of String rather than a bean.
     */
    void checkAliFaceSuc(BaseData<String> bean);
    void initializeCertify(CheckFaceBean bean);

    void getAuthenticationSuc(AuthenticationInfoBean data);
}
