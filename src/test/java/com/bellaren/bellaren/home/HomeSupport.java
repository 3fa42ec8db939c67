package com.bellaren.bellaren.home;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.shown;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the tests of this package share beyond Screens: the storage permissions, tapping rows, dialogs by type. */
final class HomeSupport {
    private HomeSupport() {
    }

    /** The user has granted the storage permissions that the start and settings ask for. */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Waits for the text to show in the screen and taps the row (the clickable view) holding it. */
    static void tap(final View root, final String text) throws Exception {
        await(() -> shown(root, text) != null);
        View view = shown(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Waits for a dialog of the type to show and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Dialog> T dialog(final Class<T> type) throws Exception {
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return (T) ShadowDialog.getLatestDialog();
    }
}
