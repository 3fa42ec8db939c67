/*
 * Turns an image Uri into something file-based. getRealFilePath resolves file Uris directly and
 * content Uris through the media store's _data column. getFileByUri uses that path when the file
 * really exists; otherwise it streams the Uri's content into a new cache file. Callers get the
 * real file or the copy, and null when neither works.
 */
package com.bellaren.bellaren.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片Uri（相册选择或拍照所得）与本地文件之间的转换。
 */
public class PhotoUtils {

    /**
     * Uri对应的本地文件路径：file Uri取其路径，content Uri查媒体库的_data列；都没有时返回null。
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            try {
                // Only the DATA column is requested; no row, an absent column or a thrown
                // exception all end with a null path.
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                // Any runtime failure of the query gives null, and getFileByUri then falls back to
                // copying.
                path = null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return path;
    }

    /**
     * Uri对应的文件；没有本地路径的content Uri（如FileProvider）把内容复制到缓存目录后返回副本，读取失败返回null。
     */
    public static File getFileByUri(Uri uri, Context context) {
        String path = getRealFilePath(context, uri);
        // A path is used only if the file is actually there; otherwise the content is copied even
        // when a path came back.
        if (path != null && new File(path).exists()) {
            return new File(path);
        }
        if (uri == null) {
            return null;
        }
        // The name is the current milliseconds, an underscore and the Uri's last segment, e.g.
        // <millis>_photo.jpg; a null segment turns into the text null.
        File copy = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // A provider can return a null stream; null is returned then and nothing is written.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read reports -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return copy;
        } catch (IOException | SecurityException e) {
            // IO errors and a SecurityException from the provider both give null.
            return null;
        } finally {
            // Runs on every path, the early null return included, closing both streams; an error
            // while closing is dropped.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
