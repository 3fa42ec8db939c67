/*
 * Shows a launch advert with a four-second countdown before moving on to MainActivity. init loads
 * the image from the URL in the "msg" extra, starts the timer, and asks the presenter for banner
 * and curated data; the success callbacks cache the results as JSON in preferences. The user can
 * tap skip, which cancels the timer and opens MainActivity. When a "directUrl" extra exists,
 * tapping the image may open a web page instead. Analytics events are sent on open, resume, skip
 * and pause, the last one carrying the time spent on screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.AdvertView;
import com.bellaren.bellaren.moudle.bean.ActivityBannerBean;
import com.bellaren.bellaren.moudle.bean.JingXuanBean;
import com.bellaren.bellaren.moudle.bean.TopBean;
import com.bellaren.bellaren.presenter.AdvertPresenter;

import java.util.List;

public class AdvertActivity extends BaseActivity<AdvertView, AdvertPresenter> implements AdvertView {

    @Bind(R.id.ad_pic)
    ImageView adPic;
    @Bind(R.id.start_skip_count_down)
    TextView start_skip_count_down;
    @Bind(R.id.start_skip)
    FrameLayout startSkip;


    private String msg;
    private String title;
    private TimeCount timeCount;
    private List<JingXuanBean> jinxuandata;
    private List<ActivityBannerBean.SubjectBean> subject;
    private List<TopBean> topList;
    private String directUrl;
    /**
     * Set in onResume and read in onPause to report how long the screen was visible, in
     * milliseconds.
     */
    private long starTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advert;
    }

    @Override
    public void getActiveBannerSuc(ActivityBannerBean data) {
        // A null result leaves the values already cached under "wuhan" and "topList" untouched.
        if (data != null) {
            subject = data.subject;
            topList = data.topList;
            PreferencesHelper.saveData("wuhan", new Gson().toJson(subject));
            PreferencesHelper.saveData("topList", new Gson().toJson(topList));
        }
    }

    @Override
    public void getJiangyuJingxuanSuc(List<JingXuanBean> data) {
        // The same caching rule applies to the curated list, stored under the key "jingxuan".
        if (data != null) {

            jinxuandata = data;
            PreferencesHelper.saveData("jingxuan", new Gson().toJson(jinxuandata));
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Four seconds in total with one tick per second. The constructor also makes the countdown
        // text visible, so it must run after the views are bound.
        timeCount = new TimeCount(4000, 1000);

        Intent intent = getIntent();
        timeCount.start();
        msg = intent.getStringExtra("msg");
        title = intent.getStringExtra("title");
        directUrl = intent.getStringExtra("directUrl");
        MyApplication.getInstance().collData(mContext, BupEnum.OPEN_APP, "", title);
        if (!TextUtils.isEmpty(msg)) {

            ImageLoader.getInstance().apply(new ImageOptions().setThumbnail(0.1f)).load(mContext, msg, adPic);
            timeCount.start();
        }
        presenter.getActiveBanner();
        presenter.getJiangyuJingxuan();


        if (!TextUtils.isEmpty(directUrl)) {
            adPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(directUrl)) {

                        // The value "mianya" only stops the timer, which leaves the user on this
                        // screen. Any other URL opens the web page, marked with fromAd "y", and
                        // closes this screen.
                        if ("mianya".equals(directUrl)) {
                            if (timeCount != null)
                                timeCount.cancel();
                        } else {
                            // Cancelling first keeps onFinish from also launching MainActivity
                            // after the web page opens.
                            if (timeCount != null)
                                timeCount.cancel();
                            Intent intent = new Intent(mContext, com.bellaren.bellaren.view.oldbase.WebViewActivity.class);
                            intent.putExtra("fromAd", "y");
                            intent.putExtra("url", directUrl);
                            intent.putExtra("title", title);
                            startActivity(intent);
                            finish();
                        }

                    }
                }
            });

        }

        start_skip_count_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling before navigating stops the timer from starting MainActivity a second
                // time.
                timeCount.cancel();
                //数据上传
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_244, "", "");
                Intent intent = new Intent(AdvertActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        starTime = System.currentTimeMillis();
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_486, "", title);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //数据上传
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_429, "", System.currentTimeMillis() - starTime + "");
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onFinish cannot start an activity after this screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected AdvertPresenter createPresenter() {
        return new AdvertPresenter();
    }

    //自定义定时器,显示几秒后跳过
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            start_skip_count_down.setVisibility(View.VISIBLE);

        }

        @Override
        public void onFinish() {
            // On expiry, the text shows zero seconds, then MainActivity opens and this screen
            // finishes.
            start_skip_count_down.setText("0秒后自动跳过");
            Intent intent = new Intent(AdvertActivity.this,MainActivity.class);
            startActivity(intent);
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The null check covers a tick that arrives after the view field has been cleared.
            if (start_skip_count_down != null) {
                // The division is done on longs and drops the remainder, so 3980 ms left shows 3
                // and 999 ms shows 0.
                int imm = Math.round(millisUntilFinished / 1000);
                start_skip_count_down.setText(imm + "秒后自动跳过");

            }
        }

    }


}
