// Plain stand-in for the OpenInstall SDK (com.fm.openinstall), written from the app's callers:
// install attribution is an outside service that is not rebuilt; there is never any install data.
package com.fm.openinstall;

import android.content.Context;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static void init(Context context) {
    }

    /** Answers with empty install data and no error. */
    public static void getInstall(AppInstallListener listener) {
        listener.onInstallFinish(new AppData(), null);
    }

    public static void reportRegister() {
    }
}
