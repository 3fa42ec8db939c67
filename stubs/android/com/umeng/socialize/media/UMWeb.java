// Plain stand-in for the Umeng share SDK (com.umeng.socialize), written from the app's callers:
// sharing and WeChat sign-in are outside services that are not rebuilt; every request ends in a
// cancel heard by its listener.
package com.umeng.socialize.media;

/** A web page to share. */
public class UMWeb {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }

    public boolean isUrlMedia() {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
