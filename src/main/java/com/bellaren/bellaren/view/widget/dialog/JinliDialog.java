/*
 * Static explanation dialog: onCreate inflates the layout and wires its tv_know view to dismiss
 * the dialog, with no callback to the caller.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bellaren.bellaren.R;

/**
 * 锦鲤活动说明：合同参与锦鲤活动时，点合同上的锦鲤图标弹出，点“知道了”关闭。
 */
public class JinliDialog extends Dialog {

    public JinliDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jinli);
        // The only close control wired here; the back key and outside taps follow Dialog's
        // defaults for the MyDialog style.
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
