// Stand-in for okhttpfinal 2.0.x (cn.finalteam.okhttpfinal) on okhttp 3.14.9, written from the app's callers.
package cn.finalteam.okhttpfinal;

/** Hears one download, on the main thread. */
public class FileDownloadCallback {
    public void onStart() {
    }

    /** progress in percent, networkSpeed in bytes a second. */
    public void onProgress(int progress, long networkSpeed) {
    }

    public void onFailure() {
    }

    public void onDone() {
    }
}
