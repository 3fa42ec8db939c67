/*
 * Robolectric tests drive the tenant's contract screens against a stub server shared by the class:
 * the list, the detail and its buttons, paying, closing, the PDF and the move-in code. Most tests
 * sign a contract for a new room through ContractSupport. They then change fields on the stored
 * contract row to put it in the state under test before a screen loads it. payFromWallet seeds a
 * wallet for account 1001 and pays on the payment screen the previous screen started. detail opens
 * ContractDetailActivity with the string extras taken from a contract row.
 */
package com.bellaren.bellaren.contract;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.confirm;
import static com.bellaren.bellaren.Screens.dialog;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.StubServerRule.store;
import static com.bellaren.bellaren.contract.ContractSupport.contractRow;
import static com.bellaren.bellaren.contract.ContractSupport.inForce;
import static com.bellaren.bellaren.contract.ContractSupport.room;
import static com.bellaren.bellaren.contract.ContractSupport.row;
import static com.bellaren.bellaren.contract.ContractSupport.sign;
import static com.bellaren.bellaren.contract.ContractSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.ContractActivity;
import com.bellaren.bellaren.view.activity.ContractEvaluateListActivity;
import com.bellaren.bellaren.view.activity.ContractDetailActivity;
import com.bellaren.bellaren.view.activity.ContractPaymentActivity;
import com.bellaren.bellaren.view.activity.LoadingContractActivity;
import com.bellaren.bellaren.view.activity.MyContractsActivity;
import com.bellaren.bellaren.view.activity.QianYueWuYeActivity;
import com.bellaren.bellaren.view.activity.QianyuePaymentResultActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    /**
     * As a class rule, the stub server is set up once for all the tests here.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The tenant's contracts, newest first, with their buttons (renew on one in force); a row opens its detail. */
    @Test
    public void listsContracts() throws Exception {
        login("13800000001");
        // room(1500) makes a new free room at rent 1500, so each test signs its own contract.
        JsonObject contract = inForce(room(1500));
        MyContractsActivity list = Robolectric.buildActivity(MyContractsActivity.class).setup().get();
        // contractRow waits for the contract number to appear and returns the row that holds it.
        View row = contractRow(list, contract);
        assertEquals("续约", ((TextView) row.findViewById(R.id.bt3)).getText().toString());
        assertEquals("租期中", ((TextView) row.findViewById(R.id.status_tv)).getText().toString());
        row.findViewById(R.id.root_view).performClick();
        ContractDetailActivity detail = next(list, ContractDetailActivity.class);
        // The row hands the detail the contract's id as the contractId string extra.
        assertEquals(contract.get("id").getAsString(), detail.getIntent().getStringExtra("contractId"));
    }

    /** A lease change waits until the contract's due bills are paid. */
    @Test
    public void leaseChangeNeedsPaidBills() throws Exception {
        login("13800000001");
        JsonObject contract = inForce(room(1500));
        MyContractsActivity list = Robolectric.buildActivity(MyContractsActivity.class).setup().get();
        // The contract just signed still has its bills unpaid, so tapping bt1 must bring up a
        // dialog that holds 您还有未支付的账单.
        contractRow(list, contract).findViewById(R.id.bt1).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还有未支付的账单") != null);
    }

    /** On the contracts screen a row's 联系管家, and its 租期变更's 换租, call the housekeeper of that row's contract. */
    @Test
    public void callsTheRowsHousekeeper() throws Exception {
        login("13800000001");
        // The call permission is granted so that the screen starts the call intent.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Two contracts with their own telPhone values; upper is signed later and is expected to
        // be listed first.
        JsonObject lower = inForce(room(1500));
        lower.addProperty("telPhone", "13900000001");
        JsonObject upper = inForce(room(1500));
        upper.addProperty("telPhone", "13900000002");
        ContractActivity screen = Robolectric.buildActivity(ContractActivity.class).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        await(() -> text(screen, upper.get("contractNumber").getAsString()) != null);
        // row scrolls the list until it finds the row with this number, and that row's bt3 is
        // tapped; confirm() then answers the dialog before the call starts.
        click(row(list, upper.get("contractNumber").getAsString()).findViewById(R.id.bt3));
        confirm();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("tel:13900000002", shadowOf(screen).getNextStartedActivity().getDataString());
        // bt2 of the other row opens an alert list; item 2 leads to the call confirmation for
        // lower's number.
        click(row(list, lower.get("contractNumber").getAsString()).findViewById(R.id.bt2));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("确认要拨打管家电话13900000001吗？", ((TextView) dialog().findViewById(R.id.tvAlertDialogMessage)).getText().toString());
        // Two confirm() calls are needed here before the call intent is started.
        confirm();
        confirm();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("tel:13900000001", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /** An ended contract (13) to be handed over offers the handover and, with a rating due, the rating beside it. */
    @Test
    public void offersHandoverAndRating() throws Exception {
        login("13800000001");
        JsonObject contract = inForce(room(1500));
        // contractType 13, manualInputFlag 0 and a one-element rentEvaluateVOList make the row
        // show both the handover and the rating button.
        contract.addProperty("contractType", "13");
        contract.addProperty("manualInputFlag", "0");
        contract.add("rentEvaluateVOList", JsonParser.parseString("[{}]"));
        ContractActivity screen = Robolectric.buildActivity(ContractActivity.class).setup().get();
        await(() -> text(screen, contract.get("contractNumber").getAsString()) != null);
        View row = row((RecyclerView) screen.findViewById(R.id.recyclerView), contract.get("contractNumber").getAsString());
        assertEquals("物业交割", ((TextView) row.findViewById(R.id.bt1)).getText().toString());
        assertEquals("给个评价吧", ((TextView) row.findViewById(R.id.bt2)).getText().toString());
        row.findViewById(R.id.bt2).performClick();
        // The rating button passes the contract id on as the contractid extra.
        assertEquals(contract.get("id").getAsString(), next(screen, ContractEvaluateListActivity.class).getIntent().getStringExtra("contractid"));
    }

    /** A contract with a termination application is listed as the agreement, with the application's state. */
    @Test
    public void showsTerminationState() throws Exception {
        login("13800000001");
        JsonObject contract = inForce(room(1500));
        // The application is stored with sourceContractId, and the contract points back to it
        // through cancelContractId with divFlag 2, so both links exist before the screen loads.
        JsonObject apply = store().insert("cancelContracts", json("{sourceContractId:'" + contract.get("id").getAsString()
                + "',contractStatus:'1',cancelTypeName:'提前退租',cancelDate:'2027-01-10'}"));
        contract.addProperty("divFlag", "2");
        contract.add("cancelContractId", apply.get("id"));
        ContractActivity screen = Robolectric.buildActivity(ContractActivity.class).setup().get();
        await(() -> text(screen, contract.get("contractNumber").getAsString()) != null);
        View row = row((RecyclerView) screen.findViewById(R.id.recyclerView), contract.get("contractNumber").getAsString());
        assertEquals("提前退租", ((TextView) row.findViewById(R.id.tv_rent_time)).getText().toString());
        assertEquals("解约提交成功", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    /** A new contract's detail: its number, the first payment and what to do next. */
    @Test
    public void showsDetail() throws Exception {
        login("13800000001");
        // sign without inForce leaves the contract as first signed, waiting to be paid.
        JsonObject contract = sign(room(1500));
        ContractDetailActivity detail = detail(contract);
        await(() -> text(detail, R.id.contract_num_tv).contains(contract.get("contractNumber").getAsString()));
        assertEquals("待支付", text(detail, R.id.status_id));
        assertEquals(contract.get("firstPayment").getAsString() + "元", text(detail, R.id.first_payment_tv));
        assertEquals("关闭合同", text(detail, R.id.first_bt));
        // The same contract with contractType 9 and appraiseFlag 3, opened in a second detail,
        // must show 查看评价 in second_bt and the two-button row.
        contract.addProperty("contractType", "9");
        contract.addProperty("appraiseFlag", "3");
        ContractDetailActivity handoverWrong = detail(contract);
        await(() -> "查看评价".equals(text(handoverWrong, R.id.second_bt)));
        assertEquals(View.VISIBLE, handoverWrong.findViewById(R.id.two_funtion_bt_ll).getVisibility());
    }

    /** "view the contract" fetches the contract's PDF and hands it to the viewer. */
    @Test
    public void readsContractPdf() throws Exception {
        login("13800000001");
        JsonObject contract = inForce(room(1500));
        ContractDetailActivity detail = detail(contract);
        await(() -> text(detail, R.id.contract_num_tv).contains(contract.get("contractNumber").getAsString()));
        // performClick returns true only when a click listener ran, so the check repeats the tap
        // until one also starts an activity.
        await(() -> detail.findViewById(R.id.check_contract_bt).performClick() // a tap before the file list arrives does nothing
                && shadowOf(detail).peekNextStartedActivity() != null);
        LoadingContractActivity pdf = next(detail, LoadingContractActivity.class);
        // The file is named by the contract's pictureName and may be cached in either the external
        // or the internal cache dir; the two sizes are added, so any total above zero means one of
        // them holds data.
        String name = contract.get("pictureName").getAsString();
        await(() -> pdf.findViewById(R.id.number_progress_bar).getVisibility() == View.GONE
                && new File(pdf.getExternalCacheDir(), name).length() + new File(pdf.getCacheDir(), name).length() > 0);
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.pdfView).getVisibility());
        // The external copy is read when it exists, otherwise the internal one.
        File file = new File(pdf.getExternalCacheDir(), name).exists() ? new File(pdf.getExternalCacheDir(), name) : new File(pdf.getCacheDir(), name);
        // ISO-8859-1 maps each byte to one char, so the file's first four bytes can be compared
        // with %PDF.
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    /** Closing an unpaid contract frees the room and drops its bills. */
    @Test
    public void closesUnpaidContract() throws Exception {
        login("13800000001");
        String roomId = room(1500);
        JsonObject contract = sign(roomId);
        // Five bills exist right after signing; closing must remove every one of them.
        assertEquals(5, store().where("bills", "contractId", contract.get("id")).size());
        ContractDetailActivity detail = detail(contract);
        await(() -> "关闭合同".equals(text(detail, R.id.first_bt)));
        detail.findViewById(R.id.first_bt).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's positive button carries out the close.
        confirm.findViewById(R.id.btnAlertDialogPositive).performClick();
        await(() -> detail.isFinishing());
        // Once closed, the stored contract's contractType reads "18" and the room is free again.
        assertEquals("18", contract.get("contractType").getAsString());
        assertEquals(false, store().first("rooms", "id", roomId).get("rented").getAsBoolean());
        assertTrue(store().where("bills", "contractId", contract.get("id")).isEmpty());
    }

    /** A new contract's 去支付 opens the payment of its room; once paid, its row and detail move on to the handover. */
    @Test
    public void paysFromItsRow() throws Exception {
        login("13800000001");
        JsonObject contract = sign(room(1500));
        MyContractsActivity list = Robolectric.buildActivity(MyContractsActivity.class).setup().get();
        contractRow(list, contract).findViewById(R.id.bt2).performClick();
        // With depositOnly false, the whole first payment is paid.
        payFromWallet(list, false);
        // A new list is built so that the rows are fetched again after the payment.
        MyContractsActivity again = Robolectric.buildActivity(MyContractsActivity.class).setup().get();
        View row = contractRow(again, contract);
        assertEquals("物业交割", ((TextView) row.findViewById(R.id.bt2)).getText().toString());
        row.findViewById(R.id.root_view).performClick();
        ContractDetailActivity detail = next(again, ContractDetailActivity.class);
        await(() -> "已支付第一期全款".equals(text(detail, R.id.status_id)));
    }

    /** A contract paid from its detail is not closed from that detail: its bills stay. */
    @Test
    public void keepsPaidContract() throws Exception {
        login("13800000001");
        JsonObject contract = sign(room(1500));
        MyContractsActivity list = Robolectric.buildActivity(MyContractsActivity.class).setup().get();
        contractRow(list, contract).findViewById(R.id.root_view).performClick();
        ContractDetailActivity detail = next(list, ContractDetailActivity.class);
        await(() -> "关闭合同".equals(text(detail, R.id.first_bt)));
        // second_bt opens the payment of this contract.
        detail.findViewById(R.id.second_bt).performClick();
        payFromWallet(detail, false);
        // Closing is tried after payment: the dialog is confirmed, but a toast refuses and all
        // five bills stay.
        detail.findViewById(R.id.first_bt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive).performClick();
        await(() -> "只有待支付的合同可以关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, store().where("bills", "contractId", contract.get("id")).size());
    }

    /** A deposit paid from the detail: the result shows the signing time; the detail what was paid and the time left to pay the rest. */
    @Test
    public void paysTheDepositFromTheDetail() throws Exception {
        login("13800000001");
        JsonObject contract = sign(room(1500));
        ContractDetailActivity detail = detail(contract);
        await(() -> "去支付".equals(text(detail, R.id.second_bt)));
        detail.findViewById(R.id.second_bt).performClick();
        QianyuePaymentResultActivity result = payFromWallet(detail, true);
        // The expected time is the contract's createdAt millis, formatted as time_tv shows it.
        String signed = new java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new java.util.Date(contract.get("createdAt").getAsLong()));
        await(() -> signed.equals(text(result, R.id.time_tv)));
        contract.addProperty("createdAt", contract.get("createdAt").getAsLong() - 12 * 60000L); // 12 of its 20 minutes pass
        ContractDetailActivity paid = detail(contract);
        // Moving createdAt back 12 minutes leaves 8 of the 20, so the time left starts with 00小时0:
        // zero hours and a minute count under ten.
        await(() -> "已支付第一期定金".equals(text(paid, R.id.status_id)) && text(paid, R.id.left_time_tv).startsWith("00小时0"));
        // already_paid_tv shows 1500元 once the deposit for this 1500 room is paid.
        assertEquals("1500元", text(paid, R.id.already_paid_tv));
    }

    /** An unpaid contract whose time to pay has run out is closed and its room freed. */
    @Test
    public void closesContractNotPaidInTime() throws Exception {
        login("13800000001");
        String roomId = room(1500);
        JsonObject contract = sign(roomId);
        // createdAt 21 minutes back is one minute past the 20 that the deposit test counts on, so
        // loading the list finds the time to pay run out.
        contract.addProperty("createdAt", System.currentTimeMillis() - 21 * 60000L);
        MyContractsActivity list = Robolectric.buildActivity(MyContractsActivity.class).setup().get();
        assertEquals("已关闭", ((TextView) contractRow(list, contract).findViewById(R.id.status_tv)).getText().toString());
        assertEquals(false, store().first("rooms", "id", roomId).get("rented").getAsBoolean());
    }

    /** The move-in code waits for the housekeeper's scan, then goes back to the contracts. */
    @Test
    public void waitsForMoveInScan() throws Exception {
        login("13800000001");
        JsonObject contract = sign(room(1500));
        QianYueWuYeActivity qr = Robolectric.buildActivity(QianYueWuYeActivity.class,
                new Intent().putExtra("contractid", contract.get("id").getAsString())).setup().get();
        // A request to the stub server's scanContract endpoint marks the contract as scanned while
        // the code screen is open.
        new java.net.URL(SERVER.start().baseUrl() + "contracts/scanContract?contractId=" + contract.get("id").getAsString()).openStream().close();
        // Moving the main looper's clock on six seconds lets work the screen has posted within
        // that time run and see the scan.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        started(qr, MyContractsActivity.class);
        assertTrue(qr.isFinishing());
    }

    /** Opens the payment screen of the room that the screen started and pays the whole first payment (or its deposit) there from a wallet of the tenant's; the result. */
    private static QianyuePaymentResultActivity payFromWallet(android.app.Activity from, boolean depositOnly) throws Exception {
        // Any wallet of account 1001 is removed before a new one is inserted, so repeated calls
        // leave exactly one wallet, with balance 90000 and pay password 112233.
        store().table("wallets").removeIf(wallet -> wallet.get("renterAccountId").getAsInt() == 1001);
        store().insert("wallets", json("{renterAccountId:1001,balance:90000,payPassword:'112233'}"));
        ContractPaymentActivity pay = next(from, ContractPaymentActivity.class);
        // The payment screen has loaded once room_num reads A间号房间.
        await(() -> "A间号房间".equals(text(pay, R.id.room_num)));
        if (depositOnly) {
            // For a deposit, dingjin_rl is tapped and its dialog confirmed before paying.
            click(pay, R.id.dingjin_rl);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive));
        }
        pay.findViewById(R.id.pay_bt).performClick();
        // The pay button opens a dialog whose grid is the number keyboard.
        GridView keys = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_keyboard);
        // The six taps at grid positions 0, 0, 1, 1, 2, 2 are meant to enter the password 112233
        // set above.
        for (int key : new int[]{0, 0, 1, 1, 2, 2}) {
            keys.performItemClick(keys.getChildAt(key), key, key);
        }
        return next(pay, QianyuePaymentResultActivity.class);
    }

    /**
     * Opens a detail straight from a contract row, passing id, contractType and thirdtype "0" as
     * string extras; setup() takes it through create, start and resume.
     */
    private static ContractDetailActivity detail(JsonObject contract) {
        return Robolectric.buildActivity(ContractDetailActivity.class, new Intent()
                .putExtra("contractId", contract.get("id").getAsString())
                .putExtra("contracttype", contract.get("contractType").getAsString())
                .putExtra("thirdtype", "0")).setup().get();
    }
}
