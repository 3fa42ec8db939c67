/*
 * Home screen with a top carousel whose per-page colors tint a gradient header, three horizontal
 * lists, a second image banner and five section headings. init sets up every view with default
 * content, then asks the presenter for section titles and for banner, featured-list and
 * second-list data. The presenter answers through the HomeView callbacks, which swap data into the
 * adapters and banners. Pull-to-refresh reruns only initData, so the titles are not fetched again.
 * The carousel page listener and the scroll listener share pos, colorBeans and canChangeBg. Scroll
 * position decides whether a page change may recolor the header, and page changes record which
 * color the scroll listener restores when the view returns to the top. Click handlers open other
 * screens and log a count through MyApplication.collData.
 */
package com.bellaren.bellaren.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.image.GlideLoader;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.AloneRoomRvAdapter;
import com.bellaren.bellaren.adapter.BannerViewHolder;
import com.bellaren.bellaren.adapter.FourthPageRvAdapter;
import com.bellaren.bellaren.adapter.SecondPageRvAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.HomeView;
import com.bellaren.bellaren.moudle.bean.ActivityBean;
import com.bellaren.bellaren.moudle.bean.AloneBean;
import com.bellaren.bellaren.moudle.bean.BannerBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ColorBean;
import com.bellaren.bellaren.moudle.bean.JingXuanBean;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;
import com.bellaren.bellaren.moudle.bean.TopBean;
import com.bellaren.bellaren.presenter.HomePresenter;
import com.bellaren.bellaren.view.activity.AgencyRoomListActivity;
import com.bellaren.bellaren.view.activity.FindRoomInMapActivity;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.MyCustomerServiceActivity;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;
import com.bellaren.bellaren.view.activity.RoomListActivity;
import com.bellaren.bellaren.view.activity.SearchActivity;
import com.bellaren.bellaren.view.activity.WeituoActivity;
import com.bellaren.bellaren.view.customview.MyScrollView;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.customview.custombanner.MZBannerView;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.youth.banner.listener.OnBannerListener;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeView, HomePresenter> implements HomeView {
    /**
     * The view binder assigns the bound fields after inflation and sets them to null on unbind,
     * which is why hideLoading and the page listener check for null before use.
     */
    @Bind(R.id.message_iv)
    ImageView messageIv;
    @Bind(R.id.top_logo_ll)
    LinearLayout topLogoLl;
    @Bind(R.id.scrollView)
    MyScrollView scrollView;
    @Bind(R.id.iv_bannerbg)
    ImageView ivBannerbg;
    @Bind(R.id.banner_normal)
    MZBannerView mzBanner;
    @Bind(R.id.title1)
    TextView title1;
    @Bind(R.id.jingxuan_more_tv)
    TextView jingxuanMoreTv;
    @Bind(R.id.subtitle1)
    TextView subtitle1;
    @Bind(R.id.jinxuan_rv)
    RecyclerView jinxuan_rv;
    @Bind(R.id.title2)
    TextView title2;
    @Bind(R.id.alone_more_tv)
    TextView aloneMoreTv;
    @Bind(R.id.subtitle2)
    TextView subtitle2;
    @Bind(R.id.aloneRoom_rv)
    RecyclerView aloneRoomRv;
    @Bind(R.id.second_banner)
    Banner secondBanner;
    @Bind(R.id.title3)
    TextView title3;
    @Bind(R.id.subtitle3)
    TextView subtitle3;
    @Bind(R.id.title4)
    TextView title4;
    @Bind(R.id.subtitle4)
    TextView subtitle4;
    @Bind(R.id.title5)
    TextView title5;
    @Bind(R.id.subtitle5)
    TextView subtitle5;
    @Bind(R.id.fourth_rv)
    RecyclerView fourthRv;
    @Bind(R.id.logo_top)
    ImageView logoTop;
    @Bind(R.id.top_ll)
    LinearLayout topLl;
    @Bind(R.id.swipelayout)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.activity_main)
    LinearLayout activityMain;
    @Bind(R.id.ll_one_men)
    LinearLayout llOneMen;
    private SecondPageRvAdapter secondPageRvAdapter;
    private AloneRoomRvAdapter aloneRoomRvAdapter;
    private FourthPageRvAdapter fourthPageRvAdapter;
    /**
     * Final URL built by the carousel click handler; it is written and read only inside that
     * handler.
     */
    private String diandengUrlid;
    /**
     * Index of the carousel page selected last. The scroll listener uses it to pick which gradient
     * to restore, and it is updated even when the header is not recolored.
     */
    private int pos = 0;
    private ArrayList<String> bannerUrls;
    /**
     * One start/end color pair per carousel page, kept in step with topList by index. It holds one
     * default pair until the first banner response replaces it.
     */
    private ArrayList<ColorBean> colorBeans;
    /**
     * Carousel entries from the latest banner response. Clicks look up the title and target URL by
     * page index.
     */
    private ArrayList<TopBean> topList;
    private int bottom;
    /**
     * True only while the scroll offset is at or above the top (y <= 0). While it is false, page
     * changes leave the header background alone so they do not override the faded state set by
     * scrolling.
     */
    private boolean canChangeBg = true;
    /**
     * Height of the top bar, measured once after first layout. It is the scroll distance over
     * which the header fades.
     */
    private int titleHeight;
    private List<JingXuanBean> jinxuandata = new ArrayList<>();
    private List<AloneBean.ListBean> aloneRoomList = new ArrayList<>();
    private ArrayList<String> activityImgList = new ArrayList<>();
    /**
     * Second-banner entries from the latest banner response. The banner click handler indexes into
     * this list by position.
     */
    private ArrayList<BannerBean.BannerInfoBean> bannerList;
    private ArrayList<ActivityBean.ActivityInfoBean> activity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_test;
    }

    /**
     * The order matters. The carousel color list is seeded before the banner listeners exist, and
     * every adapter is created by the init helpers before initData sends requests whose callbacks
     * call setData on those adapters.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Pushes the logo row down by the pixel value that initStatusBar returns, through its top
        // margin.
        int statusBarHeight = DisplayUtil.initStatusBar(getActivity());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLogoLl.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        topLogoLl.setLayoutParams(layoutParams);
        // Seeds a default pair only when no list exists yet, so a list already filled by an
        // earlier banner response is kept.
        if (colorBeans == null) {
            colorBeans = new ArrayList<>();
            colorBeans.add(new ColorBean("#F5D338", "#FFC400"));
        }

        // The spinner shows from the start. getBannerSuc and hideLoading turn it off.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.color_F5D338));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                initData();
            }
        });
        // Section titles are requested only here. The refresh listener calls initData, which does
        // not include this request.
        presenter.getListModules();//各个模块标题
        initBanner();
        initSc();
        initJingxuan();
        initAloneRoom();
        initSecondBanner();
        initLezaiJiangyu();
        // Runs last, because its responses write into adapters and banners that the calls above
        // set up.
        initData();
    }

    /**
     * Three independent requests, each answered by its own HomeView callback in whatever order the
     * responses arrive.
     */
    private void initData() {
        presenter.getBanner();//初始化banner数据
        presenter.getJinxuan();//优质房源
        presenter.getAloneRoom();//新增房源
    }

    /**
     * Image banner that advances every 5000 ms with Glide loading the pictures. getBannerSuc later
     * replaces its list through update.
     */
    private void initSecondBanner() {
        secondBanner.setImageLoader(new GlideLoader());
        secondBanner.setBannerStyle(1);
        secondBanner.isAutoPlay(true);
        secondBanner.setDelayTime(5000);
        activityImgList.add("sss");
        secondBanner.update(activityImgList);
        secondBanner.start();
    }

    /**
     * Three empty beans give the horizontal list three cells until getJinxuanSuc replaces the
     * data. A cell click opens the room detail screen with its roomId and logs a count grouped by
     * room id. For example, a price of "3000" is logged as the JSON {"price":"3000"}.
     */
    private void initJingxuan() {
        jinxuandata.add(new JingXuanBean());
        jinxuandata.add(new JingXuanBean());
        jinxuandata.add(new JingXuanBean());
        jinxuan_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        secondPageRvAdapter = new SecondPageRvAdapter(mContext, jinxuandata);
        secondPageRvAdapter.setOnCellClickListener(new SecondPageRvAdapter.OnCellClickListener() {
            @Override
            public void onCellClick(View view, String roomid, String url, String price) {
                Intent intent = new Intent(mContext, RoomDetailActivity.class);
                intent.putExtra("roomId", roomid);
                startActivity(intent);
                //统计优质房源各小格点击次数（按点击的房源id进行分组）
                HashMap<String, Object> map = new HashMap<>();
                map.put("price", price);
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.INDEX_SELECTION_COUNT, roomid + "", new Gson().toJson(map));
            }
        });
        jinxuan_rv.setAdapter(secondPageRvAdapter);
        // Keeps the nested list from taking focus, so the enclosing scroll view does not jump to
        // it when its data loads.
        jinxuan_rv.setFocusable(false);
    }

    private void initBanner() {
        mzBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Only the background depends on canChangeBg. pos is always updated, so scrolling
                // back to the top restores the color of the page now showing.
                if (canChangeBg) {
                    // Guards against a page index past the color list. For example, with 3 pages
                    // and only the single seeded pair, pages 1 and 2 use the default pair. After a
                    // banner response the two lists have the same length.
                    if (colorBeans.size() > position) {
                        gradientDrawable = generateGradientDrawable(colorBeans.get(position).getStartColorValue(), colorBeans.get(position).getEndColorValue());
                    } else {
                        gradientDrawable = generateGradientDrawable("#F5D338", "#FFC400");

                    }
                    // Page events can arrive after unbind has already set this field to null.
                    if (ivBannerbg != null) {
                        ivBannerbg.setBackgroundDrawable(gradientDrawable);
                    }
                }
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mzBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // The count is logged for any valid index, including entries that have no target
                // URL.
                if (topList != null && topList.size() > position) {
                    MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.INDEX_TOP_BANNER_COUNT, "", topList.get(position).bannerTitle);
                }
                // Missing data, an index past the list, or an empty URL means no navigation.
                if (topList == null || topList.size() <= position || TextUtils.isEmpty(topList.get(position).directUrl)) {
                    return;
                }
                // For a "/box/" URL with a logged-in user, the user id is appended as text. For
                // example, "a/box/" with id 42 becomes "a/box/42". Without a login the URL is
                // passed on unchanged.
                if (topList.get(position).directUrl.contains("/box/") && MyApplication.hasLogin()) {
                    diandengUrlid = topList.get(position).directUrl + MyApplication.getInstance().getUserInfo().id;
                } else {
                    diandengUrlid = topList.get(position).directUrl;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", diandengUrlid);
                intent.putExtra("isBanner", true);
                intent.putExtra("title", topList.get(position).bannerTitle);
                // The extra is set whenever the final URL contains "/box/", whether or not an id
                // was appended.
                if (diandengUrlid.contains("/box/")) {
                    intent.putExtra("diandeng", "y");
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Paints the default gradient right away, then waits for the top bar's first layout so that
     * titleHeight holds its measured height before the scroll listener is installed.
     */
    private void initSc() {
        bottom = mzBanner.getBottom();
        GradientDrawable gradientDrawable = generateGradientDrawable("#F5D338", "#FFC400");

        ivBannerbg.setBackgroundDrawable(gradientDrawable);
        ViewTreeObserver viewTreeObserver = topLl.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself so the measurement and listener setup run once. Later layouts do
                // not measure again or add another listener.
                topLl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                titleHeight = topLl.getHeight();
                scrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(MyScrollView view, int x, int y, int oldx, int oldy, boolean isUp) {
                        // Fraction of the header height that has been scrolled. For example, with
                        // titleHeight 150 and y 60, scale is 0.4.
                        float scale = (float) y / titleHeight;
                        // Three zones: at or above the top, within the header height, and past it.
                        // Only the first zone lets page changes recolor the header again.
                        if (y <= 0) {
                            canChangeBg = true;
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            if (colorBeans.size() > pos) {
                                gradientDrawable = generateGradientDrawable(colorBeans.get(pos).getStartColorValue(), colorBeans.get(pos).getEndColorValue());
                            } else {
                                gradientDrawable = generateGradientDrawable("#F5D338", "#FFC400");
                            }
                            ivBannerbg.setBackgroundDrawable(gradientDrawable);
                            ivBannerbg.setAlpha(1.0F);
                            topLl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                            logoTop.setImageResource(R.mipmap.pic_logo_top_white);
                            messageIv.setImageResource(R.mipmap.icon_kefu_white);
                            logoTop.setAlpha(255);
                            messageIv.setAlpha(255);
                        } else if (y > 0 && y <= titleHeight) {
                            //实现上滑渐变
                            canChangeBg = false;
                            // Inside the header height, the gradient fades out as 1 - scale while
                            // the white bar fades in as 255 * scale. With scale 0.4, that gives
                            // 0.6 and an alpha of 102.
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            if (colorBeans.size() > pos) {
                                gradientDrawable = generateGradientDrawable(colorBeans.get(pos).getStartColorValue(), colorBeans.get(pos).getEndColorValue());
                            } else {
                                gradientDrawable = generateGradientDrawable("#F5D338", "#FFC400");

                            }
                            ivBannerbg.setBackgroundDrawable(gradientDrawable);
                            ivBannerbg.setAlpha(1 - scale);
                            topLl.setBackgroundResource(R.color.color_FFFFFF);
                            // mutate() gives this view its own drawable state, so the alpha change
                            // does not spread to other users of the same color resource.
                            topLl.getBackground().mutate().setAlpha((int) (255 * scale));
                            // When isUp is true and the previous offset was under 50dp, the white
                            // icons fade out with 1 - scale (alpha 153 at scale 0.4). Otherwise
                            // the black icons fade in with scale (alpha 102 at 0.4).
                            if (isUp && oldy < DisplayUtil.dip2px(mContext, 50)) {

                                logoTop.setImageResource(R.mipmap.pic_logo_top_white);
                                messageIv.setImageResource(R.mipmap.icon_kefu_white);
                                logoTop.setAlpha((int) (255 * (1 - scale)));
                                messageIv.setAlpha((int) (255 * (1 - scale)));
                            } else {
                                canChangeBg = false;
                                logoTop.setImageResource(R.mipmap.pic_logo_top_black);
                                messageIv.setImageResource(R.mipmap.icon_kefu_black);
                                logoTop.setAlpha((int) (255 * scale));
                                messageIv.setAlpha((int) (255 * scale));
                            }

                        } else {
                            // Past the header height, the bar is fully white and the banner
                            // background is dropped. canChangeBg is cleared here as well.
                            canChangeBg = false;
                            logoTop.setAlpha(255);
                            messageIv.setAlpha(255);
                            logoTop.setImageResource(R.mipmap.pic_logo_top_black);
                            messageIv.setImageResource(R.mipmap.icon_kefu_black);
                            // The background is cleared to transparent, and the alpha is reset to
                            // full because the fade zone may have left it below 1.
                            ivBannerbg.setBackgroundResource(R.color.transparent);
                            ivBannerbg.setAlpha(1.0F);
                            topLl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        }
                    }
                });
            }
        });
    }

    /**
     * Left-to-right linear gradient between two color strings. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, and callers pass server values after
     * checking only that they are non-empty.
     */
    private GradientDrawable generateGradientDrawable(String startColorValue, String endColorValue) {
        GradientDrawable gradientDrawable;
        int[] colors = {Color.parseColor(startColorValue), Color.parseColor(endColorValue)};
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gradientDrawable;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * Stops the spinner before any check, so a response without data still ends the refresh.
     */
    @Override
    public void getBannerSuc(BaseData<BannerBean> baseData) {
        mSwipeRefresh.setRefreshing(false);
        // A response without data leaves the carousel, banners and lists as they were.
        if (baseData.data == null) {
            return;
        }
        // Assigned before the size check, so the click handler sees exactly this response's list,
        // even when it is null or empty.
        topList = baseData.data.topList;
        // Builds picture URLs and colors in parallel, one of each per entry. If either color is
        // empty, the entry gets the default pair. For example, with 3 entries where the second
        // lacks endColorValue, the result is [own, default, own].
        if (baseData.data != null && baseData.data.topList != null && baseData.data.topList.size() > 0) {
            bannerUrls = new ArrayList<>();
            colorBeans = new ArrayList<>();
            for (int i = 0; i < baseData.data.topList.size(); i++) {
                bannerUrls.add(baseData.data.topList.get(i).picUrl);
                if (!TextUtils.isEmpty(baseData.data.topList.get(i).startColorValue) && !TextUtils.isEmpty(baseData.data.topList.get(i).endColorValue)) {
                    colorBeans.add(new ColorBean(baseData.data.topList.get(i).startColorValue, baseData.data.topList.get(i).endColorValue));
                } else {
                    colorBeans.add(new ColorBean("#F5D338", "#FFC400"));
                }
            }
        }
        mzBanner.setPages(bannerUrls, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mzBanner.start();
        bannerList = baseData.data.banner;
        // A fresh list for each response, so the second banner shows exactly this response's
        // pictures and no earlier ones.
        activityImgList = new ArrayList<>();
        if (bannerList != null && bannerList.size() > 0) {
            for (int i = 0; i < bannerList.size(); i++) {
                activityImgList.add(bannerList.get(i).picUrl);
            }
        }
        secondBanner.update(activityImgList);
        // The listener is replaced on every response and reads the bannerList field, which this
        // call has just set.
        secondBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.INDEX_CENTER_BANNER_COUNT, "", bannerList.get(position).bannerTitle);
                // The count is logged before the URL check, so clicks on entries without a target
                // are still counted.
                if (!TextUtils.isEmpty(bannerList.get(position).directUrl)) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", bannerList.get(position).directUrl);
                    intent.putExtra("title", bannerList.get(position).bannerTitle);
                    startActivity(intent);
                }
            }
        });
        activity = baseData.data.activity;
        // The activity list feeds the fourth horizontal list, whose adapter was created in
        // initLezaiJiangyu.
        fourthPageRvAdapter.setData(activity);
    }

    /**
     * One handler for every clickable id, chosen by view id. Each case opens a screen, and all
     * cases except agency_more also log a named count.
     */
    @OnClick({R.id.tv_search, R.id.tv_join, R.id.tv_weituo, R.id.tv_introduce, R.id.tv_map, R.id.message_iv, R.id.jingxuan_more_tv, R.id.alone_more_tv, R.id.agency_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // Search and the featured "more" list both get shortflag "0", while the second
                // list's "more" passes labnum "2" to the same list screen.
                intent.putExtra("shortflag", "0");
                startActivity(intent);
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.INDEX_SEARCH_COUNT, "", "");
                break;
            case R.id.tv_weituo:
                Intent intent1 = new Intent(mContext, WeituoActivity.class);
                startActivity(intent1);
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.INDEX_OWNER_COUNT, "", "");
                break;
            case R.id.tv_map:
                Intent intent8 = new Intent(mContext, FindRoomInMapActivity.class);
                startActivity(intent8);
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.INDEX_MAP_ROOM_COUNT, "", "");
                break;
            case R.id.jingxuan_more_tv:
                Intent intent3 = new Intent(mContext, RoomListActivity.class);
                intent3.putExtra("shortflag", "0");
                startActivity(intent3);
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.INDEX_SELECTION_MORE_COUNT, "", "");
                break;
            case R.id.alone_more_tv:
                Intent intent4 = new Intent(mContext, RoomListActivity.class);
                intent4.putExtra("labnum", "2");
                startActivity(intent4);
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.INDEX_DJ_MORE_COUNT, "", "");
                break;
            // Logs one count before checking login and another after starting a screen. A
            // logged-in user goes to customer service with their nickname, and anyone else goes to
            // SMS login.
            case R.id.message_iv:
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.HELP_MAIN_FRAGMENT, "", "");
                if (MyApplication.hasLogin()) {
                    Intent intent2 = new Intent(mContext, MyCustomerServiceActivity.class);
                    intent2.putExtra("userName", MyApplication.getInstance().getUserInfo().userNickname);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(mContext, LoginSmsActivity.class);
                    startActivity(intent2);
                }
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.INDEX_ROBOT_COUNT, "", "");
                break;
            // The only case that logs no count.
            case R.id.agency_more:
                //代理房源点击
                Intent agencyIntent = new Intent(mContext, AgencyRoomListActivity.class);
                startActivity(agencyIntent);
                break;
            // Both this case and tv_join open the web screen with a fixed URL and title, then log
            // their own count.
            case R.id.tv_introduce:
                Intent intent9 = new Intent(mContext, WebViewActivity.class);
                intent9.putExtra("url", "http://wx.rental.example/introduction");
                intent9.putExtra("title", "安居介绍");
                startActivity(intent9);
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.INDEX_INTRODUCE_JY_COUNT, "", "");
                break;
            case R.id.tv_join:
                Intent intent10 = new Intent(mContext, WebViewActivity.class);
                intent10.putExtra("url", "http://wx.rental.example/join");
                intent10.putExtra("title", "加入安居");
                startActivity(intent10);
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.INDEX_JOIN_JY_COUNT, "", "");
                break;
        }
    }

    /**
     * Replaces both the field and the adapter data, dropping the three empty beans added in
     * initJingxuan.
     */
    @Override
    public void getJinxuanSuc(BaseData<List<JingXuanBean>> baseData) {
        jinxuandata = baseData.data;
        secondPageRvAdapter.setData(jinxuandata);
    }

    /**
     * Same setup as the featured list, with three empty beans until getgetAloneRoomSuc supplies
     * data. No click listener is attached here.
     */
    private void initAloneRoom() {
        aloneRoomList.add(new AloneBean.ListBean());
        aloneRoomList.add(new AloneBean.ListBean());
        aloneRoomList.add(new AloneBean.ListBean());

        aloneRoomRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        aloneRoomRvAdapter = new AloneRoomRvAdapter(mContext, aloneRoomList);
        aloneRoomRv.setAdapter(aloneRoomRvAdapter);
        aloneRoomRv.setFocusable(false);
    }

    /**
     * The whole section shows only when the response has entries. When it is empty, the section is
     * hidden and the adapter keeps its previous data.
     */
    @Override
    public void getgetAloneRoomSuc(BaseData<AloneBean> baseData) {
        if (baseData.data.list != null && baseData.data.list.size() > 0) {
            llOneMen.setVisibility(View.VISIBLE);
            aloneRoomRvAdapter.setData(baseData.data.list);
        } else {
            llOneMen.setVisibility(View.GONE);
        }
    }

    /**
     * Horizontal list whose data arrives later, through setData in getBannerSuc.
     */
    private void initLezaiJiangyu() {
        fourthRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        fourthPageRvAdapter = new FourthPageRvAdapter(mContext, activity);
        fourthRv.setAdapter(fourthPageRvAdapter);
    }

    /**
     * Puts each entry's title and describe into one of five heading pairs by its type string. Null
     * entries, empty types and unknown types are skipped, and any type that does not appear keeps
     * its current text.
     */
    @Override
    public void getListmoduleSuc(ListModulesBean data) {
        List<ListModulesBean.ListBean> titleList = data.list;
        if (titleList != null && titleList.size() > 0) {
            for (int i = 0; i < titleList.size(); i++) {
                if (titleList.get(i) != null && !TextUtils.isEmpty(titleList.get(i).type)) {
                    switch (titleList.get(i).type) {//0：优质房源标题  1:附近新增标题 2:精美活动 3:集体参观 4:第五栏标题
                        case "0":
                            title1.setText(titleList.get(i).title);
                            subtitle1.setText(titleList.get(i).describe);
                            break;
                        case "1":
                            title2.setText(titleList.get(i).title);
                            subtitle2.setText(titleList.get(i).describe);
                            break;
                        case "2":
                            title3.setText(titleList.get(i).title);
                            subtitle3.setText(titleList.get(i).describe);
                            break;
                        case "3":
                            title4.setText(titleList.get(i).title);
                            subtitle4.setText(titleList.get(i).describe);
                            break;
                        case "4":
                            title5.setText(titleList.get(i).title);
                            subtitle5.setText(titleList.get(i).describe);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Also stops a running pull-to-refresh spinner. The null check covers calls that arrive after
     * unbind has set mSwipeRefresh to null.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }
}
