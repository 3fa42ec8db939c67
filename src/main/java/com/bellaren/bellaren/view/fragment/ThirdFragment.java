/*
 * Builds a scrolling screen with a status-bar spacer, an image banner, four title/subtitle pairs
 * and two image lists, then asks ThirdPresenter for titles and picture data. The ThirdView
 * callbacks getListmoduleSuc and getyezhuPics receive the results: the first fills the titles, and
 * the second feeds the banner and both adapters. getyezhuPics stores bannerImgs, carouselImgs and
 * storyImgs, so the click handlers and adapters read the same lists that were put on screen.
 * Pull-to-refresh repeats the same two requests. init needs the bound views, and it creates the
 * adapters before it issues any request.
 */
package com.bellaren.bellaren.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.image.GlideLoader;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.DontaiRvAdapter;
import com.bellaren.bellaren.adapter.StoryRvAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.ThirdView;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;
import com.bellaren.bellaren.moudle.bean.YezhuPicBean;
import com.bellaren.bellaren.presenter.ThirdPresenter;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.MyCustomerServiceActivity;
import com.bellaren.bellaren.view.activity.SearchActivity;
import com.bellaren.bellaren.view.activity.WeituoActivity;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主
 */
public class ThirdFragment extends BaseFragment<ThirdView, ThirdPresenter> implements ThirdView {


