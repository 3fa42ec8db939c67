/*
 * Shows a version-update prompt: onCreate inflates has_new_version_dialog, puts the version string
 * in tv_version, and lists the entries of list in a vertical MaxHeightRecyclerView through
 * NewVersionAdapter. The showNegativeButton value fixed at construction decides whether the close
 * icon appears and whether a touch outside cancels the dialog. Both the next button and the close
 * icon go through one onClick, which dismisses and then tells the listener which was pressed,
 * together with the caller's requestCode.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.NewVersionAdapter;
import com.bellaren.bellaren.view.widget.MaxHeightRecyclerView;

import java.util.List;

public class HasNewVersionDialog extends Dialog implements View.OnClickListener{
	private Context context;
	private String title;
	private String message;
	private String version;
	/**
	 * Defaults to true, so the constructor that doesn't take this argument shows the close icon
	 * and lets an outside touch cancel.
	 */
	private boolean showNegativeButton = true;

	private int requestCode;//请求码
	private OnDialogButtonClickListener listener;
	private TextView tvMessage;
	private Button next_btn;
	private MaxHeightRecyclerView rv;
	private List<String> list;
	private ImageView close;
	private TextView tv_version;

	public interface OnDialogButtonClickListener{
		/**
		 * 按钮点击后的回调方法
		 * @param requestCode 请求码
		 * @param which 1为确定，2为关闭
		 */
		void onDialogButtonClick(int requestCode, int which);
	}

	public HasNewVersionDialog(Context context, String title, String message, int requestCode, OnDialogButtonClickListener listener) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.title = title;
		this.message = message;
		this.requestCode = requestCode;
		this.listener = listener;
	}
	public HasNewVersionDialog(Context context, String title, String message, boolean showNegativeButton,int requestCode, OnDialogButtonClickListener listener) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.title = title;
		this.message = message;
		this.showNegativeButton = showNegativeButton;
		this.requestCode = requestCode;
		this.listener = listener;
	}

	/**
	 * Only this constructor supplies version and list; with the other two both stay null, so
	 * onCreate hides tvMessage.
	 */
	public HasNewVersionDialog(Context context, boolean showNegativeButton, String version, int requestCode,List<String> list
			, OnDialogButtonClickListener listener) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.version = version;
		this.showNegativeButton = showNegativeButton;
		this.requestCode = requestCode;
		this.listener = listener;
		this.list = list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.has_new_version_dialog);
		tvMessage = (TextView)findViewById(R.id.tvAlertDialogMessage);
		tv_version = (TextView)findViewById(R.id.tv_version);
		// tvMessage is shown only when there is at least one entry; a null or empty list sets it
		// to GONE so it takes no space.
		if(list!=null&&list.size()>0){
			tvMessage.setVisibility(View.VISIBLE);
		}else {
			tvMessage.setVisibility(View.GONE);
		}
		tv_version.setText(version);
		next_btn = (Button) findViewById(R.id.next_btn);
		next_btn.setOnClickListener(this);
		rv = (MaxHeightRecyclerView) findViewById(R.id.rv);
		close = (ImageView) findViewById(R.id.close);

		rv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
		NewVersionAdapter newVersionAdapter = new NewVersionAdapter(context,list);
		rv.setAdapter(newVersionAdapter);

		close.setOnClickListener(this);
		// The close icon and outside-touch cancel are switched together, so hiding the icon also
		// stops a tap outside from closing the dialog.
		if (showNegativeButton) {
			close.setVisibility(View.VISIBLE);
			setCanceledOnTouchOutside(true);
		} else {
			close.setVisibility(View.GONE);
			setCanceledOnTouchOutside(false);
		}
	}

	@Override
	public void onClick(View v) {
		// Dismisses before calling back, so the listener runs with the dialog already closing;
		// which is 1 for next_btn and 2 for close.
		this.dismiss();
		if (v.getId() == R.id.next_btn) {
			listener.onDialogButtonClick(requestCode, 1);
		}
		if (v.getId() == R.id.close) {
			listener.onDialogButtonClick(requestCode, 2);
		}
	}
}
