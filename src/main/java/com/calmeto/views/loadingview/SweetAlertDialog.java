/*
 * Loading dialog whose layout is built in code: a vertical box with a spinner and a title line on
 * a rounded dark background, in a window whose own background is made transparent. setTitleText
 * replaces the default loading text.
 */
package com.calmeto.views.loadingview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈和一行文字
 */
public class SweetAlertDialog extends Dialog {
    private final TextView titleView;

    public SweetAlertDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 the padding is 40 px, and the title's top gap below is 20 px.
        int padding = (int) (20 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setText("加载中...");
        titleView.setPadding(0, padding / 2, 0, 0);
        content.addView(titleView);
        setContentView(content);
        // Touches outside do not close it; the back key can still cancel it, since cancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }
}
