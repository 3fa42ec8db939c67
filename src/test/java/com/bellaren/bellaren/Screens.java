package com.bellaren.bellaren;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.base.LoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import stubserver.LoginHandler;

/** What all the tests share: waiting for the network, typing, clicking, following started screens. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (the calls run on background threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            Thread.sleep(30);
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets the main looper run (ButterKnife debounces a second click otherwise). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("enabled", view.isEnabled());
        click(view);
    }

    /** Clicks the view that opens the picture picker and answers it with a picture, as the system picker would. */
    public static void pickPhoto(Activity activity, int id) throws Exception {
        click(activity, id);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".png", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view that offers 从相册选择, chooses it and answers the gallery with the picture at
     * the given content Uri.
     */
    public static void chooseFromGallery(Activity activity, int id, Uri picture) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity, id);
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.button_choice_photo).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_PICK.equals(gallery.getAction())) { // past the permission requests
            gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view that offers 拍照, takes it and answers the camera with an 80x50 picture in the
     * file the screen handed it (the screen looks for storage when it starts).
     */
    public static void takePhoto(Activity activity, int id) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity, id);
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.button_take_photo).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction())) { // past the permission requests
            camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        }
        File[] shot = new File(activity.getExternalCacheDir(), "temp_image").listFiles(); // the file the camera writes to
        try (OutputStream out = new FileOutputStream(shot[shot.length - 1])) {
            Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown view in the tree whose text is text, or null. */
    public static TextView shown(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The address of the picture that the view was asked to show (Glide keeps its request in the view's tag). */
    public static Object shownUrl(View picture) {
        return picture.getTag() == null ? null : ReflectionHelpers.getField(picture.getTag(), "model");
    }

    /** Waits for the text to show in the screen and answers its view. */
    public static TextView awaitText(final Activity activity, final String text) throws Exception {
        await(() -> shown(activity.getWindow().getDecorView(), text) != null);
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the screen that the activity (or, with null, the application) starts next; asserts its type. */
    public static Intent started(Activity activity, Class<? extends Activity> type) throws Exception {
        await(() -> (activity == null ? shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
                : shadowOf(activity).peekNextStartedActivity()) != null);
        Intent intent = activity == null
                ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(activity).getNextStartedActivity();
        assertTrue("started " + type.getSimpleName() + ", not " + intent,
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that the activity (or the application) starts next. */
    public static <T extends Activity> T next(Activity activity, Class<T> type) throws Exception {
        return start(type, started(activity, type));
    }

    /** The app's two-button dialog that is showing, once it shows. */
    public static Dialog dialog() throws Exception {
        final Dialog[] showing = new Dialog[1];
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.btnAlertDialogPositive) != null) {
                    showing[0] = dialog;
                }
            }
            return showing[0] != null;
        });
        return showing[0];
    }

    /** Presses the positive button of that dialog. */
    public static void confirm() throws Exception {
        click(dialog().findViewById(R.id.btnAlertDialogPositive));
    }

    public static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Logs the account in as the app does: saves the LoginBean that the stand-in's login issues. */
    public static JsonObject login(JsonObject account) {
        JsonObject bean = LoginHandler.loginBean(StubServerRule.store(), account, false);
        MyApplication.saveLoginBean(MyApplication.getInstance(), new Gson().fromJson(bean, LoginBean.class));
        return account;
    }

    /** Logs the seeded account of the phone in. */
    public static JsonObject login(String phone) {
        return login(StubServerRule.store().first("accounts", "userTel", phone));
    }
}
