/*
 * Lets the user photograph both sides of an ID card, upload each image and then continue to the
 * next verification step. init reads the launch extras, sets the layout for either the own-account
 * or the co-tenant path based on fromWhere, and asks the presenter for any card images already on
 * file. Picking a photo runs through the picker and onActivityResult, which uploads it as Base64.
 * The presenter then calls back into uploadIdcardSuc or uploadContentIdCardSuc. Those callbacks
 * and setIdUi share the hasFace and hasBack flags, and the next button is enabled only once both
 * flags are true.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.Base64Util;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.RealNameView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;
import com.bellaren.bellaren.moudle.bean.IdCardPicBean;
import com.bellaren.bellaren.presenter.RealNamePresenter;
import com.bellaren.bellaren.view.widget.NavBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/*
 *描述：拍身份证界面
 */
public class RealNameActivity extends BaseActivity<RealNameView, RealNamePresenter> implements RealNameView {

    /**
     * These fields are filled by the view binder after the layout is set and must not be used
     * before then.
     */
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.iv_card_front)
    ImageView ivCardFront;
    @Bind(R.id.iv_back_card)
    ImageView ivBackCard;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.face_fl)
    FrameLayout faceFl;
    @Bind(R.id.face_rl)
    RelativeLayout faceRl;
    @Bind(R.id.back_fl)
    FrameLayout backFl;
    @Bind(R.id.back_rl)
    RelativeLayout backRl;
    @Bind(R.id.front_bg)
    View frontBg;
    @Bind(R.id.back_bg)
    View backBg;
    @Bind(R.id.hezuren_ll)
    LinearLayout hezurenLl;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_line)
    LinearLayout llLine;
    @Bind(R.id.notice_iv)
    TextView noticeIv;
    @Bind(R.id.realname_ll)
    RelativeLayout realnameLl;
    /**
     * Both flags only ever change from false to true, either from images already on file or from a
     * successful upload, so the next button stays enabled once it has been turned on.
     */
    private boolean hasFace;
    private boolean hasBack;
    //续租标记，上传照片时使用
    private String renewMark;
    private String contractId;
    private String roomId;
    //判断合租人（house合租人还是content内容）
    private String contentFlag;
    /**
     * The value comes from the intent and defaults to 0. Values 1 to 4 choose the layout, the
     * upload call and the next screen; 0 only logs clicks on the next button.
     */
    private int fromWhere;
    private String thirdPartyType;
    //拍照
    private static final int REQUEST_PHOTO_CODE = 0;
    /**
     * Holds "face" or "back" for the side being photographed. The upload callbacks read it to
     * decide which image view and flag to update.
     */
    private String myside;
    //上传到服务器之后用于保存本地
    private String compressPath;

    //上一个页面是否是合同页面（返回时跳回MyContractsActivity）
    private boolean goMyContractsActivity;
    //用户登录bean类
    private LoginBean loginBean;

    private long pageStartTime; // 页面打开时间

    @Override
    protected int getLayoutId() {

        return R.layout.activity_real_name;
    }

    /**
     * loginBean has to be read before the presenter requests below, because they use its account
     * id and token.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(R.string.title_real_name);

        initRxBus();
        loginBean = MyApplication.getLoginBean();

        contentFlag = getIntent().getStringExtra("contentFlag");
        goMyContractsActivity = getIntent().getBooleanExtra("goMyContractsActivity", false);
        contractId = getIntent().getStringExtra("contractId");
        fromWhere = getIntent().getIntExtra("fromWhere", 0);
        roomId = getIntent().getStringExtra("roomId");
        thirdPartyType = getIntent().getStringExtra("thirdPartyType");

        // 判断实名认证页面是否是续租过来的
        if (!TextUtils.isEmpty(contractId)) {
            renewMark = "1";
        } else {
            renewMark = "0";
        }

        // The back button returns to the contracts list first when the launch extra asks for it,
        // then closes this screen in either case.
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goMyContractsActivity) {
                    startActivity(new Intent(RealNameActivity.this, MyContractsActivity.class));
                }

                finish();
            }
        });

        // Any fromWhere value other than 4 takes the own-account path and loads the user's own
        // card images. Value 4 shows the co-tenant layout and loads the images tied to contractId.
        if (4 != fromWhere) {
            hezurenLl.setVisibility(View.GONE);
            realnameLl.setVisibility(View.VISIBLE);
            //获取证件照片
            presenter.getIdCardPicInfo(loginBean.renterAccount.id, loginBean.token, "1");
            contentFlag = "1";
        } else {
            hezurenLl.setVisibility(View.VISIBLE);
            realnameLl.setVisibility(View.GONE);
            contentFlag = "2";
            presenter.getContenentIdCardPicInfo(loginBean.renterAccount.id, loginBean.token, contentFlag,contractId);
        }
    }

    @Override
    protected RealNamePresenter createPresenter() {
        return new RealNamePresenter();
    }

    /**
     * Only the three ids bound in the binder reach this method, so the default branch does
     * nothing.
     */
    @OnClick({R.id.btn_next, R.id.face_fl, R.id.back_fl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 下一步
            case R.id.btn_next:
                MyApplication.getInstance().collData(mContext, BupEnum.ONLINE_CERTIFICATE_NEXT_COUNT, "", "");
                // For fromWhere 2 or 3 the next screen depends on the server's answer, so the
                // choice is made later in getAuthenticationSuc.
                if (1 == fromWhere) {
                    // 跳转到实名认证的读取身份证页面
                    Intent intent = new Intent(mContext, RealIdinfoActivity.class);
                    intent.putExtra("contentFlag", contentFlag);
                    intent.putExtra("fromWhere", 1);
                    startActivity(intent);
                } else if (2 == fromWhere || 3 == fromWhere) {
                    presenter.getAuthenticationInfo();
                } else if (4 == fromWhere) {// 证件读取页面

                    Intent intent = new Intent(mContext, RealIdinfoActivity.class);
                    intent.putExtra("contentFlag", contentFlag);
                    intent.putExtra("contractId", contractId);
                    intent.putExtra("fromWhere", 4);
                    startActivity(intent);
                }
                break;
            case R.id.face_fl:// 正面
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_417, "", "");
                // Setting myside after the picker opens still works, because the picked image only
                // comes back later through onActivityResult.
                toPhoto();
                myside = "face";
                break;
            case R.id.back_fl:// 反面
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_418, "", "");
                toPhoto();
                myside = "back";
                break;
            default:
                break;
        }
    }

    // 获取证件信息
    @Override
    public void getIdCardInfoSuc(BaseData<IdCardInfoBean> baseData) {
        setIdUi(baseData);
    }

    /**
     * bindToLifecycle ends the subscription with this activity, so a later "finish" event cannot
     * close a screen that is already gone.
     */
    private void initRxBus() {
        // 收到通知后关闭界面
        RxBus.getDefault().toObservable(Integer.class, "finish_realnamecertification_activity").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer integer) {
                finish();
            }
        });
    }

    /**
     * Opens the image gallery with a camera option and compression turned on, allows exactly one
     * image, and returns the result under REQUEST_PHOTO_CODE.
     */
    private void toPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .compress(true)
                .maxSelectNum(1)
                .forResult(REQUEST_PHOTO_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for any other request code, is ignored, and no upload is
        // made.
        if (requestCode == REQUEST_PHOTO_CODE && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            // Because maxSelectNum is 1 and compression is on, the first entry is the only picked
            // image and its compressed path is what gets uploaded.
            compressPath = selectList.get(0).getCompressPath();
            String photo = Base64Util.fileToBase64(compressPath);
            // 上传身份证照片
            if (4 != fromWhere) {
                presenter.uploadIdcard(photo, renewMark, myside, "1");
            } else {
                presenter.uploadContentIdCard(photo, contractId, myside, "2");
            }
        }
    }

    // 上传证件照成功
    @Override
    public void uploadIdcardSuc(IdCardPicBean baseData) {
        // A msg of "2" counts as success and updates the side held in myside. "3" and "4" show
        // specific rejection messages. Any other value shows a failure message for that side.
        if ("2".equals(baseData.msg)) {
            if ("face".equals(myside)) {
                ImageLoader.getInstance().load(mContext, compressPath, ivCardFront);
                hasFace = true;
                showToast("身份证信息面上传成功");
            } else {
                ImageLoader.getInstance().load(mContext, compressPath, ivBackCard);
                hasBack = true;
                showToast("身份证国徽面上传成功");
            }
            // The button is enabled only after both sides exist: uploading the front while the
            // back is still missing leaves it disabled.
            if (hasBack && hasFace) {
                btnNext.setEnabled(true);
            }
        }else if ("3".equals(baseData.msg)) {
            showToast("上传照片与实名信息不符");
        }else if ("4".equals(baseData.msg)) {
            showToast("抱歉，您的年龄不符合18到35周岁，请重新上传身份证");
        } else {
            if ("face".equals(myside)) {
                showToast("身份证信息面上传失败");
            } else {
                showToast("身份证国徽面上传失败");
            }
        }
    }

    // 获取认证信息成功
    @Override
    public void getAuthenticationSuc(AuthenticationInfoBean data) {
        // When certificationMark is "1" the user goes to the confirm screen. Any other value,
        // including null, opens the ID-reading screen and passes the mark along.
        if ("1".equals(data.realnameAuthentication.certificationMark)) {
            Intent intent = new Intent(mContext, RealNameConfirmActivity.class);
            intent.putExtra("roomId", roomId);
            intent.putExtra("fromWhere", fromWhere);
            intent.putExtra("contractId", contractId);
            intent.putExtra("contentFlag", contentFlag);
            intent.putExtra("thirdPartyType", thirdPartyType);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, RealIdinfoActivity.class);
            intent.putExtra("contentFlag", contentFlag);
            intent.putExtra("fromWhere", fromWhere);
            intent.putExtra("contractId", contractId);
            intent.putExtra("roomId", roomId);
            intent.putExtra("thirdPartyType", thirdPartyType);
            intent.putExtra("certificationMark", data.realnameAuthentication.certificationMark);
            startActivity(intent);
        }
    }

    // 获取证件信息成功
    @Override
    public void getContenentIdCardPicInfoSuc(BaseData<IdCardInfoBean> data) {
        setIdUi(data);
    }

    // 上传证件信息成功
    @Override
    public void uploadContentIdCardSuc(IdCardPicBean baseData) {
        if ("2".equals(baseData.msg)) {
            if ("face".equals(myside)) {
                ImageLoader.getInstance().load(mContext, compressPath, ivCardFront);
                hasFace = true;
                showToast("身份证信息面上传成功");
            } else {
                ImageLoader.getInstance().load(mContext, compressPath, ivBackCard);
                hasBack = true;
                showToast("身份证国徽面上传成功");
            }
            if (hasBack && hasFace) {
                btnNext.setEnabled(true);
            }
        }else if ("3".equals(baseData.msg)) {
            showToast("上传照片与实名信息不符");
        }else if ("4".equals(baseData.msg)) {
            showToast("抱歉，您的年龄不符合18到35周岁，请重新上传身份证");
        } else {
            if ("face".equals(myside)) {
                showToast("身份证信息面上传失败");
            } else {
                showToast("身份证国徽面上传失败");
            }
        }
    }


    // 设置身份证信息
    public void setIdUi(BaseData<IdCardInfoBean> baseData) {
        if (!TextUtils.isEmpty(baseData.data().backUrl)) {
            ImageLoader.getInstance().load(mContext, baseData.data().backUrl, ivCardFront);
            frontBg.setVisibility(View.VISIBLE);
            hasFace = true;
        }
        if (!TextUtils.isEmpty(baseData.data().faceUrl)) {
            ImageLoader.getInstance().load(mContext, baseData.data().faceUrl, ivBackCard);
            backBg.setVisibility(View.VISIBLE);
            hasBack = true;
        }
        if (hasBack && hasFace) {
            btnNext.setEnabled(true);
        }
    }

    // 页面打开
    @Override
    protected void onStart() {
        super.onStart();
        // The start time is recorded on each onStart, so every visible stretch is measured on its
        // own.
        pageStartTime = System.currentTimeMillis();
    }

    // 页面关闭
    @Override
    protected void onStop() {
        super.onStop();
        // The elapsed time is in milliseconds and is sent as a string: a start at 1000 and a stop
        // at 4500 sends "3500".
        long tmpStr = System.currentTimeMillis() - pageStartTime;
        MyApplication.getInstance().collData(mContext, BupEnum.ONLINE_CERTIFICATE_TIME, "", tmpStr + "");
    }

}
