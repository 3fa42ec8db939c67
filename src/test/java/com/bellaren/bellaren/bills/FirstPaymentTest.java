/*
 * Robolectric tests of a new contract's first payment through ContractPaymentActivity, against the
 * class's shared stub server: paid from the wallet, refused once the deadline has passed, and sent
 * to a channel's QR page. payment opens the screen for a contract and waits until the pay button
 * asks 2000. The wallet case types its password with BillPaymentTest.typePassword.
 */
package com.bellaren.bellaren.bills;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.bills.BillSupport.bill;
import static com.bellaren.bellaren.bills.BillSupport.contract;
import static com.bellaren.bellaren.bills.BillSupport.pickChannel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.CMBPayActivity;
import com.bellaren.bellaren.view.activity.ContractPaymentActivity;
import com.bellaren.bellaren.view.activity.QianyuePaymentResultActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstPaymentTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The first payment of a new contract, from the wallet, before the deadline. */
    @Test
    public void paysTheFirstPaymentFromTheWallet() throws Exception {
        login("13800000001");
        // Account 1001's wallet is replaced by a new one holding 9000 with a known password, so
        // leftovers from other tests on this server don't change the numbers.
        StubServerRule.store().table("wallets").removeIf(w -> w.get("renterAccountId").getAsInt() == 1001);
        JsonObject wallet = StubServerRule.store().insert("wallets", json("{renterAccountId:1001,balance:9000,payPassword:'112233'}"));
        // Two unpaid periods; the first payment covers period 1 alone.
        int contractId = contract(1001, "0", "0");
        ContractPaymentActivity pay = payment(contractId);
        pay.findViewById(R.id.pay_bt).performClick();
        BillPaymentTest.typePassword("112233");
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        next(pay, QianyuePaymentResultActivity.class);
        assertEquals("1", bill(contractId, 1).get("status").getAsString());
        assertEquals("0", bill(contractId, 2).get("status").getAsString());
        // 9000 − 2000 for period 1 leaves 7000.
        assertEquals(7000, wallet.get("balance").getAsDouble(), 0.001);
        // The contract's payStatus turns "1" as well.
        assertEquals("1", StubServerRule.store().first("contracts", "id", contractId).get("payStatus").getAsString());
    }

    /** Past the deadline the first payment is refused and the bill stays unpaid. */
    @Test
    public void refusedAfterTheDeadline() throws Exception {
        login("13800000003");
        // Drops any wallet row of account 1003 left by other tests.
        StubServerRule.store().table("wallets").removeIf(w -> w.get("renterAccountId").getAsInt() == 1003);
        int contractId = contract(1003, "0");
        ContractPaymentActivity pay = payment(contractId);
        // The deadline is moved into the past only after the screen has loaded, so it is the pay
        // press that meets it.
        StubServerRule.store().first("contracts", "id", contractId).addProperty("payDeadline", "2020-01-01 00:00:00");
        pay.findViewById(R.id.pay_bt).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付已超时，合同已失效", ShadowToast.getTextOfLatestToast());
        // The refused press leaves period 1 unpaid.
        assertEquals("0", bill(contractId, 1).get("status").getAsString());
    }

    /** A channel picked from the list gets its QR page; the first payment stays unpaid. */
    @Test
    public void paysByAChannelFromTheList() throws Exception {
        login("13800000003");
        StubServerRule.store().table("wallets").removeIf(w -> w.get("renterAccountId").getAsInt() == 1003);
        int contractId = contract(1003, "0");
        ContractPaymentActivity pay = payment(contractId);
        pickChannel(pay, "招商银行");
        pay.findViewById(R.id.pay_bt).performClick();
        // started reads the intent the press queued; the payMethod value is checked as it stands.
        assertTrue(started(pay, CMBPayActivity.class).getStringExtra("url").contains("payMethod=4"));
        assertEquals("0", bill(contractId, 1).get("status").getAsString());
    }

    private static ContractPaymentActivity payment(int contractId) throws Exception {
        ContractPaymentActivity pay = start(ContractPaymentActivity.class, new Intent().putExtra("contractid", "" + contractId));
        // Waits for the loaded amount; this button text has no space before 2000.
        await(() -> "确认支付2000元".contentEquals(((TextView) pay.findViewById(R.id.pay_bt)).getText()));
        return pay;
    }
}
