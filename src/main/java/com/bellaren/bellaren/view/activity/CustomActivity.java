/*
 * Shows the preview library's image-preview screen using this app's own layout, while keeping the
 * library's behaviour otherwise.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;

import com.bellaren.bellaren.R;
import com.previewlibrary.GPreviewActivity;

/**
 * 图片预览  Activity----> 目的自定义布局内容
 */

public class CustomActivity extends GPreviewActivity {
    //设置自定义布局
    @Override
    public int setContentLayout() {
        return R.layout.activity_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
