// Stand-in for ZoomPreviewPicture 2.x (com.previewlibrary), written from the app's callers.
package com.previewlibrary.loader;

/** Receives a loaded picture. */
public abstract class MySimpleTarget<T> {
    public abstract void onResourceReady(T resource);
}
