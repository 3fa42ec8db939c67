// Stand-in for Matisse (com.zhihu.matisse), written from the app's callers.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** The kinds of media that can be chosen. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    MP4("video/mp4");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
