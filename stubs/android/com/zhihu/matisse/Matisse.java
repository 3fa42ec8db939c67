// Stand-in for Matisse (com.zhihu.matisse), written from the app's callers.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Toast;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Opens the system's picker (ACTION_GET_CONTENT) for the chosen MIME types, and reads its answer:
 * the Uris picked, up to maxSelectable, less those a filter refuses. The look settings (theme,
 * grid, thumbnails, engine) are taken and not used by the system picker.
 */
public final class Matisse {
    /** The last request's settings, read back when its answer comes. */
    private static Context appContext;
    private static final List<Filter> filters = new ArrayList<>();
    private static int maxSelectable = 1;

    private final Activity activity;
    private Set<MimeType> mimeTypes = MimeType.ofImage();

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public Matisse choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        // mediaTypeExclusive is ignored here; in the library it keeps images and videos from being
        // picked together.
        this.mimeTypes = mimeTypes;
        appContext = activity.getApplicationContext();
        filters.clear();
        maxSelectable = 1;
        return this;
    }

    public Matisse countable(boolean countable) {
        return this;
    }

    public Matisse maxSelectable(int max) {
        maxSelectable = max;
        return this;
    }

    public Matisse maxOriginalSize(int size) {
        return this;
    }

    public Matisse addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public Matisse gridExpectedSize(int size) {
        return this;
    }

    public Matisse restrictOrientation(int orientation) {
        return this;
    }

    public Matisse thumbnailScale(float scale) {
        return this;
    }

    public Matisse theme(int themeId) {
        return this;
    }

    /**
     * Ignored here; the library uses this to store photos taken from its own grid.
     */
    public Matisse captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public Matisse imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.toString();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(types.length == 1 ? types[0] : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> picked = new ArrayList<>();
        if (data == null) {
            return picked;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        List<Uri> result = new ArrayList<>();
        for (Uri uri : picked) {
            // Picks beyond maxSelectable are dropped only after the picker returns, whereas the
            // library's grid stops the user from picking more.
            if (result.size() < maxSelectable && accepted(uri)) {
                result.add(uri);
            }
        }
        return result;
    }

    private static boolean accepted(Uri uri) {
        if (appContext == null || filters.isEmpty()) {
            return true;
        }
        long size = 0;
        try (Cursor cursor = appContext.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                size = cursor.getLong(0);
            }
        } catch (Exception e) {
            // The size stays unknown.
        }
        Item item = new Item(uri, appContext.getContentResolver().getType(uri), size);
        // Filters run only on the returned Uris: a refused one is dropped and its message toasted,
        // where the library checks each item while the user picks.
        for (Filter filter : filters) {
            IncapableCause cause = filter.filter(appContext, item);
            if (cause != null) {
                if (cause.message != null && !cause.message.isEmpty()) {
                    Toast.makeText(appContext, cause.message, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        return true;
    }
}
