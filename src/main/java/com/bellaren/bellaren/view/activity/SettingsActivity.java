/*
 * Runs the personal settings screen: it shows the cache size, the stored nickname and the avatar,
 * and routes each row tap to its action. Changing the avatar goes through several steps in order:
 * storage permissions are requested, a single compressed image is picked, onActivityResult
 * re-encodes it as a JPEG in a cache file, and the presenter uploads that file.
 * uploadImageToServerSuc then reloads the avatar from the returned URL. A bus event tagged
 * "finish_activity" closes the screen from elsewhere for as long as the subscription lives.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.SettingsView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.SettingsPresenter;
import com.bellaren.bellaren.util.DataCleanManager;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * 设置页面
 */

public class SettingsActivity extends BaseActivity<SettingsView, SettingsPresenter> implements SettingsView {
@Bind(R.id.nav_bar)
NavBar navBar;

/**
 * Request code given to PictureSelector in toPhoto and matched in onActivityResult to recognise
 * the picker's result.
 */
private static final int REQUEST_PHOTO_CODE = 0;
@Bind(R.id.touxiang_more_iv)
ImageView touxiangMoreIv;
@Bind(R.id.touxiang_iv)
RoundedImageView touxiangIv;
@Bind(R.id.touxiang_rl)
RelativeLayout touxiangRl;
@Bind(R.id.name_more_iv)
ImageView nameMoreIv;
@Bind(R.id.name_tv)
TextView nameTv;
@Bind(R.id.name_rl)
RelativeLayout nameRl;
@Bind(R.id.accountsave_rl)
RelativeLayout accountsaveRl;
@Bind(R.id.cache_size_tv)
TextView cacheSizeTv;
@Bind(R.id.clean_cache_iv)
ImageView cleanCacheIv;
@Bind(R.id.cleanCache_rl)
RelativeLayout cleanCacheRl;
@Bind(R.id.sign_out_bt)
TextView signOutBt;
/**
 * Filled from the application in initViews; the nickname and avatar URL shown on screen come from
 * it.
 */
private UserInfo userInfo;
@Bind(R.id.yinsi_rl)
RelativeLayout yinsiRl;
@Bind(R.id.user_xieyi_rl)
RelativeLayout userXieyiRl;
/**
 * Both page addresses are passed as the "url" extra to WebViewActivity from onViewClicked.
 */
String useragreement = "https://app.homestay.example/app/h5/userAgreement";
String privacypolicy = "https://app.homestay.example/app/h5/privacyPolicy";

@Override
protected int getLayoutId() {
	return R.layout.activity_settings;
}

/**
 * The nav bar is set up before initViews so the screen is styled before content loads; initRxBus
 * comes last to start listening for the close event.
 */
@Override
protected void init(Bundle savedInstanceState) {
	navBar.showBack();
	navBar.setStatusBarColorRes(R.color.white);
	navBar.setTitle("个人设置");
	navBar.setStatusBarLightMode(true);
	initViews();
	initRxBus();
}

/**
 * Reading the cache size can throw; the exception is only printed, leaving the size text as the
 * layout default.
 */
private void initViews() {
	//缓存大小
	try {
		String data = DataCleanManager.getTotalCacheSize(this);
		cacheSizeTv.setText(data);
	} catch (Exception e) {
		e.printStackTrace();
	}
	// user
	userInfo = MyApplication.app.getUserInfo();
	nameTv.setText(userInfo.userNickname);
	// The default head image shows as the placeholder while the avatar URL loads.
	ImageLoader.getInstance()
			.apply(new ImageOptions().setPlaceResId(R.mipmap.ic_head_default))
			.load(mContext, userInfo.imgUrl, touxiangIv);
}

@Override
protected SettingsPresenter createPresenter() {
	return new SettingsPresenter();
}

/**
 * Called by the presenter after a successful upload: it records the analytics event, shows the new
 * avatar from data.imgUrl, and shows the server message only when it is non-empty.
 */
@Override
public void uploadImageToServerSuc(BaseData<LoginBean> uploadImageToServerBean) {
	MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_507, "", "");
	ImageLoader.getInstance()
			.apply(new ImageOptions().setPlaceResId(R.mipmap.ic_head_default))
			.load(mContext, uploadImageToServerBean.data.imgUrl, touxiangIv);
	if (!TextUtils.isEmpty(uploadImageToServerBean.message))
		showToast(uploadImageToServerBean.message);
}

/**
 * The same ids are wired in the view binder, so each of these seven views reaches this switch on
 * click.
 */
