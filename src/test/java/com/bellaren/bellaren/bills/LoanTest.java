/*
 * Robolectric tests drive the instalment-loan screens against one stub server for the class,
 * checking what each screen shows and what the server's store holds afterwards. Each test logs in
 * or makes a new tenant and creates a contract through BillSupport. Some tests also seed or edit
 * store rows, then open an activity with the contract id as a string extra. From there the tests
 * move on by clicking views and taking the activity each screen started. The private pick helper
 * answers the latest alert dialog and drains the main looper, so choices made one after another
 * are handled in order.
 */
package com.bellaren.bellaren.bills;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.awaitText;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.bills.BillSupport.contract;
import static com.bellaren.bellaren.bills.BillSupport.newTenant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.ApplicationResultActivity;
import com.bellaren.bellaren.view.activity.BankListActivity;
import com.bellaren.bellaren.view.activity.BillDetailActivity;
import com.bellaren.bellaren.view.activity.BindBankCardActivity;
import com.bellaren.bellaren.view.activity.ConfirmFenqiActivity;
import com.bellaren.bellaren.view.activity.ContractDetailActivity;
import com.bellaren.bellaren.view.activity.FaceRenZhengActivity;
import com.bellaren.bellaren.view.activity.XiaofeiNewInfoActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric builds and clicks the real activities inside the JVM; every test here talks to the
 * single server rule below.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {
    /**
     * As a class rule the stub server is set up once for the whole class rather than once per
     * test.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** Personal data are saved, then the liveness check (whose stand-in never passes) holds the loan. */
    @Test
    public void appliesUntilTheLivenessCheck() throws Exception {
        login("13800000001");
        int contractId = contract(1001, "1", "0", "0");
        // The screen takes the contract id as a string extra, so the int is turned into a string
        // with "" +.
        XiaofeiNewInfoActivity form = start(XiaofeiNewInfoActivity.class, new Intent().putExtra("contractid", "" + contractId));
        // The tap on huji_ll is repeated inside the awaited check until an alert dialog exists,
        // since a tap made before the screen is ready may open nothing.
        await(() -> {
            form.findViewById(R.id.huji_ll).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // pick reads the latest alert dialog on every call, so these three first-item choices go
        // to whatever dialog each earlier choice left showing.
        pick(0);
        pick(0);
        pick(0);
        // Item 0 of this dialog is the one later expected as 本科 in xueli_tv.
        form.findViewById(R.id.xueli_ll).performClick();
        pick(0);
        // Picking index 1 here is expected to be saved as maritalStatus "2".
        form.findViewById(R.id.marrage_ll).performClick();
        pick(1);
        ((TextView) form.findViewById(R.id.et_huji_address)).setText("光谷大道1号");
        ((TextView) form.findViewById(R.id.et_contact_address)).setText("珞喻路2号");
        // The awaited check only asks that some activity was started; the saved row is read after
        // it.
        form.findViewById(R.id.renzheng_bt).performClick();
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The xjdPersons row is looked up by contractId, the id the form was opened with.
        JsonObject saved = StubServerRule.store().first("xjdPersons", "contractId", contractId);
        assertEquals("本科", text(form, R.id.xueli_tv));
        assertEquals("2", saved.get("maritalStatus").getAsString());
        FaceRenZhengActivity face = next(form, FaceRenZhengActivity.class);
        TextView submit = (TextView) face.findViewById(R.id.tv_submit);
        // The label must read 开始验证 before the tap, so the click is not made while the screen is
        // still loading.
        await(() -> "开始验证".contentEquals(submit.getText()));
        submit.performClick();
        // The real-time pause gives background work time to finish, and idle() then runs what it
        // posted to the main looper, so the checks below see the tap fully handled.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // An unchanged label and no started activity are how the test tells that the loan stopped
        // at this check.
        assertEquals("开始验证", submit.getText().toString());
        assertFalse(shadowOf(face).peekNextStartedActivity() != null);
    }

    /** With no repayment card held yet, a new one is entered and its bank picked from the list. */
    @Test
    public void entersANewRepaymentCard() throws Exception {
        login("13800000001");
        int contractId = contract(1001, "0");
        BindBankCardActivity bind = start(BindBankCardActivity.class, new Intent().putExtra("contractid", "" + contractId));
        // The latest dialog is taken to be the loading dialog; once it is no longer showing, the
        // card form is ready.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // An enabled card-number field shows the screen took the path where no card is held and
        // the number must be typed.
        assertTrue(bind.findViewById(R.id.idnum_et).isEnabled());
        // The bank row must start BankListActivity.
        click(bind, R.id.ll_bank);
        started(bind, BankListActivity.class);
    }

    /** With a new repayment card, bound and signed, 确认申请 files the loan. */
    @Test
    public void appliesWithANewCard() throws Exception {
        // A new tenant keeps this contract apart from account 1001, which the other tests here
        // use.
        int account = newTenant();
        int contractId = contract(account, "0");
        // A person row with bioAssay '1' and a signed row for the same card number let the confirm
        // screen open as if those earlier steps were done.
        StubServerRule.store().insert("xjdPersons", json("{renterAccountId:" + account + ",contractId:'" + contractId + "',bioAssay:'1'}"));
        StubServerRule.store().insert("xjdSigned", json("{bankCardNo:'6225880212345679',channelCode:'XJD_DEDUCT'}"));
        // The card label comes from the bankName and bankCardNo extras, giving
        // 招商银行(6225880212345679) as awaited below.
        ConfirmFenqiActivity confirm = start(ConfirmFenqiActivity.class, new Intent().putExtra("contractid", "" + contractId)
                .putExtra("bankCardNo", "6225880212345679").putExtra("bankCode", "CMB").putExtra("bankMobile", "13700006013")
                .putExtra("bankName", "招商银行"));
        awaitText(confirm, "招商银行(6225880212345679)");
        // radioButton_ll is tapped before tv_submit, the order in which this screen is driven to
        // file the application.
        click(confirm, R.id.radioButton_ll);
        click(confirm, R.id.tv_submit);
        ApplicationResultActivity result = next(confirm, ApplicationResultActivity.class);
        // After filing, the stored contract's xjdApplicationStatus reads "2", the same value the
        // review test below seeds to get 申请审核中.
        assertEquals("2", StubServerRule.store().first("contracts", "id", contractId).get("xjdApplicationStatus").getAsString());
        // This bind screen is started only so the result screen's button can be seen finishing it.
        BindBankCardActivity bind = start(BindBankCardActivity.class, new Intent().putExtra("contractid", "" + contractId));
        click(result, R.id.btn_toContractList);
        assertTrue(bind.isFinishing()); // the result closes the instalment screens behind it
    }

    /** A loan applied for shows its status, under review, from the contract's 去支付. */
    @Test
    public void showsTheLoanUnderReview() throws Exception {
        int contractId = contract(newTenant(), "0");
        // These fields are set on the stored contract row before the detail screen loads it.
        JsonObject contract = StubServerRule.store().first("contracts", "id", contractId);
        contract.addProperty("paymentMethod", "1");
        contract.addProperty("shareInputFlag", "0");
        contract.addProperty("thirdPartyType", "6");
        contract.addProperty("xjdApplicationStatus", "2");
        // The detail is opened directly with contracttype "1" and thirdtype "0" rather than from
        // the contract list.
        ContractDetailActivity detail = start(ContractDetailActivity.class, new Intent().putExtra("contractId", "" + contractId)
                .putExtra("contracttype", "1").putExtra("thirdtype", "0"));
        // second_bt reads 去支付 only after the detail has loaded, so the click waits for that text.
        await(() -> "去支付".equals(text(detail, R.id.second_bt)));
        click(detail, R.id.second_bt);
        assertEquals("申请审核中", text(next(detail, ApplicationResultActivity.class), R.id.tv_state));
    }

    /** The bill detail shows the repayment card held; a new one, signed with the SMS code sent to its phone. */
    @Test
    public void changesTheRepaymentCard() throws Exception {
        login("13800000001");
        int contractId = contract(1001, "1", "0");
        StubServerRule.store().first("contracts", "id", contractId).addProperty("thirdPartyType", "6");
        // card keeps the stored row, so the test can later read its bankAccountNo and bankCode to
        // see the change saved.
        JsonObject card = StubServerRule.store().insert("xjdCards", json("{contractId:" + contractId
                + ",bankAccountNo:'6222020200001234',bankCode:'ICBC',bankName:'中国工商银行',bankMobilePhone:'13700006011'}"));
        BillDetailActivity detail = start(BillDetailActivity.class, new Intent().putExtra("contractid", "" + contractId));
        awaitText(detail, "中国工商银行(6222020200001234)");
        click(detail, R.id.tv_change_bank);
        BindBankCardActivity bind = next(detail, BindBankCardActivity.class);
        // The bank row starts the list for a result; its intent is kept so that the same request
        // can be answered below.
        bind.findViewById(R.id.ll_bank).performClick();
        Intent toList = shadowOf(bind).peekNextStartedActivityForResult().intent;
        BankListActivity banks = next(bind, BankListActivity.class);
        RecyclerView rv = (RecyclerView) banks.findViewById(R.id.rv);
        // The list must show three rows; the third one, at index 2, is the bank expected back as
        // 招商银行.
        await(() -> rv.getChildCount() == 3);
        rv.getChildAt(2).performClick();
        // Robolectric does not carry results between activities on its own, so the list's result
        // intent is handed back to bind by hand with RESULT_OK.
        shadowOf(bind).receiveResult(toList, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        assertEquals("招商银行", text(bind, R.id.bank_name_tv));
        ((TextView) bind.findViewById(R.id.idnum_et)).setText("6225880212345678");
        ((TextView) bind.findViewById(R.id.phone_num_et)).setText("13700006012");
        // The first submit of card number and phone reveals the SMS row instead of saving.
        bind.findViewById(R.id.tv_submit).performClick();
        await(() -> bind.findViewById(R.id.sms_ll).getVisibility() == View.VISIBLE);
        bind.findViewById(R.id.get_sms_code_bt).performClick();
        // The code exists only after the get_sms_code_bt tap; lastCode gives the code the stub
        // server kept for that phone, and it is typed into sms_num_et.
        await(() -> StubServerRule.store().lastCode("13700006012") != null);
        ((TextView) bind.findViewById(R.id.sms_num_et)).setText(StubServerRule.store().lastCode("13700006012"));
        // Idling lets the text change be handled before the second submit.
        shadowOf(Looper.getMainLooper()).idle();
        bind.findViewById(R.id.tv_submit).performClick();
        // The stored card row itself is what changes; it is awaited because saving ends after the
        // tap returns.
        await(() -> "6225880212345678".equals(card.get("bankAccountNo").getAsString()));
        // The code follows the bank picked from the list, CMB for 招商银行 as in the apply test.
        assertEquals("CMB", card.get("bankCode").getAsString());
        await(bind::isFinishing);
    }

    /**
     * Clicks the item at this index of the latest alert dialog, then runs the main looper until
     * idle, so the choice and any dialog it opens are handled before the next step.
     */
    private static void pick(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
