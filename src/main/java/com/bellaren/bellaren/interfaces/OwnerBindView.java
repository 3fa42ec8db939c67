/*
 * Declares four callbacks. Three deliver results: a VerifyPropertorBean, a MsgBean and a List of
 * ListAllCertificatesBean. getSendCodeFail carries no data and pairs with getSendCodeSuc as that
 * call's failure path.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ListAllCertificatesBean;
import com.bellaren.bellaren.moudle.bean.MsgBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;

import java.util.List;

public interface OwnerBindView extends BaseView{
    void bindOwnerSuc(VerifyPropertorBean bean);
    void getSendCodeSuc(MsgBean bean);
    void getSendCodeFail();
    void getListAllCertificatesSuc(List<ListAllCertificatesBean> bean);
}
