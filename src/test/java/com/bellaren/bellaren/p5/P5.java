package com.bellaren.bellaren.p5;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

import java.time.LocalDate;
import java.util.concurrent.Callable;

import stubserver.LoginHandler;
import stubserver.Store;

/** What the tests of part 5 share: the logged-in tenant with a running lease, waiting for the screen. */
final class P5 {
    static final int TENANT = 1001;
    private static int next = 95000;

    private P5() {
    }

    static Store store() {
        return StubServerRule.store();
    }

    /** Logs the tenant in with the LoginBean the stand-in's login issues. */
    static void login() {
        JsonObject account = store().first("accounts", "id", TENANT);
        MyApplication.saveLoginBean(MyApplication.getInstance(),
                new Gson().fromJson(LoginHandler.loginBean(store(), account, false), LoginBean.class));
    }

    /** A lease of the tenant, 2000 a month, begun daysAgo days ago for a year; its first 3 months are paid. */
    static String contract(int daysAgo) {
        String id = String.valueOf(++next);
        LocalDate start = LocalDate.now().minusDays(daysAgo);
        store().insert("contracts", row("{id:'" + id + "',renterAccountId:" + TENANT + ",contractNumber:'HT" + id
                + "',bedroomName:'光谷南苑 3-1201 A室',roomNumber:'A',houseAddress:'光谷南苑3栋',houseKeeper:'王管家',"
                + "monthlyRent:2000,divFlag:'1',houseResourcesId:301,startRentDate:'" + start + "',endRentDate:'"
                + start.plusYears(1).minusDays(1) + "'}"));
        store().insert("bills", row("{contractId:'" + id + "',renterAccountId:" + TENANT
                + ",billType:'1',months:3,amount:8000,dueDate:'" + start + "',status:'1'}"));
        return id;
    }

    /** A running application of the tenant for the contract (the amounts as its settlement gave them). */
    static String application(String contractId, int cancelType, String status, double total) {
        JsonObject apply = store().insert("cancelContracts", row("{sourceContractId:'" + contractId + "',renterAccountId:"
                + TENANT + ",cancelType:" + cancelType + ",cancelTypeName:'提前退租',contractStatus:'" + status
                + "',approvalFlag:'0',cancelEvaluateFlag:'0',cancelDate:'" + LocalDate.now().plusDays(20)
                + "',cancelCreateDate:'" + LocalDate.now() + "',cancelMemos:['工作变动'],refundableRent:'500.0',"
                + "refundableDeposit:'2000.0',contractPenaltyPrice:2000,refundableTotalPrice:" + total + "}"));
        JsonObject contract = store().first("contracts", "id", contractId);
        contract.addProperty("divFlag", "2");
        contract.addProperty("cancelContractId", apply.get("id").getAsString());
        return apply.get("id").getAsString();
    }

    static JsonObject application(String id) {
        return store().first("cancelContracts", "id", id);
    }

    /** Taps the positive button of the dialog on top. */
    static void confirmDialog() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive).performClick();
    }

    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** Runs the main looper until the condition holds (the calls run on background threads). */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether a view of the screen (or of a dialog's window root) shows the text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the screen with extras given as name, value pairs (text or true/false). */
    static <T extends Activity> T start(Class<T> type, Object... extras) {
        Intent intent = new Intent(MyApplication.getInstance(), type);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Boolean) {
                intent.putExtra((String) extras[i], (boolean) (Boolean) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity started last, started in turn. */
    static <T extends Activity> T next(Activity activity, Class<T> type) throws Exception {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("started " + intent, type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
