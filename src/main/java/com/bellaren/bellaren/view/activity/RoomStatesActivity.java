/*
 * Shows one bedroom's details: its pictures, name, rental state, feature tags, up to two people,
 * and cleaning and repair counts. init reads the room id from the launching intent and sets up an
 * empty picture banner. Every onResume then reloads the user info and the stored proprietor record
 * and asks the presenter for the room's details. The result is applied in getHouseRoomDetailSuc,
 * which rewrites the views from the returned bedroom. Because the request repeats on each resume,
 * that method sets the rental and feature tags' visibility in both directions.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.UserInfo;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.image.GlideLoader;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.RoomStatesView;
import com.bellaren.bellaren.moudle.bean.HouseDetailBean;
import com.bellaren.bellaren.moudle.bean.HouseRoomDetailBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.presenter.RoomStatesPresenter;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间状态
 */

public class RoomStatesActivity extends BaseActivity<RoomStatesView, RoomStatesPresenter> implements RoomStatesView {


    /**
     * Replaced from MyApplication on each onResume; its id and token go with every detail request.
     */
    private UserInfo userInfo;
    /**
     * Starts empty in initbanners; the banner's real pictures arrive later through update.
     */
    private ArrayList<Object> SecondBannerData;
    /**
     * Room whose details are requested; it is 0 when the intent carries no roomid extra.
     */
    private int roomid;
    /**
     * Read on each onResume from preferences under the key verifypropertor; its proprietorId is
     * part of every detail request.
     */
    private VerifyPropertorBean verifypropertor;

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.ad_pic)
    Banner adPic;
    @Bind(R.id.room_name_tv)
    TextView roomNameTv;
    @Bind(R.id.tv_yichuzu)
    TextView tvYichuzu;
    @Bind(R.id.tv_daizu)
    TextView tvDaizu;
    @Bind(R.id.duwei_tv)
    TextView duweiTv;
    @Bind(R.id.yangtai_tv)
    TextView yangtaiTv;
    @Bind(R.id.south_tv)
    TextView southTv;
    @Bind(R.id.authentication_tv)
    TextView authentication_tv;
    @Bind(R.id.iv_first_sex)
    ImageView ivFirstSex;
    @Bind(R.id.sex_tv)
    TextView sexTv;
    @Bind(R.id.age_tv)
    TextView ageTv;
    @Bind(R.id.job_tv)
    TextView jobTv;
    @Bind(R.id.first_ll)
    LinearLayout firstLl;
    @Bind(R.id.rl_first)
    RelativeLayout rlFirst;
    @Bind(R.id.iv_second_sex)
    ImageView ivSecondSex;
    @Bind(R.id.tv_name2)
    TextView tvName2;
    @Bind(R.id.sex2_tv)
    TextView sex2Tv;
    @Bind(R.id.age2_tv)
    TextView age2Tv;
    @Bind(R.id.job2_tv)
    TextView job2Tv;
    @Bind(R.id.second_ll)
    LinearLayout secondLl;
    @Bind(R.id.rl_second)
    RelativeLayout rlSecond;
    @Bind(R.id.clean_num_tv)
    TextView cleanNumTv;
    @Bind(R.id.fix_num_tv)
    TextView fixNumTv;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id the view binder requires, or binding fails.
        return R.layout.activity_roomstates_new;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();

        // getIntExtra returns 0 when the extra is missing, and that 0 is then sent as the room id.
        roomid = getIntent().getIntExtra("roomid", 0);
        //卧室图片轮播
        initbanners( );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These are reloaded here rather than in init so that each return to the screen uses the
        // current user info and proprietor record for the request in initData.
        userInfo = MyApplication.app.getUserInfo();
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);

        initData();
    }

    @Override
    public void getHouseRoomDetailSuc(HouseRoomDetailBean data) {
        // A null result leaves every view as the previous load left it.
        if (data != null){
            HouseRoomDetailBean.BedroomBean bedroom = data.bedroom;
            //卧室名称
            roomNameTv.setText(bedroom.bedroomName);
            navBar.setTitle(bedroom.bedroomName);
            //卧室图片展示
            adPic.update(bedroom.imgUrls);

            //卧室状态  2 已出租
            if ("2".equals(bedroom.roomStatus)){
                // Calling equals on the literal means a null status counts as not rented: any
                // value but "2", null included, hides tvYichuzu and shows tvDaizu.
                tvYichuzu.setVisibility(View.VISIBLE);
                tvDaizu.setVisibility(View.GONE);
            }else {
                tvYichuzu.setVisibility(View.GONE);
                tvDaizu.setVisibility(View.VISIBLE);
            }


            String orientation = bedroom.orientation;   //朝向，2 为朝南
            String hasBalcony = bedroom.hasBalcony;   //是否有阳台
            String hasToilet = bedroom.hasToilet;   //是否独卫
            // Each tag shows only for its exact code, 2 for orientation and 1 for the other two;
            // null or any other code hides it, which also clears a tag shown by an earlier load.
            if ("2".equals(orientation)){
                southTv.setVisibility(View.VISIBLE);
            }else {
                southTv.setVisibility(View.GONE);
            }
            if ("1".equals(hasBalcony)){
                yangtaiTv.setVisibility(View.VISIBLE);
            }else {
                yangtaiTv.setVisibility(View.GONE);
            }
            if ("1".equals(hasToilet)){
                duweiTv.setVisibility(View.VISIBLE);
            }else {
                duweiTv.setVisibility(View.GONE);
            }

            // Appending an empty string turns the count into text; passing an int straight to
            // setText would be taken as a string resource id.
            fixNumTv.setText(bedroom.repairCount+"");
            cleanNumTv.setText(bedroom.cleaningCount+"");
            List<HouseDetailBean.ProprietorPersonVOsBean> proprietorPersonVOs = bedroom.proprietorPersonVOs;
            if(proprietorPersonVOs!=null&&proprietorPersonVOs.size()>0){
                // The verified tag depends only on the first person: a non-empty idNumber shows
                // it, even if a second person has none.
                String authenticationId=proprietorPersonVOs.get(0).idNumber;
                if(!TextUtils.isEmpty(authenticationId)){
                    authentication_tv.setVisibility(View.VISIBLE);
                }else{
                    authentication_tv.setVisibility(View.GONE);
                }
                // Only lists of exactly one or two people fill the rows; with three people neither
                // branch runs, so only the verified tag changes and both person rows keep their
                // earlier state.
                if (proprietorPersonVOs.size()==1) {
                    rlFirst.setVisibility(View.VISIBLE);
                    firstLl.setVisibility(View.VISIBLE);
                    sexTv.setText(proprietorPersonVOs.get(0).userSex);
                    ageTv.setText(proprietorPersonVOs.get(0).age + "岁");
                    jobTv.setText(proprietorPersonVOs.get(0).industry);

                    // The second-person views are hidden explicitly because an earlier load may
                    // have shown two people.
                    secondLl.setVisibility(View.GONE);
                    ivSecondSex.setVisibility(View.GONE);
                    tvName2.setVisibility(View.GONE);
                    rlSecond.setVisibility(View.GONE);
                    // The man drawable is used only when userSex equals this exact literal; any
                    // other text gives the woman drawable.
                    if (proprietorPersonVOs.get(0).userSex.equals("男")){
                        ivFirstSex.setImageResource(R.mipmap.man);
                    }else {
                        ivFirstSex.setImageResource(R.mipmap.woman);
                    }

                } else if (proprietorPersonVOs.size()==2) {
                    // Every view the one-person branch may have hidden is shown again, and the
                    // second person's icon and text come from index 1.
                    rlFirst.setVisibility(View.VISIBLE);
                    rlSecond.setVisibility(View.VISIBLE);
                    firstLl.setVisibility(View.VISIBLE);
                    tvName2.setVisibility(View.VISIBLE);
                    sexTv.setText(proprietorPersonVOs.get(0).userSex);
                    ageTv.setText(proprietorPersonVOs.get(0).age + "岁");
                    jobTv.setText(proprietorPersonVOs.get(0).industry);
                    if (proprietorPersonVOs.get(0).userSex.equals("男")){
                        ivFirstSex.setImageResource(R.mipmap.man);
                    }else {
                        ivFirstSex.setImageResource(R.mipmap.woman);

                    }

                    if (proprietorPersonVOs.get(1).userSex.equals("男")){
                        ivSecondSex.setImageResource(R.mipmap.man);
                    }else {
                        ivSecondSex.setImageResource(R.mipmap.woman);
                    }
                    ivSecondSex.setVisibility(View.VISIBLE);
                    sex2Tv.setText(proprietorPersonVOs.get(1).userSex);
                    age2Tv.setText(proprietorPersonVOs.get(1).age + "岁");
                    job2Tv.setText(proprietorPersonVOs.get(1).industry);
                    secondLl.setVisibility(View.VISIBLE);
                }
            }else{
                // An empty or null list hides both person rows and the verified tag.
                rlFirst.setVisibility(View.GONE);
                rlSecond.setVisibility(View.GONE);
                authentication_tv.setVisibility(View.GONE);
            }

        }
    }

    private void initData() {
        // A null or empty user id skips the request; userInfo and verifypropertor themselves are
        // expected to be non-null here.
        if(!TextUtils.isEmpty(userInfo.id)){
            presenter.getHouseRoomDetail(userInfo.id, verifypropertor.proprietorId,roomid,userInfo.token);
        }
    }

    @Override
    protected RoomStatesPresenter createPresenter() {
        return new RoomStatesPresenter();
    }


    private void initbanners(){
        // All banner settings are applied before start, with image loading done through
        // GlideLoader.
        adPic.setImageLoader(new GlideLoader());
        // The list is created once and then kept; the banner starts with it empty, and update in
        // getHouseRoomDetailSuc replaces the pictures once details arrive.
        if (SecondBannerData == null) {
            SecondBannerData = new ArrayList<>();
        }
        adPic.setImages(SecondBannerData);
        adPic.setBannerStyle(2);
        adPic.isAutoPlay(false);
        adPic.setDelayTime(2500);
        adPic.start();
    }
}
