/*
 * Shows a web page in an embedded WebView and links it to native screens. onCreate reads intent
 * extras, rewrites the URL for certain campaign pages, and picks a share type (acType) and a share
 * link (shareUrl). The WebViewClient sends matching links to native activities or external apps.
 * The object registered as "click" lets page scripts read the user, open screens, set share
 * content or save images. The share icon opens a bottom popup whose rows share content chosen by
 * acType and, for type 8, by toShareBean. Page title, time on screen and share opens are reported
 * through MyApplication.collDataNoLifecycle.
 */
package com.bellaren.bellaren.view.oldbase;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.udesk.JsonUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.common.Configuration;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.Toast;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBeanOld;
import com.bellaren.bellaren.moudle.bean.ToShareBean;
import com.bellaren.bellaren.moudle.bean.WebUserInfo;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.bellaren.bellaren.util.PhotoBitmapUtils;
import com.bellaren.bellaren.util.ScreenUtils;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.MainActivity;
import com.bellaren.bellaren.view.activity.MyContractsActivity;
import com.bellaren.bellaren.view.activity.MyCouponsActivity;
import com.bellaren.bellaren.view.activity.QiYURenZhengActivity;
import com.bellaren.bellaren.view.activity.QiYuInforActivity;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;
import com.bellaren.bellaren.view.activity.RoomListActivity;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewActivity extends BaseActivity {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.progressBar1)
    ProgressBar progressBar1;

    /**
     * A new window replaces this one on every showPopupWindow call. The share callbacks and the
     * cancel row dismiss whichever instance is current.
     */
    private PopupWindow popupWindow;
    /**
     * These rows of the share popup are looked up again from the freshly inflated layout each time
     * the popup opens. The listeners set in initShareClickListener therefore attach to the popup
     * on screen.
     */
    private LinearLayout wechat_ll;
    private LinearLayout circle_ll;
    private LinearLayout weibo_ll;
    private LinearLayout lianjie_ll;

    /**
     * The system clipboard, used only by the copy-link row to store shareUrl.
     */
    private ClipboardManager myClipboard;
    /**
     * The default share title, used when acType is none of 2 to 8. The circle row replaces it with
     * a title of its own.
     */
    private String bedroomNameAbbr = "我离江寓最高1个月免租就差你的一“点”！";
    /**
     * The default share description. It is also the text sent with QZONE and SINA shares when
     * acType is not 8.
     */
    private String premiseAddress = "帮帮忙啦~";
    /**
     * The last non-empty page title reported by the WebChromeClient. It is null until the page
     * reports one and is sent as "name" in the share-open and time-on-screen reports.
     */
    private String title;
    /**
     * Set only when the im extra is true. token holds the user's phone number, and the same number
     * is appended to the URL.
     */
    private String nonce;
    private long time;
    private String token;
    private String signStr;
    @Bind(R.id.root_ll)
    LinearLayout root_ll;
    @Bind(R.id.headlayout)
    RelativeLayout headlayout;
    /**
     * fromjindong, isIm and froomBanner come straight from intent extras. isLogin is read once in
     * onCreate from MyApplication.hasLogin and is not refreshed while the activity lives.
     */
    private boolean fromjindong;
    private boolean isIm;
    private boolean isLogin;
    private View view;
    private String title_tv;
    /**
     * When this extra equals "y", leaving through the back row or the back key opens MainActivity
     * instead of only finishing.
     */
    private String fromAd;
    /**
     * The window's own attribute object. Keeping it lets the dim set when the popup opens (alpha
     * 0.6) be reset to 1 on dismiss.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Holds only the most recent permission request started by askPermissions. onDestroy disposes
     * it if it is still active.
     */
    private Disposable subscribe;
    private String diandeng;
    /**
     * Passed to MyContractsActivity when the page navigates to a pay/pagebackUrl link.
     */
    private String contractid;
    private View qq_ll;
    private View cancle_ll;
    /**
     * Taken from the showShare extra and forced true for recommend/page URLs. It decides whether
     * the share icon starts visible with the page URL as the share link.
     */
    private boolean showShare;
    private UserInfo userInfo;
    /**
     * The link shared by the popup rows and copied by the copy-link row. It is set in onCreate, by
     * matching navigations and by toShare from page script, and stays null if none of these ran.
     */
    private String shareUrl;
    @Bind(R.id.share_iv)
    ImageView share_iv;
    //分享活动类型
    private int acType;
    /**
     * Wall-clock milliseconds taken in onResume. onPause reports the difference as time on screen.
     */
    private long starTime;
    private String url;
    private LoginBean loginbean;
    /**
     * Parsed from page script by toShare. Its showItem list chooses which popup rows are made
     * visible, and its shareContent supplies the link, title, text and image for acType 8.
     */
    private ToShareBean toShareBean;
    /**
     * Set only inside the acType 8 branch of the two WEIXIN rows. True means the image itself is
     * shared instead of a link card. For other types it keeps whatever value the last acType 8
     * click left.
     */
    private boolean shareBigimg;
    private boolean isBanner;
    @Bind(R.id.iv_btn_rencai)
    ImageView ivBtnRencai;
    /**
     * True when the URL contains air/houseManagerDepart. It switches how onCreate handles the
     * bottom bar and the ivBtnRencai button.
     */
    private boolean rencaiWeb;
    @Bind(R.id.btn_type_room)
    Button btnTypeRoom;
    //注册5.0调用文件选择框的返回值
    private ValueCallback<Uri> uploadMessage;
    /**
     * These are the pending file-chooser callbacks. The openFileChooser overloads set the
     * single-Uri one, and onShowFileChooser sets the array one. Each is answered once, with null
     * on cancel, and then cleared.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code shared by both callback kinds. onActivityResult sends results with this code
     * back to whichever callback is pending.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 100;
    @Bind(R.id.ll_room_bottom)
    LinearLayout llRoomBottom;
    /**
     * froomBanner comes from the "isBanner" extra. areType 0 hides the bottom bar, while 1 and 2
     * choose the district label and the search keyword used by btnTypeRoom.
     */
    private boolean froomBanner;
    private int areType;
    @Bind(R.id.tv_area)
    TextView tvArea;


    /**
     * Reads the extras, rewrites the URL, configures the WebView and its clients, then loads the
     * page. The order matters: ButterKnife.bind must follow setContentView. Every URL rewrite must
     * happen before webView.loadUrl near the end, because later changes to url are never loaded.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        // Captured here so that showPopupWindow and its dismiss listener both change alpha on this
        // same object.
        lp = getWindow().getAttributes();
        Intent intent = getIntent();

        myClipboard = (ClipboardManager) getSystemService(MyApplication.CLIPBOARD_SERVICE);

        // Extras missing from the intent fall back to false, 0 or null. For example, a plain
        // launch with only "url" gives no banner handling and areType 0.
        fromjindong = intent.getBooleanExtra("fromjindong", false);
        isIm = intent.getBooleanExtra("im", false);
        froomBanner = intent.getBooleanExtra("isBanner", false);
        areType = intent.getIntExtra("areType", 0);
        userInfo = MyApplication.getInstance().getUserInfo();

        // Read once here. The URL rewrites below and the script bridge's userInfo both depend on
        // this snapshot.
        if (MyApplication.hasLogin()) {
            isLogin = true;

        }
        // All later contains checks and URL rewrites work on this value.
        url = Configuration.pageOr(intent.getStringExtra("url"));

        // The im case requires a non-null userInfo. It appends web_token (the phone number) and
        // c_name. For phone T and nickname N the URL gains ?web_token=T&c_name=N, so the URL is
        // expected to have no query string yet.
        if (isIm) {
            nonce = JsonUtils.getNonce();
            //获取时间戳
            time = new Date().getTime();
            //获取token
            token = userInfo.userTel;
            //根据上面的内容进行加密成signStr
            signStr = JsonUtils.getSignStr(nonce, time, token);
            url += "?web_token=" + token + "&c_name=" + userInfo.userNickname;


        }

        // These extras are read after the URL is built and are used later by navigation handling,
        // the back actions and the share setup.
        title_tv = intent.getStringExtra("title");
        fromAd = intent.getStringExtra("fromAd");
        diandeng = intent.getStringExtra("diandeng");
        contractid = intent.getStringExtra("contractid");
        showShare = intent.getBooleanExtra("showShare", false);


        // Only URLs containing this path turn on the bottom-bar handling below.
        if (url.contains("air/houseManagerDepart")) {
            rencaiWeb = true;
        }


        // Banner entry hides only the bottom bar. Other entries hide ivBtnRencai. areType 0 also
        // hides the bar, 1 and 2 set the district label, and any other value leaves the label as
        // the layout has it.
        if (rencaiWeb) {
            if (froomBanner){
                llRoomBottom.setVisibility(View.GONE);
            }else {
                ivBtnRencai.setVisibility(View.GONE);
                if (areType==0){
                    llRoomBottom.setVisibility(View.GONE);
                }else {
                    if (1==areType){
                        tvArea.setText("[武昌区]");
                    }else if (2==areType){
                        tvArea.setText("[洪山区]");
                    }

                }


            }


        }


        //全民推荐
        if (url.contains("recommend/page")) {
            // recommend/page forces the share icon on. It then falls into the showShare block
            // below, which shares the page URL itself with acType 2.
            showShare = true;
        }

        // The share blocks below run one after another. A URL that matches several campaign
        // markers keeps the acType and shareUrl of the last block that matched.
        if (showShare) {
            share_iv.setVisibility(View.VISIBLE);
            acType=2;
            shareUrl = url;
            share_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindow();
                }
            });
        } else {
            // INVISIBLE keeps the icon's space in the header. Matching blocks below, or toShare
            // from script, can still turn it visible.
            share_iv.setVisibility(View.INVISIBLE);

        }

        // The share link is a fixed page rather than the page URL. ?telephone= is appended only
        // for a logged-in user, so a logged-out user loads the bare URL.
        if (url.contains("timeCoupon")) {
            shareUrl = "http://wx.coupon-site.example/auth?state=seckill";

            if (isLogin){
                url+="?telephone="+userInfo.userTel;
            }
            acType = 3;
            share_iv.setVisibility(View.VISIBLE);
            share_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindow();
                }
            });
        }

        //领取免租券
        if (url.contains("newer09")) {
            // acType 4 shares a fixed link and does not change the page URL.
            shareUrl = "http://wx.rental-app.example/auth?state=new09";
            acType = 4;
            share_iv.setVisibility(View.VISIBLE);
            share_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindow();
                }
            });
        }

        //分享锦鲤
        if (url.contains("acti/octActivity")) {
            // The parameters are appended with '&', so these pages are expected to carry a query
            // string already. For user id 7 and phone T the URL gains &t=T&k=7. Logged-out users
            // load it unchanged.
            if (isLogin) {
                url += "&t=" + userInfo.userTel + "&k=" + userInfo.id;
            }
            shareUrl = "http://wx.rental-app.example/auth?state=newsub10_4";
            acType = 5;
            share_iv.setVisibility(View.VISIBLE);
            share_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindow();
                }
            });
        }

        //寻找锦鲤
        if (url.contains("newer10")) {
            // For a logged-in user with id 42 the share link becomes ...state=new10_42, and the
            // page URL gets the same &t and &k parameters as above. Logged-out users share the
            // bare new10_ link.
            shareUrl = "http://wx.rental-app.example/auth?state=new10_";
            if (isLogin) {
                shareUrl += userInfo.id;
                url += "&t=" + userInfo.userTel + "&k=" + userInfo.id;
            }
            acType = 6;
            share_iv.setVisibility(View.VISIBLE);
            share_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindow();
                }
            });
        }


        //活动11
        if (url.contains("newer11/index")) {
            // The phone number is appended directly to both links with no separator. The page URL
            // is therefore expected to end right where the number belongs.
            shareUrl = "http://wx.rental-app.example/auth?state=new11_";
            if (isLogin) {
                shareUrl += userInfo.userTel;
                url += userInfo.userTel;
            }

            acType = 7;
            share_iv.setVisibility(View.VISIBLE);
            share_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindow();
                }
            });
        }
        // On API 21 and above, this lets a page served over HTTPS load HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // For this title the native header is hidden. The navigation handler also takes over
        // roomMore and roomDetail links for this title.
        if ("武汉三镇".equals(title_tv)) {
            headlayout.setVisibility(View.GONE);
        }


        // JavaScript is needed for the page scripts and the click bridge. Wide viewport with
        // overview mode fits wide pages to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //设置js回调
        webView.addJavascriptInterface(new Click(), "click");
        // Each check in this navigation handler is a substring test on the requested URL, tried
        // from top to bottom, and the first match decides. Returning true means the app handled
        // the link. Returning false lets the WebView load it itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error, so such pages are not
                // displayed.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // Opens the contracts screen with the contract id from the intent and finishes
                // this activity. false is returned, so the WebView also starts loading the link as
                // the activity closes.
                if (url.contains("pay/pagebackUrl")) {

                    Intent intent1 = new Intent(WebViewActivity.this, MyContractsActivity.class);
                    intent1.putExtra("contractid", contractid);
                    startActivity(intent1);
                    finish();
                    return false;
                }

                //活动页点击 从头跳转
                if (url.contains("/newer10/index")) {

                    // Resets the title, the share link and acType 6 as onCreate does, but appends
                    // no user parameters to the loaded link. The link is then loaded in place.
                    titleTv.setText("寓见锦鲤");
                    shareUrl = "http://wx.rental-app.example/auth?state=new10_";
                    if (isLogin) {
                        shareUrl += userInfo.id;
                    }
                    acType = 6;
                    share_iv.setVisibility(View.VISIBLE);
                    share_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPopupWindow();
                        }
                    });
                    view.loadUrl(url);
                    return true;

                }

                //跳转登陆
                if (url.contains("/jumptoLogin")) {
                    // The page asks for login: the login screen opens and this activity closes.
                    Intent intent13 = new Intent(WebViewActivity.this, LoginSmsActivity.class);
                    startActivity(intent13);
                    finish();
                    return false;
                }

                //新手专享跳转列表页

                if (url.contains("/jumptoRoom")) {
                    // jumptoRoom, OctoberKoiFish and AutumnPreferential each open the room list
                    // with a different boolean flag and close this page.
                    Intent intent10 = new Intent(WebViewActivity.this, RoomListActivity.class);
                    intent10.putExtra("hasClickConpon", true);
                    startActivity(intent10);
                    finish();
                    return false;
                }

                //锦鲤跳转列表页
                if (url.contains("OctoberKoiFish")) {
                    Intent intent10 = new Intent(WebViewActivity.this, RoomListActivity.class);
                    intent10.putExtra("hasClickJinli", true);
                    startActivity(intent10);
                    finish();
                    return false;
                }

                //国庆主题住
                if (url.contains("OctoberthemeRoomDetail")) {
                    // Takes the text after the first '=' as the room id:
                    // .../OctoberthemeRoomDetail?id=42 splits into two pieces and gives 42. The id
                    // must be a plain decimal int, otherwise new Integer throws
                    // NumberFormatException.
                    String string = url;
                    String[] split = string.split("=");

                    if (split != null && split.length >= 2) {
                        String roomId = split[1];
                        if (!TextUtils.isEmpty(roomId)) {
                            Integer roomid1 = new Integer(roomId);

                            Intent intent1 = new Intent(WebViewActivity.this, RoomDetailActivity.class);
                            intent1.putExtra("roomid", roomid1.intValue());
                            startActivity(intent1);
                            finish();
                        }
                    }


                    // false is returned whether or not a room screen was opened. An empty id
                    // leaves this page open.
                    return false;
                }
                //秋季优惠 跳转列表页

                if (url.contains("AutumnPreferential")) {
                    Intent intent10 = new Intent(WebViewActivity.this, RoomListActivity.class);
                    intent10.putExtra("hasClickFall", true);
                    startActivity(intent10);
                    finish();
                    return false;
                }


                //拦截h5交易不回跳
                if (url.contains("alipays://platformapi/startapp?")) {
                    // Hands the alipays: link to whichever app handles that scheme. If no app
                    // handles it, the link is only logged and the page stays as it is.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        Log.i("test", url);
                    }

                    return true;
                }


                //人才计划 认证跳转
                if (url.contains("TalentProgramCoupon")) {
                    // A logged-in user's authentication state is fetched from the server. A
                    // response code other than 0 or 200 shows the message. Otherwise a data code
                    // of "-1" opens QiYURenZhengActivity with fromWeb, and any other code opens
                    // QiYuInforActivity with the data as JSON. A logged-out user goes to login and
                    // this page closes.
                    if (MyApplication.hasLogin()) {
                        HttpUtils.getShowAuthentication(WebViewActivity.this, "https://app.rental-app.example/bigCustomerRenterAuthentication/showAuthentication", MyApplication.getInstance().getUserInfo().id, MyApplication.getInstance().getUserInfo().token, new BaseHttpRequestCallback<ShowAuthenticationBeanOld>() {
                            @Override
                            protected void onSuccess(ShowAuthenticationBeanOld infoBean) {
                                super.onSuccess(infoBean);
                                if (infoBean.getCode() != 0 && infoBean.getCode() != 200)
                                    Toast.T.showAnimErrorToast(WebViewActivity.this, infoBean.getMessage());
                                else {
                                    boolean equals = infoBean.getData().getCode().equals("-1");
                                    if (equals) {

                                        Intent intent = new Intent(WebViewActivity.this, QiYURenZhengActivity.class);

                                        intent.putExtra("fromWeb", true);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(WebViewActivity.this, QiYuInforActivity.class);
                                        Gson gson = new Gson();

                                        String s = gson.toJson(infoBean.getData());
                                        intent.putExtra("info", s);
                                        startActivity(intent);
                                    }

                                }

                            }
                        });

                    } else {
                        Intent intent1 = new Intent(WebViewActivity.this, LoginSmsActivity.class);
                        startActivity(intent1);
                        finish();
                    }


                    return true;
                }


                // For this title every remaining link is consumed: roomMore and roomDetail open
                // native screens, and anything else is dropped, since true is always returned.
                if ("武汉三镇".equals(title_tv)) {
                    if (url.contains("roomMore")) {
                        // Values are taken from the pieces at index 1, 3 and 5 after splitting on
                        // '='. Pieces [p0, kw, p2, 12, p4, 3] give keyword kw, tradingId 12 and
                        // areaId 3. Fewer than six pieces open nothing.
                        String[] split = url.split("=");
                        if (split != null && split.length >= 6) {
                            String keyWord = split[1];
                            String tradingId = split[3];
                            String areaId = split[5];
                            Intent intent = new Intent(WebViewActivity.this, RoomListActivity.class);
                            String s = Uri.decode(keyWord);
                            // Uri.decode undoes percent-encoding in the keyword. An empty piece or
                            // the literal text "null" becomes an empty extra, and the same rule
                            // applies to tradingId and areaId below.
                            if (TextUtils.isEmpty(s) || "null".equals(s)) {
                                s = "";
                            }
                            intent.putExtra("keyword", s);
                            if (TextUtils.isEmpty(tradingId) || "null".equals(tradingId)) {
                                tradingId = "";
                            }
                            intent.putExtra("tradingId", tradingId);
                            if (TextUtils.isEmpty(areaId) || "null".equals(areaId)) {
                                areaId = "";
                            }
                            intent.putExtra("areaId", areaId);
                            // shortflag is always "0" on this path.
                            intent.putExtra("shortflag", "0");
                            startActivity(intent);
                        }
                    } else if (url.contains("roomDetail")) {
                        String string = url;
                        String[] split = string.split("=");
                        if (split != null && split.length >= 2) {
                            // Uses the same first-'=' rule as the October link, but an empty id
                            // returns early. This page stays open after the detail screen starts.
                            String roomId = split[1];
                            if (TextUtils.isEmpty(roomId))
                                return true;
                            Integer roomid1 = new Integer(roomId);
                            Intent intent1 = new Intent(WebViewActivity.this, RoomDetailActivity.class);
                            intent1.putExtra("roomid", roomid1.intValue());
                            startActivity(intent1);
                        }
                    }
                    return true;

                }


                //领取区分他人还是自己的免租券
                if (url.contains("/box/toMyBox")) {
                    // "telephone=" is 10 characters long, so the substring starts right after it:
                    // ...toMyBox?telephone=123 gives "123". Without that marker indexOf gives -1,
                    // and the substring starts at index 9.
                    String s = url.substring(url.indexOf("telephone=") + 10, url.length());


                    // acType 1 shares a friendBox_ link that carries the number taken above. The
                    // link itself is then loaded in place.
                    shareUrl = "http://wx.rental-app.example/auth?state=friendBox_" + s;

                    acType = 1;
                    share_iv.setVisibility(View.VISIBLE);
                    share_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showPopupWindow();
                        }
                    });

                    view.loadUrl(url);
                    return true;

                }


                //全民推荐
                if (url.contains("/recommend/page")) {

                    // A fixed share link replaces the page URL that onCreate used for this
                    // campaign.
                    shareUrl = "http://wx.rental-app.example/recommend/page";

                    acType = 2;
                    share_iv.setVisibility(View.VISIBLE);
                    share_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showPopupWindow();
                        }
                    });

                    view.loadUrl(url);
                    return true;

                }

                //免租券
                if (url.contains("/timeCoupon")) {

                    // Shows the share icon but keeps the acType and shareUrl already set, so the
                    // share content is whatever an earlier step chose.
                    share_iv.setVisibility(View.VISIBLE);
                    share_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showPopupWindow();
                        }
                    });

                    view.loadUrl(url);
                    return true;

                }
                {


                    //只有应用自己的页面（主机在 .example 下或在设置的服务器上）带着 js 回调在本页打开，其他网站交给外部浏览器
                    String server = Configuration.getServer();
                    // A URL without a host yields the text "null" from String.valueOf, which does
                    // not end in .example. Such a URL goes external unless it starts with the
                    // server prefix. A null result from Configuration.getServer skips the prefix
                    // test.
                    if (String.valueOf(Uri.parse(url).getHost()).endsWith(".example") || server != null && url.startsWith(server)) {
                        view.loadUrl(url);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            //没有能打开它的应用时留在本页
                        }
                    }
                    Log.i("test", url);
                    return true;
                }

            }
        });
        // Supplies the page title, load progress and file-chooser requests.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the previous title stays on screen and in the
                // reports.
                if (!TextUtils.isEmpty(title)) {
                    WebViewActivity.this.title = title;
                    titleTv.setText(title);
                }


            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows it again, so each new navigation
                // brings the bar back.
                if (newProgress == 100) {
                    progressBar1.setVisibility(View.GONE);
                } else {
                    progressBar1.setVisibility(View.VISIBLE);
                    progressBar1.setProgress(newProgress);
                }
            }

            // These two methods carry no @Override. Both store the single-Uri callback and open
            // the image picker, and the pick is delivered in onActivityResult.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the callback will be answered. It is completed
                // in onActivityResultAboveL.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });

        // Pages whose start URL contains roomMore or roomDetail are never loaded here, so the
        // WebView stays empty for them.
        if (!url.contains("roomMore") && !url.contains("roomDetail"))
            webView.loadUrl(url);
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the back key: with fromAd "y" MainActivity opens first, and in
                // every case this page finishes.
                if ("y".equals(fromAd)) {
                    Intent intent = new Intent(WebViewActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();

                } else {

                    finish();
                }
            }
        });

        btnTypeRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // areType 1 searches the first district's plan. Any other value, 0 included,
                // searches the second.
                Intent intent = new Intent(WebViewActivity.this, RoomListActivity.class);
                if (1==areType){
                    intent.putExtra("keyword", "武昌区人才计划");
                    intent.putExtra("searchstr", "武昌区人才计划");

                }else {
                    intent.putExtra("keyword", "洪山区人才计划");
                    intent.putExtra("searchstr", "洪山区人才计划");
                }


                startActivity(intent);
            }
        });
        ivBtnRencai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the room list in its isRencai mode, without a keyword.
                Intent intent = new Intent(WebViewActivity.this, RoomListActivity.class);
                intent.putExtra("isRencai", true);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press closes the activity instead of stepping back through the page history.
        // With fromAd "y" MainActivity is then started. Other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if ("y".equals(fromAd)) {

                finish();
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A permission request still pending is disposed, so its callback no longer runs once the
        // activity is destroyed.
        if (subscribe != null) {
            if (!subscribe.isDisposed()) {
                subscribe.dispose();
            }
        }
        //内存泄露解决方案

        root_ll.removeView(webView);    //先从父布局中移除WebView
        webView.stopLoading();    //停止加载
        webView.getSettings().setJavaScriptEnabled(false);    //禁用JS
        webView.clearHistory();    //清除历史记录
        webView.removeAllViews();    //清除所有子View
        webView.destroy();    //销毁
    }

    private void showPopupWindow() {
        // Reports the share-open event with the page title. A fresh layout is then inflated, so
        // every call rebuilds the rows and their listeners. This must run on the UI thread, which
        // is why the script bridge posts to runOnUiThread before calling it.
        Map params = new HashMap();
        params.put("name", title);
        MyApplication.getInstance().collDataNoLifecycle(this, BupEnum.BUP_APP_CODE_256, "", new Gson().toJson(params));
        view = getLayoutInflater().inflate(R.layout.diandeng_pop, null);
        wechat_ll = view.findViewById(R.id.wechat_ll);
        circle_ll = view.findViewById(R.id.circle_ll);
        weibo_ll = view.findViewById(R.id.weibo_ll);
        lianjie_ll = view.findViewById(R.id.lianjie_ll);
        qq_ll = view.findViewById(R.id.qq_ll);
        cancle_ll = view.findViewById(R.id.cancle_ll);

        //动态显示分享按钮
        if (toShareBean != null && toShareBean.getShowItem() != null) {
            // Codes 1 to 4 make wechat_ll, circle_ll, weibo_ll and qq_ll visible. Other codes are
            // ignored. Rows not listed keep the layout's visibility, and a null or empty list
            // changes none of them.
            List<Integer> showItem = toShareBean.getShowItem();
            if (showItem.size() > 0) {
                for (Integer integer : showItem) {
                    if (integer == 1) {
                        wechat_ll.setVisibility(View.VISIBLE);
                        continue;
                    }
                    if (integer == 2) {
                        circle_ll.setVisibility(View.VISIBLE);
                        continue;
                    }
                    if (integer == 3) {
                        weibo_ll.setVisibility(View.VISIBLE);
                        continue;
                    }
                    if (integer == 4) {
                        qq_ll.setVisibility(View.VISIBLE);
                        continue;
                    }

                }
            }
        }


        //取消
        cancle_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the popup. Its dismiss listener restores the window's brightness.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        });
        // Must follow the findViewById calls above, because the listeners use the row fields just
        // looked up.
        initShareClickListener();
        // Full width and 190 dp tall, converted to pixels. The final true makes the window
        // focusable.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(this, 190), true);
        //添加弹出、弹入的动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //PopupWindow设置焦点
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }

        //设置背景灰色
        lp.alpha = 0.6f;
        this.getWindow().setAttributes(lp);
        // Every way of dismissing the popup, whether an outside touch, the cancel row or a share,
        // restores full opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }

    //分享点击方法
    private void initShareClickListener() {
        // The first row shares to SHARE_MEDIA.WEIXIN. acType 2 to 7 use fixed texts and
        // thumbnails. Type 8 copies title, description and thumbnail from toShareBean, or switches
        // to image sharing when its sharephoFlag is set. Other values use the default fields.
        wechat_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(shareUrl);


                if (2 == acType) {
                    web.setDescription("加入企寓，一键解锁员工美好租住生活");
                    web.setTitle("全民推荐大客户，最高可获3000元租房优惠");
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.bigkehu));  //缩略图
                } else if (3 == acType) {
                    web.setDescription("从前租不到的美好生活");
                    web.setTitle("限时抢2月房租减免，速来！");
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.bigconpon));  //缩略图
                } else if (4 == acType) {
                    web.setDescription("初秋特惠，首月免租住江寓。");
                    web.setTitle("不限量！1.5月房租减免券任你抢！");
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.golden_fall));  //缩略图
                } else if (5 == acType) {

                    // acType 5 also sends a share-count event before the share starts.
                    MyApplication.getInstance().collDataNoLifecycle(WebViewActivity.this, BupEnum.APP_SHARE_COUNT, "", "");

                    web.setDescription("江寓锦鲤 独宠你");
                    web.setTitle("寻找锦鲤 | 万千宠爱送壕礼，6个月房租独宠你！");
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.koifish));  //缩略图

                } else if (6 == acType) {
                    web.setDescription("江寓锦鲤 独宠你");
                    web.setTitle("寻找锦鲤 | 万千宠爱送壕礼，6个月房租独宠你！");
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.koifish));  //缩略图

                } else if (7 == acType) {

                    web.setDescription("狂撒百万租房红包 最高 3333 元");
                    web.setTitle("品质租住节 寓你约惠 ");
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.kuangsahd));  //缩略图

                } else if (8 == acType) {
                    // Without toShareBean or its shareContent, the link card keeps no title or
                    // description, and shareBigimg keeps its previous value.
                    if (toShareBean != null && toShareBean.getShareContent() != null) {
                        //分享链接，否则分享大图
                        if (!toShareBean.getShareContent().isSharephoFlag()) {
                            shareBigimg = false;
                            web.setDescription(toShareBean.getShareContent().getDesc());
                            web.setTitle(toShareBean.getShareContent().getTitle());
                            web.isUrlMedia();
                            if (!TextUtils.isEmpty(toShareBean.getShareContent().getImageUrl()))
                                web.setThumb(new UMImage(WebViewActivity.this, toShareBean.getShareContent().getImageUrl()));  //缩略图
                        } else {
                            shareBigimg = true;
                        }
                    }

                } else {
                    // The default branch covers acType 0, 1 and any value not listed above.
                    web.setTitle(bedroomNameAbbr);//标题
                    web.setDescription(premiseAddress);
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.diandengpic));  //缩略图

                }


                // The image is built whenever toShareBean has share content, whatever acType is,
                // but it is sent only when shareBigimg is also true. For example, acType 8 with
                // sharephoFlag set sends the image alone with empty text.
                UMImage image = null;
                if (toShareBean != null && toShareBean.getShareContent() != null) {
                    image = new UMImage(WebViewActivity.this, toShareBean.getShareContent().getImageUrl());
                    image.setThumb(new UMImage(WebViewActivity.this, toShareBean.getShareContent().getImageUrl()));
                }

                if (shareBigimg && image != null) {
                    new ShareAction(WebViewActivity.this)
                            .withText("")
                            .withMedia(image)
                            .setPlatform(SHARE_MEDIA.WEIXIN)  //分享平台
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.T.showAnimSuccessToast(WebViewActivity.this, "分享成功");
                                    if (popupWindow != null)
                                        popupWindow.dismiss();
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.T.showAnimErrorToast(WebViewActivity.this, throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                } else {
                    new ShareAction(WebViewActivity.this)

                            .withText("")
                            .withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN)  //分享平台
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.T.showAnimSuccessToast(WebViewActivity.this, "分享成功");
                                    if (popupWindow != null)
                                        popupWindow.dismiss();
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.T.showAnimErrorToast(WebViewActivity.this, throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                }
                // The popup is dismissed right after the share starts, whatever its outcome.
                // onResult checks for it again.
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });

        circle_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same selection as the first row, but it targets SHARE_MEDIA.WEIXIN_CIRCLE and
                // its default branch uses a title of its own.
                UMWeb web = new UMWeb(shareUrl);
                if (2 == acType) {
                    web.setDescription("加入企寓，一键解锁员工美好租住生活");
                    web.setTitle("全民推荐大客户，最高可获3000元租房优惠");
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.bigkehu));  //缩略图
                } else if (3 == acType) {
                    web.setDescription("从前租不到的美好生活");
                    web.setTitle("限时抢2月房租减免，速来！");
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.bigconpon));  //缩略图
                } else if (4 == acType) {
                    web.setDescription("初秋特惠，首月免租住江寓。");
                    web.setTitle("不限量！1.5月房租减免券任你抢！");
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.golden_fall));  //缩略图
                } else if (5 == acType) {

                    MyApplication.getInstance().collDataNoLifecycle(WebViewActivity.this, BupEnum.APP_SHARE_COUNT, "", "");

                    web.setDescription("江寓锦鲤 独宠你");
                    web.setTitle("寻找锦鲤 | 万千宠爱送壕礼，6个月房租独宠你！");
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.koifish));  //缩略图


                } else if (6 == acType) {
                    web.setDescription("江寓锦鲤 独宠你");
                    web.setTitle("寻找锦鲤 | 万千宠爱送壕礼，6个月房租独宠你！");
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.koifish));  //缩略图

                } else if (7 == acType) {

                    web.setDescription("狂撒百万租房红包 最高 3333 元");
                    web.setTitle("品质租住节 寓你约惠 ");
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.kuangsahd));  //缩略图

                } else if (8 == acType) {
                    if (toShareBean != null && toShareBean.getShareContent() != null) {
                        //分享链接，否则分享大图
                        if (!toShareBean.getShareContent().isSharephoFlag()) {

                            shareBigimg = false;
                            web.setDescription(toShareBean.getShareContent().getDesc());
                            web.setTitle(toShareBean.getShareContent().getTitle());

                            web.isUrlMedia();
                            if (!TextUtils.isEmpty(toShareBean.getShareContent().getImageUrl()))
                                web.setThumb(new UMImage(WebViewActivity.this, toShareBean.getShareContent().getImageUrl()));  //缩略图
                        } else {
                            shareBigimg = true;
                        }
                    }

                } else {

                    // A fresh UMWeb with the same shareUrl replaces the one created above before
                    // the default title is set.
                    web = new UMWeb(shareUrl);
                    web.setTitle("你都看到了还不帮我点，拿不到江寓1个月免租我就去你家住");
                    web.setDescription(premiseAddress);
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.diandengpic));  //缩略图

                }

                UMImage image = null;
                if (toShareBean != null && toShareBean.getShareContent() != null) {
                    image = new UMImage(WebViewActivity.this, toShareBean.getShareContent().getImageUrl());
                    image.setThumb(new UMImage(WebViewActivity.this, toShareBean.getShareContent().getImageUrl()));
                }
                // The same image-versus-link choice as the first row, including shareBigimg left
                // over from an earlier type 8 click.
                if (shareBigimg && image != null) {
                    new ShareAction(WebViewActivity.this)


                            .withText("")

                            .withMedia(image)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)  //分享平台
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.T.showAnimSuccessToast(WebViewActivity.this, "分享成功");
                                    if (popupWindow != null)
                                        popupWindow.dismiss();
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.T.showAnimErrorToast(WebViewActivity.this, throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                } else {


                    new ShareAction(WebViewActivity.this)


                            .withText("")

                            .withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)  //分享平台
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.T.showAnimSuccessToast(WebViewActivity.this, "分享成功");
                                    if (popupWindow != null)
                                        popupWindow.dismiss();
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.T.showAnimErrorToast(WebViewActivity.this, throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                }
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });

        qq_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QZONE share. For acType 8 it sends toShareBean's link card and does nothing when
                // share content is absent. This row never dismisses the popup itself; only
                // onResult does.
                if (8 == acType) {
                    UMWeb web = new UMWeb(shareUrl);
                    if (toShareBean != null && toShareBean.getShareContent() != null) {
                        web.setDescription(toShareBean.getShareContent().getDesc());
                        web.setTitle(toShareBean.getShareContent().getTitle());
                        web.setThumb(new UMImage(WebViewActivity.this, toShareBean.getShareContent().getImageUrl()));  //缩略图
                        new ShareAction(WebViewActivity.this)
                                .withText("")
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.QZONE)  //分享平台
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        Toast.T.showAnimSuccessToast(WebViewActivity.this, "分享成功");
                                        if (popupWindow != null)
                                            popupWindow.dismiss();
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        Toast.T.showAnimErrorToast(WebViewActivity.this, throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {

                                    }
                                }).share();
                    }
                } else {
                    // Outside type 8 it sends the default title and description with the app icon
                    // as thumbnail, and premiseAddress as the text.
                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle(bedroomNameAbbr);//标题
                    web.setDescription(premiseAddress);
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.app_icon));  //缩略图
                    new ShareAction(WebViewActivity.this)
                            .withText(premiseAddress)
                            .withMedia(web)
                            .setPlatform(SHARE_MEDIA.QZONE)  //分享平台
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.T.showAnimSuccessToast(WebViewActivity.this, "分享成功");
                                    if (popupWindow != null)
                                        popupWindow.dismiss();
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.T.showAnimErrorToast(WebViewActivity.this, throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                }
            }
        });
        weibo_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SINA share, built exactly like the QZONE row. It also leaves the popup open
                // until onResult.
                if (8 == acType) {
                    UMWeb web = new UMWeb(shareUrl);
                    if (toShareBean != null && toShareBean.getShareContent() != null) {
                        web.setDescription(toShareBean.getShareContent().getDesc());
                        web.setTitle(toShareBean.getShareContent().getTitle());
                        web.setThumb(new UMImage(WebViewActivity.this, toShareBean.getShareContent().getImageUrl()));  //缩略图

                        new ShareAction(WebViewActivity.this)


                                .withText("")
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.SINA)  //分享平台
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        Toast.T.showAnimSuccessToast(WebViewActivity.this, "分享成功");
                                        if (popupWindow != null)
                                            popupWindow.dismiss();
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        Toast.T.showAnimErrorToast(WebViewActivity.this, throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {

                                    }
                                }).share();
                    }

                } else {
                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle(bedroomNameAbbr);//标题
                    web.setDescription(premiseAddress);
                    web.setThumb(new UMImage(WebViewActivity.this, R.mipmap.app_icon));  //缩略图
                    new ShareAction(WebViewActivity.this)


                            .withText(premiseAddress)
                            .withMedia(web)
                            .setPlatform(SHARE_MEDIA.SINA)  //分享平台
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.T.showAnimSuccessToast(WebViewActivity.this, "分享成功");
                                    if (popupWindow != null)
                                        popupWindow.dismiss();
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.T.showAnimErrorToast(WebViewActivity.this, throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                }
            }
        });

        lianjie_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies shareUrl as plain text. The popup stays open after copying.
                myClipboard.setText(shareUrl);
                Toast.T.showAnimToast(WebViewActivity.this, "分享网址已复制到粘贴板");
            }
        });
    }

    /**
     * Requests storage write permission. Once it is granted, the image at url is saved to the
     * gallery, and with toShare true the launcher activity named in the intent is started, with a
     * toast if that fails. A denial that may be asked again only shows a toast, and a permanent
     * denial shows a dialog. The subscription is kept so onDestroy can dispose it.
     */
    private void askPermissions(final String url, final boolean toShare) {
        subscribe = new RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            PhotoBitmapUtils.savePicToGallery(WebViewActivity.this, url);
                            Toast.T.showToast(WebViewActivity.this, "图片已保存到相册");
                            if (toShare)
                                try {
                                    // 跳转到微信
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                                    // The launched screen runs in a task of its own, because
                                    // NEW_TASK is set, with CLEAR_TOP.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setAction("android.intent.action.VIEW");
                                    startActivity(intent);
                                } catch (Exception e) {
                                    Toast.T.showToast(WebViewActivity.this, "无法跳转到微信，请检查您是否安装了微信！");
                                }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            Toast.T.showToast(WebViewActivity.this, "未获取读写内存卡权限，保存二维码图片将不可用，在设置中将该功能打开后才可正常使用");
                        } else {
                            new MaterialDialog.Builder(WebViewActivity.this)
                                    .title("提示")
                                    .content("权限被拒绝，您将无法使用该功能哟~")
                                    .negativeColor(ContextCompat.getColor(WebViewActivity.this, R.color.color_999))
                                    .negativeText("取消")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        // The negative button opens the permission settings page
                                        // before closing. The positive button only closes the
                                        // dialog.
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            new PermissionPageUtils(WebViewActivity.this).jumpPermissionPage();
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveColor(ContextCompat.getColor(WebViewActivity.this, R.color.color_4C87FF))
                                    .positiveText("确定")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        }
                    }
                });
    }

    //打开图片选择器
    private void openImageChooserActivity() {
        // Opens a chooser for openable image content. The pick comes back in onActivityResult
        // under FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Results are ignored when neither callback is pending. The array callback takes
            // precedence over the single-Uri one.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // null when the result is not OK or carries no intent. Otherwise it is the single
            // picked Uri, passed to the single-Uri callback, which is then cleared.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so each visible stretch is measured separately.
        starTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        Map params = new HashMap();
        params.put("name", title);
        // For example, a resume at 10,000 ms and a pause at 25,000 ms report time 15000, together
        // with the page title.
        long l = System.currentTimeMillis() - starTime;

        params.put("time", l);
        MyApplication.getInstance().collDataNoLifecycle(this, BupEnum.BUP_APP_CODE_433, "", new Gson().toJson(params));
    }

    //为js提供的接口类
    private class Click {

        /**
         * Page script reaches these methods as click.<name>, and the WebView calls them on a
         * background thread, so any that touch views post to runOnUiThread. userInfo returns JSON
         * with userRoleType 0 when the iszuke preference is true or unset, otherwise 1. It adds
         * id, token, phone and nickname when logged in, or empty strings otherwise.
         */
        @JavascriptInterface
        public String userInfo() {
            WebUserInfo webUserInfo = new WebUserInfo();
            boolean zuke = PreferencesHelper.getBool("iszuke", true);
            if (zuke) {
                webUserInfo.userRoleType = 0;
            } else {
                webUserInfo.userRoleType = 1;

            }
            if (isLogin && userInfo != null) {
                webUserInfo.id = userInfo.id;
                webUserInfo.token = userInfo.token;
                webUserInfo.userTel = userInfo.userTel;
                webUserInfo.userNickname = userInfo.userNickname;
            } else {
                webUserInfo.id = "";
                webUserInfo.token = "";
                webUserInfo.userTel = "";
                webUserInfo.userNickname = "";
            }
            String toJson = new Gson().toJson(webUserInfo);
            return toJson;
        }

        /**
         * 跳转到优惠券页面
         */
        @JavascriptInterface
        public void clickSuc() {
            Intent intentt = new Intent(WebViewActivity.this, MyCouponsActivity.class);
            startActivity(intentt);
        }

        /**
         * Passes the script's string unchanged as the labnum extra.
         */
        @JavascriptInterface
        public void toRoomList(String string) {
            Intent intentt = new Intent(WebViewActivity.this, RoomListActivity.class);
            intentt.putExtra("labnum", string);
            startActivity(intentt);
        }

        /**
         * The same string serves as both the keyword and searchstr extras.
         */
        @JavascriptInterface
        public void toRoomListKeyWord(String string) {
            Intent intentt = new Intent(WebViewActivity.this, RoomListActivity.class);
            intentt.putExtra("keyword", string);
            intentt.putExtra("searchstr", string);
            startActivity(intentt);
        }


        /**
         * Opens the detail screen for the room id given by script.
         */
        @JavascriptInterface
        public void toRoomDetail(int roomid) {
            Intent intentt = new Intent(WebViewActivity.this, RoomDetailActivity.class);
            intentt.putExtra("roomid", roomid);
            startActivity(intentt);
        }

        /**
         * Switches sharing to acType 8 and stores the parsed payload, which also decides which
         * popup rows show. acType becomes 8 even without shareContent, but shareUrl and the icon
         * change only when shareContent is present.
         */
        @JavascriptInterface
        public void toShare(String jsonObject) {
            //toShare=====分享方法 传输值为 shareContent json
            acType = 8;
            toShareBean = new Gson().fromJson(jsonObject, ToShareBean.class);

            if (toShareBean != null && toShareBean.getShareContent() != null) {
                shareUrl = toShareBean.getShareContent().getUrl();
                // Views may only be changed on the UI thread, so the icon update is posted there
                // from the bridge thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        share_iv.setVisibility(View.VISIBLE);
                        share_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showPopupWindow();
                            }
                        });
                    }
                });

            }

        }

        @JavascriptInterface
        public void toLoginSms() {
            Intent intent13 = new Intent(WebViewActivity.this, LoginSmsActivity.class);
            intent13.putExtra("isfromAd", true);
            startActivity(intent13);
            finish();

        }

        @JavascriptInterface
        public void clickShare() {
            //clickShare=====弹出分享菜单
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPopupWindow();
                }
            });


        }

        @JavascriptInterface
        public void saveBitmap(final String murl) {
            //saveBitmap===保存图片(传输的值为 url)
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    askPermissions(murl, false);
                }
            });

        }

        @JavascriptInterface
        public void saveBitmapforShare(final String murl) {
            //saveBitmapforShare===保存图片后跳转微信(传输的值为 url)
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    askPermissions(murl, true);
                }
            });


        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered on every path, null included, and then cleared so the next
        // request starts fresh.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }
}
