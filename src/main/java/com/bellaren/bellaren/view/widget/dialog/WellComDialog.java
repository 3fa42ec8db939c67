/*
 * Shows a non-cancelable consent dialog and reports whether the user accepted or declined to a
 * listener. The dialog's message contains HTML links to a user agreement and a privacy policy.
 * onCreate builds that HTML text, converts it to spans through setTextLink, and wires both buttons
 * to onClick. setTextLink replaces each parsed URL span with a ClickableSpan that opens the link's
 * address in WebViewActivity under the extra key "url". The requestCode given to the constructor
 * is passed back unchanged with each choice, so one listener can tell several dialogs apart.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;

/**
 * An dialog to display information to user
 */
public class WellComDialog extends Dialog implements View.OnClickListener {

    private OnDialogButtonClickListener listener;
    private boolean showNegativeButton = true;
    private String strPositive;
    private String strNegative;
    private int requestCode;
    private String title;
    private String message;

    private TextView tvMessage;
    private Button btnPositive;
    private TextView btnNegative;
    private ImageView ivClose;
    private boolean outsideCancel = true;

    /**
     * Called once per button press with the dialog's requestCode, and true for the positive button
     * or false for the negative one.
     */
    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }

    private Context context;
    /**
     * onClick calls the listener without a null check, so a null listener fails at the first
     * button press.
     */
    public WellComDialog(Context context, int requestCode, OnDialogButtonClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellcom_dialog);
        // With both flags off, neither a touch outside nor the back key closes the dialog, so the
        // two buttons are the user's way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        String useragreement = "https://app.example/app/h5/userAgreement";
        String privacypolicy = "https://app.example/app/h5/privacyPolicy";
        // Chinese consent text with two anchor tags; setTextLink sends their href values to the
        // in-app web view.
        String conent = "在您使用江寓APP前，请您认真阅读并了解" +
                "<a href='"+useragreement+"'>《江寓用户协议》</a>"+"和"+
                "<a href='"+privacypolicy+"'>《江寓隐私政策》</a>"+"，点击同意即表示您已阅读并同意全部条款。";

        tvMessage = (TextView) findViewById(R.id.tvAlertDialogMessage);
        btnPositive = (Button) findViewById(R.id.btnAlertDialogPositive);
        btnNegative = (TextView) findViewById(R.id.btnAlertDialogNegative);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans set
        // by setTextLink.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setText(setTextLink(context,conent));

        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAlertDialogPositive) {
            // The listener runs before dismiss, so the dialog is still showing while the listener
            // handles the choice.
            listener.onDialogButtonClick(requestCode, true);
            dismiss();
        } else if (v.getId() == R.id.btnAlertDialogNegative) {
            listener.onDialogButtonClick(requestCode, false);
            dismiss();
        }
    }

    /**
     * Returns the parsed text with clickable links. Empty input gives an empty builder. If the
     * HTML parser does not return a SpannableStringBuilder, the raw markup comes back as plain
     * text.
     */
    public SpannableStringBuilder setTextLink(final Context context, String answerstring) {
        SpannableStringBuilder spannableStringBuilder;
        if (!TextUtils.isEmpty(answerstring)) {
            Spanned html = null;
            // FROM_HTML_MODE_COMPACT exists only from API 24, so older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                html = Html.fromHtml(answerstring, Html.FROM_HTML_MODE_COMPACT);
            } else {
                html = Html.fromHtml(answerstring);
            }
            if (html instanceof SpannableStringBuilder) {
                spannableStringBuilder = (SpannableStringBuilder) html;
            } else {
                return new SpannableStringBuilder(answerstring);
            }

            URLSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
            // If there are no links, the parsed text is returned without further changes.
            if (spans == null || spans.length == 0) {
                return spannableStringBuilder;
            }
            // Replace each link with a span that opens it in the in-app web view
            for (final Object obj : spans) {
                // Start and end must be read before removeSpan, because a detached span reports -1
                // for both.
                int start = spannableStringBuilder.getSpanStart(obj);
                int end = spannableStringBuilder.getSpanEnd(obj);

                if (obj instanceof URLSpan) {
                    URLSpan urlSpan = (URLSpan) obj;
                    // The url is captured as final so the anonymous span's click handler can still
                    // use it after the loop ends.
                    final String url = urlSpan.getURL();
                    spannableStringBuilder.removeSpan(urlSpan);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", url);
                            context.startActivity(intent);
                        }
                    };
                    // The new span covers exactly the range of the link it replaces.
                    spannableStringBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            spannableStringBuilder = new SpannableStringBuilder(answerstring);
        }
        return spannableStringBuilder;
    }

}
