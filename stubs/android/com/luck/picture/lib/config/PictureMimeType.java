// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's callers.
package com.luck.picture.lib.config;

/** The kinds of media the picker can be opened for. */
public final class PictureMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME filter the system picker is given for a kind. */
    public static String toMime(int type) {
        return type == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
