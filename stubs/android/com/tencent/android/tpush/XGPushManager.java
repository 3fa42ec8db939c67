// Plain stand-in for the XG/TPNS push SDK (com.tencent.android.tpush), written from the app's
// callers: push is an outside service that is not rebuilt; nothing is registered or delivered.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    public static void upsertAccounts(Context context, String account) {
    }
}
