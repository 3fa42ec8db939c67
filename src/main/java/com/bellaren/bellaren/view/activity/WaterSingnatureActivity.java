/*
 * Captures a hand-drawn signature and writes it as a PNG into the app's external cache directory.
 * It then passes the file and the contract ids to the presenter's saveWaterRule. The ids arrive as
 * a JSON array string under the "keys" extra and are parsed into contractIds in init. The confirm
 * button follows the pad's listener: onSigned enables it and onClear disables it. The
 * saveWaterRule(BaseData) view callback opens AgreementSuccessActivity.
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
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.WaterSingnaturePresenter;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.interfaces.WaterSingnatureView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.signaturepad.SignaturePad;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class WaterSingnatureActivity extends BaseActivity<WaterSingnatureView, WaterSingnaturePresenter> implements WaterSingnatureView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.confirm_bt)
    Button confirmBt;
    @Bind(R.id.signature_pad)
    SignaturePad signaturePad;
    @Bind(R.id.qingchu_iv)
    TextView qingchuIv;
    @Bind(R.id.clear_ll)
    LinearLayout clearLl;
    @Bind(R.id.signature_pad_container)
    RelativeLayout signaturePadContainer;
    private File file2;
    /**
     * Contract ids parsed from the "keys" extra; a value such as "[12,15]" becomes a list holding
     * 12L and 15L.
     */
    private ArrayList<Long> contractIds=new ArrayList<>();

    @Override
    protected WaterSingnaturePresenter createPresenter() {
        return new WaterSingnaturePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("您的签名");
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("keys");
        Gson gson=new Gson();
        // The anonymous TypeToken subclass carries the generic type ArrayList<Long>, so Gson
        // builds Long elements instead of its default Double numbers.
        contractIds = gson.fromJson(stringExtra, new TypeToken<ArrayList<Long>>() {
        }.getType());
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                confirmBt.setEnabled(true);
            }

            @Override
            public void onClear() {
                confirmBt.setEnabled(false);
            }
        });
    }

    private boolean isSigned;

    @OnClick({R.id.confirm_bt, R.id.clear_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_bt:
                Bitmap bitmap = signaturePad.getSignatureBitmap();
                String currentTime = TimeUtils.getCurrentTime2();
                // The file name is the timestamp from TimeUtils.getCurrentTime2 plus ".png". A
                // later confirm that gets the same timestamp string overwrites the earlier file.
                this.file2 = new File(getExternalCacheDir(), currentTime + ".png");
                saveBitmapAsPng(bitmap, file2);
                // saveBitmapAsPng removes the file when writing fails, so the upload only runs
                // when the file was written.
                if (!file2.exists()) {
                    break;
                }
                presenter.saveWaterRule(file2, contractIds);
                break;
            case R.id.clear_ll:
                signaturePad.clear();
                break;
        }
    }

    /**
     * Writes bmp as a PNG into f. It deletes f when compress reports failure or when the stream
     * cannot be opened, flushed or closed. Callers detect success only by checking f.exists()
     * afterwards.
     */
    public static void saveBitmapAsPng(Bitmap bmp, File f) {
        FileOutputStream out;
        try {
            out = new FileOutputStream(f);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            boolean written = bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // The stream is closed before the compress result is checked, so the delete acts on a
            // closed file.
            if (!written) {
                f.delete();
            }
        } catch (FileNotFoundException e) {
            // Errors are printed and the file removed, never rethrown.
            e.printStackTrace();
            f.delete();
        } catch (IOException e) {
            e.printStackTrace();
            f.delete();
        }
    }

    @Override
    public void saveWaterRule(BaseData baseData) {
        startActivity(new Intent(mContext, AgreementSuccessActivity.class));
    }
}
