// Plain stand-in for the OpenInstall SDK (com.fm.openinstall), written from the app's callers:
// install attribution is an outside service that is not rebuilt; there is never any install data.
package com.fm.openinstall.model;

import android.text.TextUtils;

/** The channel code and custom data an install link carried; both empty here. */
public class AppData {
    private String channel = "";
    private String data = "";

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(channel) && TextUtils.isEmpty(data);
    }
}
