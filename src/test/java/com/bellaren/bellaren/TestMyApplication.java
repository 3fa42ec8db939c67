package com.bellaren.bellaren;

/**
 * The app's Application under Robolectric, which gives an app no native library folder: Fresco's
 * SoLoader needs one to start. Robolectric also gives every test new storage folders, while
 * FileProvider keeps the folders of the first test it served in a static cache: it is emptied here.
 * The screens of earlier tests stay subscribed to the static RxBus (they would take its events
 * first): each test gets a new bus, as a new process would.
 * Named in robolectric.properties; everything else is MyApplication's.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
        try {
            java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
            java.lang.reflect.Field bus = com.calmeto.utils.rxbus.RxBus.class.getDeclaredField("instance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
