// Stand-in for ZoomPreviewPicture 2.x (com.previewlibrary), written from the app's callers.
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

/** Holds the loader the preview screen draws its pictures with. */
public class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private IZoomMediaLoader loader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    public IZoomMediaLoader getLoader() {
        return loader;
    }
}
