/*
 * Shows the qianyue_dialog_new layout with a single positive button wired to the listener, and
 * lets a touch outside cancel it. The constructors keep the context and listener, and two of them
 * also keep requestCode. Pressing the button reports true with requestCode, then dismisses.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bellaren.bellaren.R;

public class QianyueDialog extends Dialog implements View.OnClickListener {

	private Context context;
	private int requestCode;//请求码
	private AlertDialog.OnDialogButtonClickListener listener;
	private Button btnAlertDialogPositive;
	private LinearLayout nagtive_ll;

	public interface OnDialogButtonClickListener {
		/**
		 * 按钮点击后的回调方法
		 *
		 * @param requestCode 请求码
		 * @param which       true为确定
		 */
		void onDialogButtonClick(int requestCode, boolean which);
	}

	public QianyueDialog(Context context, String title, String message, boolean showNegativeButton, int requestCode, AlertDialog.OnDialogButtonClickListener listener) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.requestCode = requestCode;
		this.listener = listener;
	}

	/**
	 * Leaves requestCode at its default of 0, which is the value the click callback then reports.
	 */
	public QianyueDialog(Context context, AlertDialog.OnDialogButtonClickListener listener) {
		super(context, R.style.MyDialog);
		this.listener = listener;
		this.context = context;
	}

	public QianyueDialog(Context context, String title, String message, String strPositive, String strNegative,
	                     int requestCode, AlertDialog.OnDialogButtonClickListener listener) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.requestCode = requestCode;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qianyue_dialog_new);
		// A touch outside closes the dialog without any listener call, since only the button click
		// reaches onDialogButtonClick.
		setCanceledOnTouchOutside(true);
		btnAlertDialogPositive = (Button) findViewById(R.id.btnAlertDialogPositive);
		btnAlertDialogPositive.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Other click targets still reach dismiss below, but only the positive button notifies the
		// listener.
		if (v.getId() == R.id.btnAlertDialogPositive) {
			listener.onDialogButtonClick(requestCode, true);
		}

		this.dismiss();
	}
}
