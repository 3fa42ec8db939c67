// Stand-in for ZoomPreviewPicture 2.x (com.previewlibrary), written from the app's callers.
package com.previewlibrary.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

/** Loads the pictures GPreviewActivity shows; the app gives its own (GlideLoader) to ZoomMediaLoader. */
public interface IZoomMediaLoader {
    void displayImage(Fragment context, String path, MySimpleTarget<Bitmap> simpleTarget);

    void onStop(Fragment context);

    void clearMemory(Context context);
}
