/*
 * Robolectric tests of contract screens for WeBank payment, against the class's shared stub
 * server. One test follows the contract detail to the WeBank QR page and back to the contract
 * list. The other checks the result screen after the remaining balance is paid. Each test starts
 * from a new tenant's contract made by BillSupport.
 */
package com.bellaren.bellaren.bills;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.awaitText;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.bills.BillSupport.bill;
import static com.bellaren.bellaren.bills.BillSupport.contract;
import static com.bellaren.bellaren.bills.BillSupport.newTenant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.ContractDetailActivity;
import com.bellaren.bellaren.view.activity.MyContractsActivity;
import com.bellaren.bellaren.view.activity.WeiZhongMActivity;
import com.bellaren.bellaren.view.activity.WeikuanPayResultActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstalmentTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The contract's WeBank QR, from the contract detail; WeBank is outside, the bill stays unpaid. */
    @Test
    public void showsTheWeBankQr() throws Exception {
        int contractId = contract(newTenant(), "0");
        JsonObject contract = StubServerRule.store().first("contracts", "id", contractId);
        // paymentMethod "1" together with a webankQrCode url on the stub server is what the detail
        // needs before the QR row shows.
        contract.addProperty("paymentMethod", "1");
        contract.addProperty("webankQrCode", StubServerRule.store().baseUrl() + "webank/apply?contractId=" + contractId);
        // contracttype matches the contractType '16' that contract() stores.
        ContractDetailActivity detail = start(ContractDetailActivity.class, new Intent().putExtra("contractId", "" + contractId)
                .putExtra("contracttype", "16").putExtra("thirdtype", "0"));
        // Waits for both the loaded contract number and the QR row.
        await(() -> text(detail, R.id.contract_num_tv).contains("HT" + contractId) && detail.findViewById(R.id.erweima_rl).isShown());
        click(detail, R.id.erweima_rl);
        Intent intent = started(detail, WeiZhongMActivity.class);
        // The QR page gets the contract's webankQrCode url unchanged.
        assertEquals(contract.get("webankQrCode").getAsString(), intent.getStringExtra("url"));
        WeiZhongMActivity qr = start(WeiZhongMActivity.class, intent);
        assertEquals("微众二维码", text(qr, R.id.title_tv));
        assertTrue(text(qr, R.id.tv_notice2).startsWith("长按二维码保存"));
        // Cancelling leaves the QR page for the contract list.
        click(qr, R.id.bt_cancle);
        started(qr, MyContractsActivity.class);
        assertEquals("0", bill(contractId, 1).get("status").getAsString());
    }

    /** After the remaining balance is paid, the contract and what was paid. */
    @Test
    public void showsTheFinalInstalmentResult() throws Exception {
        int contractId = contract(newTenant(), "1", "0");
        // The result screen takes the contract id under the extra "contract".
        WeikuanPayResultActivity result = start(WeikuanPayResultActivity.class, new Intent().putExtra("contract", "" + contractId));
        awaitText(result, "HT" + contractId);
        // The room comes from bedroomNo 'A' of contract(), and the term is its start and end dates
        // joined by 至.
        assertEquals("A号房间", text(result, R.id.room_num));
        assertEquals("2000元", text(result, R.id.should_pay_tv));
        assertEquals("2026-10-01至2027-09-30", text(result, R.id.zuqi_num_tv));
    }
}
