/*
 * Shows the home screen. init sets up every carousel, list and header behaviour, then asks the
 * presenter for home data, and getHomeDetailSuc fills each section from the returned HomeBean.
 * Clicks reach onViewClicked or listeners set on adapters and banners; these open other
 * activities, many of them after logging an event through MyApplication.collData. The top banner
 * and the scroll listener share colorBeans, pos and canChangeBg: paging picks the gradient behind
 * the banner while the page rests at the top, and scrolling fades that gradient into a white title
 * bar. Pull to refresh repeats the same request, and onResume, onPause and onHiddenChanged drive
 * autoplay and a time-on-page measure.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.image.GlideLoader;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.AloneRoomRvAdapter;
import com.bellaren.bellaren.adapter.DynamicRvAdapter;
import com.bellaren.bellaren.adapter.HomeAgencyRvAdapter;
import com.bellaren.bellaren.adapter.JinGangAdapter;
import com.bellaren.bellaren.adapter.JingxuanRvAdapter;
import com.bellaren.bellaren.adapter.LifeRvAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.ActivityBean;
import com.bellaren.bellaren.moudle.bean.AloneBean;
import com.bellaren.bellaren.moudle.bean.ColorBean;
import com.bellaren.bellaren.moudle.bean.HomeBean;
import com.bellaren.bellaren.moudle.bean.JingXuanBean;
import com.bellaren.bellaren.presenter.HomeNewPresenter;
import com.bellaren.bellaren.view.activity.AgencyRoomDetailActivity;
import com.bellaren.bellaren.view.activity.AgencyRoomListActivity;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.MyCustomerServiceActivity;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;
import com.bellaren.bellaren.view.activity.RoomListActivity;
import com.bellaren.bellaren.view.activity.SearchActivity;
import com.bellaren.bellaren.view.activity.SettledownActivity;
import com.bellaren.bellaren.view.customview.MyScrollView;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.interfaces.HomeNewView;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is the HomeNewView of its presenter, so load results come back through the
 * overridden view methods below.
 */
public class HomeNewFragment extends BaseFragment<HomeNewView, HomeNewPresenter> implements HomeNewView {