    @Bind(R.id.phone_bt)
    ImageView phoneBt;
    @Bind(R.id.weituo_bt)
    ImageView weituoBt;
    @Bind(R.id.title8)
    TextView title8;
    @Bind(R.id.subtitle8)
    TextView subtitle8;
    @Bind(R.id.second_banner)
    Banner secondBanner;
    @Bind(R.id.title9)
    TextView title9;
    @Bind(R.id.subtitle9)
    TextView subtitle9;
    @Bind(R.id.title10)
    TextView title10;
    @Bind(R.id.subtitle10)
    TextView subtitle10;
    @Bind(R.id.dongtai_rv)
    RecyclerView dongtaiRv;
    @Bind(R.id.title11)
    TextView title11;
    @Bind(R.id.subtitle11)
    TextView subtitle11;
    @Bind(R.id.story_rv)
    RecyclerView storyRv;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.top_view3)
    View topView3;
    @Bind(R.id.logo_top)
    ImageView logoTop;
    @Bind(R.id.search_iv)
    ImageView searchIv;
    @Bind(R.id.search_layout)
    RelativeLayout searchLayout;
    @Bind(R.id.message_iv)
    ImageView messageIv;
    @Bind(R.id.top_logo_ll3)
    LinearLayout topLogoLl3;
    @Bind(R.id.toolbar3)
    RelativeLayout toolbar3;
    @Bind(R.id.iv_bannerbg)
    ImageView ivBannerbg;
    @Bind(R.id.fl)
    FrameLayout fl;
    @Bind(R.id.swipelayout)
    SwipeRefreshLayout swipelayout;
    @Bind(R.id.activity_main)
    LinearLayout activityMain;

    /**
     * Created once in initRv and then only updated through setData, so the RecyclerView keeps one
     * adapter instance.
     */
    private DontaiRvAdapter dontaiRvAdapter;
    private StoryRvAdapter storyRvAdapter;
    /**
     * Null until getyezhuPics replaces it. That null is the value initRv hands to the carousel
     * adapter.
     */
    private List<YezhuPicBean.CarouselImgsBean> carouselImgs;
    private List<YezhuPicBean.StoryImgsBean> storyImgs;
    /**
     * Set only when a non-empty banner list arrives. OnBannerClick indexes into it by position, so
     * it must stay aligned with the URLs last passed to secondBanner.update.
     */
    private List<YezhuPicBean.BannerImgsBean> bannerImgs;
    @Bind(R.id.view_status_bar)
    View viewStatusBar;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id used in the @Bind fields, because the binder requires
        // each one.
        return R.layout.fragment_third;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The height returned by initStatusBar becomes the spacer's height, so the white spacer
        // covers the status-bar area.
        int statusBarHeight = DisplayUtil.initStatusBar(getActivity());
        ViewGroup.LayoutParams layoutParams1 = viewStatusBar.getLayoutParams();
        layoutParams1.height = statusBarHeight;
        viewStatusBar.setLayoutParams(layoutParams1);

        // The cast requires the host to be a BaseActivity; any other activity throws
        // ClassCastException here.
        viewStatusBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));

        ((BaseActivity) getActivity()).setLightStatusBar();


        swipelayout.setRefreshing(true);
        swipelayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.color_F5D338));
        // A pull repeats both initial requests. The spinner is turned off in getyezhuPics, not
        // when the module list returns.
        swipelayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getListModules();
                presenter.getyezhuPics();
            }
        });
        swipelayout.setRefreshing(false);
        initBanner();
        initlistener();
        // initRv must run before the requests below, so that getyezhuPics finds non-null adapters
        // when it calls setData.
        initRv();
        presenter.getListModules();
        presenter.getyezhuPics();
    }

    @Override
    protected ThirdPresenter createPresenter() {
        return new ThirdPresenter();
    }

    private void initBanner() {
        secondBanner.setBannerStyle(0);
        secondBanner.setImageLoader(new GlideLoader());
        secondBanner.setBannerStyle(1);
        secondBanner.isAutoPlay(true);
        // Each slide stays for 2500 ms before auto-play advances. start runs with no images yet,
        // and getyezhuPics supplies them later through update.
        secondBanner.setDelayTime(2500);
        secondBanner.start();

    }

    @Override
    public void getListmoduleSuc(ListModulesBean data) {
        List<ListModulesBean.ListBean> titleList = data.list;
        if (titleList != null && titleList.size() > 0) {
            for (int i = 0; i < titleList.size(); i++) {
                if (titleList.get(i) != null && !TextUtils.isEmpty(titleList.get(i).type)) {
                    switch (titleList.get(i).type) {
                        case "7":
                            title8.setText(titleList.get(i).title);
                            subtitle8.setText(titleList.get(i).describe);
                            break;
                        case "8":
                            title9.setText(titleList.get(i).title);
                            subtitle9.setText(titleList.get(i).describe);
                            break;
                        case "9":
                            title10.setText(titleList.get(i).title);
                            subtitle10.setText(titleList.get(i).describe);
                            break;
                        case "10":
                            title11.setText(titleList.get(i).title);
                            subtitle11.setText(titleList.get(i).describe);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

    }

    private void initRv() {
        // Disabling nested scrolling lets the surrounding NestedScrollView scroll the whole page
        // instead of the list scrolling on its own.
        dongtaiRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // carouselImgs is still null here. getyezhuPics hands over the real list later through
        // setData.
        dontaiRvAdapter = new DontaiRvAdapter(mContext, carouselImgs);
        dongtaiRv.setAdapter(dontaiRvAdapter);
        dongtaiRv.setNestedScrollingEnabled(false);
        dongtaiRv.setFocusable(false);

        // The story list runs as a horizontal strip inside the vertical page, and it is configured
        // the same way as the vertical list.
        storyRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        storyRvAdapter = new StoryRvAdapter(mContext, storyImgs);
        storyRv.setAdapter(storyRvAdapter);
        storyRv.setFocusable(false);
        storyRv.setNestedScrollingEnabled(false);
    }

    @Override
    public void getyezhuPics(final YezhuPicBean data) {
        swipelayout.setRefreshing(false);
        YezhuPicBean.BannerBean banner = data.banner;
        // Only each entry's picUrl goes to the banner. The full entries are kept in bannerImgs so
        // clicks can read their link and title.
        final ArrayList<String> bannerStrs=new ArrayList<>();
        if (banner != null) {
            List<YezhuPicBean.BannerImgsBean> newBannerImgs = banner.bannerImgs;
            if (newBannerImgs != null && newBannerImgs.size() > 0) {

                for (int i = 0; i < newBannerImgs.size(); i++) {
                    bannerStrs.add(newBannerImgs.get(i).picUrl);
                }
            }
            // bannerImgs is replaced only together with update, so a tapped position always refers
            // to the list whose images are shown. For example, a new list of three entries swaps
            // both at once, while an empty list leaves the old banner and the old bannerImgs in
            // place.
            if (bannerStrs != null && bannerStrs.size() > 0) {
                bannerImgs = newBannerImgs;
                secondBanner.update(bannerStrs);
            }
        }
        // Carousel and story are read whether or not a banner section is present.
        YezhuPicBean.CarouselBean carousel = data.carousel;
        if (carousel != null) {
            // Unlike the banner, the carousel list is replaced even when the new value is null or
            // empty, and that same value is passed to the adapter.
            carouselImgs = carousel.carouselImgs;
            ArrayList<String> activityImgList = new ArrayList<>();
            if (carouselImgs != null && carouselImgs.size() > 0) {
                for (int i = 0; i < carouselImgs.size(); i++) {
                    activityImgList.add(carouselImgs.get(i).picUrl);
                }
            }
            dontaiRvAdapter.setData(carouselImgs);
        }
        YezhuPicBean.StoryBean story = data.story;
        if (story != null) {
            // The story list follows the same rule: it is replaced whenever the story section is
            // present, then pushed to the adapter.
            storyImgs = story.storyImgs;
            storyRvAdapter.setData(storyImgs);
        }


    }


    private void initlistener() {
        // Opens the search screen with extra "shortflag" set to "0", then records
        // INDEX_SEARCH_COUNT through collData.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("shortflag", "0");
                startActivity(intent);

                MyApplication.getInstance().
                        collData((BaseActivity) getActivity(), BupEnum.INDEX_SEARCH_COUNT, "", "");
            }
        });
        secondBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens WebViewActivity with the entry's directUrl and title only when directUrl
                // is non-empty. Taps on entries that have no link do nothing.
                if (!TextUtils.isEmpty(bannerImgs.get(position).directUrl)) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", bannerImgs.get(position).directUrl);
                    intent.putExtra("title", bannerImgs.get(position).title);
                    startActivity(intent);

                }
            }
        });
        phoneBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call statistic is recorded on the tap itself, before the user answers the
                // dialog.
                MyApplication.getInstance()
                        .collData((BaseActivity) mContext, BupEnum.OWNER_MAKE_CALL_COUNT, "", "");

                EasyTextButtonDialog EasyTextButtonDialog= new EasyTextButtonDialog(
                        mContext, "电话咨询", "确认要拨打4001234567吗？", "立即咨询", "暂时不用", 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive) {
                            // The permission is requested only after the user confirms. If it is
                            // granted, the dialer opens with the number filled in. If it is denied
                            // but a rationale may still be shown, a toast explains the
                            // consequences. Otherwise nothing is shown.
                            new RxPermissions(getActivity())
                                    .requestEach(Manifest.permission.CALL_PHONE)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Exception {

                                            if (permission.granted) {
                                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                                            }

                                        }
                                    });

                            // The YES statistic is recorded as soon as the user confirms, without
                            // waiting for the permission result.
                            MyApplication.getInstance()
                                    .collData((BaseActivity) mContext, BupEnum.OWNER_MAKE_CALL_YES_COUNT, "", "");

                        } else {
                            // Declining the dialog only records the NO statistic; no permission
                            // request and no dialer follow.
                            MyApplication.getInstance()
                                    .collData((BaseActivity) mContext, BupEnum.OWNER_MAKE_CALL_NO_COUNT, "", "");

                        }
                    }
                }, true);
                EasyTextButtonDialog.show();

            }
        });

        weituoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WeituoActivity with no extras, then records OWNER_ENTRUST_COUNT.
                Intent intent = new Intent(mContext, WeituoActivity.class);
                startActivity(intent);

                MyApplication.getInstance()
                        .collData((BaseActivity) mContext, BupEnum.OWNER_ENTRUST_COUNT, "", "");
            }
        });
        messageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user reaches MyCustomerServiceActivity, which receives the
                // user's nickname as "userName". Everyone else is sent to LoginSmsActivity
                // instead.
                if (MyApplication.hasLogin()) {
                    Intent intent = new Intent(mContext, MyCustomerServiceActivity.class);
                    intent.putExtra("userName", MyApplication.getInstance().getUserInfo().userNickname);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginSmsActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

}
