/*
 * Drives one contract-related screen through the user API. It loads display data for a contract
 * id, looks up a bank name from a bank number, and submits bank details for that contract. Every
 * request carries the cached user's id and token, and each result goes to a matching view
 * callback. The save methods come in pairs, a plain one and a wallet one that adds a boolean flag,
 * and each pair reports to the same callback.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.ShouKuanZhanghuView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;

public class ShouKuanZhanghuPresenter extends BasePresenter<ShouKuanZhanghuView> {

    private UserApi api;
    private UserInfo userInfo;

    @Override
    public void onStart() {

        api = getApi(UserApi.class);
        // userInfo is read here and again on every resume, so requests use the user record current
        // as of the screen's last resume rather than the one seen at first start.
        userInfo = MyApplication.getInstance().getUserInfo();

    }

    @Override
    protected void onViewResume() {
        super.onViewResume();

        userInfo = MyApplication.getInstance().getUserInfo();

    }


    public void contractDisplayInit(String cancleContractId) {

        view.showLoading();

        // The contract id is passed through as given, after the user's id and token, and only the
        // unwrapped data field reaches the view.
        api.contractDisplayInit(userInfo.id, userInfo.token, cancleContractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractDisplayBean>>(view) {
                    @Override
                    public void success(BaseData<ContractDisplayBean> data) {

                        view.contractDisplayInitSuc(data.data);
                    }
                });


    }

    public void getBankNameByNumber(String bankNo) {


        // Unlike the other calls here, this lookup shows no loading indicator before the request
        // starts.
        api.getBankNameByNumber(userInfo.id, userInfo.token, bankNo)
                .compose(new ResponseTransformer<BaseData<String>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<String>>(view) {
                    @Override
                    public void success(BaseData<String> data) {

                        // The whole response wrapper is passed on, not just its data field, so the
                        // view also receives the server's code and message.
                        view.getBankNameByNumberSuc(data);
                    }
                });

    }

    public void subletSaveAndComfirm(String cancleContractId, String bankId, String kaihuhang, String bankName,String payeeOpenBankProvince,String payeeOpenBankCity) {
        view.showLoading();

        // Arguments reach the API in the same order as this method's parameters, after the user's
        // id and token, so keep both lists aligned when adding a field.
        api.subletSaveAndComfirm(userInfo.id, userInfo.token, cancleContractId, bankId, kaihuhang,  bankName,payeeOpenBankProvince,payeeOpenBankCity)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {

                        view.subletSaveAndComfirmSuc(data);
                    }
                });


    }

    public void walletsubletSaveAndComfirm(boolean flag, String cancleContractId, String bankId, String kaihuhang, String bankName,String payeeOpenBankProvince,String payeeOpenBankCity) {
        view.showLoading();

        // The flag goes first, ahead of the credentials; otherwise the request matches
        // subletSaveAndComfirm argument for argument.
        api.walletsubletSaveAndComfirm(flag, userInfo.id, userInfo.token, cancleContractId, bankId, kaihuhang,  bankName,payeeOpenBankProvince,payeeOpenBankCity)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {

                        // Reports through the same callback as the plain save, so the view cannot
                        // tell which of the two variants ran.
                        view.subletSaveAndComfirmSuc(data);
                    }
                });

    }


    public void contractSaveAndApproval(String cancleContractId, String bankId, String kaihuhang, String bankName,String payeeOpenBankProvince,String payeeOpenBankCity) {

        view.showLoading();

        // Same argument layout as subletSaveAndComfirm, but a different endpoint and a different
        // view callback.
        api.contractSaveAndApproval(userInfo.id, userInfo.token, cancleContractId, bankId, kaihuhang,  bankName,payeeOpenBankProvince,payeeOpenBankCity)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {

                        view.contractSaveAndApprovalSuc(data);
                    }
                });

    }


    public void walletcontractSaveAndApproval(boolean flag, String cancleContractId, String bankId, String kaihuhang, String bankName,String payeeOpenBankProvince,String payeeOpenBankCity) {

        view.showLoading();

        api.walletcontractSaveAndApproval(flag, userInfo.id, userInfo.token, cancleContractId, bankId, kaihuhang,  bankName,payeeOpenBankProvince,payeeOpenBankCity)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {

                        // Shares contractSaveAndApprovalSuc with the plain variant, so the view's
                        // handling applies to both.
                        view.contractSaveAndApprovalSuc(data);
                    }
                });

    }

}
