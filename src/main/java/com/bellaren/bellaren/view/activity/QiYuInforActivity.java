/*
 * Shows a user's authentication record and lets them act on it according to its status. init
 * parses the record from the JSON "info" extra and fills in the name, company, city, card image
 * and status texts. It also keeps the status string in statue, and onClick reads statue to decide
 * what the submit button does. Button actions either call the presenter (cancel, unbind, refresh)
 * or open other activities. The QiYuInforView callbacks below update the texts and statue, or
 * replace infoBean and redraw it through initView.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.PreferencesHelper;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBean;
import com.bellaren.bellaren.moudle.bean.UserViewInfo;
import com.bellaren.bellaren.presenter.QiYuInforPresenter;
import com.bellaren.bellaren.view.interfaces.QiYuInforView;
import com.bellaren.bellaren.view.widget.dialog.CenterMSGDialog;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;

public class QiYuInforActivity extends BaseActivity<QiYuInforView, QiYuInforPresenter> implements QiYuInforView, View.OnClickListener {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.what_tv)
    TextView whatTv;
    @Bind(R.id.title1)
    TextView title1;
    @Bind(R.id.title3)
    TextView title3;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.tv_compny)
    TextView tvCompny;
    @Bind(R.id.iv_card)
    ImageView ivCard;
    @Bind(R.id.reason_ll)
    RelativeLayout reasonLl;
    @Bind(R.id.rl_show_youhui)
    LinearLayout rlShowYouhui;
    @Bind(R.id.submit_bt)
    Button submitBt;
    @Bind(R.id.tv_unbind)
    TextView tvUnbind;
    @Bind(R.id.one_funtion_bt_ll)
    RelativeLayout oneFuntionBtLl;

    /**
     * Status code of the record on screen, copied from infoBean on each render. It starts empty,
     * so with no parsed record the submit button takes its last branch and opens the application
     * screen. cancelAuthentication sets it to "5" without reloading.
     */
    private String statue = "";
    /**
     * Record currently on screen. It is null when the "info" extra is missing or parses to
     * nothing, and getShowAuthentication replaces it when a refresh returns non-null data.
     */
    private ShowAuthenticationBean infoBean;
    /**
     * Raw JSON from the launching intent, kept unparsed so it can be forwarded unchanged as the
     * "info" extra to the reapply and offer screens.
     */
    private String info;
    /**
     * The user's id and token, read once in init and passed to the presenter calls that need them.
     */
    private String id;
    private String token;
    private LoginBean loginbean;
    /**
     * Set to true only if MyApplication reports a login during init, otherwise false; it gates the
     * unbind request.
     */
    private boolean isLogin;

    /**
     * One preview entry per authentication URL, rebuilt on each render and handed to the image
     * preview. The list is cleared before refilling so a refresh never doubles it: a record with
     * three URLs always gives three entries.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiyuinfo;
    }

    /**
     * Runs once with the bound layout. It sets the title, parses the record, caches the login
     * state with the user's id and token, registers the click listeners, then renders the record.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText("企寓权益");

        info = getIntent().getStringExtra("info");
        // Gson returns null for a null string. A missing extra therefore leaves infoBean null, the
        // render block below is skipped, and the layout keeps its defaults.
        infoBean = new Gson().fromJson(info, ShowAuthenticationBean.class);
        loginbean = MyApplication.getLoginBean();
        if (MyApplication.hasLogin()) {
            isLogin = true;
        }
        id = MyApplication.getInstance().getUserInfo().id;
        token = MyApplication.getInstance().getUserInfo().token;
        initLisner();
        // A record with no status is handled like no record: nothing is filled in and statue stays
        // empty.
        if (infoBean != null && infoBean.getStatus() != null) {
            tvName.setText(infoBean.getName());
            tvCompny.setText(infoBean.getCompanyName());
            addressTv.setText(infoBean.getCityName());
            // Only the first URL is shown in ivCard. All of them, for example three scans, become
            // preview entries that open from it.
            if (infoBean.getAuthenticationDataUrls() != null && infoBean.getAuthenticationDataUrls().size() > 0) {
                Glide.with(QiYuInforActivity.this).load(infoBean.getAuthenticationDataUrls().get(0)).into(ivCard);
                mThumbViewInfoList.clear();
                for (int i = 0; i < infoBean.getAuthenticationDataUrls().size(); i++) {
                    mThumbViewInfoList.add(new UserViewInfo(infoBean.getAuthenticationDataUrls().get(i)));
                }
            }
            // The offer row is set on every render, so a refreshed record can hide a row that the
            // earlier record showed.
            if (infoBean.isShowActivityFlag()) {
                rlShowYouhui.setVisibility(View.VISIBLE);
            } else {
                rlShowYouhui.setVisibility(View.GONE);
            }
            statue = infoBean.getStatus();
            // The status chooses the button label and two texts: "0" under review, "1" approved
            // with the unbind link shown, "2" rejected with the server's reason, "3" and "4"
            // expired, "5" cancelled. Any other value still sets statue but leaves these texts
            // unchanged.
            switch (infoBean.getStatus()) {
                case "0":
                    submitBt.setText("取消申请");
                    title1.setText("审核中");
                    title3.setText("您的申请正在审核中，请耐心等待");
                    break;
                case "1":
                    // Only this case changes the unbind link's visibility, and no branch here
                    // hides it again.
                    tvUnbind.setVisibility(View.VISIBLE);
                    submitBt.setText("去选房");
                    title1.setText("审核通过");
                    title3.setText("恭喜您！您的申请已经通过审核，可以去选房了");
                    break;
                case "2":
                    submitBt.setText("重新申请");
                    title1.setText("审核未通过");
                    title3.setText(infoBean.getRefuseReason());
                    break;
                case "3":
                    submitBt.setText("重新申请");
                    title1.setText("申请已失效");
                    title3.setText("抱歉！您的申请已经失效，可重新申请");
                    break;
                case "4":
                    submitBt.setText("重新申请");
                    title1.setText("申请已失效");
                    title3.setText("抱歉！您的申请已经失效，可重新申请");
                    break;
                case "5":
                    submitBt.setText("重新申请");
                    title1.setText("申请已取消");
                    title3.setText("您的申请已经取消，可重新申请");
                    break;
            }
        }
    }

    /**
     * Sends clicks from six views to onClick. It dereferences the bound fields, so those fields
     * must already be set when it runs.
     */
    private void initLisner() {
        backLl.setOnClickListener(this);
        submitBt.setOnClickListener(this);
        ivCard.setOnClickListener(this);
        whatTv.setOnClickListener(this);
        rlShowYouhui.setOnClickListener(this);
        tvUnbind.setOnClickListener(this);
    }

    @Override
    protected QiYuInforPresenter createPresenter() {
        return new QiYuInforPresenter();
    }

    /**
     * Dispatches on the clicked view's id. Only ids registered in initLisner reach this method.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.submit_bt:
                // statue, not infoBean, chooses the action, so after a local cancel to "5" the
                // same button reapplies. For example, status "0" shows a confirmation, and
                // confirming sends a cancel request with the record's id.
                if (statue.equals("0")) {
                    // The listener ignores the request code and acts only when the positive button
                    // is pressed.
                    new CenterMSGDialog(this, "提示", "确定取消吗？", "确定", "取消", 8, new CenterMSGDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            if (isPositive) {
                                // infoBean is non-null here, because statue only becomes "0" by
                                // rendering a record.
                                presenter.cancelAuthentication(id, token, infoBean.getId());
                            }
                        }
                    }, true).show();
                } else if (statue.equals("1")) {
                    // Status "1" opens the room list with shortflag "0" and closes this screen.
                    Intent intent = new Intent(this, RoomListActivity.class);
                    intent.putExtra("shortflag", "0");
                    startActivity(intent);
                    finish();
                } else {
                    // Every other status, including an empty statue when no record was parsed,
                    // opens the application screen with the original JSON.
                    Intent intent = new Intent(this, QiYURenZhengActivity.class);
                    intent.putExtra("info", info);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tv_unbind:
                new CenterMSGDialog(this, "解绑身份", "确认解绑企寓身份吗，解绑后无法享受企寓优惠哦？", "确认解绑", "再想想", 9, new CenterMSGDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive) {
                            // The unbind request needs both a login seen in init and a record.
                            // Without them, the stored login data is blanked, the user is sent to
                            // SMS login and this screen closes.
                            if (isLogin && infoBean != null){
                                presenter.untieAuthentication(infoBean.getId());
                            }else{
                                Toast.makeText(QiYuInforActivity.this, "个人信息有误，请重新登录", Toast.LENGTH_SHORT).show();
                                Intent intentk = new Intent(QiYuInforActivity.this,LoginSmsActivity.class);
                                PreferencesHelper.saveData("loginbean", "");
                                startActivity(intentk);
                                finish();
                            }
                        }
                    }
                }, true).show();
                break;
            case R.id.iv_card:
                // Uses the same guard as the render, so the preview only opens when the list has
                // been filled. It starts at the first image and shows a numeric indicator.
                if (infoBean != null && infoBean.getAuthenticationDataUrls() != null && infoBean.getAuthenticationDataUrls().size() > 0) {
                    GPreviewBuilder.from(QiYuInforActivity.this)
                            .to(CustomActivity.class)
                            .setData(mThumbViewInfoList)
                            .setCurrentIndex(0)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
                break;
            case R.id.what_tv:
                // Records a usage event with BUP_APP_CODE_395 before opening QuanyiActivity.
                MyApplication.getInstance().collData(QiYuInforActivity.this, BupEnum.BUP_APP_CODE_395, "", "");
                Intent intent1 = new Intent(QiYuInforActivity.this, QuanyiActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_show_youhui:
                Intent intent2 = new Intent(QiYuInforActivity.this, QiYuFavourableActivity.class);
                // Passes on the same raw JSON this screen was opened with.
                intent2.putExtra("info", info);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Switches the texts to the cancelled state and sets statue to "5", using the same texts as
     * status "5" in a render, without fetching the record again.
     */
    @Override
    public void cancelAuthentication() {
        submitBt.setText("重新申请");
        title1.setText("申请已取消");
        title3.setText("您的申请已经取消，可重新申请");
        statue = "5";
    }

    @Override
    public void untieAuthentication(BaseData ubd) {
        // Codes 0 and 200 both count as success. Code -400 gets a dialog that offers the contract
        // list, and any other code shows the server's message.
        if ((ubd.code == 0)||(ubd.code == 200)){
            showToast("解绑成功");
            // Asks for a fresh record, then, without waiting for it, opens the application screen
            // with the original JSON and closes this one.
            presenter.getShowAuthentication(id,token);
            Intent intent = new Intent(QiYuInforActivity.this,QiYURenZhengActivity.class);
            intent.putExtra("info", info);
            startActivity(intent);
            finish();
        }else if (ubd.code ==-400){
            new CenterMSGDialog(QiYuInforActivity.this,"解绑失败","您有未完结合同无法解绑，请先关闭合同，再解绑", "去关闭", "取消", 10, new CenterMSGDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    if (isPositive) {
                            //去合同列表页面
                            Intent intent = new Intent(QiYuInforActivity.this,MyContractsActivity.class);
                            startActivity(intent);
                            finish();
                    }
                }
            }, true).show();
        }
        else{
            showToast(ubd.message);
        }
    }

    /**
     * A null result is ignored, so a refresh that returns nothing leaves the current record on
     * screen.
     */
    @Override
    public void getShowAuthentication(ShowAuthenticationBean data) {
        if (data != null) {
            infoBean = data;
            initView();
        }
    }

    /**
     * Draws infoBean by the same rules as init's render block: the same guards, preview list
     * rebuild, offer-row toggle and status texts, and it updates statue too.
     */
    private void initView() {
        if (infoBean != null && infoBean.getStatus() != null) {
            tvName.setText(infoBean.getName());
            tvCompny.setText(infoBean.getCompanyName());
            addressTv.setText(infoBean.getCityName());
            if (infoBean.getAuthenticationDataUrls() != null && infoBean.getAuthenticationDataUrls().size() > 0) {
                Glide.with(QiYuInforActivity.this).load(infoBean.getAuthenticationDataUrls().get(0)).into(ivCard);
                mThumbViewInfoList.clear();
                for (int i = 0; i < infoBean.getAuthenticationDataUrls().size(); i++) {
                    mThumbViewInfoList.add(new UserViewInfo(infoBean.getAuthenticationDataUrls().get(i)));
                }
            }
            if (infoBean.isShowActivityFlag()) {
                rlShowYouhui.setVisibility(View.VISIBLE);
            } else {
                rlShowYouhui.setVisibility(View.GONE);
            }
            statue = infoBean.getStatus();
            switch (infoBean.getStatus()) {
                case "0":
                    submitBt.setText("取消申请");
                    title1.setText("审核中");
                    title3.setText("您的申请正在审核中，请耐心等待");
                    break;
                case "1":
                    tvUnbind.setVisibility(View.VISIBLE);
                    submitBt.setText("去选房");
                    title1.setText("审核通过");
                    title3.setText("恭喜您！您的申请已经通过审核，可以去选房了");
                    break;
                case "2":
                    submitBt.setText("重新申请");
                    title1.setText("审核未通过");
                    title3.setText(infoBean.getRefuseReason());
                    break;
                case "3":
                    submitBt.setText("重新申请");
                    title1.setText("申请已失效");
                    title3.setText("抱歉！您的申请已经失效，可重新申请");
                    break;
                case "4":
                    submitBt.setText("重新申请");
                    title1.setText("申请已失效");
                    title3.setText("抱歉！您的申请已经失效，可重新申请");
                    break;
                case "5":
                    submitBt.setText("重新申请");
                    title1.setText("申请已取消");
                    title3.setText("您的申请已经取消，可重新申请");
                    break;
            }
        }
    }
}
