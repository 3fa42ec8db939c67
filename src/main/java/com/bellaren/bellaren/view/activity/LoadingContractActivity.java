/*
 * Shows a contract PDF whose URL and name arrive as intent extras. It downloads the file into a
 * cache directory and renders it in a PDFView, with a number progress bar shown while the download
 * runs. init wires the back button to finish and the copy button to put the URL on the clipboard.
 * It then picks the save path and either starts the download or, when there is no URL, tries to
 * display whatever is already at that path. The download callbacks swap the progress bar and the
 * PDF view. Only onDone and the no-URL branch call displayFromFile, and the three listener
 * callbacks do nothing.
 */
package com.bellaren.bellaren.view.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BasePresenter;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.bellaren.bellaren.R;

import java.io.File;

public class LoadingContractActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.pdfView)
    PDFView pdfView;
    @Bind(R.id.fuzhi_bt)
    Button fuzhiBt;

    /**
     * Download URL from the "contractpdf" extra; the copy button also places this value on the
     * clipboard.
     */
    private String contractpdf;
    /**
     * Name from the "contractpdfname" extra, used both as the screen title and as the file name
     * inside the cache directory.
     */
    private String contractpdfname;
    private ClipboardManager myClipboard;
    @Bind(R.id.number_progress_bar)
    NumberProgressBar numberProgressBar;
    /**
     * Set in init; the download writes to this file and displayFromFile reads it back.
     */
    private File saveFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading_contract;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through LoadingContractActivity$$ViewBinder.
        ButterKnife.bind(this);

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The clipboard is fetched once here and reused by the copy button's listener.
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        Intent intent = getIntent();
        contractpdf = intent.getStringExtra("contractpdf");
        contractpdfname = intent.getStringExtra("contractpdfname");
        titleTv.setText(contractpdfname);
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fuzhiBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下载链接复制到剪贴板
                myClipboard.setText(contractpdf);
                showToast("下载链接已复制到粘贴板");
            }
        });

        //生成文件
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            saveFile = new File(getExternalCacheDir().getAbsolutePath() + "/" + contractpdfname);
        } else {
            saveFile = new File(getCacheDir().getAbsolutePath() + "/" + contractpdfname);
        }
        // A null or empty URL skips the download entirely and goes straight to rendering the file
        // at saveFile.
        if (!TextUtils.isEmpty(contractpdf)) {
            //下载文件
            HttpRequest.download(contractpdf, saveFile, new FileDownloadCallback() {
                @Override
                public void onStart() {
                    // When the download starts, the PDF view is hidden and the progress bar takes
                    // its place.
                    super.onStart();
                    numberProgressBar.setVisibility(View.VISIBLE);
                    pdfView.setVisibility(View.GONE);
                }

                @Override
                public void onProgress(int progress, long networkSpeed) {
                    // The progress value from the callback is passed to the bar unchanged.
                    super.onProgress(progress, networkSpeed);
                    //下载进度
                    numberProgressBar.setProgress(progress);
                }

                @Override
                public void onFailure() {
                    // On failure a toast is shown and the PDF view is made visible again, but no
                    // file is loaded into it.
                    super.onFailure();
                    showToast("合同下载失败");
                    numberProgressBar.setVisibility(View.GONE);
                    pdfView.setVisibility(View.VISIBLE);

                }

                @Override
                public void onDone() {
                    super.onDone();
                    numberProgressBar.setVisibility(View.GONE);
                    pdfView.setVisibility(View.VISIBLE);
                    // Renders the file only after the download has finished writing it.
                    displayFromFile(saveFile);
                    //下载完成
                }
            });
        } else {
            // With no URL, a file saved earlier under the same name can still be shown, because
            // saveFile depends only on the name.
            numberProgressBar.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            displayFromFile(saveFile);
        }
    }
    /**
     * Opens the file at page 0 and registers this activity for page-change, load-complete and draw
     * callbacks. It also turns on swipe, annotation rendering and antialiasing before load starts
     * the rendering.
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
     * Required by OnPageChangeListener; paging needs no extra handling here.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    /**
     * Required by OnLoadCompleteListener; nothing happens once the pages are loaded.
     */
    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * Required by OnDrawListener; nothing is drawn over the pages.
     */
    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }
}
