package com.bellaren.bellaren.p4;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.StubServerRule.store;
import static com.bellaren.bellaren.p4.P4.contractRow;
import static com.bellaren.bellaren.p4.P4.inForce;
import static com.bellaren.bellaren.p4.P4.room;
import static com.bellaren.bellaren.p4.P4.sign;
import static com.bellaren.bellaren.p4.P4.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.ContractDetailActivity;
import com.bellaren.bellaren.view.activity.LoadingContractActivity;
import com.bellaren.bellaren.view.activity.MyContractsActivity;
import com.bellaren.bellaren.view.activity.QianYueWuYeActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** 4.1: the tenant's contracts, newest first, with their buttons (renew on one in force); a row opens its detail. */
    @Test
    public void listsContracts() throws Exception {
        login("13800000001");
        JsonObject contract = inForce(room(1500));
        MyContractsActivity list = Robolectric.buildActivity(MyContractsActivity.class).setup().get();
        View row = contractRow(list, contract);
        assertEquals("续约", ((TextView) row.findViewById(R.id.bt3)).getText().toString());
        assertEquals("租期中", ((TextView) row.findViewById(R.id.status_tv)).getText().toString());
        row.findViewById(R.id.root_view).performClick();
        ContractDetailActivity detail = next(list, ContractDetailActivity.class);
        assertEquals(contract.get("id").getAsString(), detail.getIntent().getStringExtra("contractId"));
    }

    /** A lease change waits until the contract's due bills are paid. */
    @Test
    public void leaseChangeNeedsPaidBills() throws Exception {
        login("13800000001");
        JsonObject contract = inForce(room(1500));
        MyContractsActivity list = Robolectric.buildActivity(MyContractsActivity.class).setup().get();
        contractRow(list, contract).findViewById(R.id.bt1).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还有未支付的账单") != null);
    }

    /** 4.2: a new contract's detail: its number, the first payment and what to do next. */
    @Test
    public void showsDetail() throws Exception {
        login("13800000001");
        JsonObject contract = sign(room(1500));
        ContractDetailActivity detail = detail(contract);
        await(() -> text(detail, R.id.contract_num_tv).contains(contract.get("contractNumber").getAsString()));
        assertEquals("待支付", text(detail, R.id.status_id));
        assertEquals(contract.get("firstPayment").getAsString() + "元", text(detail, R.id.first_payment_tv));
        assertEquals("关闭合同", text(detail, R.id.first_bt));
    }

    /** 4.3: "view the contract" fetches the contract's PDF and hands it to the viewer. */
    @Test
    public void readsContractPdf() throws Exception {
        login("13800000001");
        JsonObject contract = inForce(room(1500));
        ContractDetailActivity detail = detail(contract);
        await(() -> text(detail, R.id.contract_num_tv).contains(contract.get("contractNumber").getAsString()));
        detail.findViewById(R.id.check_contract_bt).performClick();
        LoadingContractActivity pdf = next(detail, LoadingContractActivity.class);
        String name = contract.get("pictureName").getAsString();
        await(() -> pdf.findViewById(R.id.number_progress_bar).getVisibility() == View.GONE
                && new File(pdf.getExternalCacheDir(), name).length() + new File(pdf.getCacheDir(), name).length() > 0);
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.pdfView).getVisibility());
        File file = new File(pdf.getExternalCacheDir(), name).exists() ? new File(pdf.getExternalCacheDir(), name) : new File(pdf.getCacheDir(), name);
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    /** 4.4: closing an unpaid contract frees the room and drops its bills. */
    @Test
    public void closesUnpaidContract() throws Exception {
        login("13800000001");
        String roomId = room(1500);
        JsonObject contract = sign(roomId);
        assertEquals(5, store().where("bills", "contractId", contract.get("id")).size());
        ContractDetailActivity detail = detail(contract);
        await(() -> "关闭合同".equals(text(detail, R.id.first_bt)));
        detail.findViewById(R.id.first_bt).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnAlertDialogPositive).performClick();
        await(() -> detail.isFinishing());
        assertEquals("18", contract.get("contractType").getAsString());
        assertEquals(false, store().first("rooms", "id", roomId).get("rented").getAsBoolean());
        assertTrue(store().where("bills", "contractId", contract.get("id")).isEmpty());
    }

    /** An unpaid contract whose time to pay has run out is closed and its room freed. */
    @Test
    public void closesContractNotPaidInTime() throws Exception {
        login("13800000001");
        String roomId = room(1500);
        JsonObject contract = sign(roomId);
        contract.addProperty("createdAt", System.currentTimeMillis() - 21 * 60000L);
        MyContractsActivity list = Robolectric.buildActivity(MyContractsActivity.class).setup().get();
        assertEquals("已关闭", ((TextView) contractRow(list, contract).findViewById(R.id.status_tv)).getText().toString());
        assertEquals(false, store().first("rooms", "id", roomId).get("rented").getAsBoolean());
    }

    /** 4.11: the move-in code waits for the housekeeper's scan, then goes back to the contracts. */
    @Test
    public void waitsForMoveInScan() throws Exception {
        login("13800000001");
        JsonObject contract = sign(room(1500));
        QianYueWuYeActivity qr = Robolectric.buildActivity(QianYueWuYeActivity.class,
                new Intent().putExtra("contractid", contract.get("id").getAsString())).setup().get();
        new java.net.URL(SERVER.start().baseUrl() + "contracts/scanContract?contractId=" + contract.get("id").getAsString()).openStream().close();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        started(qr, MyContractsActivity.class);
        assertTrue(qr.isFinishing());
    }

    private static ContractDetailActivity detail(JsonObject contract) {
        return Robolectric.buildActivity(ContractDetailActivity.class, new Intent()
                .putExtra("contractId", contract.get("id").getAsString())
                .putExtra("contracttype", contract.get("contractType").getAsString())
                .putExtra("thirdtype", "0")).setup().get();
    }
}
