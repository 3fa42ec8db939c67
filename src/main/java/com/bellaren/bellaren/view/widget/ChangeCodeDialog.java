/*
 * Shows the door-lock password help with KnownNoticeDialog's single 我知道了 button, and substitutes a
 * built-in title or text for either argument left null or empty.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.bellaren.bellaren.view.widget.dialog.KnownNoticeDialog;
import com.bellaren.bellaren.view.widget.dialog.TextVerticalBtDialog;

/**
 * 修改门锁密码页的“提示说明”：标题或内容为空时显示修改密码的说明。
 */
public class ChangeCodeDialog extends KnownNoticeDialog {

    public ChangeCodeDialog(Context context, String title, String message, boolean showNegativeButton, int requestCode,
                            TextVerticalBtDialog.OnDialogTextClickListener listener) {
        // TextUtils.isEmpty is true for null and "", so each argument falls back on its own, and a
        // given title can still appear with the default text.
        super(context, TextUtils.isEmpty(title) ? "修改密码说明" : title,
                TextUtils.isEmpty(message) ? "门锁密码为6位数字。输入旧密码和两次相同的新密码即可修改；忘记旧密码时，可通过绑定手机的短信验证码重置。修改成功后请使用新密码开锁。" : message,
                showNegativeButton, requestCode, listener);
    }
}
