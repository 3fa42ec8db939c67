package com.bellaren.bellaren.contract;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.StubServerRule.store;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.MyContractsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the tests of this package share beyond Screens: rooms, signed contracts, finding a text in a list. */
final class ContractSupport {
    private ContractSupport() {
    }

    private static int nextRoom = 4400;

    /** A new free room, a copy of seeded room 101 with the given monthly rent. */
    static String room(int rent) {
        JsonObject room = store().first("rooms", "id", 101).deepCopy();
        room.addProperty("id", ++nextRoom);
        room.addProperty("realityPrice", rent);
        room.addProperty("rented", false);
        store().insert("rooms", room);
        return String.valueOf(nextRoom);
    }

    /** Signs a one-year lease of the room, paid every three months, as the logged-in tenant would; the new contract. */
    static JsonObject sign(String roomId) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("houseResourcesId", roomId);
        body.addProperty("leaseTerm", "1");
        body.addProperty("paymentMethod", "2");
        body.addProperty("imgStr", "c2lnbmF0dXJl");
        HttpURLConnection http = (HttpURLConnection) new URL(StubServerRule.start().baseUrl() + "sign/confirmationPayment").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("token", MyApplication.getLoginBean().token);
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject reply = JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        return store().first("contracts", "id", reply.getAsJsonObject("data").getAsJsonObject("houseContract").get("id"));
    }

    /** A contract of the tenant's in force (signed, paid and moved in). */
    static JsonObject inForce(String roomId) throws Exception {
        JsonObject contract = sign(roomId);
        contract.addProperty("contractType", "6");
        contract.addProperty("valid", true);
        contract.addProperty("renewFlag", "1");
        return contract;
    }

    /** The row of the contract list that shows the contract. */
    static View contractRow(MyContractsActivity list, JsonObject contract) throws Exception {
        String number = contract.get("contractNumber").getAsString();
        await(() -> text(list, number) != null);
        return (View) text(list, number).getParent();
    }

    /** The first TextView under the root whose text holds this text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows this text, scrolled to as a user would, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < list.getChildCount(); j++) {
                if (text(list.getChildAt(j), text) != null) {
                    return list.getChildAt(j);
                }
            }
        }
        return null;
    }

    /** The row of the list at this position, scrolled to. */
    static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }
}
