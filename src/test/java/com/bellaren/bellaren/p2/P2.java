package com.bellaren.bellaren.p2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.calmeto.base.LoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import stubserver.LoginHandler;

/** What the tests of part 2 share: waiting for the network, typing, starting the next screen. */
final class P2 {
    private P2() {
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

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("enabled", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that the activity started last. */
    static <T extends Activity> T next(Activity activity, Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("started " + type.getSimpleName() + ", not " + intent,
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A new account of the test's own (the store is shared by all tests of the run). */
    static JsonObject account(String phone, String password) {
        JsonObject account = new JsonObject();
        account.addProperty("userTel", phone);
        account.addProperty("password", password);
        account.addProperty("userNickname", "测试" + phone.substring(7));
        return StubServerRule.store().insert("accounts", account);
    }

    /** Logs a new account in whose real name is verified; answers its real-name record. */
    static JsonObject verified(String phone) {
        JsonObject realname = new JsonObject();
        realname.add("renterAccountId", login(account(phone, "123456")).get("id"));
        realname.addProperty("userName", "陈可");
        realname.addProperty("userSex", "2");
        realname.addProperty("idCard", "420106199803150025");
        realname.addProperty("certificationMark", "1");
        return StubServerRule.store().insert("realnames", realname);
    }

    /** Logs the account in as the app does: saves the LoginBean that the stand-in's login issues. */
    static JsonObject login(JsonObject account) {
        JsonObject bean = LoginHandler.loginBean(StubServerRule.store(), account, false);
        MyApplication.saveLoginBean(MyApplication.getInstance(), new Gson().fromJson(bean, LoginBean.class));
        return account;
    }

    /** The app's two-button dialog that is showing, once it shows. */
    static Dialog dialog() throws Exception {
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
    static void confirm() throws Exception {
        dialog().findViewById(R.id.btnAlertDialogPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
