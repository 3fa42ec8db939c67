/*
 * Lets an owner confirm a contract by drawing a signature and submitting it as an image. init
 * reads the contract id from the intent and the saved verification and authentication beans from
 * preferences. The signing listener keeps isSigned and the next button's look and enabled state
 * matched to whether anything is drawn. On next, the drawing is written as a PNG into the external
 * cache directory and a confirmation dialog is shown. Only after the user confirms is the button
 * disabled and the contract id, file and proprietor id passed to the presenter; passContractSuc
 * and onComplete are the view callbacks that end or re-enable that step.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.Toast;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Constants;
import com.bellaren.bellaren.interfaces.OwnerSignatureView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.QianyueLocalBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.presenter.OwnerSignaturePresenter;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.signaturepad.SignaturePad;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/***
 * 电子签名
 */
public class OwnerSignatureActivity extends BaseActivity<OwnerSignatureView, OwnerSignaturePresenter> implements OwnerSignatureView, View.OnClickListener {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.signature_pad)
    SignaturePad signaturePad;
    @Bind(R.id.clear_ll)
    LinearLayout clear_ll;
    @Bind(R.id.signature_pad_container)
    RelativeLayout signaturePadContainer;
    @Bind(R.id.next_btn)
    Button next_btn;
    @Bind(R.id.cancel_btn)
    Button cancel_btn;
    @Bind(R.id.qingchu_iv)
    TextView qingchuIv;
    private boolean baitiao;
    private String contractid;
    private boolean isfromxuyue;
    private QianyueLocalBean qianyuebean;
    private SweetAlertDialog dialog;
    /**
     * Signature file from the most recent press of next; the confirmation dialog's callback reads
     * it later, so it is kept as a field rather than a local.
     */
    private File file2;
    private int thirdPayType;
    private String contractUrl;
    /**
     * Read once in init; when it is null, confirming the dialog only shows a re-login toast and
     * nothing is submitted.
     */
    private VerifyPropertorBean verifypropertor;
    /**
     * Tracks whether the pad currently holds a drawing; set by the signing listener and checked
     * before anything is saved.
     */
    private boolean isSigned = false;
    private AuthenticationInfoBean authenticationInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature_owner;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("确认合同");
        Intent intent = getIntent();
        contractid = intent.getStringExtra("contractid");//合同id
        contractUrl=intent.getStringExtra("contractUrl");
        // A null result here is not handled until the user confirms the dialog, where it blocks
        // submission.
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        authenticationInfoBean = PreferencesHelper.getData("authenticationInfoBean", AuthenticationInfoBean.class);
        initListener();
    }

    private void initListener() {
        clear_ll.setOnClickListener(this);
        next_btn.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                // Switching to the second background and enabling the button together is what
                // marks the signature as ready to submit.
                isSigned = true;
                next_btn.setBackground(getResources().getDrawable(R.drawable.yellow_stoker_next_bg));
                next_btn.setEnabled(true);
            }

            @Override
            public void onClear() {
                // Reverses onSigned: the button goes back to the first background and is disabled,
                // so an empty pad cannot be submitted.
                isSigned = false;
                next_btn.setBackground(getResources().getDrawable(R.drawable.yellow_stoker_bg));
                next_btn.setEnabled(false);
            }
        });
    }

    @Override
    public void passContractSuc(BaseData baseData) {
        showToast(baseData.message);
        // Posts the refresh string on the shared bus before closing, so any subscriber listening
        // for it can reload its contract data.
        RxBus.getDefault().send(Constants.EVENT_INTEGER, "event_refresh_owner_contract");
        finish();
    }

    @Override
    public void onComplete() {
        // Undoes the three settings made just before passContract, so the user can press next
        // again after the request ends.
        next_btn.setEnabled(true);
        next_btn.setFocusable(true);
        next_btn.setClickable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_ll:
                signaturePad.clear();
                break;
            case R.id.next_btn:
                // The button is disabled while the pad is empty, but this check still guards a
                // click, showing the sign-first toast instead.
                if (isSigned) {
                    authenticationInfoBean = PreferencesHelper.getData("authenticationInfoBean", AuthenticationInfoBean.class);
                    Bitmap bitmap = signaturePad.getSignatureBitmap();
                    String currentTime2 = TimeUtils.getCurrentTime2();
                    // Naming the file from the current time gives each attempt its own file in the
                    // app's external cache directory.
                    file2 = new File(this.getExternalCacheDir(), currentTime2 + ".png");
                    saveBitmapAsPng(bitmap, file2);
                    // saveBitmapAsPng deletes the file when writing fails, so a missing file here
                    // means the save did not succeed and the dialog is not shown.
                    if (!file2.exists()) {
                        Toast.T.showAnimToast(this, "签名保存失败，请重试");
                        break;
                    }
                    new EasyTextButtonDialog(OwnerSignatureActivity.this, "确认合同", "请确认是否确认合同", "确认", "取消",
                            0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            if (isPositive) {
                                if (verifypropertor != null) {
                                    // Disabling, unfocusing and making the button unclickable
                                    // blocks a second submission while the request runs;
                                    // onComplete restores all three.
                                    next_btn.setEnabled(false);
                                    next_btn.setFocusable(false);
                                    next_btn.setClickable(false);
                                    presenter.passContract(contractid, file2, verifypropertor.proprietorId);
                                } else {
                                    Toast.T.showAnimToast(OwnerSignatureActivity.this, "请重新登录");
                                }
                            }
                        }
                    }, true).show();
                } else {
                    Toast.T.showAnimToast(this, "请签名");
                }
                break;
            case R.id.cancel_btn:
                finish();
                break;
        }
    }

    @Override
    protected OwnerSignaturePresenter createPresenter() {
        return new OwnerSignaturePresenter();
    }

    /**
     * 保存bitmap到指定路径
     *
     * @param bmp
     * @param f
     */
    public static void saveBitmapAsPng(Bitmap bmp, File f) {
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            f.delete();
        } catch (IOException e) {
            e.printStackTrace();
            f.delete();
        }
    }
}
