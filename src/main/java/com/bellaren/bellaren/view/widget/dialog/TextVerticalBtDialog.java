package com.bellaren.bellaren.view.widget.dialog;

/**
 * 竖排按钮提示框的文字点击回调。
 */
public class TextVerticalBtDialog {

    public interface OnDialogTextClickListener {
        /**
         * @param requestCode 请求码
         * @param which       1为确定，2为取消
         */
        void onDialogTextClick(int requestCode, int which);
    }
}
