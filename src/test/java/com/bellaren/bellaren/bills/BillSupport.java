package com.bellaren.bellaren.bills;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.shown;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.google.gson.JsonObject;

import stubserver.Store;

/** What the tests of this package share beyond Screens: a logged-in tenant with a contract and bills of its own. */
final class BillSupport {
    private static int next = 7000;

    private BillSupport() {
    }

    /** Logs in a new tenant of the test's own, whose contracts and bills no other test adds to; its account id. */
    static int newTenant() {
        int id = ++next;
        login(StubServerRule.store().insert("accounts", json("{id:" + id + ",userTel:'1380000" + id + "',userNickname:'租客" + id
                + "',proprietorId:0}")));
        return id;
    }

    /** A new contract of the account with rent bills of the given statuses (period 1, 2, ...). */
    static int contract(int account, String... statuses) {
        Store store = StubServerRule.store();
        int contractId = ++next;
        store.insert("contracts", json("{id:" + contractId + ",renterAccountId:" + account + ",contractNumber:'HT" + contractId
                + "',bedroomName:'光谷南苑 3-1201 A室',bedroomNo:'A',houseAddress:'光谷南苑3栋',monthlyRent:2000,"
                + "startRentDate:'2026-10-01',endRentDate:'2027-09-30',contractType:'16'}"));
        for (int i = 0; i < statuses.length; i++) {
            store.insert("bills", json("{contractId:" + contractId + ",renterAccountId:" + account + ",billType:'rent',periods:"
                    + (i + 1) + ",amount:2000,dueDate:'2026-1" + i + "-05',status:'" + statuses[i] + "'}"));
        }
        return contractId;
    }

    /** Opens the payment screen's other channels and taps the row of the named one. */
    static void pickChannel(Activity pay, String name) throws Exception {
        click(pay, R.id.other_pay_ll);
        RecyclerView others = (RecyclerView) pay.findViewById(R.id.rv_methord_below);
        await(() -> shown(others, name) != null);
        click(others.findContainingItemView(shown(others, name)));
    }

    static JsonObject bill(int contractId, int periods) {
        for (JsonObject bill : StubServerRule.store().where("bills", "contractId", contractId)) {
            if (bill.get("periods").getAsInt() == periods) {
                return bill;
            }
        }
        throw new AssertionError("no bill " + periods);
    }
}
