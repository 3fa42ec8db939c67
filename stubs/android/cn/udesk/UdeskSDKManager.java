// Plain stand-in for the Udesk chat SDK (cn.udesk), written from the app's callers: the chat
// service is not rebuilt, so entering a chat opens nothing.
package cn.udesk;

import android.content.Context;

import cn.udesk.config.UdeskConfig;

public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
    }
}
