/*
 * Shows a case detail page: a horizontal strip of story images passed in as JSON, six tiles that
 * open full-screen previews of bundled before and after pictures, a call button and a button that
 * opens WeituoActivity. init first parses the intent extra and then builds the image lists and
 * listeners, so everything a click needs exists before the user can tap. onResume and onPause
 * bracket each visible period, and onPause reports the elapsed milliseconds through
 * MyApplication.collData. The two picture lists hold three entries each, and the tile handler maps
 * each tile to a list and an index within it.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.StoryRvAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.UserViewInfo;
import com.bellaren.bellaren.moudle.bean.YezhuPicBean;
import com.bellaren.bellaren.presenter.OwnerCasePresenter;
import com.bellaren.bellaren.view.interfaces.OwnerCaseView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.previewlibrary.GPreviewBuilder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主-案例详情页
 */

public class OwnerCaseActivity extends BaseActivity<OwnerCaseView, OwnerCasePresenter> implements OwnerCaseView {

    /**
     * These fields are filled by the view binder from the layout and set back to null by its
     * unbind.
     */
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.v_left)
    View vLeft;
    @Bind(R.id.v_right)
    View vRight;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.rl_after01)
    RelativeLayout rlAfter01;
    @Bind(R.id.rl_befor01)
    RelativeLayout rlBefor01;
    @Bind(R.id.rl_after02)
    RelativeLayout rlAfter02;
    @Bind(R.id.rl_befor02)
    RelativeLayout rlBefor02;
    @Bind(R.id.rl_after03)
    RelativeLayout rlAfter03;
    @Bind(R.id.rl_befor03)
    RelativeLayout rlBefor03;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_weituo)
    TextView tvWeituo;
    /**
     * Each list receives three drawable URIs in initImgs; index 0 to 2 matches the tile suffix 01
     * to 03.
     */
    private ArrayList<UserViewInfo> afterList = new ArrayList<>();
    private ArrayList<UserViewInfo> beforList = new ArrayList<>();

    @Bind(R.id.rv)
    RecyclerView storyRv;
    private StoryRvAdapter storyRvAdapter;

    /**
     * Parsed from the intent's JSON extra; when the extra is absent, Gson returns null and the
     * adapter is given that null.
     */
    private List<YezhuPicBean.StoryImgsBean> storyImgs;

    /**
     * Set in onResume and read in onPause to measure how long the page stayed in front.
     */
    private long starTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_case;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("业主案例");

        String storyImg = getIntent().getStringExtra("storyImgs");
        // The TypeToken carries the generic element type, so Gson builds StoryImgsBean objects
        // rather than generic maps.
        storyImgs = new Gson().fromJson(storyImg, new TypeToken<List<YezhuPicBean.StoryImgsBean>>() {
        }.getType());

        // Listeners and picture lists are set up here, before the strip is configured, so no tile
        // can be clicked while its list is still empty.
        initLisner();
        initImgs();
        // The strip scrolls horizontally with the first image on the left.
        storyRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        storyRvAdapter = new StoryRvAdapter(mContext, storyImgs);
        storyRv.setAdapter(storyRvAdapter);
        // Not focusable and no nested scrolling, so the strip neither grabs focus nor takes part
        // in nested scrolling with its parent.
        storyRv.setFocusable(false);
        storyRv.setNestedScrollingEnabled(false);
        storyRvAdapter.setData(storyImgs);
    }

    private void initImgs() {
        // Each drawable is turned into a URI string so the preview screen can load bundled
        // pictures the same way it loads any image address.
        afterList.add(new UserViewInfo(imageTranslateUri(R.mipmap.after_01)));
        afterList.add(new UserViewInfo(imageTranslateUri(R.mipmap.after_02)));
        afterList.add(new UserViewInfo(imageTranslateUri(R.mipmap.after_03)));

        beforList.add(new UserViewInfo(imageTranslateUri(R.mipmap.befor_01)));
        beforList.add(new UserViewInfo(imageTranslateUri(R.mipmap.befor_02)));
        beforList.add(new UserViewInfo(imageTranslateUri(R.mipmap.befor_03)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting the clock on each resume means each report covers only the most recent
        // visible period.
        starTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        long stopTime = System.currentTimeMillis();
        // The duration is sent as a string of milliseconds; for example, a resume at 1000 and a
        // pause at 4500 reports "3500".
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_439, "", String.valueOf(stopTime - starTime));
    }
    @OnClick({R.id.rl_after01, R.id.rl_after02, R.id.rl_after03, R.id.rl_befor01, R.id.rl_befor02, R.id.rl_befor03})
    public void onViewClicked(View view) {
        // The tile ID picks the list (after or befor) and the start index (suffix minus one); for
        // example, rl_befor02 opens beforList at index 1 with a numeric position indicator.
        switch (view.getId()) {
            case R.id.rl_after01:
                GPreviewBuilder.from(this)
                        .to(CustomActivity.class)
                        .setData(afterList)
                        .setCurrentIndex(0)
                        .setType(GPreviewBuilder.IndicatorType.Number).start();
                break;
            case R.id.rl_befor01:

                GPreviewBuilder.from(this)
                        .to(CustomActivity.class)
                        .setData(beforList)
                        .setCurrentIndex(0)
                        .setType(GPreviewBuilder.IndicatorType.Number).start();
                break;
            case R.id.rl_after02:
                GPreviewBuilder.from(this)
                        .to(CustomActivity.class)
                        .setData(afterList)
                        .setCurrentIndex(1)
                        .setType(GPreviewBuilder.IndicatorType.Number).start();
                break;
            case R.id.rl_befor02:
                GPreviewBuilder.from(this)
                        .to(CustomActivity.class)
                        .setData(beforList)
                        .setCurrentIndex(1)
                        .setType(GPreviewBuilder.IndicatorType.Number).start();
                break;
            case R.id.rl_after03:
                GPreviewBuilder.from(this)
                        .to(CustomActivity.class)
                        .setData(afterList)
                        .setCurrentIndex(2)
                        .setType(GPreviewBuilder.IndicatorType.Number).start();
                break;
            case R.id.rl_befor03:
                GPreviewBuilder.from(this)
                        .to(CustomActivity.class)
                        .setData(beforList)
                        .setCurrentIndex(2)
                        .setType(GPreviewBuilder.IndicatorType.Number).start();
                break;
        }
    }

    /**
     * The phone button logs an event and asks for confirmation. On the positive answer it requests
     * CALL_PHONE and opens the dialer only when the permission is granted.
     */
    private void initLisner() {
        //打电话
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast requires mContext to be a BaseActivity.
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_304, "", "");

                // The arguments are the title, message, positive label, negative label and request
                // code 0; the listener receives that request code and which button was pressed.
                final EasyTextButtonDialog dialog = new EasyTextButtonDialog(mContext, "电话咨询", "确认要拨打4001234567吗？", "立即咨询", "暂时不用", 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive) {
                            RxPermissions rxPermissions = new RxPermissions(OwnerCaseActivity.this); // where this is an Activity instance
                            rxPermissions
                                    .requestEach(Manifest.permission.CALL_PHONE)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Exception {
                                            // If the permission is granted, the dialer opens. If
                                            // it is denied but Android would still show the
                                            // prompt, a toast asks the user to enable it in
                                            // settings. If it is denied with "never ask again",
                                            // nothing happens.
                                            if (permission.granted) {
                                                // 用户已经同意该权限
                                                Intent phoneIntent = new Intent(
                                                        "android.intent.action.DIAL", Uri.parse("tel:"
                                                        + "4001234567"));
                                                //启动
                                                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(phoneIntent);
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                                showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                                            }
                                        }
                                    });

                        }
                    }
                }, true);
                dialog.show();
            }
        });
        //委托
        tvWeituo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WeituoActivity.class);
                startActivity(intent);
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_305, "", "");
            }
        });
    }

    /**
     * Returns a fresh presenter on each call; BaseActivity decides when it is called.
     */
    @Override
    protected OwnerCasePresenter createPresenter() {
        return new OwnerCasePresenter();
    }

    /**
     * 资源图片转换为URL形式的Uri
     *
     * @param id 资源id
     * @return url形式的uri
     */
    private String imageTranslateUri(int id) {
        Resources r = getResources();
        Uri uri =
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + r.getResourcePackageName(id)
                        + "/" + r.getResourceTypeName(id) + "/"
                        + r.getResourceEntryName(id));
        return uri.toString();
    }


}
