/*
 * Shows the details of one rented house, identified by a contract id. Callers build the launch
 * intent with getLaunchIntent, init reads the id and wires the views, and every onResume reloads
 * the user and proprietor data and asks the presenter for the house detail. The reply comes
 * through getHouseDetailSuc, which fills the text views, hands the bedroom list to the horizontal
 * room list and shows the after-decoration images in the banner. Two tabs then switch the banner
 * between the stored before and after image lists. No request is sent until both the user info and
 * the saved proprietor data exist.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.UserInfo;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.image.GlideLoader;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.MyHouseRoomAdapter;
import com.bellaren.bellaren.interfaces.MyHouseDetailView;
import com.bellaren.bellaren.moudle.bean.HouseDetailBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.presenter.MyHouseDetailPresenter;
import com.bellaren.bellaren.view.customview.custombanner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MyHouseDetailActivity extends BaseActivity<MyHouseDetailView, MyHouseDetailPresenter> implements MyHouseDetailView {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.after_tv)
    TextView afterTv;
    @Bind(R.id.after_ll)
    LinearLayout afterLl;
    @Bind(R.id.before_tv)
    TextView beforeTv;
    @Bind(R.id.before_ll)
    LinearLayout beforeLl;
    @Bind(R.id.second_banner)
    Banner secondBanner;
    @Bind(R.id.housename_tv)
    TextView housenameTv;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.louceng_tv)
    TextView loucengTv;
    @Bind(R.id.chanpin_tv)
    TextView chanpinTv;
    @Bind(R.id.size_tv)
    TextView sizeTv;
    @Bind(R.id.style_tv)
    TextView styleTv;
    @Bind(R.id.room_rv)
    RecyclerView roomRv;
    @Bind(R.id.view_status_bar)
    View viewStatusBar;
    private UserInfo userInfo;
    /**
     * Read from preferences under "verifypropertor" on each resume; it supplies the proprietorId
     * sent with the request.
     */
    private VerifyPropertorBean verifypropertor;
    /**
     * Holds -1 when the launch intent carried no contractid extra; it is sent as is with the
     * request.
     */
    private int contractid;
    /**
     * Starts the banner with an empty image list; the real images arrive later through update.
     */
    private ArrayList<Object> SecondBannerData;
    private SweetAlertDialog dialog;
    /**
     * The before- and after-decoration lists from the latest reply are kept so the tab listeners
     * can swap them into the banner without a new request.
     */
    private List<String> bdecoraImgUrls;
    private List<String> adecoraImgUrls;
    private MyHouseRoomAdapter myHouseRoomAdapter;
    private List<HouseDetailBean.BedroomsBean> bedrooms;

    /**
     * Puts the id under the same "contractid" key that init reads, so launching through this
     * method is what sets contractid.
     */
    public static Intent getLaunchIntent(Context mContext, int contractId) {
        Intent intent = new Intent(mContext, MyHouseDetailActivity.class);
        intent.putExtra("contractid", contractId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myhouse_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView runs first so that the room adapter and the banner exist before the listeners
        // and any detail reply use them.
        initView();
        contractid = getIntent().getIntExtra("contractid", -1);
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because loading happens here rather than in init, the detail is requested again each
        // time the screen returns to the foreground, using the current user and proprietor data.
        userInfo = MyApplication.app.getUserInfo();
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        initData();
    }

    @Override
    public void getHouseDetailSuc(HouseDetailBean data) {
        adecoraImgUrls = data.adecoraImgUrls;
        bdecoraImgUrls = data.bdecoraImgUrls;
        housenameTv.setText(data.premisesName);
        // The rent period reads start, separator, end; for example, start A and end B show "A 至
        // B".
        timeTv.setText(data.rentStartDate + " 至 " + data.rentEndDate);
        addressTv.setText(data.premisesAddress);
        loucengTv.setText(data.rentType);
        // The area gets a square-metre suffix, so a buildArea of 80 shows as "80m²".
        sizeTv.setText(data.buildArea + "m²");
        chanpinTv.setText(data.gatherProduct);
        styleTv.setText(data.jrVersion);
        // Each reply puts the after-decoration list into the banner, whichever tab was last
        // chosen.
        secondBanner.update(adecoraImgUrls);
        bedrooms = data.bedrooms;
        myHouseRoomAdapter.setdata(bedrooms);
    }

    private void initData() {
        // If either value is missing, no request is made and the views keep their current
        // contents.
        if (verifypropertor != null && userInfo != null) {
            presenter.getHouseDetail(userInfo.id, verifypropertor.proprietorId, contractid, userInfo.token);
        }
    }

    private void initListener() {
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The chosen tab is drawn black and the other in color_999999, and the banner shows that
        // tab's stored list.
        beforeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondBanner.update(bdecoraImgUrls);
                beforeTv.setTextColor(getResources().getColor(R.color.black));
                afterTv.setTextColor(getResources().getColor(R.color.color_999999));
            }
        });

        afterLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondBanner.update(adecoraImgUrls);
                beforeTv.setTextColor(getResources().getColor(R.color.color_999999));
                afterTv.setTextColor(getResources().getColor(R.color.black));
            }
        });
    }

    private void initView() {
        // Sets the spacer view's height to the value returned by DisplayUtil.initStatusBar.
        int statusBarHeight = DisplayUtil.initStatusBar(mContext);
        ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewStatusBar.setLayoutParams(layoutParams);

        initbanners();

        roomRv.setLayoutManager(new LinearLayoutManager(MyHouseDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        roomRv.setNestedScrollingEnabled(false);
        // bedrooms is still unset at this point; the adapter receives the list through setdata
        // when the detail reply arrives.
        myHouseRoomAdapter = new MyHouseRoomAdapter(this, bedrooms);
        roomRv.setAdapter(myHouseRoomAdapter);
    }

    private void initbanners() {
        secondBanner.setImageLoader(new GlideLoader());
        // The list is created only once, so repeated calls reuse the same empty list.
        if (SecondBannerData == null)
            SecondBannerData = new ArrayList<>();
        secondBanner.setImages(SecondBannerData);
        secondBanner.setBannerStyle(2);
        // Auto-play is turned off; the banner starts with the empty list, and update fills it
        // later.
        secondBanner.isAutoPlay(false);
        secondBanner.setDelayTime(2500);
        secondBanner.start();
    }

    @Override
    protected MyHouseDetailPresenter createPresenter() {
        return new MyHouseDetailPresenter();
    }
}
