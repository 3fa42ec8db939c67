package com.bellaren.bellaren;

/**
 * The app's Application under Robolectric, which gives an app no native library folder: Fresco's
 * SoLoader needs one to start. Named in robolectric.properties; everything else is MyApplication's.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
        super.onCreate();
    }
}
