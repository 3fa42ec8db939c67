// Plain stand-in for the XG/TPNS push SDK (com.tencent.android.tpush), written from the app's
// callers: push is an outside service that is not rebuilt; nothing is registered or delivered.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private String customContent;

    public String getCustomContent() {
        return customContent;
    }
}
