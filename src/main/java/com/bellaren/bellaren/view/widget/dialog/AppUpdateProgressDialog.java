/*
 * Download progress dialog. setProgress may be called before or after the dialog builds its views,
 * because the value is stored in a field and onCreate replays it once the bar and label exist.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellaren.bellaren.R;

/**
 * 强制更新时的下载进度框，进度为0到100。
 */
public class AppUpdateProgressDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView tvProgress;
    /**
     * The latest value, kept so that a call made before onCreate is not lost.
     */
    private int progress;

    public AppUpdateProgressDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update_progress);
        // Outside taps do not close it; the back key is left at Dialog's default.
        setCanceledOnTouchOutside(false);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        tvProgress = (TextView) findViewById(R.id.tv_progress);
        setProgress(progress);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // The views are null until onCreate, so earlier calls only store the value. A call with 42
        // sets the bar to 42 and the label to 42%.
        if (progressBar != null) {
            progressBar.setProgress(progress);
            tvProgress.setText(progress + "%");
        }
    }
}
