// Small working stand-in for Skeleton (com.ethanhua.skeleton), written from the app's callers.
package com.ethanhua.skeleton;

/** A placeholder shown in place of content until the content has loaded. */
public interface SkeletonScreen {
    void show();

    void hide();
}
