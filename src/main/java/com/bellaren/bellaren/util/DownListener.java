/*
 * Callbacks for a download's start, progress with total, saved path and failure message.
 */
package com.bellaren.bellaren.util;

public interface DownListener {
    void downStart();
    void downProgress(int progress, long total);
    void downSuccess(String path);
    void downFailed(String errorMsg);
}
