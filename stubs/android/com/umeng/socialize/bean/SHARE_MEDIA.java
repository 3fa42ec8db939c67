// Plain stand-in for the Umeng share SDK (com.umeng.socialize), written from the app's callers:
// sharing and WeChat sign-in are outside services that are not rebuilt; every request ends in a
// cancel heard by its listener.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QZONE, SINA
}
