/*
 * Dialog using the MyDialog theme and the dialog_spring layout, with one OK button. The
 * constructors only store the context and, where given, a request code and a listener. The layout
 * and the button are set up in onCreate, when the dialog is first shown. A touch outside the
 * dialog closes it, and so does any click that reaches onClick.
 */
package com.bellaren.bellaren.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.dialog.AlertDialog;

public class SpringDialog extends Dialog implements View.OnClickListener {

    private LinearLayout nagtive_ll;

    public interface OnDialogButtonClickListener {

        public void onDialogButtonClick(int requestCode, boolean isPositive);

    }

    private AlertDialog.OnDialogButtonClickListener listener;
    private Button btnAlertDialogPositive;
    private Context context;
    private int requestCode;

    /**
     * Only the request code and the listener are kept; the title and message strings do not change
     * what the dialog shows.
     */
    public SpringDialog(Context context, String title, String message, boolean showNegativeButton,
                          int requestCode, AlertDialog.OnDialogButtonClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.requestCode = requestCode;
        this.listener = listener;

    }

    public SpringDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public SpringDialog(Context context, String title, String message, String strPositive, String strNegative,
                          int requestCode, AlertDialog.OnDialogButtonClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.requestCode = requestCode;
        this.listener = listener;

    }
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before findViewById, otherwise btn_ok does not exist yet.
        this.setContentView(R.layout.dialog_spring);
        setCanceledOnTouchOutside(true);


        btnAlertDialogPositive = (Button) this.findViewById(R.id.btn_ok);

        btnAlertDialogPositive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnAlertDialogPositive) {
        }

        // Any click that reaches here ends in dismiss, whichever view was clicked.
        dismiss();
    }

}
