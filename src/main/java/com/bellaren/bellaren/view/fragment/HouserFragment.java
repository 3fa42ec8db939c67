/*
 * Builds the owner "my" page: the logged-in user's avatar and nickname, a banner carousel fed by
 * the presenter, and entries that open owner screens. Each onResume reloads a cached
 * VerifyPropertorBean from preferences and, when a user id is present, asks the presenter for
 * owner info; getOwnerInfoSuc then replaces that bean. Most entries pass through
 * checkProprietorIdIsNull, which offers owner binding when no proprietorId is known. Banner data
 * arrives in getProprietorZoneBannerSuc and fills three parallel lists read by position on click.
 * The wallet entry also needs login and the isRenzheng flag that setRenzheng sets from outside.
 */
package com.bellaren.bellaren.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.base.UserInfo;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.image.GlideLoader;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.HouserView;
import com.bellaren.bellaren.moudle.bean.BannerBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.presenter.HouserPresenter;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.MyHouseKeeperActivity;
import com.bellaren.bellaren.view.activity.MyRecomandListActivity;
import com.bellaren.bellaren.view.activity.MyWalletActivity;
import com.bellaren.bellaren.view.activity.OwnerBindActivity;
import com.bellaren.bellaren.view.activity.OwnerContractActivity;
import com.bellaren.bellaren.view.activity.OwnerHouseActivity;
import com.bellaren.bellaren.view.activity.RealNameActivity;
import com.bellaren.bellaren.view.activity.RecomandRoomActivity;
import com.bellaren.bellaren.view.activity.YeZhuSettingActivity;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class HouserFragment extends BaseFragment<HouserView, HouserPresenter> implements HouserView {
    /**
     * These three fields are filled by the generated binder and set back to null by its unbind.
     */
    @Bind(R.id.riv_head)
    RoundedImageView rivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    /**
     * Holds the preferences copy on every resume until getOwnerInfoSuc replaces it; if it is null
     * or has an empty proprietorId, the owner entries show the bind dialog instead of opening.
     */
    private VerifyPropertorBean verifypropertor;
    @Bind(R.id.banner)
    Banner banner;
    /**
     * photo, gourls and titles are parallel lists: index i in each comes from the same BannerBean,
     * and a banner click at position i reads gourls and titles at i.
     */
    private List<String> photo = new ArrayList<>();
    private List<String> gourls = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private UserInfo userInfo;
    /**
     * Stays false until setRenzheng is called; only the wallet entry reads it.
     */
    private boolean isRenzheng;//是否实名认证

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_houser;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initBanner also fires the banner data request, so the request runs once for each init.
        initBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same event is reported from onHiddenChanged, because a fragment shown again through
        // hide/show does not go through onResume.
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_492, "", "");
        // Reading the cached bean first lets the owner entries work with the last saved value
        // before the network answer arrives.
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        userInfo = MyApplication.app.getUserInfo();
        // An empty id counts as logged out: the avatar and name are left as they are and no owner
        // request is sent, so only the cached bean can unlock the entries. userInfo itself must
        // not be null here.
        if (!TextUtils.isEmpty(userInfo.id)) {
            ImageLoader.getInstance().apply(new ImageOptions()
                    .setPlaceResId(R.mipmap.me_avatar_nologin))
                    .load(mContext, userInfo.imgUrl, rivHead);
            tvName.setText(userInfo.userNickname);
            // The result comes back through getOwnerInfoSuc, which overwrites verifypropertor.
            presenter.getOwnerInfo(userInfo.id, userInfo.token);
        }
    }

    @Override
    public void getProprietorZoneBannerSuc(List<BannerBean> data) {
        // Null data keeps the current banner; an empty list clears all three lists and updates the
        // banner with no images.
        if (data != null) {
            photo.clear();
            gourls.clear();
            titles.clear();
            // For example, three beans give three entries in each list, so banner position 1 shows
            // the second bean's picUrl and opens its directUrl with its title.
            for (int i = 0; i < data.size(); i++) {
                photo.add(data.get(i).picUrl);
                gourls.add(data.get(i).directUrl);
                titles.add(data.get(i).title);
            }
            banner.update(photo);
        }
    }

    private void initBanner() {
        // Style, loader, autoplay and a 5000 ms delay are set before start; the data request comes
        // after, and its answer later swaps the images in through update.
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideLoader());
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.start();
        presenter.getProprietorZoneBanner();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A position past the loaded links or an entry without a link does nothing. titles
                // is safe to read at the same index because both lists are filled in one loop.
                if (gourls == null || gourls.size() <= position || TextUtils.isEmpty(gourls.get(position)))
                    return;
                // The banner title is the last argument of the report, so each banner click is
                // logged with the title that was tapped.
                MyApplication.app.collData((BaseActivity) HouserFragment.this.getActivity(), BupEnum.MY_OWNER_BANNER, "", titles.get(position));
                Intent intentWeb = new Intent(mContext, WebViewActivity.class);
                intentWeb.putExtra("url", gourls.get(position));
                intentWeb.putExtra("title", titles.get(position));
                startActivity(intentWeb);
            }
        });
    }

    /**
     * fragment显示/隐藏时的回调
     *
     * @param hidden true=》隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //如果是显示状态
        if (!hidden) {
            // Only the change to visible is reported, matching the report sent on resume.
            MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_492, "", "");
        }
    }

    @Override
    protected HouserPresenter createPresenter() {
        return new HouserPresenter();
    }

    /**
     * 房东概要信息
     */
    @Override
    public void getOwnerInfoSuc(VerifyPropertorBean data) {
        // Only the in-memory field is updated here; the next onResume reloads it from preferences
        // before asking the presenter again.
        verifypropertor = data;
    }

    @OnClick({R.id.tv_name, R.id.tv_info, R.id.iv_reward, R.id.ll_wallet, R.id.ll_house, R.id.ll_contract, R.id.ll_profit, R.id.ll_house_keeper, R.id.ll_renter, R.id.ll_recommend, R.id.ll_settings})
    public void onViewClicked(View view) {
        // tv_name and tv_info fall through to one branch that opens the same settings screen as
        // ll_settings but reports MY_OWNER_INFO instead.
        switch (view.getId()) {
            case R.id.tv_name:
            case R.id.tv_info:
                MyApplication.app.collData((BaseActivity) this.getActivity(), BupEnum.MY_OWNER_INFO, "", "");
                MyApplication.startActivityIsLogin(new Intent(mContext, YeZhuSettingActivity.class));
                break;
            case R.id.ll_wallet:
                // Logged-out users go to SMS login. Logged-in users without real-name status get a
                // dialog with request code 142; the positive choice saves comeFrom=1 in
                // preferences and passes fromWhere=1 to RealNameActivity.
                if (MyApplication.hasLogin()) {
                    if (isRenzheng) {
                        MyApplication.startActivityIsLogin(new Intent(mContext, MyWalletActivity.class));
                    } else {
                        new EasyTextButtonDialog(mContext, "提示", "完成实名认证后即可使用钱包", "实名认证", "取消", 142, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                if (isPositive) {
                                    Intent intent = new Intent(HouserFragment.this.mContext, RealNameActivity.class);
                                    PreferencesHelper.saveInt("comeFrom", 1);
                                    intent.putExtra("fromWhere", 1);
                                    MyApplication.startActivityIsLogin(intent);

                                }
                            }
                        }, true).show();
                    }
                } else {
                    startActivity(new Intent(mContext, LoginSmsActivity.class));
                }
                break;
            case R.id.iv_reward:
                // checkProprietorIdIsNull returns true after it has shown the bind dialog, so this
                // entry and the owner entries below open only when a proprietor id is known.
                if (!checkProprietorIdIsNull()) {
                    startActivity(new Intent(mContext, RecomandRoomActivity.class));
                }
                break;
            case R.id.ll_house:
                if (!checkProprietorIdIsNull()) {
                    MyApplication.app.collData((BaseActivity) this.getActivity(), BupEnum.MY_OWNER_HOUSE, "", "");
                    // The same activity serves several entries through its int argument: 0 here, 2
                    // for ll_profit and 3 for ll_renter.
                    startActivity(OwnerHouseActivity.getLaunchIntent(mContext, 0));
                }
                break;
            case R.id.ll_contract:
                if (!checkProprietorIdIsNull()) {
                    MyApplication.app.collData((BaseActivity) this.getActivity(), BupEnum.MY_OWNER_CONTRACT, "", "");
                    startActivity(new Intent(mContext, OwnerContractActivity.class));
                }
                break;
            case R.id.ll_profit:
                if (!checkProprietorIdIsNull()) {
                    MyApplication.app.collData((BaseActivity) this.getActivity(), BupEnum.MY_OWNER_EARNING, "", "");
                    startActivity(OwnerHouseActivity.getLaunchIntent(mContext, 2));
                }
                break;
            case R.id.ll_house_keeper:
                if (!checkProprietorIdIsNull()) {
                    // Unlike the other owner entries, this one marks the intent with
                    // fromOwner=true and launches through startActivityIsLogin.
                    Intent intent = new Intent(mContext, MyHouseKeeperActivity.class);
                    intent.putExtra("fromOwner", true);
                    MyApplication.app.collData((BaseActivity) this.getActivity(), BupEnum.MY_OWNER_STEWARD, "", "");
                    MyApplication.startActivityIsLogin(intent);
                }
                break;
            case R.id.ll_renter:
                if (!checkProprietorIdIsNull()) {
                    MyApplication.app.collData((BaseActivity) this.getActivity(), BupEnum.MY_OWNER_RENTER, "", "");
                    startActivity(OwnerHouseActivity.getLaunchIntent(mContext, 3));
                }
                break;
            case R.id.ll_recommend:
                if (!checkProprietorIdIsNull()) {
                    MyApplication.app.collData((BaseActivity) this.getActivity(), BupEnum.MY_OWNER_RECOMMEND, "", "");
                    startActivity(new Intent(mContext, MyRecomandListActivity.class));
                }
                break;
            case R.id.ll_settings:
                // Settings needs no proprietor id; the launch still goes through
                // startActivityIsLogin.
                MyApplication.app.collData((BaseActivity) this.getActivity(), BupEnum.MY_OWNER_SYSTEM, "", "");
                MyApplication.startActivityIsLogin(new Intent(mContext, YeZhuSettingActivity.class));
                break;
        }
    }

    /**
     * 判断房东ID是否为空，空的话弹提示框
     *
     * @return 为空返回true；不为空返回false
     */
    private boolean checkProprietorIdIsNull() {
        // Starts as true; only a non-null bean with a non-empty proprietorId turns it false.
        // Showing the dialog is a side effect of the true case.
        boolean isNull = true;
        if (verifypropertor == null || TextUtils.isEmpty(verifypropertor.proprietorId)) {
            showTipDialog();
        } else {
            isNull = false;
        }
        return isNull;
    }

    /*
    显示dialog
     */
    private void showTipDialog() {
        new EasyTextButtonDialog(mContext, "提示", "您还不是安家房东，是否去绑定房东账号？", true, 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                // 0 is the request code this dialog was created with; only the positive button
                // opens OwnerBindActivity.
                if (requestCode == 0 && isPositive) {
                    startActivity(new Intent(mContext, OwnerBindActivity.class));
                }
            }
        }, true).show();
    }

    @Override
    public void getKeeperTelSuc(final UserInfo data) {
        // There are three cases: null data dials the fallback number directly, data without a
        // phone shows a toast, and otherwise the user confirms in a dialog before dialing.
        if (data != null) {
            if (!TextUtils.isEmpty(data.telPhone)) {
                new EasyTextButtonDialog(mContext, "联系管家", "是否联系管家" + data.realName + "(" + data.telPhone + ")?", true, 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (requestCode == 0 && isPositive) {
                            // Each "-" becomes ",1"; for example "123-45" becomes "123,145". This
                            // also changes data.telPhone on the shared object.
                            data.telPhone = data.telPhone.replace("-", ",1");
                            // The number is saved under housekeepertel and read back, so the
                            // dialed number is what preferences return.
                            PreferencesHelper.saveData("housekeepertel", data.telPhone);
                            String keepertel = PreferencesHelper.getData("housekeepertel");
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + keepertel));
                            //在新的任务栈中启动
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }, true).show();
            } else {
                showToastMessage("暂无该管家联系方式哟~");
            }
        } else {
            //无管家信息时拨打默认号码
            PreferencesHelper.saveData("housekeepertel", "4000000000");
            String keepertel = PreferencesHelper.getData("housekeepertel");
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + keepertel));
            //在新的任务栈中启动
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Sets the flag the wallet entry checks before opening MyWalletActivity.
     */
    public void setRenzheng(boolean isRenzheng) {
        this.isRenzheng = isRenzheng;
    }
}
