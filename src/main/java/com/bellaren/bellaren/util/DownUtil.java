/*
 * Each downFile call starts its own thread. That thread opens an HTTP connection, checks for a 200
 * status, then streams the body into savePath while reporting progress. The listener gets
 * downStart only after a 200 response, then downProgress calls, then downSuccess, or downFailed on
 * any error.
 */
package com.bellaren.bellaren.util;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程下载文件到指定路径，通过DownListener回报开始、进度（百分比和每秒字节数）、成功或失败。
 * 回调在下载线程上，调用方自己切回主线程。
 */
public class DownUtil {

    private final DownListener listener;

    public DownUtil(DownListener listener) {
        this.listener = listener;
    }

    public void downFile(final String url, final String savePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, savePath);
            }
        }).start();
    }

    private void download(String url, String savePath) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // A non-200 status ends the download here with downFailed carrying the code, before
            // any downStart is sent.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                listener.downFailed("下载失败：" + connection.getResponseCode());
                return;
            }
            // getContentLength gives -1 when the server sends no length; progress then stays 0 and
            // is reported only once.
            long total = connection.getContentLength();
            listener.downStart();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(savePath)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                long start = System.currentTimeMillis();
                int lastProgress = -1;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    // Percent is reported only when it changes, so a known length gives at most
                    // 101 downProgress calls, for 0 through 100.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        // Speed is the average since the start, in bytes per second: 2,000,000
                        // bytes after 4,000 ms gives 500,000. The 1 ms floor avoids dividing by
                        // zero on a fast first read.
                        long millis = Math.max(1, System.currentTimeMillis() - start);
                        listener.downProgress(progress, done * 1000 / millis);
                    }
                }
            }
            // Reached only after try-with-resources has closed both streams, so the file is fully
            // written when success is reported.
            listener.downSuccess(savePath);
        } catch (Exception e) {
            // Covers connection, read and write errors, including a savePath that cannot be
            // opened; the message passed on may be null.
            listener.downFailed(e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
