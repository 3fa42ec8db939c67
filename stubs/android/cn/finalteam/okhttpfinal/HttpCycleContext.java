// Stand-in for okhttpfinal 2.0.x (cn.finalteam.okhttpfinal) on okhttp 3.14.9, written from the app's callers.
package cn.finalteam.okhttpfinal;

/** A screen whose requests are tagged with its key. */
public interface HttpCycleContext {
    String getHttpTaskKey();
}
