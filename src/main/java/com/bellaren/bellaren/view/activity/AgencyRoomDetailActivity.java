/*
 * Shows the details of one agency room and lets the user call the housekeeper or copy the house
 * number. The room id comes in through the intent. initData asks the presenter for the room, and
 * the presenter answers through getRoomDetailSuc, which fills the banner, text views, map view and
 * config grid. It also stores the phone number that the call buttons need. The two call buttons
 * request the CALL_PHONE permission through RxPermissions and open the dialer when it is granted.
 * The subscription is kept in a field so onDestroy can dispose it.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.map.MapView;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.image.GlideLoader;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.PeizhiDetailAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.AgencyRoomDetailBean;
import com.bellaren.bellaren.moudle.bean.UserViewInfo;
import com.bellaren.bellaren.presenter.AgencyRoomDetailPresenter;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.interfaces.AgencyRoomDetailView;
import com.bellaren.bellaren.view.widget.ItemMapLoacalView;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.previewlibrary.GPreviewBuilder;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for AgencyRoomDetailPresenter and is the single click listener for the back,
 * phone, consult and copy views. onClick tells them apart by view id.
 */
public class AgencyRoomDetailActivity extends BaseActivity<AgencyRoomDetailView, AgencyRoomDetailPresenter> implements AgencyRoomDetailView, View.OnClickListener {
    @Bind(R.id.view_status_bar)
    View mStatusBar;
    @Bind(R.id.back_iv)
    ImageView backIv;
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.divide)
    View divide;
    @Bind(R.id.head_rl)
    RelativeLayout headRl;
    @Bind(R.id.second_banner)
    Banner secondBanner;

    @Bind(R.id.iv_active) ImageView ivActive;
    @Bind(R.id.phone_bt) ImageView phoneBt;
    @Bind(R.id.tv_room_name) TextView tvRoomName;
    @Bind(R.id.tv_prise) TextView tvPrise;
    @Bind(R.id.tv_oritaion) TextView tvOritaion;
    @Bind(R.id.tv_mianji) TextView tvMianji;
    @Bind(R.id.tv_louceng) TextView tvLouceng;
    @Bind(R.id.tv_zhuangxiu) TextView tvZhuangxiu;
    @Bind(R.id.house_type) TextView houseType;
    @Bind(R.id.room_lift) TextView roomLift;
    @Bind(R.id.tv_dianti) TextView tvDianti;
    @Bind(R.id.tv_nums) TextView tvNums;
    @Bind(R.id.tv_time) TextView tvTime;
    @Bind(R.id.room_config_gridView) RecyclerView roomConfigGridView;
    @Bind(R.id.room_config_des) TextView roomConfigDes;
    @Bind(R.id.lijizixun_tv) TextView lijizixunTv;
    @Bind(R.id.bottom) LinearLayout bottom;
    @Bind(R.id.tv_pay_type) TextView tvPayType;
    @Bind(R.id.mapview)
    ItemMapLoacalView mapview;
    @Bind(R.id.rl_content)
    LinearLayout rlContent;
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    private MapView bmapView;

    private PeizhiDetailAdapter configAdapter;


    /**
     * Room id read from the intent extra "roomId". It stays -1 when the extra is missing, and is
     * passed to the presenter and to the banner click data call.
     */
    private int roomid ;
    /**
     * Holds the permission-request subscription from checkPhonePermission. Each request replaces
     * it, and onDestroy disposes the latest one.
     */
    private Disposable subscribe;


    @Override
    protected void init(Bundle savedInstanceState) {
        // Sets the placeholder view's height to the status bar height returned by
        // DisplayUtil.initStatusBar, then paints it white.
        int statusBarHeight = DisplayUtil.initStatusBar(this);
        ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mStatusBar.setLayoutParams(layoutParams);
        mStatusBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        // -1 is used as the fallback when no "roomId" extra is present.
        roomid = getIntent().getIntExtra("roomId", -1);
        backLl.setOnClickListener(this);
        phoneBt.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        lijizixunTv.setOnClickListener(this);
        // initViews has to run before initData, so the banner and the config adapter exist by the
        // time the presenter's result arrives in getRoomDetailSuc.
        initViews();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agency_room_detail;
    }

    @Override
    protected AgencyRoomDetailPresenter createPresenter() {
        return new AgencyRoomDetailPresenter();
    }

    private void initViews() {
        initbanners();
        // The configuration list is laid out 5 items per row, so for example 12 config items take
        // 3 rows.
        roomConfigGridView.setLayoutManager(new GridLayoutManager(mContext, 5));
        configAdapter = new PeizhiDetailAdapter();
        roomConfigGridView.setAdapter(configAdapter);
    }

    private void initData() {
        presenter.getRoomDetail(roomid);
    }


    private void initListener() {
        backLl.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The phone icon and the consult text share one branch, and both go through the
            // permission check before dialing.
            case R.id.back_ll: // 返回
                onBackPressed();
                break;
            case R.id.phone_bt: // 直接拨打
            case R.id.lijizixun_tv:// 立即询问
                checkPhonePermission();
                break;
            case R.id.tv_copy:// 复制
                // Copies the house number currently shown in tvNums, set from agentHouseNo in
                // getRoomDetailSuc, to the clipboard as plain text with the label "OUTPUT_INFO".
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("OUTPUT_INFO", tvNums.getText().toString());
                cm.setPrimaryClip(cd);
                ToastMgr.show("复制到剪贴板");
                break;
            default:
                break;
        }
    }

    /**
     * houseKeeperTel stays null until a room detail has been delivered, so tapping call before
     * that, or for a room without a number, only shows a toast.
     */
    private void checkPhonePermission() {
        // 没有电话号码时无法拨打
        if (TextUtils.isEmpty(houseKeeperTel)) {
            ToastMgr.show("电话号码不存在!");
            return;
        }
        // requestEach emits one Permission result for CALL_PHONE. The Disposable is kept so
        // onDestroy can cancel it if the activity goes away first.
        subscribe = new RxPermissions((Activity) mContext).requestEach(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // When granted, the dialer opens with the number filled in as "tel:" plus
                // houseKeeperTel.
                if (permission.granted) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + houseKeeperTel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                    finish();
                } else {
                    // Denied without a rationale to show, so a dialog is shown instead. Its
                    // confirm button dismisses the dialog and closes this screen.
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("权限被拒绝，您将无法使用该功能哟~")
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
     * Phone number used by checkPhonePermission. It is set only from getRoomDetailSuc.
     */
    private String houseKeeperTel;



    @Override
    public void getRoomDetailSuc(AgencyRoomDetailBean data) {
        // A null result changes nothing on screen and leaves houseKeeperTel as it was.
        if(data!=null){
            List<String> imgUrls = data.roomPictures;
            // The banner is updated with the picture list even when it is null or empty. The
            // preview list is rebuilt only when there is at least one URL.
            secondBanner.update(imgUrls);
            if(imgUrls!=null&&imgUrls.size()>0){
            mThumbViewInfoList.clear();
               for(int i = 0;i<imgUrls.size();i++){
                   mThumbViewInfoList.add(new UserViewInfo(imgUrls.get(i)));
               }
            }
            // Builds the title from the lease type and premise name joined by a middle dot: lease
            // type "A" and premise "B" give "A·B".
            String roomName = data.leaseTypeName + "·" + data.premiseName;
            tvRoomName.setText(roomName);
            tvPrise.setText("¥"+data.monthRent);
            tvOritaion.setText(data.orientationName);
            tvMianji.setText(data.areaName+"㎡");
            // Shows floor over total floors, so floorType "5" and totalFloor 18 display as
            // "5/18层".
            tvLouceng.setText(data.floorType+"/"+data.totalFloor+"层");
            tvZhuangxiu.setText(data.decorateName);
            mapview.setData(data);
            houseType.setText(data.houseType);
            tvDianti.setText(data.liftName);
            tvNums.setText(data.agentHouseNo);
            tvTime.setText(data.publishDateTime);
            houseKeeperTel = data.houseKeeperTel;
            roomConfigDes.setText("房屋描述：" + data.description);
            tvPayType.setText(data.payMethodName);
            List<AgencyRoomDetailBean.ConfigItemsBean> configItems  = data.agentConfigs;
            // Replaces the grid's items with the room's config list.
            configAdapter.setNewData(configItems);

        }
    }



    @Override
    protected void onDestroy() {
        // Disposes the permission subscription if one was made and is still active, so its
        // callback cannot start an activity or show a dialog after this activity is destroyed.
        if (subscribe != null && !subscribe.isDisposed())
            subscribe.dispose();
        super.onDestroy();
    }

    /**
     * Preview entries built from the same picture URLs as the banner, in the same order, so a
     * banner position maps to the same index here.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();

    /**
     * 图片轮播，点击后进入大图预览
     */
    private void initbanners() {
        // Pictures are loaded with GlideLoader. Auto play is off, so slides change only when the
        // user swipes.
        secondBanner.setImageLoader(new GlideLoader());
        secondBanner.setBannerStyle(15);
        secondBanner.isAutoPlay(false);
        secondBanner.setDelayTime(2500);
        secondBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(final int position) {
                // Before opening the preview, passes code BUP_APP_CODE_401 and the room id as a
                // string to MyApplication's collData.
                MyApplication.getInstance().collData(mContext,  BupEnum.BUP_APP_CODE_401,""+roomid, "");
                // Opens CustomActivity as a full-size preview of mThumbViewInfoList, starting at
                // the tapped position and showing a numeric page indicator.
                GPreviewBuilder.from(AgencyRoomDetailActivity.this)
                        .to(CustomActivity.class)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(position)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
        secondBanner.start();
    }



    private void initBaidu() {
        bmapView = (MapView) this.findViewById(R.id.bmapView);
        bmapView.showScaleControl(false);
        bmapView.showZoomControls(false);
    }
}