@OnClick({R.id.touxiang_rl, R.id.name_rl, R.id.accountsave_rl, R.id.yinsi_rl, R.id.user_xieyi_rl, R.id.cleanCache_rl, R.id.sign_out_bt})
public void onViewClicked(View view) {
	switch (view.getId()) {
	case R.id.touxiang_rl:
		RxPermissions rxPermissions = new RxPermissions(SettingsActivity.this);
		// requestEach emits one result per permission, so accept runs twice; only the
		// WRITE_EXTERNAL_STORAGE grant calls toPhoto, so the gallery opens at most once per tap.
		rxPermissions.requestEach(
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(new Consumer<Permission>() {
					@Override
					public void accept(Permission permission) throws Exception {
						// A denial that can still be asked again shows a toast; a permanent denial
						// falls through with no feedback.
						if (permission.granted) {
							// 用户已经同意该权限
							if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
								toPhoto();
							}
						} else if (permission.shouldShowRequestPermissionRationale) {
							// 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
							showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
						}
					}
				});
		break;
	case R.id.name_rl:
		MyApplication.startActivityIsLogin(new Intent(mContext,
				EditAccountNameActivity.class));
		break;
	case R.id.accountsave_rl: // 账号安全
		MyApplication.startActivityIsLogin(new Intent(mContext,
				AccountSavetyActivity.class));
		break;
	case R.id.yinsi_rl: // 隐私政策
		Intent yinsiIntent = new Intent(mContext, WebViewActivity.class);
		yinsiIntent.putExtra("url", privacypolicy);
		startActivity(yinsiIntent);
		break;
	case R.id.user_xieyi_rl: // 用户协议
		Intent agreementIntent = new Intent(mContext, WebViewActivity.class);
		agreementIntent.putExtra("url", useragreement);
		startActivity(agreementIntent);
		break;
	// The size is read before the dialog is shown and written back at once; the actual clearing
	// waits for the dialog button.
	case R.id.cleanCache_rl:
		//清理缓存
		try {
			String data = DataCleanManager.getTotalCacheSize(this);
			EasyTextButtonDialog.OnDialogButtonClickListener listener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
				@Override
				public void onDialogButtonClick(int requestCode, boolean isPositive) {
					DataCleanManager.cleanInternalCache(SettingsActivity.this);
					DataCleanManager.cleanExternalCache(SettingsActivity.this);
					DataCleanManager.clearAllCache(SettingsActivity.this);
					try {
						cacheSizeTv.setText(DataCleanManager.getTotalCacheSize(SettingsActivity.this));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			new EasyTextButtonDialog(this, "", "缓存清理成功", "确定", "", 0, listener, true).show();
			cacheSizeTv.setText(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		break;
	// Logs the user out through the application, then closes this screen.
	case R.id.sign_out_bt:
		// 退出登录
		MyApplication.loginOut(mContext);
		finish();
		break;
	}
}

/**
 * Any Integer posted under "finish_activity" closes this screen; bindToLifecycle ties the
 * subscription to the activity so it ends with the screen.
 */
private void initRxBus() {
	RxBus.getDefault()
			.toObservable(Integer.class, "finish_activity")
			.compose(this.<Integer>bindToLifecycle())
			.subscribe(new RxBusSubscriber<Integer>() {
				@Override
				public void receive(Integer o) {
					finish();
				}
			});
}

/**
 * Opens the image-only gallery with a camera entry, compression on and a limit of one pick; the
 * result arrives in onActivityResult under REQUEST_PHOTO_CODE.
 */
private void toPhoto() {
	PictureSelector.create(this)
			.openGallery(PictureMimeType.ofImage())
			.isCamera(true)
			.compress(true)
			.maxSelectNum(1)
			.forResult(REQUEST_PHOTO_CODE);
}

/**
 * Path of the compressed copy of the last picked image, set in onActivityResult.
 */
private String compressPath;

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	// A cancelled pick or a different request code skips everything, so no upload happens.
	if (requestCode == REQUEST_PHOTO_CODE && resultCode == Activity.RESULT_OK) {
		BitmapFactory.Options options;
		Bitmap bitmap;
		// 图片选择结果回调
		List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
		options = new BitmapFactory.Options();
		// A sample size of 1 decodes the image at full resolution, without scaling it down.
		options.inSampleSize = 1;
		// Only the first entry is read, matching the single-pick limit set in toPhoto.
		compressPath = selectList.get(0).getCompressPath();
		bitmap = BitmapFactory.decodeFile(compressPath, options);
		String imgName = TimeUtils.getCurrentTime2();
		// The file goes to the external cache directory when external storage is mounted,
		// otherwise to the internal cache; the name is the time string from TimeUtils plus ".jpg".
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			file2 = new File(mContext.getExternalCacheDir(), imgName + ".jpg");
		} else {
			file2 = new File(mContext.getCacheDir(), imgName + ".jpg");
		}
		// The bitmap is written as JPEG at quality 100; if writing throws, the method returns
		// before the upload, so no partial file is sent.
		try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file2))) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		presenter.uploadImageToServer(file2);
	}
}

/**
 * Holds the JPEG written in onActivityResult, which is the file handed to the presenter for
 * upload.
 */
private File file2;
}
