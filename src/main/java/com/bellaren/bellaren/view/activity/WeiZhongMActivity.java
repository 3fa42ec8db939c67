/*
 * Shows a QR-code image for a URL passed in by Intent, and lets the user save a QR bitmap and then
 * launch another app. init reads the extras, builds the bitmap with ZXingUtils and loads the same
 * URL into the drawee view. A long press asks for storage permissions through RxPermissions, and
 * only a granted write permission leads to saving and the outside launch. Back navigation, by the
 * back row or the system back key, uses two Intent flags to decide whether MyContractsActivity
 * opens first. The permission Disposable is kept in a field so onDestroy can dispose it.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calmeto.base.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.presenter.WeiZhongMPresenter;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.bellaren.bellaren.util.PhotoBitmapUtils;
import com.bellaren.bellaren.util.ZXingUtils;
import com.bellaren.bellaren.view.interfaces.WeiZhongMView;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class WeiZhongMActivity extends BaseActivity<WeiZhongMView, WeiZhongMPresenter> implements WeiZhongMView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.erweima_iv)
    SimpleDraweeView erweimaIv;
    @Bind(R.id.tv_notice2)
    TextView tvNotice2;
    /**
     * Taken from the "url" extra; both the displayed image and the saved bitmap come from it.
     */
    private String url;
    private static final int REQUECT_CODE_SDCARD = 10;
    /**
     * QR bitmap rendered locally at 320 by 320. This bitmap, not the picture loaded into
     * erweimaIv, is what gets written to the gallery.
     */
    private Bitmap bitmap;
    @Bind(R.id.rl_relaod)
    LinearLayout rlRelaod;
    /**
     * When this or fromDetail is true, back navigation only finishes; when both are false it opens
     * MyContractsActivity first.
     */
    private boolean isFromMyContractsActivity;
    @Bind(R.id.bt_cancle)
    Button btCancle;
    /**
     * Subscription from the latest permission request, disposed in onDestroy.
     */
    private Disposable subscribe;
    private boolean fromDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weizhong;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        isFromMyContractsActivity = intent.getBooleanExtra("isFromMyContractsActivity", false);
        fromDetail = intent.getBooleanExtra("fromDetail", false);
        titleTv.setText("微众二维码");
        // Built once here so a later save needs no rendering; the view separately loads url as an
        // image URI, so what is shown and what is saved come from different sources.
        bitmap = ZXingUtils.createQRImage(url, 320, 320);
        erweimaIv.setImageURI(Uri.parse(url));
        // A long press is the only path to askPermissions and therefore to saving.
        erweimaIv.setOnLongClickListener(erweimaLongClick);
    }

    @OnClick({R.id.back_ll, R.id.rl_relaod,R.id.bt_cancle})
    public void onViewClicked(View view) {
        // The three ids are the ones the view binder wires to this method.
        switch (view.getId()) {
            case R.id.back_ll:
                // Example: opened with fromDetail true, tapping back just finishes; opened with
                // both flags false, it starts MyContractsActivity and then finishes.
                if (!isFromMyContractsActivity && !fromDetail) {
                    Intent intent = new Intent(this, MyContractsActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.rl_relaod:
                // Only the displayed image is requested again; the bitmap built in init is left as
                // it is.
                erweimaIv.setImageURI(Uri.parse(url));
                break;
            case R.id.bt_cancle: {
                // Unlike back navigation, this button opens MyContractsActivity whatever the two
                // flags hold.
                Intent intent = new Intent(this, MyContractsActivity.class);
                startActivity(intent);
                finish();
                break;
            }
        }
    }

    View.OnLongClickListener erweimaLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            askPermissions();
            // Returning false reports the long press as not consumed.
            return false;
        }
    };
    @Override
    protected WeiZhongMPresenter createPresenter() {
        return new WeiZhongMPresenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same flag rule as the back row in onViewClicked.
        if (!isFromMyContractsActivity && !fromDetail) {
            Intent intent = new Intent(this, MyContractsActivity.class);
            startActivity(intent);
        }
        finish();
    }


    private void askPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per requested permission, so accept runs once for each
        // of the two permissions and acts only on the write permission.
        subscribe = rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                            return;
                        }
                        // Only when write access is granted does the bitmap get saved, followed by
                        // a toast and the outside launch.
                        if (permission.granted) {
                            //        保存到本地
                            PhotoBitmapUtils.saveImageToGallery(WeiZhongMActivity.this, bitmap);
                            showToast("二维码已保存到相册");
                            // startActivity throws ActivityNotFoundException when no activity
                            // matches the explicit component, for example when that package is not
                            // installed. The catch turns that into a toast, and the image has
                            // already been saved by then.
                            try {
                                Intent dIntent = new Intent();
                                dIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                                dIntent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                                // NEW_TASK starts the target in its own task, and CLEAR_TOP
                                // removes activities above it if it is already running.
                                dIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                dIntent.setAction(Intent.ACTION_VIEW);
                                startActivity(dIntent);
                            } catch (Exception e) {
                                showToast("无法跳转到微信，请检查您是否安装了微信！");
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToastMessage("未获取读写内存卡权限，保存二维码图片将不可用，在设置中将该功能打开后才可正常使用");
                        } else {
                            new MaterialDialog.Builder(WeiZhongMActivity.this)
                                    .title("提示")
                                    .content("权限被拒绝，您将无法使用该功能哟~")
                                    .negativeColor(ContextCompat.getColor(WeiZhongMActivity.this, R.color.color_999))
                                    .negativeText("取消")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            new PermissionPageUtils(WeiZhongMActivity.this).jumpPermissionPage();
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveColor(ContextCompat.getColor(WeiZhongMActivity.this, R.color.color_4C87FF))
                                    .positiveText("确定")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The permission result can arrive after the activity is gone; disposing stops accept from
        // running then.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }
}
