/*
 * Shows an image loaded from a URL in a styled dialog with one confirm view. The constructor only
 * stores the context, URL, listener and outside-touch flag. onCreate inflates the layout, applies
 * that flag and starts the image load. onClick reports a confirm to the listener and then closes
 * the dialog.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.bellaren.bellaren.R;

/**
 * ADDialog用于显示广告图片
 */

public class ADDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String message;
    private String url;
    private String strPositive, strNegative;
    private TextView tv_ok;
    private int requestCode;
    private ImageView iv;
    private boolean showNegativeButton = true;
    private boolean outsideCancel = true;
    private boolean isFix = false;

    private OnDialogButtonClickListener listener;

    /**
     * The listener is called on every confirm click, so it must be non-null. outsideCancel decides
     * whether a tap outside the dialog dismisses it, and such a dismissal sends no callback.
     */
    public ADDialog(Context context, String url, OnDialogButtonClickListener listener, boolean outsideCancel) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
        this.url = url;
        this.outsideCancel = outsideCancel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spfcon_dialog);
        setCanceledOnTouchOutside(outsideCancel);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        iv = (ImageView) findViewById(R.id.iv);
        tv_ok.setOnClickListener(this);
        // The placeholder drawable is shown until the load finishes, and 0.1 is passed as the
        // thumbnail factor.
        ImageOptions imageOptions = new ImageOptions().setPlaceResId(R.mipmap.ic_default).setThumbnail(0.1f);
        ImageLoader.getInstance().apply(imageOptions).load(context, url, iv);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm view is wired to this listener, so this is the one path that notifies
        // the caller.
        if (v.getId() == R.id.tv_ok) {
            listener.onDialogButtonClick(requestCode, true);
            dismiss();
        }
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean confirm);
    }

}