    /**
     * Frame behind the top banner. Page changes and scrolling swap its gradient background and
     * fade its alpha.
     */
    @Bind(R.id.iv_bannerbg)
    FrameLayout ivBannerbg;
    /**
     * Top carousel. Its page position selects the entry of colorBeans painted on ivBannerbg.
     */
    @Bind(R.id.banner_normal)
    Banner mzBanner;
    @Bind(R.id.iv_left_top)
    ImageView ivLeftTop;
    @Bind(R.id.tv_title_left_top)
    TextView tvTitleLeftTop;
    @Bind(R.id.tv_desc_left_top)
    TextView tvDescLeftTop;
    /**
     * Card container that onViewClicked maps to roomRecommend index 0; the other three cards map
     * to indexes 1 to 3.
     */
    @Bind(R.id.iv_porcelain_left_top)
    RelativeLayout ivPorcelainLeftTop;
    @Bind(R.id.iv_right_top)
    ImageView ivRightTop;
    @Bind(R.id.tv_title_right_top)
    TextView tvTitleRightTop;
    @Bind(R.id.tv_desc_right_top)
    TextView tvDescRightTop;
    @Bind(R.id.iv_porcelain_right_top)
    RelativeLayout ivPorcelainRightTop;
    @Bind(R.id.iv_left_below)
    ImageView ivLeftBelow;
    @Bind(R.id.tv_title_left_below)
    TextView tvTitleLeftBelow;
    @Bind(R.id.tv_desc_left_below)
    TextView tvDescLeftBelow;
    @Bind(R.id.iv_porcelain_left_below)
    RelativeLayout ivPorcelainLeftBelow;
    @Bind(R.id.iv_right_below)
    ImageView ivRightBelow;
    @Bind(R.id.tv_title_right_below)
    TextView tvTitleRightBelow;
    @Bind(R.id.tv_desc_right_below)
    TextView tvDescRightBelow;
    @Bind(R.id.iv_porcelain_right_below)
    RelativeLayout ivPorcelainRightBelow;
    @Bind(R.id.tv_go_ad)
    TextView tvGoAd;
    @Bind(R.id.mv_ad)
    MarqueeView mvAd;
    @Bind(R.id.title1)
    TextView title1;
    @Bind(R.id.jingxuan_more_tv)
    TextView jingxuanMoreTv;
    @Bind(R.id.subtitle1)
    TextView subtitle1;
    @Bind(R.id.jinxuan_rv)
    RecyclerView jinxuan_rv;
    @Bind(R.id.tv_title_anju)
    TextView tvTitleAnju;
    @Bind(R.id.tv_subtitle_anju)
    TextView tvSubtitleAnju;
    /**
     * Service carousel. It is fed image urls built from the RoomService items.
     */
    @Bind(R.id.banner_anju)
    Banner bannerAnju;
    @Bind(R.id.iv_style)
    ImageView ivStyle;
    @Bind(R.id.iv_clean)
    ImageView ivClean;
    @Bind(R.id.iv_joy)
    ImageView ivJoy;
    @Bind(R.id.title5)
    TextView title5;
    @Bind(R.id.subtitle5)
    TextView subtitle5;
    @Bind(R.id.fourth_rv)
    RecyclerView fourthRv;
    @Bind(R.id.second_banner)
    Banner secondBanner;
    @Bind(R.id.title6)
    TextView title6;
    @Bind(R.id.subtitle6)
    TextView subtitle6;
    @Bind(R.id.five_rv)
    RecyclerView fiveRv;
    /**
     * Scroll container whose offset drives the header fade set up in initSc.
     */
    @Bind(R.id.scrollView)
    MyScrollView scrollView;
    @Bind(R.id.logo_top)
    ImageView logoTop;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.message_iv)
    ImageView messageIv;
    /**
     * Logo row. init gives it a top margin equal to the status bar height.
     */
    @Bind(R.id.top_logo_ll)
    LinearLayout topLogoLl;
    /**
     * Title bar. Its measured height becomes titleHeight, and its background goes from transparent
     * to opaque white as the page scrolls.
     */
    @Bind(R.id.top_ll)
    LinearLayout topLl;
    @Bind(R.id.swipelayout)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.activity_main)
    LinearLayout activityMain;
    @Bind(R.id.ll_agent)
    LinearLayout ll_agent;
    @Bind(R.id.agency_title)
    TextView agencyTitle;
    @Bind(R.id.agency_more)
    TextView agencyMore;
    @Bind(R.id.agency_subTitle)
    TextView agencySubTitle;
    @Bind(R.id.agency_rooms_cyclerView)
    RecyclerView agencyRoomsCyclerView;

    /**
     * Adapter of the agency list. getHomeDetailSuc passes it the loaded rooms.
     */
    private HomeAgencyRvAdapter agencyRvAdapter;

    //是否改变actionBar的背景颜色
    private boolean canChangeBg = true;
    //当前轮播图位置
    private int pos = 0;
    /**
     * Height of topLl in pixels, read once after the first layout. Scroll offsets are divided by
     * it to get the fade fraction.
     */
    private int titleHeight;
    private int bottom;

    /**
     * Image urls of the top banner, built again from topBanner on each load that contains entries.
     */
    private ArrayList<String> bannerUrls;
    private ArrayList<ActivityBean.ActivityInfoBean> activity;
    private ArrayList<String> anjuImgList;
    /**
     * One start/end colour pair per top banner page, kept index-aligned with bannerUrls so a page
     * position can index it directly.
     */
    private ArrayList<ColorBean> colorBeans;


    @Bind(R.id.rv_jingang)
    RecyclerView rv_jingang;

    private JinGangAdapter jinGangAdapter;
    /**
     * Shortcut entries from the last load; the same list is handed to jinGangAdapter.
     */
    private List<HomeBean.ButtonSectionBean> buttonSection;
    private List<JingXuanBean> jinxuandata = new ArrayList<>();
    /**
     * Adapter of jinxuan_rv. It starts over jingxuanItems and receives the loaded items later.
     */
    private JingxuanRvAdapter secondPageRvAdapter;
    private List<AloneBean.ListBean> aloneRoomList = new ArrayList<>();

    private AloneRoomRvAdapter aloneRoomRvAdapter;
    /**
     * Image list for secondBanner. initSecondBanner also passes this list to bannerAnju, and
     * getHomeDetailSuc later replaces it with a new list.
     */
    private ArrayList<String> activityImgList = new ArrayList<>();
    /**
     * Top banner entries from the last load. The value is null until the first load, which the
     * banner click handler checks before indexing.
     */
    private List<HomeBean.TopBannerBean> topList;
    /**
     * Url opened by the most recent top banner click; it is computed again on every click.
     */
    private String diandengUrlid;
    /**
     * Entries of the four recommendation cards. onViewClicked checks its size before reading
     * indexes 0 to 3.
     */
    private List<HomeBean.RoomRecommendBean> roomRecommend;
    private List<HomeBean.RoomServiceBean.ItemsBeanX> anjuitems = new ArrayList<>();
    private List<HomeBean.LifeBean.ItemsBeanXX> lifeItems = new ArrayList<>();
    private LifeRvAdapter fourthPageRvAdapter;

    private List<HomeBean.ActivityBean.ItemsBeanXXX> dynamicItems = new ArrayList<>();
    private DynamicRvAdapter dynamicRvAdapter;

    /**
     * Entries behind secondBanner. Its click listener reads this list by page position.
     */
    private List<HomeBean.BannerBean> bannerList;
    /**
     * Starts with three empty items so the selection list shows three cells before data arrives.
     */
    private List<HomeBean.RoomFeatureBean.ItemsBean> jingxuanItems = new ArrayList<>();

    /**
     * onResume and the shown branch of onHiddenChanged set this value; the hidden branch reports
     * the time elapsed since it.
     */
    private long starTime;  //首页停留时长 统计

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    /**
     * Runs with the views already bound. It moves the logo row below the status bar, wires each
     * section with empty data, shows the refresh spinner and starts the first load. All section
     * setup comes before initData, so the adapters and banners exist before any data is applied.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //沉浸式状态栏
        int statusBarHeight = DisplayUtil.initStatusBar(getActivity());

        //刷新bar的位置
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLogoLl.getLayoutParams();
        // The top margin equals the height returned by initStatusBar. For example, a 24 px status
        // bar puts the logo row 24 px down, below the status bar drawn over the content.
        layoutParams.setMargins(0, statusBarHeight, 0, 0); // left, top, right, bottom
        topLogoLl.setLayoutParams(layoutParams);

        //金刚区
        jinGangAdapter = new JinGangAdapter();
        rv_jingang.setAdapter(jinGangAdapter);

        // Seeds the default pair only when no list exists yet. onPageSelected then has index 0,
        // and a list already filled by a load is kept.
        if (colorBeans == null) {
            colorBeans = new ArrayList<>();
            //初始化背景颜色
            colorBeans.add(new ColorBean("#F5D338", "#FFC400"));
        }
        // The spinner shows from the start; getHomeDetailSuc with data, or hideLoading, turns it
        // off.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.color_F5D338));
        // Pull to refresh reuses initData, so a refresh and the first load take the same path.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        initBanner();
        initSc();
        initAgencyRoomInfo();
        initJingxuan();
        initSecondBanner();
        initLezaiJiangyu();
        initJingang();

        initData();
    }

    /**
     * Entries with an empty url open RoomListActivity filtered by the entry's code and title,
     * after logging both as JSON. Entries with any url open AgencyRoomListActivity, and the url
     * itself is not passed on.
     */
    private void initJingang() {
        jinGangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so position refers to the list given by
                // setNewData on the last load.
                HomeBean.ButtonSectionBean sectionBean = jinGangAdapter.getData().get(position);
                if (TextUtils.isEmpty(sectionBean.getUrl())) {
                    HashMap<String, Object> mapStr = new HashMap<>();
                    mapStr.put("id", sectionBean.getCode());
                    mapStr.put("name", sectionBean.getTitle());
                    // Builds a JSON object with the keys id and name, for example the code and
                    // title of the tapped shortcut, as the payload of the log event.
                    String string = new Gson().toJson(mapStr);
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_254, "", string);

                    Intent intent = new Intent(mContext, RoomListActivity.class);
                    intent.putExtra("section", sectionBean.getCode());
                    intent.putExtra("name", sectionBean.getTitle());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, AgencyRoomListActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shared by init and by pull to refresh, so both trigger the same presenter request.
     */
    private void initData() {
        presenter.getHomeDetail();
    }

    /**
     * Both carousels rotate every 5000 ms in style 1 and start from activityImgList, so each has a
     * page before data arrives. getHomeDetailSuc later gives each its own list.
     */
    private void initSecondBanner() {
        secondBanner.setImageLoader(new GlideLoader());
        secondBanner.setBannerStyle(1);
        secondBanner.isAutoPlay(true);
        secondBanner.setDelayTime(5000);
        activityImgList.add("sss");
        secondBanner.update(activityImgList);
        secondBanner.start();

        bannerAnju.setImageLoader(new GlideLoader());
        bannerAnju.setBannerStyle(1);
        bannerAnju.isAutoPlay(true);
        bannerAnju.setDelayTime(5000);
        bannerAnju.update(activityImgList);
        bannerAnju.start();
    }

    /**
     * Horizontal list over items, which starts empty. A click passes the int room id to
     * AgencyRoomDetailActivity under roomId. Whether ll_agent is visible is decided later, in
     * getHomeDetailSuc.
     */
    private void initAgencyRoomInfo() {
        agencyRoomsCyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // items is declared at the end of the class, but field initializers run before any method,
        // so the adapter receives an empty list and not null.
        agencyRvAdapter = new HomeAgencyRvAdapter(mContext, items);
        agencyRvAdapter.setOnCellClickListener(new HomeAgencyRvAdapter.OnCellClickListener() {
            @Override
            public void onCellClick(int roomid) {
                Intent intent = new Intent(mContext, AgencyRoomDetailActivity.class);
                intent.putExtra("roomId", roomid);
                startActivity(intent);
            }
        });
        agencyRoomsCyclerView.setAdapter(agencyRvAdapter);
        jinxuan_rv.setFocusable(false);
    }

    /**
     * Room ids are Strings here, unlike the int id of the agency list. A click opens
     * RoomDetailActivity, then logs the price as JSON under the room id.
     */
    private void initJingxuan() {
        jingxuanItems.add(new HomeBean.RoomFeatureBean.ItemsBean());
        jingxuanItems.add(new HomeBean.RoomFeatureBean.ItemsBean());
        jingxuanItems.add(new HomeBean.RoomFeatureBean.ItemsBean());
        jinxuan_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The three placeholder items make three cells appear at once. secondPageRvAdapter.setData
        // replaces them when the load returns RoomFeature items.
        secondPageRvAdapter = new JingxuanRvAdapter(mContext, jingxuanItems);
        secondPageRvAdapter.setOnCellClickListener(new JingxuanRvAdapter.OnCellClickListener() {
            @Override
            public void onCellClick(View v, String roomid, String url, String price) {
                Intent intent = new Intent(mContext, RoomDetailActivity.class);
                intent.putExtra("roomId", roomid);
                startActivity(intent);
                HashMap<String, Object> map = new HashMap<>();
                map.put("price", price);
                MyApplication.getInstance().collData(mContext, BupEnum.INDEX_SELECTION_COUNT, roomid + "", new Gson().toJson(map));
            }
        });
        jinxuan_rv.setAdapter(secondPageRvAdapter);
        // The nested horizontal list is made non-focusable inside the scroll view.
        jinxuan_rv.setFocusable(false);
    }

    /**
     * Stops autoplay of the top banner only; secondBanner and bannerAnju are not paused here.
     */
    @Override
    public void onPause() {
        super.onPause();
        mzBanner.stopAutoPlay();
    }

    /**
     * Restarts the top banner and starts the stay-time clock that onHiddenChanged reports against.
     */
    @Override
    public void onResume() {
        super.onResume();
        mzBanner.startAutoPlay();
        starTime = System.currentTimeMillis();

    }

    /**
     * Called when the host hides or shows this fragment. On hide, it logs the milliseconds since
     * starTime: shown at 10000 and hidden at 70000 reports "60000". On show, it restarts the
     * clock.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_431, "", String.valueOf(System.currentTimeMillis() - starTime));
        } else {
            starTime = System.currentTimeMillis();
        }

    }


    /**
     * Top carousel with a 3000 ms delay. Page changes recolour the header background, and clicks
     * open the banner's url.
     */
    private void initBanner() {
        mzBanner.setImageLoader(new GlideLoader());
        mzBanner.setBannerStyle(1);
        //设置自动轮播
        mzBanner.isAutoPlay(true);
        mzBanner.setDelayTime(3000);
        //滑动监听事件
        mzBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                GradientDrawable gradientDrawable1 = new GradientDrawable();
                if (canChangeBg) {
                    GradientDrawable gradientDrawable;
                    if (colorBeans.size() > position) {
                        gradientDrawable = generateGradientDrawable(colorBeans.get(position).getStartColorValue(), colorBeans.get(position).getEndColorValue());
                    } else {
                        gradientDrawable = generateGradientDrawable("#F5D338", "#FFC400");
                    }
                    // ivBannerbg is cleared by unbind, so a page change reported after the view is
                    // gone skips the repaint but still records pos.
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
        mzBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (topList != null && topList.size() > position) {
                    MyApplication.getInstance().collData(mContext, BupEnum.INDEX_TOP_BANNER_COUNT, "", topList.get(position).getBannerTitle());
                    if (!TextUtils.isEmpty(topList.get(position).getUrl())) {
                        // For a url containing /box/ and a logged-in user, the user id is appended
                        // straight to the url text: url U and id 42 give "U42". The diandeng extra
                        // marks any /box/ url, including the unchanged url of a logged-out user.
                        if (topList.get(position).getUrl().contains("/box/") && MyApplication.hasLogin()) {
                            diandengUrlid = topList.get(position).getUrl() + MyApplication.getInstance().getUserInfo().id;
                        } else {
                            diandengUrlid = topList.get(position).getUrl();
                        }
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", diandengUrlid);
                        intent.putExtra("isBanner", true);
                        intent.putExtra("title", topList.get(position).getBannerTitle());
                        if (diandengUrlid.contains("/box/"))
                            intent.putExtra("diandeng", "y");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Paints the default gradient, then waits for the first layout so topLl has a real height. The
     * layout listener removes itself, so titleHeight is measured once. Only after that measurement
     * is the scroll listener installed, because it divides by titleHeight.
     */
    private void initSc() {
        bottom = mzBanner.getBottom();
        GradientDrawable gradientDrawable = generateGradientDrawable("#F5D338", "#FFC400");
        ivBannerbg.setBackgroundDrawable(gradientDrawable);
        ViewTreeObserver vto = topLl.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                topLl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                titleHeight = topLl.getHeight();
                scrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(MyScrollView view, int x, int y, int oldX, int oldY, boolean isUp) {
                        // scale is the fraction of the title bar scrolled past: titleHeight 150
                        // and y 60 give 0.4. Three bands follow: at or above the top, within one
                        // title height, and beyond it.
                        float scale = (float) y / titleHeight;
                        // Back at the top, the header restores the current page's gradient at full
                        // opacity, a transparent bar and white icons. It also lets page changes
                        // repaint again.
                        if (y <= 0) {
                            canChangeBg = true;
                            GradientDrawable gradientDrawable1 = new GradientDrawable();
                            GradientDrawable gradientDrawable;
                            if (colorBeans.size() > pos) {
                                gradientDrawable = generateGradientDrawable(colorBeans.get(pos).getStartColorValue(), colorBeans.get(pos).getEndColorValue());
                            } else {
                                gradientDrawable = generateGradientDrawable("#F5D338", "#FFC400");
                            }
                            ivBannerbg.setBackgroundDrawable(gradientDrawable);
                            ivBannerbg.setAlpha(1f);
                            topLl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                            logoTop.setImageResource(R.mipmap.pic_logo_top_white);
                            messageIv.setImageResource(R.mipmap.icon_kefu_white);
                            // ImageView.setAlpha(int) takes 0 to 255, unlike the 0 to 1 float View
                            // alpha used for ivBannerbg.
                            logoTop.setAlpha(255);
                            messageIv.setAlpha(255);
                        } else if (y > 0 && y <= titleHeight) {
                            canChangeBg = false;
                            GradientDrawable gradientDrawable2 = new GradientDrawable();
                            GradientDrawable gradientDrawable1;
                            if (colorBeans.size() > pos) {
                                gradientDrawable1 = generateGradientDrawable(colorBeans.get(pos).getStartColorValue(), colorBeans.get(pos).getEndColorValue());
                            } else {
                                gradientDrawable1 = generateGradientDrawable("#F5D338", "#FFC400");
                            }
                            ivBannerbg.setBackgroundDrawable(gradientDrawable1);
                            ivBannerbg.setAlpha(1 - scale);
                            topLl.setBackgroundResource(R.color.color_FFFFFF);
                            // mutate gives this background its own drawable state, so changing its
                            // alpha does not alter other drawables loaded from the same colour
                            // resource.
                            topLl.getBackground().mutate().setAlpha((int) (255 * scale));
                            // Scrolling up from under 50 dp keeps white icons fading out with the
                            // gradient. Otherwise black icons fade in with scale, for example
                            // alpha 102 at 0.4.
                            if (isUp && oldY < DisplayUtil.dip2px(mContext, 50)) {
                                logoTop.setImageResource(R.mipmap.pic_logo_top_white);
                                messageIv.setImageResource(R.mipmap.icon_kefu_white);
                                logoTop.setAlpha((int) ((1 - scale) * 255));
                                messageIv.setAlpha((int) ((1 - scale) * 255));
                            } else {
                                canChangeBg = false;
                                logoTop.setImageResource(R.mipmap.pic_logo_top_black);
                                messageIv.setImageResource(R.mipmap.icon_kefu_black);
                                logoTop.setAlpha((int) (scale * 255));
                                messageIv.setAlpha((int) (scale * 255));
                            }
                        } else {
                            // Past one title height: a solid white bar, black icons at full alpha,
                            // and a transparent banner background, so page changes no longer
                            // recolour the header.
                            canChangeBg = false;
                            logoTop.setAlpha(255);
                            messageIv.setAlpha(255);
                            logoTop.setImageResource(R.mipmap.pic_logo_top_black);
                            messageIv.setImageResource(R.mipmap.icon_kefu_black);
                            ivBannerbg.setBackgroundResource(R.color.transparent);
                            ivBannerbg.setAlpha(1f);
                            topLl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        }
                    }
                });

            }
        });
    }


    /**
     * Builds a left-to-right linear gradient between two colour strings. Color.parseColor throws
     * IllegalArgumentException for text it cannot read, such as "#GG0000". Colours from the server
     * are only checked for being empty before they reach this method.
     */
    private GradientDrawable generateGradientDrawable(String startColorValue, String endColorValue) {
        int[] colors = {Color.parseColor(startColorValue), Color.parseColor(endColorValue)};//分别为开始颜色，结束颜色
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);//设置绘制的样式
        return gradientDrawable;
    }

    /**
     * One handler for the eleven ids given click listeners, dispatching on the view id.
     * Recommendation card i opens entry i of roomRecommend only when the list holds more than i
     * entries, so before the first load a tap does nothing. The three service images open
     * SettledownActivity with pos 0, 1 or 2.
     */
    @OnClick({R.id.tv_search, R.id.jingxuan_more_tv, R.id.message_iv, R.id.iv_porcelain_left_top, R.id.iv_porcelain_right_top, R.id.iv_porcelain_left_below, R.id.iv_porcelain_right_below, R.id.agency_more, R.id.iv_style, R.id.iv_clean, R.id.iv_joy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("shortflag", "0");
                startActivity(intent);
                MyApplication.getInstance().collData(mContext, BupEnum.INDEX_SEARCH_COUNT, "", "");
                break;
            case R.id.iv_clean://保洁
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_262, "", "");
                Intent intentClean = new Intent(mContext, SettledownActivity.class);
                intentClean.putExtra("pos", 1);
                startActivity(intentClean);
                break;
            case R.id.jingxuan_more_tv:
                Intent intent1 = new Intent(mContext, RoomListActivity.class);
                intent1.putExtra("shortflag", "0");
                startActivity(intent1);
                // This branch passes the host cast to BaseActivity to collData, where the other
                // branches pass mContext.
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.INDEX_SELECTION_MORE_COUNT, "", "");
                break;
            case R.id.message_iv:
                // Logs HELP_MAIN_FRAGMENT first and INDEX_ROBOT_COUNT after. In between, it opens
                // customer service with the user's nickname when logged in, or the SMS login
                // screen otherwise.
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.HELP_MAIN_FRAGMENT, "", "");
                if (MyApplication.hasLogin()) {
                    Intent serviceIntent = new Intent(mContext, MyCustomerServiceActivity.class);
                    serviceIntent.putExtra("userName", MyApplication.getInstance().getUserInfo().userNickname);
                    startActivity(serviceIntent);
                } else {
                    Intent loginIntent = new Intent(mContext, LoginSmsActivity.class);
                    startActivity(loginIntent);
                }
                MyApplication.getInstance().collData(mContext, BupEnum.INDEX_ROBOT_COUNT, "", "");
                break;
            case R.id.iv_porcelain_left_top:
                if (roomRecommend != null && roomRecommend.size() > 0) {
                    Intent intent2 = new Intent(mContext, WebViewActivity.class);
                    intent2.putExtra("url", roomRecommend.get(0).getUrl());
                    startActivity(intent2);
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_255, "", roomRecommend.get(0).getTitle());
                }
                break;
            case R.id.iv_porcelain_right_top:
                if (roomRecommend != null && roomRecommend.size() > 1) {
                    Intent intent3 = new Intent(mContext, WebViewActivity.class);
                    intent3.putExtra("url", roomRecommend.get(1).getUrl());
                    startActivity(intent3);
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_258, "", roomRecommend.get(1).getTitle());
                }
                break;
            case R.id.iv_porcelain_left_below:
                if (roomRecommend != null && roomRecommend.size() > 2) {
                    Intent intent4 = new Intent(mContext, WebViewActivity.class);
                    intent4.putExtra("url", roomRecommend.get(2).getUrl());
                    startActivity(intent4);
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_257, "", roomRecommend.get(2).getTitle());
                }
                break;
            case R.id.iv_porcelain_right_below:
                if (roomRecommend != null && roomRecommend.size() > 3) {
                    Intent intent5 = new Intent(mContext, WebViewActivity.class);
                    intent5.putExtra("url", roomRecommend.get(3).getUrl());
                    startActivity(intent5);
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_259, "", roomRecommend.get(3).getTitle());
                }
                break;
            case R.id.agency_more:
                Intent agencyIntent = new Intent(mContext, AgencyRoomListActivity.class);
                startActivity(agencyIntent);
                break;
            case R.id.iv_style://设计
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_261, "", "");
                Intent intentDesign = new Intent(mContext, SettledownActivity.class);
                intentDesign.putExtra("pos", 0);
                startActivity(intentDesign);
                break;
            case R.id.iv_joy://软装
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_263, "", "");
                Intent intentBeauty = new Intent(mContext, SettledownActivity.class);
                intentBeauty.putExtra("pos", 2);
                startActivity(intentBeauty);
                break;
        }
    }

    /**
     * Sets up two horizontal lists over initially empty item lists. getHomeDetailSuc fills them
     * through setData.
     */
    private void initLezaiJiangyu() {
        fourthRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        fourthPageRvAdapter = new LifeRvAdapter(mContext, lifeItems);
        fourthRv.setAdapter(fourthPageRvAdapter);

        fiveRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        dynamicRvAdapter = new DynamicRvAdapter(mContext, dynamicItems);
        fiveRv.setAdapter(dynamicRvAdapter);
    }


    @Override
    public void getHomeDetailSuc(final HomeBean data) {
        if (data != null) {
            mSwipeRefresh.setRefreshing(false);
            if (data.getRoomFeature() != null) {
                title1.setText(data.getRoomFeature().getTitle());
                subtitle1.setText(data.getRoomFeature().getDetail());
            }
            if (data.getLife() != null) {
                title5.setText(data.getLife().getTitle());
                subtitle5.setText(data.getLife().getDetail());
            }
            if (data.getActivity() != null) {
                title6.setText(data.getActivity().getTitle());
                subtitle6.setText(data.getActivity().getDetail());
            }

            if (data.getTopBanner() != null) {
                topList = data.getTopBanner();
                // colorBeans is rebuilt in step with bannerUrls, one pair per entry, using the
                // default pair when either colour is empty. Index i of both lists therefore
                // describes the same page, which onPageSelected and the scroll listener rely on.
                if (topList.size() > 0) {
                    bannerUrls = new ArrayList<>();
                    colorBeans = new ArrayList<>();
                    for (int i = 0; i < topList.size(); i++) {
                        bannerUrls.add(topList.get(i).getImageUrl());

                        if (!TextUtils.isEmpty(topList.get(i).getStartColorValue()) && !TextUtils.isEmpty(topList.get(i).getEndColorValue())) {
                            colorBeans.add(new ColorBean(topList.get(i).getStartColorValue(), topList.get(i).getEndColorValue()));
                        } else {
                            colorBeans.add(new ColorBean("#F5D338", "#FFC400"));
                        }
                    }
                }
                mzBanner.update(bannerUrls);
                mzBanner.start();
            }
            // With recommended activities, the marquee shows their titles. A tapped line opens its
            // url, and tvGoAd opens the line currently shown, via mvAd.getPosition.
            if (data.getActivityRecommend() != null && data.getActivityRecommend().size() > 0) {
                List<String> messages = new ArrayList<>();
                activityRecommend = data.getActivityRecommend();
                for (HomeBean.ActivityRecommendBean bean : activityRecommend) {
                    messages.add(bean.getTitle());
                }
                mvAd.startWithList(messages);
                //点击事件
                mvAd.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, TextView textView) {
                        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_260, "", activityRecommend.get(position).getTitle());
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", activityRecommend.get(position).getUrl());
                        intent.putExtra("title", activityRecommend.get(position).getTitle());
                        startActivity(intent);
                    }
                });
                tvGoAd.setText("立即参与");
                tvGoAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", activityRecommend.get(mvAd.getPosition()).getUrl());
                        intent.putExtra("title", activityRecommend.get(mvAd.getPosition()).getTitle());
                        startActivity(intent);
                    }
                });
            } else {
                // Without activities, the marquee shows one fixed line. tvGoAd then sends "to_map"
                // with code 1 on RxBus instead of opening a page.
                List<String> messages = new ArrayList<>();
                messages.add("地图找房更方便");
                mvAd.startWithList(messages);
                tvGoAd.setText("地图找房");
                tvGoAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxBus.getDefault().send(1, "to_map");
                    }
                });
            }


            if (data.getButtonSection() != null) {
                buttonSection = data.getButtonSection();
                jinGangAdapter.setNewData(buttonSection);
            }


            // The cards are filled only when exactly four entries arrive. Other sizes still
            // replace roomRecommend, which the click handler uses, but leave the card text and
            // images as they were.
            if (data.getRoomRecommend() != null && data.getRoomRecommend().size() > 0) {
                roomRecommend = data.getRoomRecommend();
                if (roomRecommend.size() == 4) {
                    tvTitleLeftTop.setText(roomRecommend.get(0).getTitle());
                    tvDescLeftTop.setText(roomRecommend.get(0).getDetail());
                    ImageLoader.getInstance().load(mContext, roomRecommend.get(0).getImageUrl(), ivLeftTop);
                    tvTitleRightTop.setText(roomRecommend.get(1).getTitle());
                    tvDescRightTop.setText(roomRecommend.get(1).getDetail());
                    ImageLoader.getInstance().load(mContext, roomRecommend.get(1).getImageUrl(), ivRightTop);
                    tvTitleLeftBelow.setText(roomRecommend.get(2).getTitle());
                    tvDescLeftBelow.setText(roomRecommend.get(2).getDetail());
                    ImageLoader.getInstance().load(mContext, roomRecommend.get(2).getImageUrl(), ivLeftBelow);
                    tvTitleRightBelow.setText(roomRecommend.get(3).getTitle());
                    tvDescRightBelow.setText(roomRecommend.get(3).getDetail());
                    ImageLoader.getInstance().load(mContext, roomRecommend.get(3).getImageUrl(), ivRightBelow);
                }
            }
            // Rebuilds secondBanner from the loaded banner list and sets a click listener that
            // reads bannerList by page position. An empty list gives the carousel an empty update.
            if (data.getBanner() != null) {
                bannerList = data.getBanner();
                activityImgList = new ArrayList<>();
                if (bannerList != null && bannerList.size() > 0) {
                    for (int i = 0; i < bannerList.size(); i++) {
                        activityImgList.add(bannerList.get(i).getImageUrl());
                    }
                }
                secondBanner.update(activityImgList);
                secondBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        MyApplication.getInstance().collData(mContext, BupEnum.INDEX_CENTER_BANNER_COUNT, "", bannerList.get(position).getBannerTitle());
                        if (!TextUtils.isEmpty(bannerList.get(position).getUrl())) {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("url", bannerList.get(position).getUrl());
                            intent.putExtra("title", bannerList.get(position).getBannerTitle());
                            startActivity(intent);
                        }
                    }
                });
            }
            // The agency section is shown only when it has at least one room; otherwise ll_agent
            // is removed from the layout.
            if (data.agentRoomInfo != null && data.agentRoomInfo.items != null && data.agentRoomInfo.items.size() > 0) {
                ll_agent.setVisibility(View.VISIBLE);
                HomeBean.AgentRoomInfoBean agentRoomInfo = data.agentRoomInfo;
                agencyTitle.setText(agentRoomInfo.title);
                agencySubTitle.setText(agentRoomInfo.detail);
                agencyRvAdapter.setData(agentRoomInfo.items);
            } else {
                ll_agent.setVisibility(View.GONE);
            }

            // The loaded items replace the three placeholder cells of the selection list.
            if (data.getRoomFeature() != null && data.getRoomFeature().getItems() != null) {
                jingxuanItems = data.getRoomFeature().getItems();
                secondPageRvAdapter.setData(jingxuanItems);
            }
            if (data.getRoomService() != null) {
                tvTitleAnju.setText(data.getRoomService().getTitle());
                tvSubtitleAnju.setText(data.getRoomService().getDetail());
                // The service carousel is rebuilt from the item image urls, in item order.
                if (data.getRoomService().getItems() != null) {
                    anjuitems = data.getRoomService().getItems();
                    anjuImgList = new ArrayList<>();
                    for (int i = 0; i < anjuitems.size(); i++) {
                        anjuImgList.add(anjuitems.get(i).getImageUrl());
                    }
                    bannerAnju.update(anjuImgList);
                }
            }
            if (data.getLife() != null && data.getLife().getItems() != null) {
                lifeItems = data.getLife().getItems();
                fourthPageRvAdapter.setData(lifeItems);

            }
            if (data.getActivity() != null && data.getActivity().getItems() != null) {
                dynamicItems = data.getActivity().getItems();
                dynamicRvAdapter.setData(dynamicItems);
            }

        }
    }

    /**
     * Also stops the pull-to-refresh spinner. The null check covers a call arriving after unbind
     * has cleared mSwipeRefresh.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected HomeNewPresenter createPresenter() {
        return new HomeNewPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Unbinding after the base teardown clears the view fields, so the fragment holds no views
     * once its view hierarchy is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Marquee entries from the last load. The item and button click listeners read them by
     * position.
     */
    private List<HomeBean.ActivityRecommendBean> activityRecommend;
    /**
     * Empty list given to the agency adapter at setup; loaded rooms go in later through setData.
     */
    private List<HomeBean.AgentRoomInfoBean.RoomBean> items = new ArrayList<>();
}
