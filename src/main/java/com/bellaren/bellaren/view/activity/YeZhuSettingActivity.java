/*
 * Runs a user settings screen. It shows the nickname, avatar and cache size, and its rows open
 * name editing, phone change, owner binding and two web pages; other rows clear caches after a
 * confirm dialog or sign out. Displayed data is reloaded from MyApplication and saved preferences
 * on every onResume. Changing the avatar goes through a permission request, a bottom popup
 * offering camera or gallery, and then onActivityResult, which decodes the picked image, writes a
 * resized JPEG to a cache directory and hands it to YeZhuSettingPresenter. The presenter reports
 * success back through uploadImageToServerSuc.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ScreenUtils;
import com.calmeto.utils.Toast.T;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.utils.rxbus.RxBus;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.constants.Constants;
import com.bellaren.bellaren.interfaces.YeZhuSettingView;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.presenter.YeZhuSettingPresenter;
import com.bellaren.bellaren.util.DataCleanManager;
import com.bellaren.bellaren.util.PhotoBitmapUtils;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Acts as its own view for the presenter, as the click listener for every row and as the listener
 * for the cache-clearing dialog. All results come back through callbacks on this one object.
 */
public class YeZhuSettingActivity extends BaseActivity<YeZhuSettingView, YeZhuSettingPresenter> implements YeZhuSettingView, View.OnClickListener, EasyTextButtonDialog.OnDialogButtonClickListener {
    /**
     * Request code given to the clear-cache dialog; onDialogButtonClick acts only when it sees
     * this same value.
     */
    private static final int REQUEST_CODE = 0;
    @Bind(R.id.touxiang_more_iv)
    ImageView touxiangMoreIv;
    @Bind(R.id.touxiang_iv)
    ImageView touxiangIv;
    @Bind(R.id.touxiang_rl)
    RelativeLayout touxiangRl;
    @Bind(R.id.name_more_iv)
    ImageView nameMoreIv;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.name_rl)
    RelativeLayout nameRl;
    @Bind(R.id.contract_bill_ll)
    LinearLayout contractBillLl;
    @Bind(R.id.bind_rl)
    RelativeLayout bindRl;
    @Bind(R.id.change_phone_rl)
    RelativeLayout changePhoneRl;
    @Bind(R.id.aboutUs_rl)
    RelativeLayout aboutUsRl;
    @Bind(R.id.banquan_rl)
    RelativeLayout banquanRl;
    @Bind(R.id.sign_out_bt)
    TextView signOutBt;
    @Bind(R.id.cache_size_tv)
    TextView cacheSizeTv;
    @Bind(R.id.clean_cache_iv)
    ImageView cleanCacheIv;
    @Bind(R.id.cleanCache_rl)
    RelativeLayout cleanCacheRl;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.yinsi_rl)
    RelativeLayout yinsiRl;
    @Bind(R.id.user_xieyi_rl)
    RelativeLayout userXieyiRl;
    /**
     * 选取图片返回码
     */
    private int RESULT_LOAD_IMAGE = 200;
    /**
     * Request codes passed to startActivityForResult for the gallery pick (200) and camera capture
     * (100); onActivityResult compares against them to pick its branch.
     */
    private int CAMERA_RESULT = 100;
    private View mpopview;
    private PopupWindow mPopupWindow;
    /**
     * File the camera writes into. It is created just before the camera starts and read back in
     * the CAMERA_RESULT branch.
     */
    private File mPhotoFile;
    private Bitmap photo;
    /**
     * Directory for camera output. It is set in initdata, so it is non-null once onResume has run,
     * which happens before the popup can be opened.
     */
    private String saveDir;
    private UserInfo userInfo;
    private boolean isLogin;
    private Uri imageUri;
    private File compressedFile;
    /**
     * Saved owner data. It decides whether the bind row is shown.
     */
    private VerifyPropertorBean verifypropertor;

    String useragreement = "https://app.rental.example/app/h5/userAgreement";
    String privacypolicy = "https://app.rental.example/app/h5/privacyPolicy";

    @Override
    protected int getLayoutId() {
        return R.layout.yezhu_setting_activity;
    }

    /**
     * Sets up the title bar, click listeners and the event subscription once. Data filling is left
     * to onResume, so it repeats each time the screen comes back.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("个人设置");
        initlistener();
        initRxBus();
    }

    /**
     * When an Integer event tagged "event_reset_phone" arrives, this screen closes.
     * bindToLifecycle ends the subscription with the activity's lifecycle, so no finish call comes
     * from a dead screen.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "event_reset_phone").compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        finish();
                    }
                });
    }

    /**
     * Reloading here means that changes made on other screens, such as a new nickname from
     * EditNameActivity, show up when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();

        initdata();
    }

    /**
     * Only these eight rows react to taps. The other bound views, such as aboutUsRl and banquanRl,
     * get no listener in this class.
     */
    private void initlistener() {
        touxiangRl.setOnClickListener(this);
        nameRl.setOnClickListener(this);
        changePhoneRl.setOnClickListener(this);
        signOutBt.setOnClickListener(this);
        bindRl.setOnClickListener(this);
        cleanCacheRl.setOnClickListener(this);
        userXieyiRl.setOnClickListener(this);
        yinsiRl.setOnClickListener(this);
    }

    /**
     * If computing the cache size throws, the error is printed and the label keeps whatever text
     * it had.
     */
    private void initdata() {
        try {
            String data = DataCleanManager.getTotalCacheSize(this);
            cacheSizeTv.setText(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Prefers the external cache when storage is mounted and falls back to internal cache
        // otherwise. Either way the photos go into a temp_image subfolder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            saveDir = this.getExternalCacheDir().getAbsolutePath() + "/temp_image";
        } else {
            saveDir = this.getCacheDir().getAbsolutePath() + "/temp_image";
        }

        userInfo = MyApplication.app.getUserInfo();
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        // The bind row is shown when there is no saved owner data, or when its proprietorId is
        // empty or "0". Any other id hides it.
        if(verifypropertor==null || TextUtils.isEmpty(verifypropertor.proprietorId) || "0".equals(verifypropertor.proprietorId)){
            bindRl.setVisibility(View.VISIBLE);
        }else{
            bindRl.setVisibility(View.GONE);
        }
        // Only a user with a non-empty id counts as logged in. The nickname and avatar are each
        // replaced only when non-empty, so empty values leave the layout's defaults in place.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.id)) {
            isLogin = true;
            if (!TextUtils.isEmpty(userInfo.userNickname)) {
                nameTv.setText(userInfo.userNickname);
            }
            if (!TextUtils.isEmpty(userInfo.imgUrl)) {
                // The same drawable is used as the placeholder while loading and as the fallback
                // when loading fails.
                ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.mipmap.gerenzhongxin)
                        .setErrorResId(R.mipmap.gerenzhongxin)).load(mContext, userInfo.imgUrl, touxiangIv);
            }
        }
    }


    /**
     * Most rows first pass a BupEnum value to MyApplication.app.collData. The privacy, agreement
     * and sign-out rows skip that call.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.touxiang_rl:
                MyApplication.app.collData(this, BupEnum.MY_HEAD_PHOTO, "", "");
                checkPermission();
                break;
            case R.id.name_rl:
                MyApplication.app.collData(this, BupEnum.MY_NICKNAME, "", "");
                MyApplication.startActivityIsLogin(new Intent(this, EditNameActivity.class));
                break;
            case R.id.yinsi_rl:
                Intent intent1 = new Intent(mContext, WebViewActivity.class);
                intent1.putExtra("url", privacypolicy);
                startActivity(intent1);
                break;
            case R.id.user_xieyi_rl:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", useragreement);
                startActivity(intent);
                break;
            case R.id.cleanCache_rl:
                MyApplication.app.collData(this, BupEnum.MY_CLEAR_CACHE, "", "");
                // The dialog carries REQUEST_CODE and this activity as its listener, so a button
                // press lands in onDialogButtonClick.
                new EasyTextButtonDialog(mContext, "提示", "确定清除缓存吗？", true, REQUEST_CODE, this, true).show();
                break;
            case R.id.sign_out_bt:
                // Logs out, sends an event tagged "event_login_out_from_setting" so that
                // subscribers elsewhere can react, and then closes this screen.
                MyApplication.loginOut(mContext);
                RxBus.getDefault().send(Constants.EVENT_INTEGER, "event_login_out_from_setting");
                finish();
                break;
            case R.id.change_phone_rl:
                MyApplication.app.collData(this, BupEnum.MY_CHANGE_PHONE, "", "");
                MyApplication.startActivityIsLogin(new Intent(this, DoorVerifyIdActivity.class));
                break;
            case R.id.bind_rl:
                MyApplication.app.collData(this, BupEnum.MY_OWNER_BIND, "", "");
                Intent intent2 = new Intent(this, OwnerBindActivity.class);
                // 198 is matched in onActivityResult; a RESULT_OK reply hides the bind row right
                // away, without waiting for the next onResume.
                startActivityForResult(intent2, 198);
                break;
        }
    }

    private Disposable subscribe;
    /**
     * Asks for camera and storage read access together. The popup opens only when the request
     * reports true; otherwise the user sees a toast and nothing else happens.
     */
    private void checkPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        subscribe = rxPermission
                .request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            showTouxiangDialog();
                        } else {
                            showToastMessage("未获取拍照或相册权限，上传身份证功能将无法使用，在设置中将该功能打开后才可正常使用");
                        }
                    }
                });
    }

    /**
     * Disposing before super.onDestroy stops a late permission result from trying to open the
     * popup on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (subscribe != null && !subscribe.isDisposed()){
            subscribe.dispose();
        }
        super.onDestroy();
    }

    /**
     * Builds the avatar chooser as a focusable popup pinned to the bottom, 150 dp tall and as wide
     * as the screen. It dims the activity window while open and wires the take, choose and cancel
     * buttons.
     */
    private void showTouxiangDialog() {
        mpopview = LayoutInflater.from(this).inflate(R.layout.layout_login_choose_photo, null);
        // 让内容视图可获得焦点以接收按键
        mpopview.setFocusable(true);
        mpopview.setFocusableInTouchMode(true);
        // 实例化一个PopupWindow
        mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dip2px(this, 150), true);
        // 设置PopupWindow可获得焦点
        mPopupWindow.setFocusable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // A zero colour means a fully transparent background. It is set after showAtLocation on
        // the already-visible popup.
        ColorDrawable backgroundDrawable = new ColorDrawable(0);
        mPopupWindow.setBackgroundDrawable(backgroundDrawable);
        // Drops the activity window to 40% opacity behind the popup. Both the dismiss listener and
        // onDismiss put it back to 1.
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.alpha = 0.4f;
        getWindow().setAttributes(windowParams);

        Button mbuttonTakePhoto = (Button) mpopview.findViewById(R.id.button_take_photo);
        Button mbuttonChoicePhoto = (Button) mpopview.findViewById(R.id.button_choice_photo);
        Button mbuttonChoicecannce = (Button) mpopview.findViewById(R.id.button_choice_cancer);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 为了按返回键可以弹出框消失,添加键盘的监听事件
        mpopview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On the back key the popup is closed, the window brightness restored and the
                // field cleared. Returning true consumes the key so the activity itself does not
                // close. Any other key is passed on.
                boolean tag = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {// KEYCODE_BACK表示按的返回键
                    mPopupWindow.dismiss();
                    onDismiss();
                    mPopupWindow = null;
                    tag = true;
                }
                return tag;
            }
        });
        // Opens the system picker on external images; its reply comes back under
        // RESULT_LOAD_IMAGE.
        mbuttonChoicePhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mPopupWindow.dismiss();
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(i,
                        RESULT_LOAD_IMAGE);
                onDismiss();
            }
        });


        // Makes sure saveDir exists before the camera button can write a file into it.
        File f = new File(saveDir);
        if (!f.exists()) {
            f.mkdirs();
        }

        mbuttonTakePhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Dismissing fires the dismiss listener, which restores the window opacity before
                // the camera screen starts.
                mPopupWindow.dismiss();
                destoryImage();
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    // The name begins with the current time in milliseconds, so repeated captures
                    // do not overwrite each other. Deleting first and then creating leaves an
                    // empty file in place for the camera. If creation fails, a toast is shown and
                    // the camera is not launched.
                    mPhotoFile = new File(saveDir, System.currentTimeMillis()
                            + "icon.jpg");
                    mPhotoFile.delete();
                    if (!mPhotoFile.exists()) {
                        try {
                            mPhotoFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplication(), "照片创建失败!",
                                    Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // 第一参数是上下文，第二个参数是任意唯一的字符串
                    if (Build.VERSION.SDK_INT >= 24) {//Android 7 上创建共享文件，必须以uri格式
                        // The authority string must match a FileProvider declared in the app
                        // manifest, or getUriForFile throws. Below API 24 a plain file Uri is
                        // passed instead.
                        imageUri = FileProvider.getUriForFile(YeZhuSettingActivity.this, "com.bellaren.bellaren.fileprovider", mPhotoFile);
                    } else {
                        imageUri = Uri.fromFile(mPhotoFile);
                    }

                    // 指定开启系统相机的Action
                    Intent intent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    // 把这个 Uri 传递到相机自带 uri中
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    // The camera writes its full-size image to imageUri, which is mPhotoFile, so
                    // onActivityResult reads from mPhotoFile rather than from the returned Intent.
                    startActivityForResult(intent, CAMERA_RESULT);
                    onDismiss();

                } else {
                    Toast.makeText(YeZhuSettingActivity.this,
                            "sdcard无效或没有插入!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // 如果取消，置空所有
        mbuttonChoicecannce.setOnClickListener(new View.OnClickListener() {
            // Cancel also releases any held bitmap before closing the popup.
            @Override
            public void onClick(View v) {
                destoryImage();
                mPopupWindow.dismiss();
                onDismiss();
            }
        });
    }

    /**
     * Public so that the button handlers can restore the window opacity directly. It does the same
     * thing as the popup's dismiss listener.
     */
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Recycles the held bitmap, if there is one, and clears the field, so a second call does
     * nothing.
     */
    private void destoryImage() {
        if (photo != null) {
            photo.recycle();
            photo = null;
        }
    }

    /**
     * Only a msg of "1" counts as success; any other value shows nothing and changes nothing.
     */
    @Override
    public void uploadImageToServerSuc(SmsBean baseBean) {
        final String msg = baseBean.msg;
        if ("1".equals(msg)) {
            T.showAnimSuccessToast(this, "修改成功");
            String imgUrl = baseBean.imgUrl;
            String imgUrlzz = imgUrl.replaceFirst("s", "");
            ImageLoader.getInstance().load(mContext, imgUrlzz, touxiangIv);
            // Writes the new avatar URL into the stored login data, so later reads of the login
            // bean see it.
            LoginBean userInfo1 = MyApplication.getLoginBean();
            userInfo1.renterAccount.imgUrl = imgUrl;
            MyApplication.saveLoginBean(mContext, userInfo1);
        }
    }

    /**
     * Picks a branch by request code. Each upload branch writes a JPEG into a cache directory,
     * named after TimeUtils.getCurrentTime2, and passes it to the presenter with the user's id and
     * token plus a source tag: 0 for the list result, 1 for the camera and 2 for the gallery.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path_str;
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                // Only the first path in "select_result" is used. An empty or missing list uploads
                // nothing.
                if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                    path_str = stringArrayListExtra.get(0);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    opts.inJustDecodeBounds = false;
                    int w = opts.outWidth;
                    int h = opts.outHeight;
                    float hh = 800F;
                    float ww = 480F;
                    int be = 1;
                    // be is the floored ratio of the longer side to 480 for landscape or 800 for
                    // portrait, and never below 1. For example, w=1920 and h=1080 give
                    // be=(int)(1920/480)=4. Square images, or ones within the limits, keep 1.
                    if (w > h && w > ww) {
                        be = (int) (w / ww);
                    } else if (w < h && h > hh) {
                        be = (int) (h / hh);
                    }
                    if (be <= 0) {
                        be = 1;
                    }
                    opts.inSampleSize = be;
                    Bitmap bmp = BitmapFactory.decodeFile(path_str, opts);
                    String s = TimeUtils.getCurrentTime2();
                    // Mirrors the choice of saveDir: the external cache when storage is mounted,
                    // internal cache otherwise. mkdirs makes sure the directory exists.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        new File(getExternalCacheDir()
                                .getAbsolutePath()).mkdirs();
                        compressedFile = new File(getExternalCacheDir(), s + ".jpg");
                    } else {
                        new File(getCacheDir()
                                .getAbsolutePath()).mkdirs();
                        compressedFile = new File(getCacheDir(), s + ".jpg");
                    }

                    BufferedOutputStream bos = null;
                    try {
                        bos = new BufferedOutputStream(new FileOutputStream(compressedFile));
                        // Quality 100 means the size of the file depends only on the sample size
                        // chosen above.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    presenter.uploadImageToServer(compressedFile, userInfo.id,
                            userInfo.token, 0);
                }
            }
        } else if (requestCode == CAMERA_RESULT && resultCode == RESULT_OK) {
            String s = TimeUtils.getCurrentTime2();
            // Runs only if the capture file is still present; otherwise the camera result is
            // ignored.
            if (mPhotoFile != null) {
                if (mPhotoFile.exists()) {
                    Uri.fromFile(mPhotoFile);
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    bitmapOptions.inSampleSize = 1;
                    // The photo is decoded from the path returned by amendRotatePhoto, not from
                    // mPhotoFile directly.
                    path_str = PhotoBitmapUtils.amendRotatePhoto(
                            mPhotoFile.getPath(), this);
                    Bitmap bitmap1 = BitmapFactory.decodeFile(path_str, bitmapOptions);
                    if (bitmap1 != null) {
                        // Both sides are scaled to exactly 300 regardless of aspect ratio. For
                        // example, a 600x400 photo is stretched to 300x300. A photo that does not
                        // decode uploads nothing.
                        Bitmap bmpCompressed = Bitmap.createScaledBitmap(bitmap1,
                                300, 300, true);
                        new File(getExternalCacheDir()
                                .getAbsolutePath()).mkdirs();

                        compressedFile = new File(getExternalCacheDir(), s + ".jpg");

                        FileOutputStream bos = null;
                        try {
                            // If creating or writing the file throws, the error is only printed,
                            // and the upload still goes ahead with whatever is in compressedFile.
                            compressedFile.createNewFile();
                            bos = new FileOutputStream(compressedFile);
                            bmpCompressed.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // 上传图片到服务器
                        presenter.uploadImageToServer(compressedFile, userInfo.id,
                                userInfo.token, 1);

                    }
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE
                && resultCode == RESULT_OK && data != null) {
            String s = TimeUtils.getCurrentTime2();
            // The content Uri is resolved to a file path through the MediaStore DATA column, and
            // the first row is used. Without a cursor or a first row nothing is uploaded.
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null)
                    cursor.close();
                return;
            }

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            if (cursor != null)
                cursor.close();

            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inSampleSize = 1;
            // As in the camera branch, the path returned by amendRotatePhoto is what gets decoded
            // and scaled to 300x300.
            path_str = PhotoBitmapUtils.amendRotatePhoto(picturePath, this);
            Bitmap bitmap = BitmapFactory.decodeFile(path_str, bitmapOptions);
            // As in the camera branch, a file that doesn't decode uploads nothing.
            if (bitmap == null)
                return;
            Bitmap bmpCompressed = Bitmap.createScaledBitmap(bitmap, 300, 300,
                    true);

            new File(getExternalCacheDir()
                    .getAbsolutePath()).mkdirs();

            compressedFile = new File(getExternalCacheDir(), s + ".jpg");

            FileOutputStream bos = null;
            try {
                compressedFile.createNewFile();
                bos = new FileOutputStream(compressedFile);
                bmpCompressed.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // 上传图片到服务器
            presenter.uploadImageToServer(compressedFile, userInfo.id,
                    userInfo.token, 2);

        } else if (requestCode == 198 && resultCode == RESULT_OK) {
            // The owner-binding screen confirmed, so the bind row is no longer offered.
            bindRl.setVisibility(View.GONE);
        }

    }


    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // Acts only on the positive button of the cache dialog. It clears Fresco's image caches
        // and then the app cache directories, and recomputes the size so that the label shows what
        // remains.
        if (requestCode == REQUEST_CODE && isPositive) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            imagePipeline.clearCaches();
            DataCleanManager.cleanInternalCache(this);
            DataCleanManager.cleanExternalCache(this);
            DataCleanManager.clearAllCache(this);
            try {
                String data = DataCleanManager.getTotalCacheSize(this);
                cacheSizeTv.setText(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            T.showAnimSuccessToast(this, "缓存已清理");
        }
    }

    @Override
    protected YeZhuSettingPresenter createPresenter() {
        return new YeZhuSettingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call assigns them from the activity's views.
        ButterKnife.bind(this);
    }
}
