/*
 * Shows a QR code for a contract and polls until the contract changes. init builds a scan path
 * from the intent's contract id, draws it as a 200×200 QR bitmap and schedules a request through
 * the presenter every 5 seconds. Once a reply carries a qualification id, getContractInfoByIdSuc
 * stops the loop, posts a contract-list event, opens MyContractsActivity and finishes. onDestroy
 * also removes the loop.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Constants;
import com.bellaren.bellaren.interfaces.QianYueWuYeView;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.presenter.QianYueWuYePresenter;
import com.bellaren.bellaren.util.ZXingUtils;
import com.bellaren.bellaren.view.widget.NavBar;

//扫码签约后
public class QianYueWuYeActivity extends BaseActivity<QianYueWuYeView, QianYueWuYePresenter> implements QianYueWuYeView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.erweima_iv)
    ImageView erweimaIv;
    @Bind(R.id.submit_bt)
    Button submitBt;
    private String contractid;
    Handler handler = new Handler();
    private String codeUrl;

    /**
     * Template whose empty contractId value is filled in by init. The userId value stays empty.
     */
    private String urlstr = "/contracts/scanContract?contractId=&userId=";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qianyue_wuyejiaoge;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // This id is spliced into urlstr below. lastIndexOf returns 24, and 11 is the length of
        // "contractId=", so the result for "42" is
        // "/contracts/scanContract?contractId=42&userId=". A missing extra is spliced as the text
        // "null".
        contractid = intent.getStringExtra("contractid");
        codeUrl = intent.getStringExtra("codeUrl");

        //1.计算出拼接基准
        int i = urlstr.lastIndexOf("contractId");
        //返回当前拼接基准值
        String string1 = urlstr.substring(0, i + 11);
        //后截取不变的参数
        String string2 = urlstr.substring(i + 11);
        //拼接好的str
        newStr = string1 + contractid+string2;
        navBar.showBack();
        navBar.setTitle("物业交割");
        //生成二维码
        Bitmap bitmap = ZXingUtils.createQRImage(newStr, 200, 200);
        erweimaIv.setImageBitmap(bitmap);
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The reschedule comes after the request inside the try, so if the request
                    // throws, the exception is printed and the loop stops.
                    presenter.getContractInfoById(contractid);
                    //每隔5s循环执行run方法
                    handler.postDelayed(this, 5000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        //延迟五秒开始轮询合同状态
        handler.postDelayed(runnable, 5000);

    }

    private String newStr;
    private Runnable runnable;


    @Override
    protected QianYueWuYePresenter createPresenter() {
        return new QianYueWuYePresenter();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void getContractInfoByIdSuc(ContractDetailBean data) {
        // TextUtils.isEmpty treats null and "" alike, so polling continues until a reply carries a
        // non-empty qualification id.
        if (!TextUtils.isEmpty(data.contractInfo.qualificationId)) {
            // The poll loop is removed here and in onDestroy. It is stopped before navigating
            // away so no further requests fire after finish.
            handler.removeCallbacks(runnable);
            RxBus.getDefault().send(Constants.EVENT_INTEGER, "event_to_contract_list");
            startActivity(new Intent(mContext, MyContractsActivity.class));
            finish();
        }
    }
}
