// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's callers.
package com.luck.picture.lib.entity;

/** One picked file, as a local copy the app reads. */
public class LocalMedia {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /** A local file holding the picture (re-encoded as JPEG when compress(true) was asked). */
    public String getCompressPath() {
        return compressPath;
    }
}
