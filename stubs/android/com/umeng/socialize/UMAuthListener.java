// Plain stand-in for the Umeng share SDK (com.umeng.socialize), written from the app's callers:
// sharing and WeChat sign-in are outside services that are not rebuilt; every request ends in a
// cancel heard by its listener.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
