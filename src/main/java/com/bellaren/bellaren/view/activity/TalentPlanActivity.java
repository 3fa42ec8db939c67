/*
 * Shows a screen with two web-link entries and an exchange entry, routing clicks on all four bound
 * views through a single onClick switch. A tap on either link opens WebViewActivity with that
 * address and a fixed title, while a long press copies the same address to the clipboard instead.
 * The exchange entry sends users without an id to the SMS login screen and closes this one;
 * otherwise it asks the presenter for authentication status, and getShowAuthenticationSuc turns
 * the reply into the next screen. The clipboard manager and user info are captured in init, before
 * any listener is attached.
 */
package com.bellaren.bellaren.view.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.UserInfo;
import com.calmeto.utils.Toast.T;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.TalentPlanView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBean;
import com.bellaren.bellaren.presenter.TalentPlanPresenter;

public class TalentPlanActivity extends BaseActivity<TalentPlanView,TalentPlanPresenter> implements TalentPlanView, View.OnClickListener {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_upload)
    TextView tvUpload;
    @Bind(R.id.tv_check)
    TextView tvCheck;
    private ClipboardManager myClipboard;
    /**
     * Read once in init; the exchange click tests its id to decide whether the user is logged in.
     */
    private UserInfo userInfo;
    //上传 地址
    public static final String UPLOAD="http://lhgc.job98.com ";
    //查询地址
    public static final String CHECK="http://fgj.wuhan.gov.cn/dxbysbzxzfzl.jhtml";
    @Bind(R.id.rl_exchange)
    RelativeLayout rlExchange;
    @Override
    protected TalentPlanPresenter createPresenter() {
        return new TalentPlanPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talentplan;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        userInfo =  MyApplication.app.getUserInfo();
        // Listeners are attached only after the clipboard and user info are set, because both
        // handlers read those fields.
        initLisner();
    }

    private void initLisner() {
        ivBack.setOnClickListener(this);
        tvUpload.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        rlExchange.setOnClickListener(this);

        tvUpload.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String text = UPLOAD;
                myClipboard.setText(text);
                T.showAnimToast(TalentPlanActivity.this,"已复制到剪切板");
                // Returning true consumes the long press, so the same touch does not also reach
                // onClick and open the page.
                return true;
            }
        });
        tvCheck.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String text = CHECK;
                myClipboard.setText(text);
                T.showAnimToast(TalentPlanActivity.this,"已复制到剪切板");

                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_exchange:
                //判断是否登录
                if(TextUtils.isEmpty(userInfo.id)){
                    intent = new Intent(this,LoginSmsActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    // getShowAuthenticationSuc below is the view callback that turns the reply
                    // into the next screen.
                    presenter.getShowAuthentication();
                }
                break;
            case R.id.tv_upload:
                // Both link taps open the same WebViewActivity, passing the address under the url
                // extra and the page title under the title extra.
                Intent upload=new Intent(this,com.bellaren.bellaren.view.oldbase.WebViewActivity.class);
                upload.putExtra("url",UPLOAD);
                upload.putExtra("title","人才安居");
                startActivity(upload);
                break;
            case R.id.tv_check:
                Intent check=new Intent(this,com.bellaren.bellaren.view.oldbase.WebViewActivity.class);
                check.putExtra("url",CHECK);
                check.putExtra("title","人才安居");
                startActivity(check);
                break;
        }
    }

    @Override
    public void getShowAuthenticationSuc(BaseData<ShowAuthenticationBean> info) {
        ShowAuthenticationBean data = info.data;
        // Only code -1 opens the certification screen, with no extras; every other code opens
        // QiYuInforActivity with the returned data.
        if(info.code == -1){
            //去认证
            Intent intent = new Intent(this,QiYURenZhengActivity.class);
                startActivity(intent);
        }else{
            //直接显示已经认证的界面
            Intent intent = new Intent(this,QiYuInforActivity.class);
            // The data travels as a Gson JSON string in the info extra, so the receiving screen
            // must parse it back into ShowAuthenticationBean; a null data becomes the text null.
            String info1 = new Gson().toJson(data);
            intent.putExtra("info",info1);
            startActivity(intent);
        }
    }


}
