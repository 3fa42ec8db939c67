// Plain stand-in for the OpenInstall SDK (com.fm.openinstall), written from the app's callers:
// install attribution is an outside service that is not rebuilt; there is never any install data.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public interface AppInstallListener {
    void onInstallFinish(AppData appData, Error error);
}
