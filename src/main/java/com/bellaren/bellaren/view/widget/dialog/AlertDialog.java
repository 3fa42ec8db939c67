package com.bellaren.bellaren.view.widget.dialog;

/**
 * 提示框按钮回调，SpringDialog等使用。
 */
public class AlertDialog {

    public interface OnDialogButtonClickListener {
        /**
         * @param requestCode 请求码
         * @param isPositive  true为确定，false为取消
         */
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }
}
