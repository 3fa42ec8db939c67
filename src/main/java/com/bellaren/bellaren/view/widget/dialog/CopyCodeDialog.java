/*
 * Shows a code string after a fixed label. Tapping the confirm view copies the bare code to the
 * system clipboard, shows a toast and closes the dialog. The constructor stores only the context
 * and the code, and onCreate wires the confirm view. A tap outside closes the dialog without
 * copying anything.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.utils.Toast.T;
import com.bellaren.bellaren.R;

public class CopyCodeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String inName;

    private OnDialogTextClickListener listener;
    private TextView tv_sure;
    private TextView tv_comment;
    private LinearLayout nagtive_ll;
    private RelativeLayout change_phone_rl;
    private String inTelephone;
    private String inAddress;
    private String couponName;
    private String exchangeTime;

    public CopyCodeDialog(Context context, String inName) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.inName = inName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.copy_code_dialog);
        setCanceledOnTouchOutside(true);

        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_comment = (TextView) findViewById(R.id.tv_comment);
        tv_sure.setOnClickListener(this);
        // The label prefix appears only on screen. The clipboard later receives inName alone,
        // without the prefix.
        tv_comment.setText("兑换码："+inName);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            // The clipboard service is reached through the context stored by the constructor.
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is the clip's description, and the clip text is the bare code string.
            ClipData mClipData = ClipData.newPlainText("Label", inName);
            cm.setPrimaryClip(mClipData);
            T.showToast(context, "复制成功");
            // The dialog closes only after the copy and the toast, so a tap on confirm always
            // copies first.
            dismiss();
        }
    }


    public interface OnDialogTextClickListener {
        public void onDialogTextClick(int requestCode, int which);
    }


}
