package com.bellaren.bellaren.p6;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.StubServerRule;
import com.calmeto.base.LoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import stubserver.LoginHandler;
import stubserver.Store;

/** What the tests of part 6 share: a logged-in tenant with a contract and bills of its own. */
final class P6 {
    private static int next = 7000;

    private P6() {
    }

    /** Logs the seeded account of the phone in with the LoginBean the stand-in's login issues. */
    static JsonObject login(String phone) {
        Store store = StubServerRule.store();
        JsonObject account = store.first("accounts", "userTel", phone);
        MyApplication.saveLoginBean(MyApplication.getInstance(),
                new Gson().fromJson(LoginHandler.loginBean(store, account, false), LoginBean.class));
        return account;
    }

    /** A new contract of the account with rent bills of the given statuses (period 1, 2, ...). */
    static int contract(int account, String... statuses) {
        Store store = StubServerRule.store();
        int contractId = ++next;
        store.insert("contracts", row("{id:" + contractId + ",renterAccountId:" + account + ",contractNumber:'HT" + contractId
                + "',bedroomName:'光谷南苑 3-1201 A室',bedroomNo:'A',houseAddress:'光谷南苑3栋',monthlyRent:2000,"
                + "startRentDate:'2026-10-01',endRentDate:'2027-09-30',contractType:'16'}"));
        for (int i = 0; i < statuses.length; i++) {
            store.insert("bills", row("{contractId:" + contractId + ",renterAccountId:" + account + ",billType:'rent',periods:"
                    + (i + 1) + ",amount:2000,dueDate:'2026-1" + i + "-05',status:'" + statuses[i] + "'}"));
        }
        return contractId;
    }

    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static JsonObject bill(int contractId, int periods) {
        for (JsonObject bill : StubServerRule.store().where("bills", "contractId", contractId)) {
            if (bill.get("periods").getAsInt() == periods) {
                return bill;
            }
        }
        throw new AssertionError("no bill " + periods);
    }

    /** Runs the main looper until the condition holds (the calls run on background threads). */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!idleThen(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(30);
        }
    }

    private static boolean idleThen(Callable<Boolean> condition) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        return condition.call();
    }

    /** Starts the screen that the activity started last. */
    static <T extends Activity> T next(Activity activity, Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("started " + type.getSimpleName() + ", not " + intent,
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
