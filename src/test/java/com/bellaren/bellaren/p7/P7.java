package com.bellaren.bellaren.p7;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import stubserver.LoginHandler;

/** What the tests of part 7 share: the tenant's login and room, finding texts, waiting for answers. */
final class P7 {
    private P7() {
    }

    /** Logs the seeded tenant in with the LoginBean the stand-in issues, and gives it a room of its own. */
    static JsonObject tenantWithRoom(String contractId) {
        JsonObject account = StubServerRule.store().first("accounts", "userTel", "13800000001");
        MyApplication.saveLoginBean(MyApplication.getInstance(), new Gson().fromJson(
                LoginHandler.loginBean(StubServerRule.store(), account, false), LoginBean.class));
        return StubServerRule.store().insert("contracts", json("{id:" + contractId + ",renterAccountId:1001,valid:true,"
                + "houseNo:'H" + contractId + "',houseName:'阳光花园" + contractId + "',bedroomName:'B室" + contractId + "',"
                + "contractNumber:'HT" + contractId + "',houseAddress:'阳光花园3栋',startRentDate:'2026-01-01',"
                + "endRentDate:'2027-12-31',housekeeperId:301}"));
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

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

    /** The shown view whose text is text, or null. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView awaitText(final Activity activity, final String text) throws Exception {
        await(() -> find(activity.getWindow().getDecorView(), text) != null);
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The row of a list that holds the view. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the positive button of the dialog on top. */
    static void confirm() {
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.bellaren.bellaren.R.id.btnAlertDialogPositive));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that the activity started last, which must be of the type. */
    static <T extends Activity> T next(Activity activity, Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("started " + type.getSimpleName() + ", not " + intent,
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return start(type, intent);
    }
}
