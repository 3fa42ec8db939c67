/*
 * Shows a contract PDF to the owner and lets them accept it or reject it. init reads the contract
 * id, the URL and two display flags from the launching intent. initView then downloads the file
 * into a cache directory and hands it to the PDF viewer once the download is done. When the select
 * bar is shown, a ten-second countdown holds the next button disabled; the button unlocks only
 * when both the countdown has ended and the agreement toggle is on, and it then opens the
 * signature screen. A rejection goes through a confirm dialog to the presenter, and either a
 * successful rejection or a bus event closes the screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.OwnerContractDetailView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.presenter.OwnerContractDetailPresenter;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

import java.io.File;

public class OwnerContractDetailActivity extends BaseActivity<OwnerContractDetailView, OwnerContractDetailPresenter> implements OwnerContractDetailView,
        View.OnClickListener, OnPageChangeListener,
        OnLoadCompleteListener,OnDrawListener{
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.load_tv)
    TextView loadTv;
    @Bind(R.id.pdfView)
    PDFView pdfView;
    @Bind(R.id.radioButton)
    Button radioButton;
    @Bind(R.id.radioButton_ll)
    LinearLayout radioButtonLl;
    @Bind(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @Bind(R.id.cancel_btn)
    Button cancelBtn;
    @Bind(R.id.next_btn)
    Button nextBtn;
    @Bind(R.id.iv_pdf)
    ImageView iv_pdf;
    /**
     * Also copied into contractpdfname, so the contract id doubles as the cached file's name.
     */
    private String contractId;
    private String contractUrl;
    private boolean showDownloadButtonFlag;
    private boolean showSelectButtonFlag;
    private SweetAlertDialog dialog;
    private File saveFile;
    private boolean isTimeFinish;//时间是否走完
    private TimeCount time;
    /**
     * Flipped by each tap on the agreement row. Together with isTimeFinish it decides whether
     * nextBtn is enabled.
     */
    private boolean isSeclect=false;
    /**
     * Loaded from preferences in init; its proprietorId is sent along with the reject request.
     */
    private VerifyPropertorBean verifypropertor;
    private String contractpdfname;
    private ClipboardManager myClipboard;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_cdetail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        contractId = intent.getStringExtra("contractId");
        contractpdfname= contractId;
        contractUrl = intent.getStringExtra("contractUrl");
        showDownloadButtonFlag = intent.getBooleanExtra("showDownloadButtonFlag",false);
        showSelectButtonFlag = intent.getBooleanExtra("showSelectButtonFlag",false);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        verifypropertor = PreferencesHelper.getData("verifypropertor",VerifyPropertorBean.class);
        // Counts down ten seconds with one tick per second. It is only started in initView, and
        // only when the select bar is shown.
        time = new TimeCount(10000, 1000);
        // initView starts the download and the timer, and initClick then attaches the listeners to
        // the same bound views.
        initView();
        initClick();
        initRxBus();
    }

    private void initRxBus() {
        // Any Integer posted under this tag closes the screen. bindToLifecycle ends the
        // subscription along with the activity's lifecycle.
        RxBus.getDefault().toObservable(Integer.class,"event_refresh_owner_contract")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        finish();
                    }
                });
    }

    private void initClick() {
        nextBtn.setOnClickListener(this);
        backLl.setOnClickListener(this);
        loadTv.setOnClickListener(this);
        // The row, not radioButton itself, receives the taps that toggle the agreement state.
        radioButtonLl.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    private void initView() {
        titleTv.setText("合同详情");
        showPDF();
        // The download flag shows or hides both the copy-link text and its icon.
        if (showDownloadButtonFlag) {
            loadTv.setVisibility(View.VISIBLE);
            iv_pdf.setVisibility(View.VISIBLE);
        } else {
            loadTv.setVisibility(View.GONE);
            iv_pdf.setVisibility(View.GONE);
        }
        // Without the select bar the timer never starts, so isTimeFinish stays false for the whole
        // life of the screen.
        if (showSelectButtonFlag) {
            ll_bottom.setVisibility(View.VISIBLE);
            time.start();
        } else {
            ll_bottom.setVisibility(View.GONE);
        }
    }

    private void showPDF() {
        // Uses the external cache dir when external storage is mounted, and the internal cache dir
        // otherwise. For example, contract id "123" is saved as "<cache dir>/123".
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            saveFile = new File(getExternalCacheDir().getAbsolutePath()+"/"+contractpdfname);
        else {
            saveFile = new File(getCacheDir().getAbsolutePath()+"/"+contractpdfname);
        }
        // The viewer is hidden while the file downloads and shown again on either success or
        // failure.
        HttpRequest.download(contractUrl, saveFile, new FileDownloadCallback() {
            @Override
            public void onStart() {
                super.onStart();
                pdfView.setVisibility(View.GONE);
            }
            @Override
            public void onProgress(int progress, long networkSpeed) {
                super.onProgress(progress, networkSpeed);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                // The download can finish after the bound views have been cleared. In that case no
                // UI work is done.
                if (pdfView == null) return;
                com.calmeto.utils.Toast.T.showAnimErrorToast(OwnerContractDetailActivity.this,"错误");
                pdfView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDone() {
                super.onDone();
                if (pdfView == null) return;
                pdfView.setVisibility(View.VISIBLE);
                // The viewer is pointed at the file only after the download has fully completed.
                displayFromFile(saveFile);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.radioButton_ll:
                isSeclect=!isSeclect;
                if (isSeclect){
                    radioButton.setBackground(getResources().getDrawable(R.drawable.fee_select));
                    // Example: if the toggle is turned on at 5 seconds left, the button stays
                    // disabled here, and TimeCount.onFinish later enables it because isSeclect is
                    // still true.
                    if (isTimeFinish){
                        nextBtn.setFocusable(true);
                        nextBtn.setEnabled(true);
                        nextBtn.setClickable(true);
                        nextBtn.setTextColor(getResources().getColor(R.color.selected_text_color));
                        nextBtn.setBackground(getResources().getDrawable(R.drawable.yellow_stoker_next_bg));
                    }else {
                        nextBtn.setFocusable(false);
                        nextBtn.setEnabled(false);
                        nextBtn.setClickable(false);
                        nextBtn.setBackground(getResources().getDrawable(R.drawable.yellow_stoker_bg));
                    }
                }else {
                    // Turning the toggle off always disables the button, whatever the timer state.
                    radioButton.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    nextBtn.setFocusable(false);
                    nextBtn.setEnabled(false);
                    nextBtn.setClickable(false);
                    nextBtn.setBackground(getResources().getDrawable(R.drawable.yellow_stoker_bg));
                }
                break;
            case R.id.next_btn:
                // Passes the id under the key "contractid" (lower case), together with the URL, to
                // the signature screen.
                if (isTimeFinish) {

                    Intent intent = new Intent(this, OwnerSignatureActivity.class);
                    intent.putExtra("contractid", contractId);
                    intent.putExtra("contractUrl", contractUrl);
                    startActivity(intent);
                } else {
                    Toast.makeText(OwnerContractDetailActivity.this, "请勾选", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.load_tv:
                // Instead of downloading, this copies the contract URL to the clipboard for the
                // user.
                myClipboard.setText(contractUrl);
                com.calmeto.utils.Toast.T.showAnimSuccessToast(OwnerContractDetailActivity.this, "下载链接已复制到粘贴板");
                break;
            case R.id.cancel_btn:
                // The dialog uses request code 0. Only a positive choice reported with that code
                // triggers the rejection.
                EasyTextButtonDialog dialog = new EasyTextButtonDialog(OwnerContractDetailActivity.this,
                        "驳回合同", "请确认是否驳回合同", "驳回", "取消",
                        0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (requestCode == 0 && isPositive) {
                            presenter.rejectContract(contractId, verifypropertor.proprietorId);
                        }
                    }
                }, true);
                dialog.show();
                break;

            default:
                break;
        }
    }

    @Override
    public void rejectContractSuc(BaseData<ContractDetailBean> data) {
        // Called by the presenter after a successful rejection; it shows the server's message and
        // closes the screen.
        showToast(data.message);
        finish();
    }

    /**
     * The page, load and draw callbacks are registered in displayFromFile but do nothing here.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }
    /**
     * Opens at the first page with swipe, annotation rendering and antialiasing enabled, and
     * registers this activity for the page, load and draw callbacks.
     */
    private void displayFromFile(File file) {
        pdfView.fromFile(file)
                .defaultPage(0)
                .onPageChange(this)
                .onLoad(this)
                .onDraw(this)
                .enableSwipe(true)
                .enableAnnotationRendering(true)
                .enableAntialiasing(true)
                .load();
    }
    /**
     * Non-static inner class, so it can read and change the activity's nextBtn, isTimeFinish and
     * isSeclect.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Skips all work if the views were cleared before the timer ended.
            if (nextBtn == null) return;
            nextBtn.setText("下一步");
            isTimeFinish = true;
            // If the toggle is off at this point, the button stays disabled until the row is
            // tapped, and onClick then enables it because isTimeFinish is now true.
            if (isSeclect){
                nextBtn.setClickable(true);
                nextBtn.setFocusable(true);
                nextBtn.setEnabled(true);
                nextBtn.setBackground(getResources().getDrawable(R.drawable.yellow_stoker_next_bg));
            }else {
                nextBtn.setClickable(false);
                nextBtn.setFocusable(false);
                nextBtn.setEnabled(false);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程
            // Each tick forces the button disabled, so toggling the row during the countdown
            // cannot enable it.
            isTimeFinish = false;
            if (nextBtn != null) {
                nextBtn.setClickable(false);
                nextBtn.setEnabled(false);
                nextBtn.setFocusable(false);
                nextBtn.setTextColor(getResources().getColor(R.color.text_contract_black));
                // Shows the remaining whole seconds, truncated. For example, 4500 ms left shows
                // "4秒".
                nextBtn.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }
    /**
     * Supplies the presenter that BaseActivity holds as presenter, which is used for
     * rejectContract.
     */
    @Override
    protected OwnerContractDetailPresenter createPresenter() {
        return  new OwnerContractDetailPresenter();
    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
