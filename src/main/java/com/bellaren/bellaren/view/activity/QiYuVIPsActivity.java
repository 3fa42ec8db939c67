/*
 * Shows the enterprise-tenant benefits screen. onCreate sets the layout, binds the views, routes
 * clicks on six of them to one handler and starts an image banner. Each of the four benefit rows
 * opens a QiYuDialog with fixed title and text. The recommend label logs an event and opens the
 * fixed URL in WebViewActivity. The certification label logs an event, asks the server for the
 * current user's authentication status, and picks one of two screens from the reply.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.calmeto.utils.Toast;
import com.calmeto.utils.image.GlideLoader;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBeanOld;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.oldbase.BaseActivity;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.QiYuDialog;

import java.util.ArrayList;
import java.util.List;

public class QiYuVIPsActivity extends BaseActivity implements View.OnClickListener {
    public static final String URL = "http://wx.rentapp.example/recommend/page";
    @Bind(R.id.tv_tuijian)
    TextView tvTuijian;
    @Bind(R.id.tv_renzheng)
    TextView tvRenzheng;
    @Bind(R.id.ll_botton)
    LinearLayout llBotton;
    @Bind(R.id.ll_off)
    LinearLayout llOff;
    @Bind(R.id.ll_free)
    LinearLayout llFree;
    @Bind(R.id.ll_cat)
    LinearLayout llCat;
    @Bind(R.id.ll_cans)
    LinearLayout llCans;
    @Bind(R.id.first_banner)
    Banner firstBanner;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    /**
     * Banner images, filled with two drawables by initBanner. onCreate calls initBanner once, so
     * the list holds two entries.
     */
    private List<Drawable> photo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiyu_vip);
        // Binding must follow setContentView so the views exist, and must come before the calls
        // below, which would otherwise hit null fields.
        ButterKnife.bind(this);
        navBar.showBack();
        navBar.setTitle("企寓权益");
        llCat.setOnClickListener(this);
        llFree.setOnClickListener(this);
        llOff.setOnClickListener(this);
        llCans.setOnClickListener(this);
        tvRenzheng.setOnClickListener(this);
        tvTuijian.setOnClickListener(this);
        initBanner();

    }

    private void initBanner() {
        photo.add(getResources().getDrawable(R.mipmap.pic_lunbologo1));
        photo.add(getResources().getDrawable(R.mipmap.pic_lunbologo2));
        // Style 1 and a 5000 ms auto-play delay are set before start. update then supplies the
        // images, so the list must already be filled.
        firstBanner.setBannerStyle(1);
        firstBanner.setImageLoader(new GlideLoader());
        firstBanner.isAutoPlay(true);
        firstBanner.setDelayTime(5000);
        firstBanner.start();
        firstBanner.update(photo);
    }

    /**
     * Dispatches on the clicked view's id. Only the six views registered in onCreate arrive here,
     * and any other id matches no case and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tuijian:
                // Each action first logs a tracking event with empty extra fields.
                MyApplication.app.collData(this, BupEnum.MY_RENTER_QIYU_RECOMMEND, "", "");
                Intent intent1 = new Intent(QiYuVIPsActivity.this, WebViewActivity.class);
                intent1.putExtra("url", URL);
                intent1.putExtra("showShare", true);
                intent1.putExtra("title", "企寓推荐");
                startActivity(intent1);
                break;
            case R.id.tv_renzheng:
                //点击进入认证界面
                MyApplication.getInstance().collData(this, BupEnum.MY_RENTER_QIYU_CERTIFICATE, "", "");
                // Uses the current user's id and token, so a user must be signed in. The outcome
                // is handled only in the callback.
                HttpUtils.getShowAuthentication(this,
                        "https://app.rentapp.example/bigCustomerRenterAuthentication/showAuthentication",
                        MyApplication.getInstance().getUserInfo().id, MyApplication.getInstance().getUserInfo().token,
                        new BaseHttpRequestCallback<ShowAuthenticationBeanOld>() {
                            @Override
                            protected void onSuccess(ShowAuthenticationBeanOld infoBean) {
                                super.onSuccess(infoBean);
                                // Both 0 and 200 count as success. A reply with code 500, for
                                // example, shows its own message in an error toast and does not
                                // navigate.
                                if (infoBean.getCode() == 0 || infoBean.getCode() == 200) {
                                    // Inside a success reply, the nested data code picks the
                                    // screen. "-1" opens QiYURenZhengActivity with no extras, and
                                    // any other value opens QiYuInforActivity.
                                    if (infoBean.getData().getCode().equals("-1")) {
                                        Intent intent = new Intent(QiYuVIPsActivity.this, QiYURenZhengActivity.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(QiYuVIPsActivity.this, QiYuInforActivity.class);
                                        // The whole data object is passed as a JSON string under
                                        // "info" for the next screen to read.
                                        String json = new Gson().toJson(infoBean.getData());
                                        intent.putExtra("info", json);
                                        startActivity(intent);
                                    }
                                } else {
                                    Toast.T.showAnimErrorToast(QiYuVIPsActivity.this, infoBean.getMessage());
                                }

                            }

                            @Override
                            public void onFailure(int errorCode, String msg) {
                                super.onFailure(errorCode, msg);
                                // Request failures show a fixed message and ignore errorCode and
                                // msg.
                                Toast.T.showAnimErrorToast(QiYuVIPsActivity.this, "服务器异常");
                            }
                        });
                break;
            case R.id.ll_off:
                // Each benefit dialog gets its own request code, 101 to 104. The listener body is
                // empty, so anything the dialog reports through it is ignored here.
                new QiYuDialog(QiYuVIPsActivity.this, "服务费8.5折", "在企业合作时间内，企寓服务费优惠只能在签约时使用，可与半年付/年付等支付方式有服务费折扣时，可以叠加使用", 101, new QiYuDialog.OnDialogTextClickListener() {
                    @Override
                    public void onDialogTextClick(int requestCode, int state) {

                    }
                }).show();
                break;
            case R.id.ll_free:
                new QiYuDialog(QiYuVIPsActivity.this, "免费换租", "1.在企业合作时间内，处于在租状态的合同可申请免费换租，换租时需提前7天联系管家，并向管家提供在职证明，由管家发起免费换租审批，审批通过后方可免费换租\n" +
                        "2.每1个自然年可以免费换租1次，例如:2018.1.1-2018.12.31期间内有且只有1次免费换租机会，且企寓签约须住满6个月后可享受免费换租，以此类推 ", 102, new QiYuDialog.OnDialogTextClickListener() {
                    @Override
                    public void onDialogTextClick(int requestCode, int state) {

                    }
                }).show();
                break;
            case R.id.ll_cat:
                new QiYuDialog(QiYuVIPsActivity.this, "五百元购物卡", "1.企寓租客推荐业主委托房屋，即可奖励500元购物卡一张；\n" +
                        "2.具体流程：\n" +
                        "1）委托前来电登记，联系电话为000-00000000 \n" +
                        "2）业主签约成功，则在7个工作日内将购物卡送至推荐人 \n" +
                        "注：如已与管家或吉家门店登记需求则无法享受福利", 103, new QiYuDialog.OnDialogTextClickListener() {
                    @Override
                    public void onDialogTextClick(int requestCode, int state) {

                    }
                }).show();
                break;
            case R.id.ll_cans:
                new QiYuDialog(QiYuVIPsActivity.this, "VIP服务", "1.企业专属主题活动资源共享交流会 \n" +
                        "2.VIP专属管家服务 \n" +
                        "3.VIP式一对一的企业对接 \n" +
                        "4.多元化员工住宿解决方案", 104, new QiYuDialog.OnDialogTextClickListener() {
                    @Override
                    public void onDialogTextClick(int requestCode, int state) {

                    }
                }).show();
                break;
        }
    }
}
