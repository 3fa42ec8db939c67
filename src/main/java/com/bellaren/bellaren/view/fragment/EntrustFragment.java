/*
 * Builds the owner-entrustment page: a banner, a horizontal story list, rows that open web pages,
 * a case list, a phone dialog and the entrust form. init wires the click listeners and the banner,
 * creates the story adapter and asks the presenter for page data. getyezhuPics stores the link
 * URLs and banner entries and feeds the banner and the story adapter. The click handlers read
 * those stored fields, so before data arrives they find null or empty values. Taps and visible
 * time are reported through MyApplication.collData with event codes.
 */
package com.bellaren.bellaren.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.utils.image.GlideLoader;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.DontaiRvAdapter;
import com.bellaren.bellaren.adapter.StoryRvAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;
import com.bellaren.bellaren.moudle.bean.YezhuPicBean;
import com.bellaren.bellaren.presenter.EntrustPresenter;
import com.bellaren.bellaren.view.activity.OwnerCaseActivity;
import com.bellaren.bellaren.view.activity.WeituoActivity;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.interfaces.EntrustView;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class EntrustFragment extends BaseFragment<EntrustView, EntrustPresenter> implements EntrustView {
    @Bind(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_weituo)
    TextView tvWeituo;
    @Bind(R.id.second_banner)
    com.bellaren.bellaren.view.customview.custombanner.Banner secondBanner;
    @Bind(R.id.rl_about)
    RelativeLayout rlAbout;
    @Bind(R.id.rl_culture)
    RelativeLayout rlCulture;
    @Bind(R.id.rl_events)
    RelativeLayout rlEvents;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.rv)
    RecyclerView storyRv;
    @Bind(R.id.subtitle1)
    TextView subtitle1;
    @Bind(R.id.rl_phone)
    RelativeLayout rlPhone;
    @Bind(R.id.ll_anli)
    LinearLayout ll_anli;
    @Bind(R.id.subtitle2)
    TextView subtitle2;
    @Bind(R.id.tv_room_name)
    TextView tvRoomName;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_type)
    TextView tvType;
    /**
     * Web page URLs for the three info rows, set from data.toKnow; while one is null or empty, a
     * tap on its row only records the event.
     */
    private String about;
    /**
     * Story entries; the same list feeds the story adapter and is sent as JSON to the case screen.
     */
    private List<YezhuPicBean.StoryImgsBean> storyImgs;
    private String culture;
    private String events;
    private List<YezhuPicBean.CarouselImgsBean> lanternImgs;
    /**
     * Banner entries kept in the order of the picture URLs given to the banner, so a banner
     * position indexes this list.
     */
    private List<YezhuPicBean.BannerImgsBean> bannerImgs;
    private DontaiRvAdapter dontaiRvAdapter;
    private StoryRvAdapter storyRvAdapter;
    /**
     * Time in milliseconds when the page last became visible; it is set on resume and when the
     * page is shown.
     */
    private long starTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_entrust;
    }

    /**
     * The listeners and banner are set up before any data exists, and the adapter starts with
     * storyImgs still null; the request comes last, once the views it fills are ready.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initLisner();
        initBanner();
        storyRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        storyRvAdapter = new StoryRvAdapter(mContext, storyImgs);
        storyRv.setAdapter(storyRvAdapter);
        storyRv.setFocusable(false);
        storyRv.setNestedScrollingEnabled(false);

        presenter.getyezhuPics();
    }

    /**
     * The banner starts here with no pictures; getyezhuPics supplies them later through update.
     */
    private void initBanner() {
        secondBanner.setBannerStyle(0);
        secondBanner.setImageLoader(new GlideLoader());
        secondBanner.setBannerStyle(1);
        secondBanner.isAutoPlay(true);
        secondBanner.setDelayTime(2500);
        secondBanner.start();
    }

    /**
     * Most listeners report their event code first, so a tap counts even when its URL is empty.
     * The banner logs only when a link exists, and the entrust button logs after it starts its
     * activity.
     */
    private void initLisner() {
        rlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_297, "", "");
                if (!TextUtils.isEmpty(about)) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", about);
                    startActivity(intent);
                }
            }
        });
        ll_anli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_303, "", "");
                // Gson writes the list as a JSON string for the intent extra; if no story data has
                // arrived, storyImgs is null and the extra is the text null.
                String s = new Gson().toJson(storyImgs);
                Intent intent = new Intent(mContext, OwnerCaseActivity.class);
                intent.putExtra("storyImgs", s);
                startActivity(intent);
            }
        });
        rlCulture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_299, "", "");
                if (!TextUtils.isEmpty(culture)) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", culture);
                    startActivity(intent);
                }
            }
        });
        rlEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_298, "", "");
                if (!TextUtils.isEmpty(events)) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", events);
                    startActivity(intent);
                }
            }
        });
        secondBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner entry without a directUrl does nothing, not even the event log;
                // bannerImgs must hold the clicked position.
                if (!TextUtils.isEmpty(bannerImgs.get(position).directUrl)) {
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_300, "", bannerImgs.get(position).title);
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", bannerImgs.get(position).directUrl);
                    intent.putExtra("title", bannerImgs.get(position).title);
                    startActivity(intent);
                }
            }
        });
        rlPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the fragment to sit in a BaseActivity.
                MyApplication.getInstance().collData(((BaseActivity) mContext), BupEnum.OWNER_MAKE_CALL_YES_COUNT, "", "");
                new EasyTextButtonDialog(mContext, "电话咨询", "确认要拨打4000123456吗？", "立即咨询", "暂时不用", 0,
                        new EasyTextButtonDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                // Only the positive button goes on to request CALL_PHONE; the
                                // other button does nothing here.
                                if (isPositive) {
                                    new RxPermissions(getActivity())
                                            .requestEach(Manifest.permission.CALL_PHONE)
                                            .subscribe(new Consumer<Permission>() {
                                                @Override
                                                public void accept(Permission permission) throws Exception {
                                                    // When permission is granted, the dialer opens with
                                                    // the number filled in; a denial with
                                                    // do-not-ask-again checked matches neither branch
                                                    // and shows nothing.
                                                    if (permission.granted) {
                                                        Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000123456"));
                                                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(it);
                                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                                        // 用户拒绝了该权限，但未选中『不再询问』
                                                        showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                                                    }
                                                }
                                            });
                                }
                            }
                        }, true)
                        .show();
            }
        });
        tvWeituo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WeituoActivity.class);
                startActivity(intent);
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.OWNER_ENTRUST_COUNT, "", "");

            }
        });
    }

    @Override
    protected EntrustPresenter createPresenter() {
        return new EntrustPresenter();
    }


    /**
     * Left empty: this page does not use the module list.
     */
    @Override
    public void getListmoduleSuc(ListModulesBean data) {

    }

    /**
     * Hiding logs the visible time. Shown at 10,000 ms and hidden at 25,000 ms gives the string
     * 15000, because the subtraction runs before the string concatenation.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_434, "", System.currentTimeMillis() - starTime + "");
        } else {
            starTime = System.currentTimeMillis();
        }
    }

    /**
     * Restarts the visible-time clock, so a period counts from the later of resume and being
     * shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        starTime = System.currentTimeMillis();
    }

    /**
     * data must not be null, since its fields are read directly. A null section keeps the values
     * from the previous call.
     */
    @Override
    public void getyezhuPics(YezhuPicBean data) {
        if (data.toKnow != null) {
            about = data.toKnow.about;
            culture = data.toKnow.culture;
            events = data.toKnow.events;
        }
        YezhuPicBean.BannerBean banner = data.banner;
        // URLs are collected in bannerImgs order, which lets the click listener use a banner
        // position as an index into bannerImgs.
        ArrayList<String> bannerStrs = new ArrayList<String>();
        if (banner != null) {
            bannerImgs = banner.bannerImgs;
            if (bannerImgs != null && bannerImgs.size() > 0) {
                for (int i = 0; i < bannerImgs.size(); i++) {
                    bannerStrs.add(bannerImgs.get(i).picUrl);
                }
            }
            // An empty URL list leaves the banner's current pictures in place.
            if (bannerStrs.size()>0){
                secondBanner.update(bannerStrs);
            }
        }
        // Stories are read whether or not a banner section is present.
        YezhuPicBean.StoryBean story = data.story;
        if (story != null) {
            storyImgs = story.storyImgs;
            // The adapter gets the new list, and the case-list click serializes this same field.
            storyRvAdapter.setData(storyImgs);

        }

    }
}
