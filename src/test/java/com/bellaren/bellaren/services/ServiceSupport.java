package com.bellaren.bellaren.services;

import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.login;

import android.view.View;

import com.bellaren.bellaren.StubServerRule;
import com.google.gson.JsonObject;

/** What the tests of this package share beyond Screens: the tenant's login and room, the row of a list. */
final class ServiceSupport {
    private ServiceSupport() {
    }

    /** Logs the seeded tenant in with the LoginBean the stand-in issues, and gives it a room of its own. */
    static JsonObject tenantWithRoom(String contractId) {
        return room(login("13800000001"), contractId);
    }

    /** Logs in a new tenant of the test's own, so that no other test's orders show in its lists, with a room; the contract. */
    static JsonObject ownTenantWithRoom(String contractId) {
        return room(login(StubServerRule.store().insert("accounts", json("{id:" + contractId + "0,userTel:'1370000" + contractId
                + "',userNickname:'租客" + contractId + "',proprietorId:0}"))), contractId);
    }

    private static JsonObject room(JsonObject account, String contractId) {
        return StubServerRule.store().insert("contracts", json("{id:" + contractId + ",renterAccountId:" + account.get("id")
                + ",valid:true,houseNo:'H" + contractId + "',houseName:'阳光花园" + contractId + "',bedroomName:'B室" + contractId + "',"
                + "contractNumber:'HT" + contractId + "',houseAddress:'阳光花园3栋',startRentDate:'2026-01-01',"
                + "endRentDate:'2027-12-31',housekeeperId:301}"));
    }

    /** The row of a list that holds the view. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
