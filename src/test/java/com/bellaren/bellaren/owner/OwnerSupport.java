package com.bellaren.bellaren.owner;

import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.login;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** What the tests of this package share beyond Screens: accounts of their own, wallets, the app's dialog message. */
final class OwnerSupport {
    private static int next = 1;

    private OwnerSupport() {
    }

    /** A new account (phone 1570000xxxx) with a real-name record of the given certificationMark. */
    static JsonObject newUser(String certificationMark) {
        Store store = StubServerRule.store();
        int n = next++;
        JsonObject account = store.insert("accounts", json("{userTel:'157000" + (10000 + n) + "',userNickname:'用户" + n
                + "',realName:'王" + n + "',proprietorId:0}"));
        store.insert("realnames", json("{renterAccountId:" + account.get("id") + ",certificationMark:'" + certificationMark + "'}"));
        return login(account);
    }

    /** A wallet with this balance and pay password (empty: not set) for the account. */
    static JsonObject wallet(JsonObject account, double balance, String password) {
        return StubServerRule.store().insert("wallets", json("{renterAccountId:" + account.get("id") + ",balance:" + balance
                + ",payPassword:'" + password + "'}"));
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
}
