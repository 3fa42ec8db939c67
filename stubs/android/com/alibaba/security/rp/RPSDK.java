// Plain stand-in for the Aliyun real-person verification SDK (com.alibaba.security.rp), written
// from the app's callers: face verification is an identity service that is not rebuilt, so every
// request answers AUDIT_NOT (not verified).
package com.alibaba.security.rp;

import android.content.Context;

public class RPSDK {
    public static void start(String token, Context context, RPCompletedListener listener) {
        listener.onAuditResult(AUDIT.AUDIT_NOT, "未认证", "");
    }

    public enum AUDIT {
        AUDIT_PASS, AUDIT_FAIL, AUDIT_IN_AUDIT, AUDIT_NOT, AUDIT_EXCEPTION
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String message, String extra);
    }
}
