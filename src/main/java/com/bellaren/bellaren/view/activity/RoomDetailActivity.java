/*
 * Shows one rental room's details: a picture banner, price, tags, facility grid, sublet review,
 * recommended and other rooms, and a map with driving and transit routes from a saved start
 * address to the building. Each onResume reloads the start address from preferences, clears the
 * map and calls initData, which asks the presenter for the room. getRoomDetailSuc then fills the
 * sections and calls loacte, which places the building marker and, when both route ends are known,
 * starts route searches whose results come back through the OnGetRoutePlanResultListener
 * callbacks. The sign button runs a chain of presenter calls: a version check, then role and login
 * checks, then a personal-info check whose result code picks the next screen or message. DownUtil
 * download callbacks are turned into Handler messages that drive a progress dialog and end in a
 * signature-checked install.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;
import cn.udesk.model.UdeskCommodityItem;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ScreenUtils;
import com.calmeto.utils.image.GlideLoader;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.RecomandRoomRvAdapter;
import com.bellaren.bellaren.adapter.SeeMoreAdapter;
import com.bellaren.bellaren.adapter.SheshiAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.interfaces.RoomDetailView;
import com.bellaren.bellaren.moudle.bean.GetPersonInfoBean;
import com.bellaren.bellaren.moudle.bean.RoomDetailBean;
import com.bellaren.bellaren.moudle.bean.UserViewInfo;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.moudle.bean.VersionBean;
import com.bellaren.bellaren.presenter.RoomDetailPresenter;
import com.bellaren.bellaren.util.DownListener;
import com.bellaren.bellaren.util.DownUtil;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.util.overlayutil.DrivingRouteOverlay;
import com.bellaren.bellaren.util.overlayutil.TransitRouteOverlay;
import com.bellaren.bellaren.view.customview.LabelsView;
import com.bellaren.bellaren.view.customview.MyScrollView;
import com.bellaren.bellaren.view.customview.OtherRoomView;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.customview.skeleton.MyViewSkeletonScreen;
import com.bellaren.bellaren.view.widget.CenterAlignImageSpan;
import com.bellaren.bellaren.view.widget.SpringDialog;
import com.bellaren.bellaren.view.widget.dialog.AlertDialog;
import com.bellaren.bellaren.view.widget.dialog.AppUpdateProgressDialog;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.HasNewVersionDialog;
import com.bellaren.bellaren.view.widget.dialog.KnownNoticeDialog;
import com.bellaren.bellaren.view.widget.dialog.NoticeDialog;
import com.bellaren.bellaren.view.widget.dialog.TextVerticalBtDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.previewlibrary.GPreviewBuilder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房源详情界面
 */

