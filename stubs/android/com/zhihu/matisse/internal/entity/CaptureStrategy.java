// Stand-in for Matisse (com.zhihu.matisse), written from the app's callers.
package com.zhihu.matisse.internal.entity;

/** Where a photo taken for the chooser is stored: public or not, and the FileProvider authority. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
