package com.bellaren.bellaren.p8;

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
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import stubserver.LoginHandler;
import stubserver.Store;

/** What the tests of part 8 share: accounts of their own, logged in through the app's own code. */
final class P8 {
    private static int next = 1;

    private P8() {
    }

    /** A new account (phone 1570000xxxx) with a real-name record of the given certificationMark. */
    static JsonObject newUser(String certificationMark) {
        Store store = StubServerRule.store();
        int n = next++;
        JsonObject account = store.insert("accounts", row("{userTel:'157000" + (10000 + n) + "',userNickname:'用户" + n
                + "',realName:'王" + n + "',proprietorId:0}"));
        store.insert("realnames", row("{renterAccountId:" + account.get("id") + ",certificationMark:'" + certificationMark + "'}"));
        return login(account);
    }

    /** A wallet with this balance and pay password (empty: not set) for the account. */
    static JsonObject wallet(JsonObject account, double balance, String password) {
        return StubServerRule.store().insert("wallets", row("{renterAccountId:" + account.get("id") + ",balance:" + balance
                + ",payPassword:'" + password + "'}"));
    }

    static JsonObject login(JsonObject account) {
        MyApplication.saveLoginBean(MyApplication.getInstance(),
                new Gson().fromJson(LoginHandler.loginBean(StubServerRule.store(), account, false), LoginBean.class));
        return account;
    }

    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Whether a dialog of the app (EasyTextButtonDialog) shows this message. */
    static boolean dialogSays(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.findViewById(R.id.tvAlertDialogMessage);
            if (dialog.isShowing() && view != null && message.equals(((TextView) view).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** Clicks a view and lets the main looper run (ButterKnife debounces a second click otherwise). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Waits for the screen that the activity starts next, and starts it. */
    static <T extends Activity> T next(Activity activity, Class<T> type) throws Exception {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("started " + type.getSimpleName() + ", not " + intent, type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
