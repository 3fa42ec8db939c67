// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's callers.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system's picker (ACTION_GET_CONTENT) for a result, and reads the picked files into
 * LocalMedia, each copied into the app's cache so it can be read as a file.
 */
public final class PictureSelector {
    private static Context appContext;
    private static boolean lastCompress;

    private final Activity activity;
    private int mimeType = PictureMimeType.TYPE_ALL;
    private int maxSelectNum = 9;
    private boolean compress;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector openGallery(int mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    /** The system picker offers its own camera where it has one. */
    public PictureSelector isCamera(boolean enable) {
        return this;
    }

    public PictureSelector compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public void forResult(int requestCode) {
        // Held in a static because obtainMultipleResult only gets the result Intent, so the latest
        // forResult decides compression; the library reads its picks back out of that Intent.
        lastCompress = compress;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(PictureMimeType.toMime(mimeType));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker takes no count, so maxSelectNum only chooses single or multiple; the
        // library's gallery stops at that many.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The files the picker answered with; empty when it answered none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            String local = copy(uri, lastCompress);
            if (local != null) {
                result.add(new LocalMedia(local));
            }
        }
        return result;
    }

    private static String copy(Uri uri, boolean compress) {
        if (appContext == null) {
            return "file".equals(uri.getScheme()) ? uri.getPath() : null;
        }
        File target = new File(appContext.getCacheDir(), "picture_" + System.nanoTime() + (compress ? ".jpg" : ""));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            byte[] content = bytes.toByteArray();
            Bitmap bitmap = compress ? BitmapFactory.decodeByteArray(content, 0, content.length) : null;
            try (OutputStream out = new FileOutputStream(target)) {
                // The library keeps the original path beside a compressed one; here only this
                // full-size quality-80 JPEG is kept.
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } else {
                    // No compression asked, or not a picture that decodes: the bytes as they are.
                    out.write(content);
                }
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