public class RoomDetailActivity extends BaseActivity<RoomDetailView, RoomDetailPresenter>
        implements RoomDetailView, View.OnClickListener, AlertDialog.OnDialogButtonClickListener, BaiduMap.OnMapLoadedCallback, BaiduMap.OnMapClickListener, TextVerticalBtDialog.OnDialogTextClickListener, EasyTextButtonDialog.OnDialogButtonClickListener, OnGetRoutePlanResultListener, DownListener, NoticeDialog.OnDialogTextClickListener {
    /**
     * Message codes the download handler switches on: the DownListener callbacks post DOWN_START
     * first, then DOWN_PROGRESS any number of times, then DOWN_SUCCESS or DOWN_FAILED, and
     * handleMessage opens, updates and closes the progress dialog in that order.
     */
    public static final int DOWN_FAILED = 3;
    public static final int DOWN_PROGRESS = 1;
    public static final int DOWN_START = 0;
    public static final int DOWN_SUCCESS = 2;
    private static final int REQUECT_CODE_SDCARD = 10;
    @Bind(R.id.iv_30day)
    ImageView iv_30day;
    @Bind(R.id.view_status_bar)
    View mStatusBar;
    @Bind(R.id.labels)
    LabelsView labelsView;
    /**
     * Looked up with findViewById in initViews rather than bound by annotation; onDestroy sets it
     * to null, which is why onPause and onResume check it before forwarding the map view lifecycle
     * calls.
     */
    private MapView bmapView;
    @Bind(R.id.qianyue_bt)
    TextView qianyueBt;
    @Bind(R.id.img_banner)
    ImageView img_banner;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.share_iv)
    ImageView shareIv;
    @Bind(R.id.myscrollview)
    MyScrollView myscrollview;
    @Bind(R.id.second_banner)
    Banner secondBanner;
    private LinearLayout.LayoutParams params;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.danwei)
    TextView danwei;
    @Bind(R.id.louceng_tv)
    TextView loucengTv;
    @Bind(R.id.location_detail_tv)
    TextView locationDetailTv;
    @Bind(R.id.zuqi_tv)
    TextView zuqi_tv;
    @Bind(R.id.room_describe_tv)
    TextView roomDescribeTv;
    @Bind(R.id.zuke_name_tv)
    TextView zukeNameTv;
    @Bind(R.id.real_location_tv)
    TextView realLocationTv;
    @Bind(R.id.chaoxiang_tv)
    TextView chaoxiangTv;
    @Bind(R.id.mianji_tv)
    TextView mianjiTv;
    @Bind(R.id.chuzu_tv)
    TextView chuzuTv;
    @Bind(R.id.zuke_touxiang_iv)
    RoundedImageView zukeTouxiangIv;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.shoucang_ll)
    LinearLayout shoucangLl;
    @Bind(R.id.collect_iv)
    ImageView collect_iv;
    @Bind(R.id.last_divide)
    View lastDivide;
    @Bind(R.id.divide)
    View divide;
    @Bind(R.id.content_ll)
    LinearLayout contentLl;
    @Bind(R.id.title_louceng)
    TextView titleLouceng;
    @Bind(R.id.placeholder_ll)
    LinearLayout placeholder_ll;
    @Bind(R.id.location_more_ll)
    LinearLayout location_more_ll;
    @Bind(R.id.location_tomap_ll)
    LinearLayout location_tomap_ll;
    @Bind(R.id.location_ll)
    LinearLayout locationLl;
    @Bind(R.id.recomand_ll)
    LinearLayout recomandLl;
    @Bind(R.id.recomand_rv)
    RecyclerView recomandRv;
    @Bind(R.id.tag1)
    TextView tag1;
    @Bind(R.id.tag1_ll)
    LinearLayout tag1Ll;
    @Bind(R.id.tag2)
    TextView tag2;
    @Bind(R.id.tag2_ll)
    LinearLayout tag2Ll;
    @Bind(R.id.zhuanzu_detail_tv)
    TextView zhuanzuDetailTv;
    @Bind(R.id.star1)
    ImageView star1;
    @Bind(R.id.star2)
    ImageView star2;
    @Bind(R.id.star3)
    ImageView star3;
    @Bind(R.id.star4)
    ImageView star4;
    @Bind(R.id.star5)
    ImageView star5;
    @Bind(R.id.share_ll)
    LinearLayout shareLl;
    private TextView tv1;
    private TextView tv2;
    @Bind(R.id.iv_cuxiao)
    ImageView ivCuxiao;
    @Bind(R.id.zhuanzu_ll)
    LinearLayout zhuanzuLl;
    @Bind(R.id.ruzhu_time_tv)
    TextView ruzhu_time_tv;
    private int detailTop;
    @Bind(R.id.phone_bt)
    ImageView phoneBt;
    @Bind(R.id.yuyue_bt)
    LinearLayout yuyue_bt;
    private RecyclerView recycler_view;
    private int describeLlbottom;
    @Bind(R.id.sheshi_gv)
    GridView sheshi_gv;
    private int sheshi_gvbottom;
    private int picLlbottom;
    @Bind(R.id.im_bt)
    LinearLayout im_bt;
    private String endname;
    private int picLlTop;
    @Bind(R.id.iv_big)
    ImageView ivBig;
    @Bind(R.id.iv_smoll)
    ImageView ivSmoll;
    @Bind(R.id.miaoshu_ll)
    LinearLayout miaoshuLl;
    @Bind(R.id.describe_ll)
    LinearLayout describeLl;
    @Bind(R.id.equip_ll)
    LinearLayout equipLl;
    @Bind(R.id.fangjian_peizhi)
    LinearLayout fangjian_peizhi;
    @Bind(R.id.fl)
    FrameLayout fl;
    @Bind(R.id.ll_set)
    LinearLayout llSet;
    @Bind(R.id.realcontent_ll)
    LinearLayout realcontent_ll;
    @Bind(R.id.orignalPrice)
    TextView orignalPrice;
    @Bind(R.id.duju_ll)
    LinearLayout duju_ll;
    @Bind(R.id.iv_duju)
    ImageView iv_duju;
    @Bind(R.id.tv_duju)
    TextView tv_duju;
    /**
     * Route end points built in loacte from endNodeStr and startNodeStr; the drive and transit
     * buttons reuse them for new searches, so they hold whatever the most recent detail load set.
     */
    private PlanNode enNode;
    private PlanNode stNode;
    private BaiduMap mBaiduMap;
    private RoutePlanSearch mSearch = null;
    /**
     * Building coordinate taken from houseInfo on each detail load that has data; the same
     * latitude, longitude and community name are also written to preferences.
     */
    private LatLng endNodeStr;

    /**
     * Start address coordinates as text, coming either from customRoomInfo or from preferences in
     * onResume; getRoomDetailSuc parses them into startNodeStrlatd and startNodeStrlond, and
     * treats the literal text null like an empty value.
     */
    private String startNodeStrlat;
    private String startNodeStrlon;
    /**
     * True when the room id arrived as the string extra roomId instead of the int extra roomid;
     * onBackPressed then opens MainActivity before finishing, unless flag is 1.
     */
    private boolean fromShare=false;
    /**
     * 当前定位的模式
     */
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * 当前方向
     */
    private int mCurrentDirection = 0;
    /**
     * 是否是第一次定位
     */
    boolean isFirstLoc = true;
    /**
     * Created together with the activity; its callbacks have empty bodies, so location fixes are
     * not acted on by this screen.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    private LocationClient mLocClient;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.layout_empty_detail)
    LinearLayout layoutEmptyDetail;
    /**
     * Int extra flag, default 0; here it is only compared with 1 in onBackPressed.
     */
    private int flag;
    private String bedroomNameAbbr;
    private VerifyPropertorBean verifypropertor;//校验物业接口

    private String addr;
    /**
     * Copy of roomInfo.aloneFlag; the value "1" adds the single-occupant prefix to the title and
     * makes signContract show a notice before the personal-info request.
     */
    private String aloneFlag;

    @Bind(R.id.air_des_ll)
    LinearLayout air_des_ll;//换气
    @Bind(R.id.tv_air_detail)
    TextView tv_air_detail;//换气
    @Bind(R.id.tv_first_rent)
    TextView tv_first_rent;//出租
    @Bind(R.id.ll_green_air)
    LinearLayout llGreenAir;//空气
    @Bind(R.id.iv_report)
    ImageView iv_report;//出租
    @Bind(R.id.iv_active)
    ImageView iv_active;//活动图片
    /**
     * Full building address, shown under the map and reused as both the text and the description
     * of each shared web card.
     */
    private String premiseAddress;
    /**
     * Display name of the start address. A non-empty value enables map taps into route planning
     * and shows the commute row with the drive and transit buttons. It is reloaded from
     * preferences on each resume and overwritten by customRoomInfo when a detail load carries one.
     */
    private String satrname;
    private SensorManager mSensorManager;

    @Bind(R.id.other_room_ll)
    LinearLayout other_room_ll;
    @Bind(R.id.tv_bustime)
    TextView tvBustime;
    @Bind(R.id.tv_com_address)
    TextView tvComAddress;
    @Bind(R.id.tv_cartime)
    TextView tvCartime;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;
    @Bind(R.id.tv_detail_price)
    TextView tvDetailPrice;
    @Bind(R.id.tv_juli)
    TextView tvJuli;
    @Bind(R.id.drive)
    Button drive;
    @Bind(R.id.transit)
    Button transit;

    @Bind(R.id.tv_zhoubian)
    TextView tvZhoubian;
    @Bind(R.id.head_rl)
    RelativeLayout headRl;
    @Bind(R.id.ll_compny_adress)
    LinearLayout llCompnyAdress;
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    /**
     * 当前位置
     */
    private double startNodeStrlatd;
    private double startNodeStrlond;
    /**
     * Start point for route searches, built only when both coordinate strings are non-empty and
     * not the text null; a string that fails to parse gives (0, 0). loacte starts searches only
     * when this and endNodeStr are both set.
     */
    private LatLng startNodeStr;
    /**
     * Link sent by each share target and copied by the link option; it comes from the detail
     * response.
     */
    private String shareUrl;
    /**
     * Consult phone number from the detail response, opened in the dialer by checkPhonePermission
     * once CALL_PHONE is granted.
     */
    private String tel;
    private String communityName;
    /**
     * Last markers added for the building and the route ends; each new overlay replaces the
     * reference, and mBaiduMap.clear removes the drawn markers from the map.
     */
    private Marker mMarkerA;
    private Marker mMarkerB;
    private View view;
    /**
     * Update notes as separate lines, taken from the version content split on semicolons, so "a;b"
     * becomes the two entries a and b; an empty content keeps the previous list.
     */
    private List<String> describes;
    /**
     * Download address from the latest version response, read by hasNewVersionlistener when the
     * user accepts the update.
     */
    private String url;
    /**
     * Installed version code, read in checkVersion before the request so getVersionInfoSuc can
     * compare it with the server's code.
     */
    private int currentVersionCode;
    /**
     * Progress dialog created on DOWN_START; the progress, success and failure messages use it, so
     * DOWN_START has to arrive first.
     */
    private AppUpdateProgressDialog updialog;
    private File saveFile;
    private DownUtil downUtil;
    /**
     * Listener for the forced-update dialog. State 1 picks a cache folder, creates a DownUtil with
     * this activity as its DownListener and starts the download, so progress returns through
     * downStart, downProgress and the other callbacks; any other state does nothing.
     */
    HasNewVersionDialog.OnDialogButtonClickListener hasNewVersionlistener = new HasNewVersionDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, int state) {
            if (state == 1) {
                // The external cache is used when external storage is mounted, otherwise the
                // internal cache.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    saveFile = new File(getExternalCacheDir().getAbsolutePath() + "jiangyu.apk");
                } else {
                    saveFile = new File(getCacheDir().getAbsolutePath() + "jiangyu.apk");
                }
                downUtil = new DownUtil(RoomDetailActivity.this);
                downUtil.downFile(url, saveFile.getAbsolutePath());
            }
        }
    };
    /**
     * Built during field initialisation on the thread constructing the activity, and with the
     * no-argument constructor it runs messages on that thread's looper; the DownListener callbacks
     * post here so the progress dialog is only touched from this handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWN_START:
                    // A new dialog is created for each download; its key listener consumes the
                    // first Back press and shows a toast instead, so Back cannot close it
                    // mid-download, while repeated key events and other keys pass through.
                    updialog = new AppUpdateProgressDialog(RoomDetailActivity.this);
                    //屏蔽掉Dialog的返回键
                    updialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                                Toast.makeText(RoomDetailActivity.this, "正在下载请稍后", Toast.LENGTH_SHORT).show();
                                return true;
                            } else {
                                return false;
                            }
                        }
                    });
                    updialog.show();
                    break;
                case DOWN_PROGRESS:
                    // arg1 carries the percent and obj the speed boxed as a Long, as packed by
                    // downProgress; the speed is unboxed but not displayed.
                    int progress = msg.arg1;
                    long speed = (long) msg.obj;
                    updialog.setProgress(progress);
                    break;
                // The dialog closes before the install starts; installApk checks that the file
                // exists and carries this app's signature.
                case DOWN_SUCCESS:
                    updialog.dismiss();
                    installApk(saveFile);
                    break;
                // Failure only closes the dialog and shows an error toast; the partly downloaded
                // file stays where it is.
                case DOWN_FAILED:
                    updialog.dismiss();
                    com.calmeto.utils.Toast.T.showAnimErrorToast(RoomDetailActivity.this, "错误");
                    break;
            }
        }
    };
    /**
     * hasCollect follows the server: it is set from pointStatus on load and by the save and delete
     * success callbacks. isShouCang is flipped on each favourite tap before the request is sent,
     * so the two can differ while a request is pending.
     */
    private boolean hasCollect;
    /**
     * Price as displayed, in whole yuan per day for short lets or per month otherwise; sent as
     * price in the chat analytics event.
     */
    private int rePrice;
    private int equipGlTop;
    private int locationLlbottom;
    private int locationtop;
    private boolean isShouCang;
    private ClipboardManager myClipboard;
    /**
     * Preview entries for the full-screen viewer, rebuilt from imgUrls whenever the response has
     * images; a response without images leaves the earlier entries in place.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList;
    /**
     * Starts empty so the banner has a list before any data arrives; later images reach the banner
     * through secondBanner.update instead.
     */
    private ArrayList<Object> SecondBannerData;
    private boolean isLogin;
    private RoomDetailBean.RoomInfoBean roomInfo;
    private RoomDetailBean.HouseInfoBean houseInfo;
    private String renter_id;
    private List<RoomDetailBean.OtherRoomsBean> roomInfolist;
    /**
     * Room being shown. It comes from the int extra roomid, or is parsed from the string extra
     * roomId when the int extra is absent, and stays -1 when neither is given. It is sent with
     * every presenter request and analytics event on this screen.
     */
    private int roomid;
    private List<String> imgUrls;

    private LinearLayout wechat_ll;
    private LinearLayout circle_ll;
    private LinearLayout weibo_ll;
    private LinearLayout lianjie_ll;
    private View qq_ll;
    private View cancle_ll;
    private Dialog dlg;
    private ArrayList<String> equipList;
    private MyLocationData locData;
    private LayoutInflater inflater;
    /**
     * Set to true by a touch-down on the scroll view.
     */
    private boolean scrollTagFlag;
    private boolean nobg;
    private List<RoomDetailBean.ActivityBean> activities;
    private SeeMoreAdapter seeMoreAdapter;
    private RecomandRoomRvAdapter recomandRoomRvAdapter;
    private List<RoomDetailBean.recommendRoomBean> recommendRoom;
    private List<String> grid_data;
    private SheshiAdapter sheshiAdapter;
    private List<RoomDetailBean.ConfigItemsBean> configItems;
    private ArrayList<TextView> textViews;
    /**
     * Brackets each visible period: onStart stamps startTime, and onStop measures the gap and logs
     * it as dwell time.
     */
    private long startTime;
    private long endTime;
    /**
     * Whether a map tap opens RoutePlanActivity; it is true only when a start address name exists,
     * and onResume and loacte keep it in step with satrname.
     */
    private boolean mapClick = false;
    /**
     * Last transit distance in metres; the driving callback uses its own local variable of the
     * same name instead of this field.
     */
    private Double distance_1;
    /**
     * Which route kind is drawn. Transit is the default, and the drive and transit buttons swap
     * the two flags before searching, so a result of the other kind only updates the text fields.
     */
    private boolean isBus = true;
    private boolean isDrive;
    /**
     * Lets only the first detail load scroll to the top, so reloads on later resumes keep the
     * reading position.
     */
    private boolean isFirst = true;
    /**
     * Permission request subscription; each call to checkPhonePermission replaces it, and
     * onDestroy disposes it if it is still active.
     */
    private Disposable subscribe;
    /**
     * Read from the preference iszuke, default true, when the sign button is tapped; false stops
     * signing with a toast asking the user to switch role.
     */
    private Boolean isZuke;
    /**
     * Short-let mode. It starts from the intent extra isduanzu and is replaced by
     * roomInfo.shortFlag on each load, where "0" means false and any other value means true; it
     * decides between the daily and the monthly price.
     */
    private boolean isDuanzu;
    private LoginBean loginbean;
    /**
     * Finishes this screen when the ExitApp broadcast arrives; onResume registers it and onDestroy
     * unregisters it.
     */
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected RoomDetailPresenter createPresenter() {
        return new RoomDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_detail;
    }

    /**
     * One-time setup: sizes the status bar placeholder, reads the intent extras, builds views and
     * listeners, and shows the empty placeholder until getRoomDetailSuc swaps in the content. The
     * first detail request is sent from onResume, not from here.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //动态设置沉浸式头部，高度为状态栏高度
        int statusBarHeight = DisplayUtil.initStatusBar(this);
        // The placeholder view takes exactly the status bar height, so the white header starts
        // below the system bar.
        ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mStatusBar.setLayoutParams(layoutParams);
        mStatusBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        Intent intent=getIntent();
        flag=intent.getIntExtra("flag",0);
        roomid=intent.getIntExtra("roomid",-1);
         // Fallback for opening from a link: when the int extra is missing, the string extra
         // roomId is parsed and fromShare records this route; a non-numeric string makes
         // Integer.parseInt throw NumberFormatException.
         if (roomid==-1){
             String param=intent.getStringExtra("roomId");
             if (!TextUtils.isEmpty(param)){
                 roomid=Integer.parseInt(param);
                 fromShare=true;
             }
         }
        // Only a starting value; each detail load replaces it from roomInfo.shortFlag.
        isDuanzu = intent.getBooleanExtra("isduanzu", false);
        initViews();
        // Content stays hidden behind the empty layout until the first result arrives in
        // getRoomDetailSuc.
        rlContent.setVisibility(View.GONE);
        layoutEmptyDetail.setVisibility(View.VISIBLE);
        // Listeners are attached after initViews, because several of the clicked views are
        // configured there.
        initListenner();
    }

    /**
     * Fills the screen from one response. data is null-checked, but the content is revealed at the
     * end even when it is null. Order matters in places: configItems are set before the grid
     * height is measured, customRoomInfo coordinates are parsed before loacte reads startNodeStr,
     * and roomInfo fields feed the title, the price and the sign button.
     */
    @Override
    public void getRoomDetailSuc(RoomDetailBean data) {
        if (data != null) {
            tel = data.consultPhone;
            activities = data.activities;
            seeMoreAdapter.setData(activities);
            seeMoreAdapter.setRoomid(roomid + "");
            RoomDetailBean.ZhuanzuBean subletRoomInfo = data.subletRoomInfo;
            configItems = data.configItems;
            sheshiAdapter.setData(configItems);
            // The grid height is set by hand from measured rows, and this runs after setData so
            // the row count matches the new items.
            setGridViewHeight(sheshi_gv);
            sheshiAdapter.notifyDataSetChanged();
            shareUrl = data.shareUrl;
            houseInfo = data.houseInfo;
            communityName = houseInfo.communityName;
            endname = houseInfo.communityName;
            // The activity badge image shows only when a URL is present; loading is skipped if the
            // activity is already finishing, while the view itself stays visible.
            if (!TextUtils.isEmpty(data.tagPicUrl)) {
                iv_active.setVisibility(View.VISIBLE);
                if (!isFinishing()) {
                    ImageLoader.getInstance().load(mContext, data.tagPicUrl, iv_active);
                }
            } else {
                iv_active.setVisibility(View.GONE);
            }
            double latitude = houseInfo.latitude;
            double longitude = houseInfo.longitude;
            // Building coordinate for route searches; the three preference writes below store it
            // and the community name under the keys endNodeStrlat, endNodeStrlon and endname.
            endNodeStr = new LatLng(latitude, longitude);
            //标点
            PreferencesHelper.saveData("endNodeStrlat", latitude + "");
            PreferencesHelper.saveData("endNodeStrlon", longitude + "");
            PreferencesHelper.saveData("endname", communityName);
            // 轮播图
            imgUrls = data.imgUrls;
            // The banner receives the raw list; the preview list below is only rebuilt when the
            // list has at least one entry.
            secondBanner.update(imgUrls);

            // The preview list is rebuilt in image order, so tapping banner position i opens image
            // i in the viewer.
            if (imgUrls != null && imgUrls.size() > 0) {
                mThumbViewInfoList.clear();
                for (int i = 0; i < imgUrls.size(); i++) {
                    //设置图片的地址
                    mThumbViewInfoList.add(new UserViewInfo(imgUrls.get(i)));
                }
            }
            // A custom start address overrides the values loaded from preferences in onResume and
            // is saved back under the same keys. A null coordinate is saved as the text null by
            // the string concatenation, which is why the check below rejects that text.
            if (data.customRoomInfo != null) {
                satrname = data.customRoomInfo.searchAddress;
                startNodeStrlat = data.customRoomInfo.latitude;
                startNodeStrlon = data.customRoomInfo.longitude;
                PreferencesHelper.saveData("startNodeStrlat", startNodeStrlat + "");
                PreferencesHelper.saveData("startNodeStrlon", startNodeStrlon + "");
                PreferencesHelper.saveData("startname", satrname);
                // Parse only when both strings are non-empty and not the text null; for example
                // "30.5" and "114.3" give startNodeStr (30.5, 114.3), while a malformed number
                // gives (0, 0).
                if (!TextUtils.isEmpty(startNodeStrlat) && !TextUtils.isEmpty(startNodeStrlon) && !startNodeStrlat.equals("null") && !startNodeStrlon.equals("null")) {
                    try {
                        startNodeStrlatd = Double.valueOf(startNodeStrlat);
                        startNodeStrlond = Double.valueOf(startNodeStrlon);
                    } catch (NumberFormatException e) {
                        startNodeStrlatd = 0;
                        startNodeStrlond = 0;
                    }
                    startNodeStr = new LatLng(startNodeStrlatd, startNodeStrlond);
                }
                // The commute row and both route buttons depend only on the start name, not on
                // whether its coordinates parsed.
                if (!TextUtils.isEmpty(satrname)) {
                    llInfo.setVisibility(View.VISIBLE);
                    drive.setVisibility(View.VISIBLE);
                    transit.setVisibility(View.VISIBLE);
                } else {
                    llInfo.setVisibility(View.GONE);
                    drive.setVisibility(View.GONE);
                    transit.setVisibility(View.GONE);
                }
            }
            //房屋信息
            roomInfo = data.roomInfo;
            // The original price is shown only when present; initViews already set the
            // strike-through flag on this view.
            if (!TextUtils.isEmpty(roomInfo.orignalPrice)) {
                orignalPrice.setVisibility(View.VISIBLE);
                orignalPrice.setText("¥" + roomInfo.orignalPrice);
            } else {
                orignalPrice.setVisibility(View.GONE);
            }


            List<RoomDetailBean.OtherRoomsBean> otherRooms = data.otherRooms;
            List<RoomDetailBean.PayBean> pay = data.pay;
            if (roomInfo != null) {
                addr = roomInfo.bedroomNameAbbr;
                zuqi_tv.setText(roomInfo.leaseTermDes);
                // Each roomInfo flag is a string, and only "1" turns its badge on; null or any
                // other value hides it.
                if ("1".equals(roomInfo.fireFlag)) {
                    ivCuxiao.setVisibility(View.VISIBLE);
                } else {
                    ivCuxiao.setVisibility(View.GONE);
                }
                if ("1".equals(roomInfo.emptyDaysFlag)) {
                    iv_30day.setVisibility(View.VISIBLE);
                } else {
                    iv_30day.setVisibility(View.GONE);
                }
                // The first-rental text changes with the flag, and the report icon, which opens
                // the report page, shows only for "1".
                if ("1".equals(roomInfo.rentOutFlag)) {
                    tv_first_rent.setText("首次出租");
                    iv_report.setVisibility(View.VISIBLE);
                } else {
                    tv_first_rent.setText("非首次出租");
                    iv_report.setVisibility(View.GONE);
                }

                // The green section is shown when either of its two badges is visible, so this
                // check has to run after both have been decided.
                if (iv_report.getVisibility()==View.VISIBLE||iv_30day.getVisibility()==View.VISIBLE){
                    llGreenAir.setVisibility(View.VISIBLE);
                }else {
                    llGreenAir.setVisibility(View.GONE);
                }

                // The air-check description row follows its own flag, independent of the green
                // section above.
                if ("1".equals(roomInfo.airCheckReportFlag)){
                    air_des_ll.setVisibility(View.VISIBLE);
                }else {
                    air_des_ll.setVisibility(View.GONE);
                }
            }
            if (roomInfo != null) {

                // shortFlag "0" means a regular let, where the sign button shows only for
                // roomStatus "1"; any other shortFlag, null included, turns on short-let mode. The
                // price block further down sets the button again.
                if ("0".equals(roomInfo.shortFlag)) {
                    isDuanzu = false;
                    if ("1".equals(roomInfo.roomStatus)) {
                        qianyueBt.setVisibility(View.VISIBLE);
                    } else {
                        qianyueBt.setVisibility(View.GONE);
                    }
                } else {
                    isDuanzu = true;
                }

                // roomStatus "2" together with sublet info swaps the description block for the
                // sublet block, showing the earliest sublet date, the current tenant's avatar and
                // name, up to two labels, the review text and the star score.
                if ("2".equals(roomInfo.roomStatus) && data.subletRoomInfo != null) {
                    miaoshuLl.setVisibility(View.GONE);
                    zhuanzuLl.setVisibility(View.VISIBLE);
                    ruzhu_time_tv.setText(subletRoomInfo.earliestSubletDate);
                    if (!TextUtils.isEmpty(subletRoomInfo.renterImgUrl)) {
                        ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.mipmap.me_avatar_nologin).setErrorResId(R.mipmap.me_avatar_nologin)).load(mContext, subletRoomInfo.renterImgUrl, zukeTouxiangIv);
                    }
                    zukeNameTv.setText(subletRoomInfo.renterName);
                    List<String> evaluateLabels = subletRoomInfo.evaluateLabels;
                    // One label hides the second slot and no labels hide both; labels beyond the
                    // second are not shown.
                    if (evaluateLabels != null && evaluateLabels.size() > 0) {
                        if (evaluateLabels.size() == 1) {
                            tag2Ll.setVisibility(View.INVISIBLE);
                            tag1.setText(evaluateLabels.get(0));
                        } else {
                            tag1.setText(evaluateLabels.get(0));
                            tag2.setText(evaluateLabels.get(1));
                        }
                    } else {
                        tag1Ll.setVisibility(View.INVISIBLE);
                        tag2Ll.setVisibility(View.INVISIBLE);
                    }
                    //评价详情
                    zhuanzuDetailTv.setText(subletRoomInfo.evaluateContent);
                    // Score n lights the first n stars, so 3 gives three selected stars and two
                    // plain ones; a score outside 1 to 5 leaves the stars as they were.
                    switch (subletRoomInfo.evaluateScore) {
                        case 1:
                            star1.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star2.setImageResource(R.mipmap.icon_kezhuanzu_star);
                            star3.setImageResource(R.mipmap.icon_kezhuanzu_star);
                            star4.setImageResource(R.mipmap.icon_kezhuanzu_star);
                            star5.setImageResource(R.mipmap.icon_kezhuanzu_star);
                            break;
                        case 2:
                            star1.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star2.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star3.setImageResource(R.mipmap.icon_kezhuanzu_star);
                            star4.setImageResource(R.mipmap.icon_kezhuanzu_star);
                            star5.setImageResource(R.mipmap.icon_kezhuanzu_star);
                            break;
                        case 3:
                            star1.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star2.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star3.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star4.setImageResource(R.mipmap.icon_kezhuanzu_star);
                            star5.setImageResource(R.mipmap.icon_kezhuanzu_star);
                            break;
                        case 4:
                            star1.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star2.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star3.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star4.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star5.setImageResource(R.mipmap.icon_kezhuanzu_star);
                            break;
                        case 5:
                            star1.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star2.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star3.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star4.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            star5.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                            break;
                    }
                } else {
                    miaoshuLl.setVisibility(View.VISIBLE);
                    zhuanzuLl.setVisibility(View.GONE);
                }
                roomDescribeTv.setText(roomInfo.roomEvaluate);
                bedroomNameAbbr = roomInfo.bedroomNameAbbr;
                aloneFlag = roomInfo.aloneFlag;
                String salesPromotion = roomInfo.salesPromotion;
                // The title is built in steps that overwrite each other: aloneFlag "1" adds the
                // single-occupant prefix, roomStatus "2" replaces that with the sublet prefix on
                // the plain name, and salesPromotion "1" draws an image over a placeholder first
                // character. For a name A with aloneFlag 1 and status 2, the result is the sublet
                // prefix followed by A.
                String bedroomNameAbbrNew = bedroomNameAbbr;
                if ("1".equals(aloneFlag)) {
                    bedroomNameAbbrNew = "一人住·" + bedroomNameAbbrNew;
                    nameTv.setText(bedroomNameAbbrNew);
                    tv_duju.setText(roomInfo.aloneDescribe);
                    duju_ll.setVisibility(View.VISIBLE);
                } else {
                    nameTv.setText(bedroomNameAbbrNew);
                    duju_ll.setVisibility(View.GONE);
                }

                if ("2".equals(roomInfo.roomStatus)) {
                    bedroomNameAbbrNew = "转·" + bedroomNameAbbr;
                    nameTv.setText(bedroomNameAbbrNew);
                } else {
                    nameTv.setText(bedroomNameAbbrNew);
                }

                if ("1".equals(salesPromotion)) {
                    // The first character is only a placeholder; the ImageSpan over range 0 to 1
                    // draws the biaoqian_tejia drawable there, sized to its minimum width and
                    // height and centred by CenterAlignImageSpan.
                    SpannableString spanText = new SpannableString("图 " + bedroomNameAbbrNew);
                    Drawable d = getResources().getDrawable(R.mipmap.biaoqian_tejia);
                    d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(d);
                    spanText.setSpan(imageSpan, 0, 1, 1);
                    nameTv.setText(spanText);
                } else {
                    nameTv.setText(bedroomNameAbbrNew);
                }

                String pointStatus = roomInfo.pointStatus;
                // pointStatus "0" means not favourited; any other value, including null, shows the
                // filled icon and marks the room as collected.
                if ("0".equals(pointStatus)) {
                    hasCollect = false;
                    isShouCang = false;
                    collect_iv.setImageResource(R.mipmap.shoucang1);
                } else {
                    hasCollect = true;
                    isShouCang = true;
                    collect_iv.setImageResource(R.mipmap.shoucang2);
                }
                if (isDuanzu) {
                    // Short lets show a daily price. realityPrice is cast to int first and then
                    // divided by 30 with integer division, so 2450.9 becomes 2450 and then 81.
                    // Regular lets show the monthly whole number, and the sign button follows
                    // roomStatus "1".
                    priceTv.setText("¥" + (int) roomInfo.realityPrice / 30 + "元");
                    rePrice = (int) roomInfo.realityPrice / 30;
                    danwei.setText("/天（月付）");
                    qianyueBt.setVisibility(View.GONE);

                } else {
                    priceTv.setText("¥" + (int) roomInfo.realityPrice + "元");
                    rePrice = (int) roomInfo.realityPrice;
                    danwei.setText("/月（季付）");
                    qianyueBt.setVisibility(View.VISIBLE);

                    if ("1".equals(roomInfo.roomStatus)) {
                        qianyueBt.setVisibility(View.VISIBLE);
                    } else {
                        qianyueBt.setVisibility(View.GONE);
                    }
                }
                // equipList is rebuilt only when features exist; an empty or null list keeps the
                // tags of the previous load, which inittagViewData then shows again.
                List<String> roomFeature = roomInfo.roomFeature;
                if (roomFeature != null && roomFeature.size() > 0) {
                    equipList = new ArrayList<>();
                    for (int i = 0; i < roomFeature.size(); i++) {
                        equipList.add(roomFeature.get(i));
                    }
                }
                // The tag row is refreshed after equipList is settled, so it always reflects the
                // list above.
                inittagViewData();
                chaoxiangTv.setText(roomInfo.orientationName);
                mianjiTv.setText(roomInfo.usableArea + "m²");
            }
            if (houseInfo != null) {
                // The floor text reads floor/total, for example 3/18 followed by the floor unit.
                loucengTv.setText(houseInfo.floorNum + "/" + houseInfo.floorTotal + "层");
                locationDetailTv.setText(houseInfo.communityComment);
                premiseAddress = houseInfo.premiseAddress;
                realLocationTv.setText(premiseAddress);
                // loacte runs after the customRoomInfo handling, so it sees this response's
                // satrname and startNodeStr.
                loacte(houseInfo.latitude, houseInfo.longitude);
            }
            // Only other rooms with roomStatus "2" get a row. The container is cleared first so
            // reloads do not duplicate rows, but it is left untouched when the list is empty.
            if (otherRooms != null && otherRooms.size() > 0) {
                other_room_ll.removeAllViews();
                for (int i = 0; i < otherRooms.size(); i++) {
                    if ("2".equals(otherRooms.get(i).roomStatus)) {
                        OtherRoomView otherRoomView = new OtherRoomView(this, otherRooms.get(i), roomid, (int) roomInfo.realityPrice);
                        other_room_ll.addView(otherRoomView);
                    }
                }
            }

            // The recommendation section shows only with at least one entry, and the adapter gets
            // the new list before the section becomes visible.
            recommendRoom = data.recommendRoom;
            if (recommendRoom != null && recommendRoom.size() > 0) {
                recomandRoomRvAdapter.setData(recommendRoom);
                recomandLl.setVisibility(View.VISIBLE);
            } else {
                recomandLl.setVisibility(View.GONE);
            }
        }
        // Only the first result scrolls to the top; reloads after a resume leave the scroll
        // position alone.
        if (isFirst) {
            myscrollview.smoothScrollTo(0, 0);
            isFirst = false;
        }
        // Reached whether or not data was null, so the placeholder is always replaced once a
        // result arrives.
        rlContent.setVisibility(View.VISIBLE);
        layoutEmptyDetail.setVisibility(View.GONE);
    }

    /**
     * Refreshes the login state and requests the room. Because onResume calls it, returning to
     * this screen always reloads the details.
     */
    private void initData() {
        loginbean = MyApplication.getLoginBean();
        if (loginbean == null || loginbean.renterAccount == null) {
            isLogin = false;
        } else {
            renter_id = loginbean.renterAccount.id;
            isLogin = true;
        }
        presenter.getRoomDetail(roomid);

        if (roomInfolist == null) {
            roomInfolist = new ArrayList<>();
        }

    }

    //标签
    private void inittagViewData() {
        // The label row is visible only with at least one feature, and the labels are set from
        // equipList.
        if (equipList != null && equipList.size() > 0) {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setLabelsbyInAdapter(equipList);
        } else {
            labelsView.setVisibility(View.GONE);
        }
    }

    @Bind(R.id.title_tv)
    TextView titleTv;
    private MyViewSkeletonScreen skeletonScreen;

    /**
     * Wires widgets before any data arrives: the map and route search with this activity as
     * listener, adapters created with lists that are still null and later filled by
     * getRoomDetailSuc, the banner and a four-column facility grid. The company address row shows
     * only for a logged-in renter whose account has an id.
     */
    private void initViews() {
        bmapView = (MapView) findViewById(R.id.bmapView);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        // The strike-through flag is set once here, so any original price shown later is crossed
        // out.
        orignalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        seeMoreAdapter = new SeeMoreAdapter(activities, this);
        recycler_view.setLayoutManager(new GridLayoutManager(this, 1));
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setAdapter(seeMoreAdapter);

        mBaiduMap = bmapView.getMap();
        // Map taps reach onMapClick, which opens route planning only when a start address name
        // exists.
        mBaiduMap.setOnMapClickListener(this);
        bmapView.showScaleControl(false);
        bmapView.showZoomControls(false);
        mBaiduMap.setMyLocationEnabled(true);
        // A single RoutePlanSearch serves both route kinds; its results come back to this
        // activity, and onDestroy destroys it.
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        mThumbViewInfoList = new ArrayList<>();
        recomandRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recomandRv.setNestedScrollingEnabled(false);
        recomandRoomRvAdapter = new RecomandRoomRvAdapter(this, recommendRoom);
        recomandRv.setAdapter(recomandRoomRvAdapter);

        textViews = new ArrayList<>();
        resetTab(0, false);

        myscrollview.smoothScrollTo(0, 0);

        titleTv.setText("房源详情");
        initbanners();
        sheshi_gv.setNumColumns(4);
        sheshiAdapter = new SheshiAdapter(configItems, RoomDetailActivity.this);
        sheshi_gv.setAdapter(sheshiAdapter);

        loginbean = MyApplication.getLoginBean();
        if (loginbean != null && loginbean.renterAccount != null&&loginbean.renterAccount.id!=null) {
            llCompnyAdress.setVisibility(View.VISIBLE);
        } else {
            llCompnyAdress.setVisibility(View.GONE);
        }

        // Returns false so the scroll view still handles the touch itself; the listener only
        // records that the user touched it.
        myscrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollTagFlag = true;
                }
                return false;
            }
        });
    }

    /**
     * Configures the banner once with an empty list and no autoplay. Tapping an image logs an
     * event and opens the preview activity at the tapped index over mThumbViewInfoList.
     */
    private void initbanners() {
        secondBanner.setImageLoader(new GlideLoader());
        if (SecondBannerData == null) {
            SecondBannerData = new ArrayList<>();
        }

        secondBanner.setImages(SecondBannerData);
        secondBanner.setBannerStyle(15);//设置banner样式
        secondBanner.isAutoPlay(false);
        secondBanner.setDelayTime(2500);
        secondBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_401, roomid + "", "");
                GPreviewBuilder.from(RoomDetailActivity.this)
                        .to(CustomActivity.class)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(position)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
        secondBanner.start();
    }

    /**
     * Routes the screen's buttons to onClick; drive and transit are attached again in loacte.
     */
    private void initListenner() {
        yuyue_bt.setOnClickListener(this);
        location_tomap_ll.setOnClickListener(this);
        iv_report.setOnClickListener(this);
        tv_air_detail.setOnClickListener(this);

        llCompnyAdress.setOnClickListener(this);

        ivBig.setOnClickListener(this);
        ivSmoll.setOnClickListener(this);
        drive.setOnClickListener(this);
        transit.setOnClickListener(this);
        location_more_ll.setOnClickListener(this);
        shoucangLl.setOnClickListener(this);
        tvZhoubian.setOnClickListener(this);
        shareIv.setOnClickListener(this);
        ivCuxiao.setOnClickListener(this);
        backLl.setOnClickListener(this);
        phoneBt.setOnClickListener(this);
        im_bt.setOnClickListener(this);
        qianyueBt.setOnClickListener(this);
        tvDetailPrice.setOnClickListener(this);
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View view) {
        // Dispatches by view id. Most branches log an analytics event with the room id before
        // acting, and several branches open other screens with the room id as an extra.
        switch (view.getId()) {
            // Back goes through onBackPressed, so the shared-link handling there also applies to
            // this button.
            case R.id.back_ll:
                onBackPressed();
                break;
            // The call button and the booking button both lead to the same permission check and
            // dial flow.
            case R.id.phone_bt:
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.DETAIL_CALL_STEWARD, roomid + "", "");
                checkPhonePermission();
                break;
            case R.id.tv_back:
                finish();
                break;
            // Opens the share sheet; the passed view is the share icon.
            case R.id.share_iv:
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_403, roomid + "", "");
                showPopupWindow(shareIv);
                break;
            case R.id.shoucang_ll:
                // The local flag flips before the login check, so a tap while logged out still
                // toggles it. When logged in, the new value picks save or delete, and the icon
                // changes only in the success callbacks.
                isShouCang = !isShouCang;
                if (!MyApplication.hasLogin()) {
                Intent intent=new Intent(this,LoginSmsActivity.class);
                    startActivity(intent);
                    break;
                }
                if (isShouCang) {
                    MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_402, roomid + "", "");
                    presenter.saveCollect(roomid + "");
                } else {
                    MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_441, roomid + "", "");
                    presenter.deleteCollect(roomid + "");
                }
                break;
            case R.id.iv_report:
                // The report page is a web view whose address is the report base URL followed by
                // the room id.
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_409, roomid + "", "");
                Intent intent = new Intent(this, com.bellaren.bellaren.view.oldbase.WebViewActivity.class);
                intent.putExtra("url", Urls.AIRINFO + roomid);
                intent.putExtra("title", "信息采集报告");
                startActivity(intent);
                break;
            case R.id.location_tomap_ll:
                // Three entries, this one, the more-location row and the surroundings link, open
                // the same map screen with the building coordinate and the room id, each only once
                // houseInfo has loaded.
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_411, roomid + "", "");
                if (houseInfo != null) {
                    Intent mapIntent = new Intent(this, MapViewActivity.class);
                    LatLng latLng = new LatLng(houseInfo.latitude, houseInfo.longitude);
                    mapIntent.putExtra("location", latLng);
                    mapIntent.putExtra("roomid", roomid + "");
                    startActivity(mapIntent);
                }
                break;
            case R.id.tv_detail_price:
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_414, roomid + "", "");
                // The price explanation screen receives the room id as an int extra, unlike the
                // map screens, which receive it as text.
                Intent priceIntent = new Intent(this, PayExplainActivity.class);
                priceIntent.putExtra("roomid", roomid);
                startActivity(priceIntent);
                break;
            case R.id.iv_cuxiao:
                new SpringDialog(this).show();
                break;
            case R.id.tv_air_detail:
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_410, roomid + "", "");
                Intent intent2 = new Intent(this, com.bellaren.bellaren.view.oldbase.WebViewActivity.class);
                intent2.putExtra("url", "https://app.roomsite.example/air/infoReportDetails");
                intent2.putExtra("title", "信息采集报告");
                startActivity(intent2);
                break;
            case R.id.location_more_ll:
                //跳转地图
                if (houseInfo != null) {
                    MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_415, roomid + "", "");
                    Intent mapIntent = new Intent(this, MapViewActivity.class);
                    LatLng latLng = new LatLng(houseInfo.latitude, houseInfo.longitude);
                    mapIntent.putExtra("location", latLng);
                    mapIntent.putExtra("roomid", roomid + "");
                    startActivity(mapIntent);
                }
                break;
            case R.id.iv_big:
                // The zoom buttons change the map by one step; the map's built-in zoom controls
                // are hidden in initViews.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                break;
            case R.id.iv_smoll:
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                break;
            case R.id.drive:
                // Switching to driving clears the map and searches again from the nodes set in
                // loacte; onGetDrivingRouteResult draws the route because isDrive is now true. The
                // two buttons swap background and text colour to mark the active one.
                isDrive = true;
                isBus = false;
                mBaiduMap.clear();
                //驾车线路
                mSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.DETAIL_MAP_CAR, "", "");
                transit.setBackground(getResources().getDrawable(R.drawable.waite_bg));
                transit.setTextColor(getResources().getColor(R.color.selected_text_color));
                drive.setBackground(getResources().getDrawable(R.drawable.back_bg));
                drive.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.transit:
                //公交线路
                isBus = true;
                // Mirror of the drive branch: the flags swap, the map clears and only the transit
                // result is drawn.
                isDrive = false;
                mBaiduMap.clear();
                // A transit search needs a city; the same fixed city name is passed here and in
                // loacte.
                mSearch.transitSearch(new TransitRoutePlanOption().from(stNode).city("武汉").to(enNode));
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.DETAIL_MAP_TRANSPORT, "", "");
                transit.setBackground(getResources().getDrawable(R.drawable.back_bg));
                transit.setTextColor(getResources().getColor(R.color.white));
                drive.setBackground(getResources().getDrawable(R.drawable.waite_bg));
                drive.setTextColor(getResources().getColor(R.color.selected_text_color));
                break;
            case R.id.ll_compny_adress:
                // Opens the address search screen with type 5 and what 1; when this screen
                // returns, onResume re-reads the start address preferences and reloads.
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.DETAIL_MAP_SET_ADDR, roomid + "", "");
                Intent intent1 = new Intent(this, MapSearchLouPanActivity.class);
                intent1.putExtra("type", 5);
                intent1.putExtra("what", 1);
                startActivity(intent1);
                break;
            case R.id.tv_zhoubian:
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.DETAIL_MAP_CHECK, roomid + "", "");
                if (houseInfo != null) {
                    Intent mapIntent = new Intent(this, MapViewActivity.class);
                    LatLng latLng = new LatLng(houseInfo.latitude, houseInfo.longitude);
                    mapIntent.putExtra("location", latLng);
                    mapIntent.putExtra("roomid", roomid + "");
                    startActivity(mapIntent);
                }
                break;

            case R.id.im_bt:
                // The price is logged as JSON before the login check, so guests are counted too.
                Map<String, Object> map = new HashMap<>();
                map.put("price", rePrice);
                MyApplication.getInstance().collData(mContext, BupEnum.HELP_ROOMDETAIL, roomid + "", new Gson().toJson(map));
                if (loginbean == null || loginbean.renterAccount == null) {
                    Intent intent0 = new Intent(this, LoginSmsActivity.class);
                    startActivity(intent0);
                } else {
                    Map<String, String> info = new HashMap<>();
                    info.put("sdk_token", MyApplication.getLoginBean().renterAccount.userTel);
                    info.put("nick_name", MyApplication.getLoginBean().renterAccount.userNickname);
                    info.put("cellphone", MyApplication.getLoginBean().renterAccount.userTel);
                    info.put("description", "app");
                    // Logged-in users enter the chat with their phone number as token and identity
                    // and a commodity card holding this room's link, short name and, when
                    // available, the first image.
                    UdeskConfig.Builder builder = new UdeskConfig.Builder();
                    builder.setDefualtUserInfo(info);
                    UdeskCommodityItem commodity = new UdeskCommodityItem();
                    commodity.setCommodityUrl("http://www.roomsite.example/roomDetail?id=" + roomid);
                    commodity.setTitle(roomInfo.bedroomNameAbbr);
                    commodity.setSubTitle("http://www.roomsite.example/roomDetail?id=" + roomid);
                    if (imgUrls != null && imgUrls.size() > 0) {
                        commodity.setThumbHttpUrl(imgUrls.get(0));
                    }
                    //携带了商品信息
                    builder.setCommodity(commodity);
                    builder.setUdeskTitlebarBgResId(R.color.white);
                    UdeskSDKManager.getInstance().entryChat(this, builder.build(), MyApplication.getLoginBean().renterAccount.userTel);
                }
                break;
            case R.id.yuyue_bt:
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.DETAIL_CALL_STEWARD, String.valueOf(roomid), "");
                checkPhonePermission();
                break;
            case R.id.qianyue_bt:
                // Sign flow step one: record the start time under totalStart, refresh the login
                // and role, then checkVersion, whose response decides between a forced update and
                // signContract.
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.DETAIL_SIGN, String.valueOf(roomid), "");
                PreferencesHelper.saveLong("totalStart", System.currentTimeMillis());
                loginbean = MyApplication.getLoginBean();
                // The role preference defaults to true, so an unset preference counts as the
                // renter role.
                isZuke = PreferencesHelper.getBool("iszuke", true);
                checkVersion();
                break;
        }

    }

    @Override
    public void saveCollectSuc() {
        //收藏
        collect_iv.setImageResource(R.mipmap.shoucang2);
        hasCollect = true;
    }

    @Override
    public void deletCollectSuc() {
        //没收藏
        collect_iv.setImageResource(R.mipmap.shoucang1);
        hasCollect = false;
    }

    private void checkPhonePermission() {
        // Requests CALL_PHONE and handles three outcomes. Granted opens the dialer prefilled with
        // tel. Denied with a rationale shows a toast and closes this screen. Denied without a
        // rationale shows a dialog whose negative button opens the permission settings page and
        // whose positive button closes this screen.
        subscribe = new RxPermissions((Activity) mContext)
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // ACTION_DIAL only fills in the number; the user still starts the call in
                        // the dialer.
                        if (permission.granted) {
                            MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.DETAIL_CALL_STEWARD_PLAY, String.valueOf(roomid), "");
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                                    .parse("tel:" + tel));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            RoomDetailActivity.this.startActivity(intent);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            RoomDetailActivity.this.showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                            RoomDetailActivity.this.finish();
                        } else {
                            // This branch is reached when the system will no longer show the
                            // permission prompt, so the dialog points to the settings page.
                            new MaterialDialog.Builder(mContext)
                                    .title("提示").content("权限被拒绝，您将无法使用该功能哟~")
                                    .negativeColor(ContextCompat.getColor(mContext, R.color.color_999))
                                    .negativeText("取消")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            new PermissionPageUtils(mContext).jumpPermissionPage();
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                                    .positiveText("确定")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }

    /**
     * The installed version is read first so that the comparison in getVersionInfoSuc uses the
     * current build.
     */
    private void checkVersion() {
        currentVersionCode = ScreenUtils.getVersionCode(this);
        presenter.getVersionInfo();
    }

    @Override
    public void getVersionInfoSuc(VersionBean data) {

        String version = data.getVersion();
        int versionCode = data.getVersionCode();
        String content = data.getContent();
        if (!TextUtils.isEmpty(content)) {
            // Notes separated by semicolons become separate lines in the update dialog.
            String[] split = content.split(";");
            describes = Arrays.asList(split);
        }
        url = data.getUrl();
        // Only a newer version flagged as forced blocks signing, with an update dialog that
        // ignores Back; any other result goes straight on to signContract.
        if (versionCode > currentVersionCode && data.isForceMerge()) {
            HasNewVersionDialog hasNewVersionDialog = new HasNewVersionDialog(this, false, data.getVersion(), 4111, describes, hasNewVersionlistener);
            hasNewVersionDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            hasNewVersionDialog.show();
        } else {
            signContract();
        }
    }

    private void signContract() {
        // Signing needs the renter role first, then a login; guests are sent to the SMS login
        // screen.
        if (!isZuke) {
            showToast("请切换至租客身份签约");
        } else {
            if (loginbean == null || loginbean.renterAccount == null) {
                isLogin = false;
            } else {
                renter_id = loginbean.renterAccount.id;
                isLogin = true;
            }
            if (isLogin) {

                // Single-occupant rooms first show a notice whose button sends the same
                // getPersonalInfo request that other rooms send straight away.
                if ("1".equals(aloneFlag)) {
                    KnownNoticeDialog knownNoticeDialog = new KnownNoticeDialog(RoomDetailActivity.this, "提示",
                            "该房源为一人住产品，每间房仅限一人居住，不允许录入合租人", false, 11, new TextVerticalBtDialog.OnDialogTextClickListener() {
                        @Override
                        public void onDialogTextClick(int requestCode, int state) {
                            presenter.getPersonalInfo(roomid + "");
                        }
                    });
                    knownNoticeDialog.show();
                } else {
                    presenter.getPersonalInfo(roomid + "");

                }
            } else {
                Intent intent0 = new Intent(this, LoginSmsActivity.class);
                startActivity(intent0);
            }
        }
    }

    @Override
    public void getPersonalInfoSuc(GetPersonInfoBean data) {
        String msg = data.msg;
        // An empty msg means the checks passed and opens real-name verification with fromWhere 2
        // and the room id as text. Codes 4 and 5 open the same screen, 6 and 7 show a notice, 10
        // shows a dialog, and 1, 2, 3, 8 and 9 show a toast; any other code does nothing.
        if (TextUtils.isEmpty(msg)) {
            //跳转实名认证
            Intent intent = new Intent(mContext, RealNameActivity.class);
            intent.putExtra("fromWhere", 2);
            intent.putExtra("roomId", String.valueOf(roomid));
            startActivity(intent);
        } else {
            switch (msg) {
                case "1":
                    showToast("请先登录哦");
                    break;
                case "2":
                    showToast("房源已被锁定");
                    break;
                case "3":
                    showToast("您还有未支付的账单哦");
                    break;
                case "4":
                // Codes 4 and 5 fall through to the same real-name screen that the empty message
                // opens.
                case "5":
                    //实名未通过跳实名页面
                    Intent intent = new Intent(mContext, RealNameActivity.class);
                    intent.putExtra("fromWhere", 2);
                    intent.putExtra("roomId", String.valueOf(roomid));
                    startActivity(intent);
                    break;
                case "6":
                case "7":
                    // The notice uses this activity as its listener, and onDialogTextClick here
                    // has an empty body.
                    NoticeDialog noticeDialog = new NoticeDialog(RoomDetailActivity.this, "签约提示", "非常抱歉，由于综合评分不足导致无法签约。感谢您选择江寓。祝您生活愉快！", false, 2, this);
                    noticeDialog.show();
                    break;
                case "8":
                    showToast("您已参加过该春田花花活动，无法再次参加");
                    break;
                case "9":
                    showToast("抱歉，您的年龄不符合18到35周岁，无法签约");
                    break;
                case "10":
                    // The dialog's listener is empty, so its button leads to nothing further.
                    EasyTextButtonDialog easyTextButtonDialog = new EasyTextButtonDialog(mContext, "提示", "亲爱的江寓客您已存在两份有效合同，请合约期结束后再进行新的签约！", "知道了", "",
                            0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {

                        }
                    }, true);
                    easyTextButtonDialog.show();
                    break;
            }
        }
    }

    private void installApk(File apkfile) {
        // A missing file returns silently. A package that fails the signature check is deleted and
        // an error toast is shown.
        if (!apkfile.exists()) {
            return;
        }
        if (!isSignedAsThisApp(apkfile)) {
            apkfile.delete();
            com.calmeto.utils.Toast.T.showAnimErrorToast(RoomDetailActivity.this, "错误");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On Android 7 and later, a file URI handed to another app raises FileUriExposedException,
        // so the file is shared through the FileProvider authority with read permission granted;
        // earlier versions use a file URI.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.bellaren.bellaren.fileprovider", apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    private boolean isSignedAsThisApp(File apkfile) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkfile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // True only when the archive parses, declares this app's package name, carries at least
        // one signature and has a signature array equal to the installed one, element by element;
        // a failed lookup of the installed package returns false.
        if (archive == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 设置GridView的高度
     *
     * @param gridview
     */
    public void setGridViewHeight(GridView gridview) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridview.getAdapter();
        // Measures the first item of each four-column row with an unspecified size and adds 30dp
        // per row. For example, 9 items give rows starting at 0, 4 and 8, so the height is three
        // item heights plus three times 30dp. The column count is fixed at 4 to match sheshi_gv,
        // and a null adapter leaves the height unchanged.
        if (listAdapter != null) {
            int numColumns = 4;
            // 获取每个Item的布局
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i = i + numColumns) {
                View listItem = listAdapter.getView(i, null, gridview);
                // 测量该View
                listItem.measure(0, 0);
                // 获取子Item的高度
                totalHeight += listItem.getMeasuredHeight() + ScreenUtils.dip2px(this, 15 * 2);
            }
            // 获取/setLayoutParams(LayoutParams params)该GridView布局参数
            ViewGroup.LayoutParams params = gridview.getLayoutParams();
            // Assigning the summed height lets the grid show all rows without scrolling on its
            // own.
            params.height = totalHeight;
            // 设置该GridView布局参数，这将会影响到GridView内容的显示。
            gridview.setLayoutParams(params);
        }

    }

    /**
     * Colours the tab at index with the highlight colour and each other tab with the hint colour;
     * nothing changes while textViews is empty.
     */
    public void resetTab(int index, boolean isVisible) {
        if (isVisible) {
            if (textViews != null && textViews.size() > 0) {
                for (int i = 0; i < textViews.size(); i++) {
                    if (i == index) {
                        textViews.get(i).setTextColor(getResources().getColor(R.color.yelow_text));
                    } else {
                        textViews.get(i).setTextColor(getResources().getColor(R.color.hint_text_color));
                    }
                }
            }
        } else {
            if (textViews != null && textViews.size() > 0) {
                for (int i = 0; i < textViews.size(); i++) {
                    if (i == index) {
                        textViews.get(i).setTextColor(getResources().getColor(R.color.yelow_text));
                    } else {
                        textViews.get(i).setTextColor(getResources().getColor(R.color.hint_text_color));
                    }
                }
            }
        }
    }


    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // Request code 0 with a positive answer restarts the phone permission flow.
        if (requestCode == 0 && isPositive) {
            checkPhonePermission();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the sharing library can finish its callbacks after returning
        // from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Releases the route search, the map view and the share API, unregisters the ExitApp
        // receiver added in onResume, and disposes a pending permission subscription before the
        // superclass tears down.
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        bmapView = null;
        UMShareAPI.get(this).release();
        unregisterReceiver(broadcastReceiver);
        if(subscribe!=null&&!subscribe.isDisposed()){
            subscribe.dispose();
        }
        super.onDestroy();
    }

    private void loacte(double latitude, double longitude) {
        // Centres the map on the building at zoom level 16 with a marker drawn from the
        // maker_item2 layout, labelled with the community name. When both route ends are known, it
        // starts a driving and a transit search whose results draw or only label according to
        // isBus and isDrive.
        if (!TextUtils.isEmpty(satrname)) {
            mapClick = true;
            tvComAddress.setText(satrname);
        } else {
            mapClick = false;
        }
        drive.setOnClickListener(this);
        transit.setOnClickListener(this);

        // The zoom is set before the centre, so the centring below happens at level 16.
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(16); //定义缩放
        mBaiduMap.setMapStatus(u);

        LatLng llA = new LatLng(latitude, longitude);

        //////初始化布局
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The marker icon is a layout rendered to a bitmap, so the label text is baked into the
        // icon.
        View inflate = inflater.inflate(R.layout.maker_item2, null);
        TextView tv1 = (TextView) inflate.findViewById(R.id.tv1);
        tv1.setText(communityName);
        BitmapDescriptor bdA = BitmapDescriptorFactory.fromBitmap(ScreenUtils.getBitmapFromView(inflate));
        MarkerOptions ooA = new MarkerOptions().position(llA).icon(bdA).zIndex(9).draggable(true);
        mMarkerA = (Marker) mBaiduMap.addOverlay(ooA);

        // 定义地图显示的中心坐标
        LatLng southwest = new LatLng(latitude - 0.001, longitude - 0.001);
        // A box 0.001 degrees each way around the building has the building as its centre; for
        // 30.5, 114.3 it spans 30.499 to 30.501 and 114.299 to 114.301, so the map ends up centred
        // on the building itself.
        LatLng northeast = new LatLng(latitude + 0.001, longitude + 0.001);
        LatLngBounds bounds = new LatLngBounds.Builder().include(northeast)
                .include(southwest).build();
        MapStatusUpdate u1 = MapStatusUpdateFactory.newLatLng(bounds.getCenter());

        //定义地图状态，屏幕居中
        mBaiduMap.setMapStatus(u1);

        // Both searches run on each load so both travel times fill in; only the one matching the
        // current mode is drawn on the map.
        if (startNodeStr != null && endNodeStr != null) {
            //设置起终点信息
            stNode = PlanNode.withLocation(startNodeStr);
            enNode = PlanNode.withLocation(endNodeStr);
            mSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
            mSearch.transitSearch(new TransitRoutePlanOption().from(stNode).city("武汉").to(enNode));
        }
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void downStart() {
        // The download callbacks only post messages; the handler creates, updates and closes the
        // dialog.
        handler.sendEmptyMessage(DOWN_START);
    }

    @Override
    public void downProgress(int progress, long speed) {
        // Progress is packed into arg1 and the speed into obj, matching what the DOWN_PROGRESS
        // case reads back.
        Message msg = new Message();
        msg.what = DOWN_PROGRESS;
        msg.arg1 = progress;
        msg.obj = speed;
        handler.sendMessage(msg);
    }

    @Override
    public void downSuccess(String downUrl) {
        handler.sendEmptyMessage(DOWN_SUCCESS);
    }

    @Override
    public void downFailed(String failedDesc) {
        handler.sendEmptyMessage(DOWN_FAILED);
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * Fields for the last fix; the callbacks have empty bodies, so these keep their default
         * values.
         */
        private MyLocationData locData;
        private double mCurrentLat;
        private double mCurrentLon;
        private float mCurrentAccracy;

        @Override
        public void onReceiveLocation(BDLocation location) {

        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The annotated views are bound after the superclass has created the activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap opens route planning only when a start address name exists; otherwise taps are
        // ignored.
        if (mapClick) {
            MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_416, roomid + "", "");
            Intent routePlanIntent = new Intent(this, RoutePlanActivity.class);
            startActivity(routePlanIntent);
        }
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    /**
     * Callback for the score notice shown for codes 6 and 7; nothing further happens after the
     * user taps it.
     */
    @Override
    public void onDialogTextClick(int requestCode, int state) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    //公交
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        // A missing or failed result shows a toast, and ambiguous addresses stop here.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            return;
        }
        // On success, the first route's duration fills the bus time, and its distance in metres
        // becomes kilometres for tvJuli.
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            int congestionDistance = result.getRouteLines().get(0).getDistance();
            //公交时间
            tvBustime.setText(TimeUtils.secToTime(result.getRouteLines().get(0).getDuration()));
            double distanceValue = congestionDistance;

            try {
                distance_1 = distanceValue;
            } catch (NumberFormatException e) {
                distance_1 = 0.00;
            }
            Double distance_new = distance_1 / 1000;
            BigDecimal bigDistance = new BigDecimal(distance_new);
            // BigDecimal rounding mode 4 is ROUND_HALF_UP, so 12345 m gives 12.345 and then 12.3
            // km, and 12350 m gives 12.4.
            double distance = bigDistance.setScale(1, 4).doubleValue();
            //公交距离
            tvJuli.setText(distance + "公里");


            // Drawn only in transit mode. The overlay becomes the marker click listener and fits
            // the map to the route, then two extra markers label the start with satrname and the
            // end with the community name.
            if (isBus) {
                TransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaiduMap);
                mBaiduMap.setOnMarkerClickListener(overlay);
                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap();
                overlay.zoomToSpan();
                LatLng satrtLoc = result.getRouteLines().get(0).getStarting().getLocation();
                LatLng endLoc = result.getRouteLines().get(0).getTerminal().getLocation();
                //////初始化布局

                inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View inflate = inflater.inflate(R.layout.white_pop_maker, null);
                TextView tv2 = (TextView) inflate.findViewById(R.id.tv2);
                tv2.setText(satrname);
                BitmapDescriptor bdA = BitmapDescriptorFactory.fromBitmap(ScreenUtils.getBitmapFromView(inflate));
                MarkerOptions ooA = new MarkerOptions().position(satrtLoc).icon(bdA).zIndex(9).draggable(true);
                mMarkerA = (Marker) mBaiduMap.addOverlay(ooA);

                //////初始化布局
                inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                inflate = inflater.inflate(R.layout.maker_item2, null);
                TextView tv1 = (TextView) inflate.findViewById(R.id.tv1);
                tv1.setText(endname);
                BitmapDescriptor bdA1 = BitmapDescriptorFactory.fromBitmap(ScreenUtils.getBitmapFromView(inflate));
                MarkerOptions ooA1 = new MarkerOptions().position(endLoc).icon(bdA1).zIndex(9).draggable(true);
                mMarkerB = (Marker) mBaiduMap.addOverlay(ooA1);

                // After fitting the route, the map zooms out another half level, widening the view
                // past the fitted bounds.
                MapStatusUpdate u = MapStatusUpdateFactory.zoomTo((float) (mBaiduMap.getMapStatus().zoom - 0.5));
                mBaiduMap.animateMapStatus(u);
            }
        }
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    //驾车
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // Same steps as the transit callback, but this one fills the car time and draws only in
        // driving mode. Both callbacks write tvJuli, so it shows the distance of whichever result
        // arrived last.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }

        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            int congestionDistance = result.getRouteLines().get(0).getDistance();
            tvCartime.setText(TimeUtils.secToTime(result.getRouteLines().get(0).getDuration()));
            double distanceValue = congestionDistance;
            // A local variable shadows the field distance_1, so the driving distance never changes
            // the stored transit value.
            Double distance_1;
            try {
                distance_1 = distanceValue;
            } catch (NumberFormatException e) {
                distance_1 = 0.00;
            }
            Double distance_new = distance_1 / 1000;
            BigDecimal bigDistance = new BigDecimal(distance_new);
            double distance = bigDistance.setScale(1, 4).doubleValue();
            //汽车距离
            tvJuli.setText(distance + "公里");

            if (isDrive) {

                DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaiduMap);
                mBaiduMap.setOnMarkerClickListener(overlay);
                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap();
                overlay.zoomToSpan();
                LatLng satrtLoc = result.getRouteLines().get(0).getStarting().getLocation();
                LatLng endLoc = result.getRouteLines().get(0).getTerminal().getLocation();

                //////初始化布局
                inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View inflate = inflater.inflate(R.layout.white_pop_maker, null);
                // Here the fields tv1 and tv2 are reused, while the transit callback uses local
                // variables.
                tv2 = (TextView) inflate.findViewById(R.id.tv2);
                tv2.setText(satrname);
                BitmapDescriptor bdA = BitmapDescriptorFactory.fromBitmap(ScreenUtils.getBitmapFromView(inflate));
                MarkerOptions ooA = new MarkerOptions().position(satrtLoc).icon(bdA).zIndex(9).draggable(true);
                mMarkerA = (Marker) mBaiduMap.addOverlay(ooA);

                //////初始化布局
                inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                inflate = inflater.inflate(R.layout.maker_item2, null);
                tv1 = (TextView) inflate.findViewById(R.id.tv1);
                tv1.setText(endname);
                BitmapDescriptor bdA1 = BitmapDescriptorFactory.fromBitmap(ScreenUtils.getBitmapFromView(inflate));
                MarkerOptions ooA1 = new MarkerOptions().position(endLoc).icon(bdA1).zIndex(9).draggable(true);
                mMarkerB = (Marker) mBaiduMap.addOverlay(ooA1);

                // Same half-level widening as in the transit drawing.
                MapStatusUpdate u = MapStatusUpdateFactory.zoomTo((float) (mBaiduMap.getMapStatus().zoom - 0.5));
                mBaiduMap.animateMapStatus(u);
            }
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * 驾车路线覆盖物
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * The start and terminal markers use icon_st and icon_en and the line uses blue_line; the
         * transit overlay below uses the same three values.
         */
        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_en);
        }

        @Override
        public int getLineColor() {
            return getResources().getColor(R.color.blue_line);
        }
    }

    /**
     * 公交路线覆盖物
     */
    private class MyTransitRouteOverlay extends TransitRouteOverlay {

        public MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Matches the driving overlay's icons and line colour, so both route kinds look alike.
         */
        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_en);
        }

        @Override
        public int getLineColor() {
            return getResources().getColor(R.color.blue_line);
        }
    }

    @Override
    public void onPause() {
        // Forwards the pause to the map view while it exists, and clears any dim-behind flag on
        // the window.
        if (bmapView != null) {
            bmapView.onPause();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_497, "", "");

        // Reloads the start address from preferences, clears the map overlays and requests fresh
        // details, so returning from another screen redraws the routes from the current start.
        satrname = PreferencesHelper.getData("startname");
        startNodeStrlat = PreferencesHelper.getData("startNodeStrlat");
        startNodeStrlon = PreferencesHelper.getData("startNodeStrlon");
        mBaiduMap.clear();
        // initData starts the request; its result calls loacte, which adds the markers and
        // searches again.
        initData();
        if (bmapView != null) {
            bmapView.onResume();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        loginbean = MyApplication.getLoginBean();
        if (loginbean != null && loginbean.renterAccount != null&&loginbean.renterAccount.id!=null) {
            llCompnyAdress.setVisibility(View.VISIBLE);
        } else {
            llCompnyAdress.setVisibility(View.GONE);
        }
        // Keeps mapClick and the address text in step with the reloaded start name before any
        // detail result arrives.
        if (!TextUtils.isEmpty(satrname)) {
            mapClick = true;
            tvComAddress.setText(satrname);
        } else {
            mapClick = false;
        }
        // The receiver is registered on each resume, and onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ExitApp");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onBackPressed() {
        // Shared links with a flag other than 1 open MainActivity before this screen finishes.
        if(fromShare&&flag!=1){
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
        super.onBackPressed();
    }

    private void showPopupWindow(View v) {
        // Builds a new bottom-sheet dialog each time it is called: full width, wrapped height,
        // bottom aligned, no decor padding, and closed by outside taps.
        dlg = new Dialog(this, R.style.dialog);
        view = LayoutInflater.from(this).inflate(R.layout.share_popup_window, null, false);

        wechat_ll = (LinearLayout) view.findViewById(R.id.wechat_ll);
        circle_ll = (LinearLayout) view.findViewById(R.id.circle_ll);
        weibo_ll = (LinearLayout) view.findViewById(R.id.weibo_ll);
        lianjie_ll = (LinearLayout) view.findViewById(R.id.lianjie_ll);
        qq_ll = view.findViewById(R.id.qq_ll);
        cancle_ll =  view.findViewById(R.id.cancle_ll);
        cancle_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        // Share listeners are attached to the views just inflated, before the dialog receives its
        // content.
        initShareClickListener();

        dlg.setContentView(view);
        // Sizing, position and show all happen inside the null check, so when getWindow returns
        // null the dialog is not shown.
        Window window = dlg.getWindow();

        //设置弹出动画
        if (window != null) {
            window.setWindowAnimations(R.style.popwin_anim_style);
            WindowManager.LayoutParams params = window.getAttributes();
            //设置对话框宽高
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            //设置显示位置
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // Removing the decor padding lets the sheet reach the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
        }

    }

    private void initShareClickListener() {
        // Each share target builds the same web card from shareUrl, the room short name, the
        // address and the app icon, and they differ only in platform and analytics code. A
        // successful share shows a toast, logs the room name and closes the sheet; an error shows
        // its message.
        wechat_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().collData((BaseActivity)mContext, BupEnum.BUP_APP_CODE_404, roomid+"","");
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(bedroomNameAbbr);//标题
                web.setDescription(premiseAddress);//描述
                // The thumbnail is always the app icon, not a room photo.
                web.setThumb(new UMImage(RoomDetailActivity.this, R.mipmap.app_icon));

                // The address is passed both as the plain text and as the card description.
                new ShareAction(RoomDetailActivity.this).withText(premiseAddress).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        com.calmeto.utils.Toast.T.showAnimSuccessToast(RoomDetailActivity.this, "分享成功");
                        Map<String, Object> map = new HashMap<>();
                        map.put("name", bedroomNameAbbr);
                        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_499, roomid+"", new Gson().toJson(map));
                        if (dlg != null) {
                            dlg.dismiss();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        com.calmeto.utils.Toast.T.showAnimErrorToast(RoomDetailActivity.this, throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
            }
        });
        circle_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().collData((BaseActivity)mContext, BupEnum.BUP_APP_CODE_405, roomid+"","");
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(bedroomNameAbbr);//标题
                web.setDescription(premiseAddress);//描述
                web.setThumb(new UMImage(RoomDetailActivity.this, R.mipmap.app_icon));

                new ShareAction(RoomDetailActivity.this).withText(premiseAddress).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        com.calmeto.utils.Toast.T.showAnimSuccessToast(RoomDetailActivity.this, "分享成功");
                        Map<String, Object> map = new HashMap<>();
                        map.put("name", bedroomNameAbbr);
                        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_500, roomid+"", new Gson().toJson(map));
                        if (dlg != null) {
                            dlg.dismiss();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        com.calmeto.utils.Toast.T.showAnimErrorToast(RoomDetailActivity.this, throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();

            }
        });
        qq_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().collData((BaseActivity)mContext, BupEnum.BUP_APP_CODE_407, roomid+"","");
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(bedroomNameAbbr);//标题
                web.setDescription(premiseAddress);//描述
                web.setThumb(new UMImage(RoomDetailActivity.this, R.mipmap.app_icon));

                new ShareAction(RoomDetailActivity.this).withText(premiseAddress).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        com.calmeto.utils.Toast.T.showAnimSuccessToast(RoomDetailActivity.this, "分享成功");
                        Map<String, Object> map = new HashMap<>();
                        map.put("name", bedroomNameAbbr);
                        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_501, roomid+"", new Gson().toJson(map));
                        if (dlg != null) {
                            dlg.dismiss();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        com.calmeto.utils.Toast.T.showAnimErrorToast(RoomDetailActivity.this, throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();

            }
        });
        weibo_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().collData((BaseActivity)mContext, BupEnum.BUP_APP_CODE_406, roomid+"","");
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(bedroomNameAbbr);//标题
                web.setDescription(premiseAddress);//描述
                web.setThumb(new UMImage(RoomDetailActivity.this, R.mipmap.app_icon));

                new ShareAction(RoomDetailActivity.this).withText(premiseAddress).withMedia(web).setPlatform(SHARE_MEDIA.SINA).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        com.calmeto.utils.Toast.T.showAnimSuccessToast(RoomDetailActivity.this, "分享成功");
                        Map<String, Object> map = new HashMap<>();
                        map.put("name", bedroomNameAbbr);
                        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_502, roomid+"", new Gson().toJson(map));
                        if (dlg != null) {
                            dlg.dismiss();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        com.calmeto.utils.Toast.T.showAnimErrorToast(RoomDetailActivity.this, throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
            }
        });
        lianjie_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().collData((BaseActivity)mContext, BupEnum.BUP_APP_CODE_408, roomid+"","");
                // The link option copies shareUrl to the clipboard and leaves the sheet open.
                myClipboard.setText(shareUrl);
                com.calmeto.utils.Toast.T.showAnimToast(RoomDetailActivity.this, "分享网址已复制到粘贴板");
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stamps the start of a visible period, which onStop measures.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        endTime = System.currentTimeMillis();
        // Elapsed milliseconds between onStart and onStop, such as 5000 for five seconds, are
        // logged with the room id each time the screen stops being visible.
        long ti = endTime - startTime;
        MyApplication.app.collData(this, BupEnum.DETAIL_TOTAL_TIME, String.valueOf(roomid), String.valueOf(ti));
    }
}
