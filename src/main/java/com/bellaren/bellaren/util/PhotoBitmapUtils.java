/*
 * Reads a photo's EXIF orientation and, when it is turned by 90, 180 or 270 degrees, decodes the
 * file, rotates the pixels and writes a JPEG copy to the cache folder, so callers get a path to an
 * upright image. Gallery saving goes through MediaStore.insertImage; savePicToGallery first
 * fetches a URL on a new thread and hands the decoded bitmap to that same method.
 */
package com.bellaren.bellaren.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 照片方向纠正和保存图片到系统相册。
 */
public class PhotoBitmapUtils {

    /**
     * 按照片的EXIF方向把照片转正，另存到缓存目录并返回新路径；不需要旋转或处理失败时返回原路径。
     */
    public static String amendRotatePhoto(String originpath, Context context) {
        int degree = readPictureDegree(originpath);
        // Any orientation other than the three plain rotations, including a missing tag or a
        // mirrored image, maps to 0, so such files come back untouched.
        if (degree == 0) {
            return originpath;
        }
        // decodeFile gives null for an unreadable or non-image file; the original path is returned
        // then.
        Bitmap bitmap = BitmapFactory.decodeFile(originpath);
        if (bitmap == null) {
            return originpath;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The final true turns on filtering while the pixels are transformed; a 90 or 270 degree
        // turn swaps the sides, e.g. 4000x3000 becomes 3000x4000.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The millisecond timestamp in the name keeps copies from successive calls apart.
        File file = new File(context.getCacheDir(), "rotate_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; the new path is returned only after compress has written into the
            // stream, and try-with-resources closes it.
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return originpath;
        }
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees; a file whose EXIF can't be read counts
     * as 0, meaning no rotation.
     */
    private static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * A null bitmap, e.g. from a failed decode in savePicToGallery, is skipped; the image gets the
     * title IMG_ plus the current milliseconds and an empty description.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap != null) {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), "");
        }
    }

    /**
     * 在后台线程下载网络图片并保存到相册。
     */
    public static void savePicToGallery(final Context context, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The network read runs off the main thread because Android does not allow network
                // access on it; failures are only logged, so the caller hears nothing either way.
                try (InputStream in = new URL(url).openStream()) {
                    saveImageToGallery(context, BitmapFactory.decodeStream(in));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
