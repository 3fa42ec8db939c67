package com.bellaren.bellaren.p1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.StubServerRule;
import com.calmeto.base.LoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import stubserver.LoginHandler;

/** What the tests of part 1 share: waiting for the network, clicking, following started screens. */
final class P1 {
    private P1() {
    }

    /** Runs the main looper until the condition holds (the calls run on background threads). */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(30);
        }
    }

    /** The user has granted the storage permissions that the start and settings ask for. */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view in the tree that shows the text, or null. */
    static View shown(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits for a dialog of the type to show and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Dialog> T dialog(final Class<T> type) throws Exception {
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return (T) ShadowDialog.getLatestDialog();
    }

    /** The screen the activity (or, with null, the application) started last; asserts its type. */
    static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent intent = activity == null
                ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(activity).getNextStartedActivity();
        assertTrue("started " + type.getSimpleName() + ", not " + intent,
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Starts the screen that the activity (or the application) started last. */
    static <T extends Activity> T next(Activity activity, Class<T> type) {
        return Robolectric.buildActivity(type, started(activity, type)).setup().get();
    }

    /** Logs the account of the phone in as the app does: with the LoginBean the stand-in's login issues. */
    static JsonObject login(String phone) {
        JsonObject account = StubServerRule.store().first("accounts", "userTel", phone);
        JsonObject bean = LoginHandler.loginBean(StubServerRule.store(), account, false);
        MyApplication.saveLoginBean(MyApplication.getInstance(), new Gson().fromJson(bean, LoginBean.class));
        return account;
    }
}
