/*
 * Drives the lease-termination screens under Robolectric against a stub server, checking both what
 * the screens show and the rows they leave in the server's store. Each test logs the tenant in,
 * seeds its own contract and application through TerminationSupport, then starts an activity and
 * clicks through it with the Screens helpers. Screens that open from a click are picked up with
 * next, and anything that arrives asynchronously is waited on with await before it is asserted.
 * The server's store is shared by every test in the class, so each test keys its checks by the
 * contract or application id it created.
 */
package com.bellaren.bellaren.termination;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.awaitText;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.confirm;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.Screens.type;
import static com.bellaren.bellaren.StubServerRule.store;
import static com.bellaren.bellaren.termination.TerminationSupport.TENANT;
import static com.bellaren.bellaren.termination.TerminationSupport.application;
import static com.bellaren.bellaren.termination.TerminationSupport.contract;
import static com.bellaren.bellaren.termination.TerminationSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.AskDissOrderActivity;
import com.bellaren.bellaren.view.activity.DisOrderActivity;
import com.bellaren.bellaren.view.activity.EvaluateDisOrderActivity;
import com.bellaren.bellaren.view.activity.DisOrderResultActivity;
import com.bellaren.bellaren.view.activity.DissOrderStateActivity;
import com.bellaren.bellaren.view.activity.JieSuanMoneyActivity;
import com.bellaren.bellaren.view.activity.JieyueXieYiActivity;
import com.bellaren.bellaren.view.activity.MyContractsActivity;
import com.bellaren.bellaren.view.activity.ShouKuanZhanghuActivity;
import com.bellaren.bellaren.view.activity.WuYeJiaoGeActivity;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class TerminationTest {
    /**
     * As a JUnit class rule the server is set up once around all tests of the class, so store rows
     * from earlier tests stay visible to later ones.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** A date 40 days ahead prices the termination (30% off the penalty), a reason, confirm: stored. */
    @Test
    public void appliesToEndLeaseEarly() throws Exception {
        // Log in before starting any screen, because the screens read the tenant's data from the
        // server.
        login();
        // The lease began 60 days ago. Ending it 40 days from now is therefore well inside the
        // year and counts as early.
        String contractId = contract(60);
        AskDissOrderActivity screen = start(AskDissOrderActivity.class, new Intent().putExtra("contractid", contractId).putExtra("isTuiZu", true));
        // The lease period text appears only once the contract has loaded, and the date must not
        // be picked before that.
        await(() -> text(screen, R.id.zuqi_tv).contains("至"));
        pickDate(screen, LocalDate.now().plusDays(40));
        await(() -> text(screen, R.id.zongji_tv).endsWith("元"));
        assertEquals("24.66元", text(screen, R.id.zongji_tv));
        // The stored penalty is 2000, and 30% off it gives 2000 × 0.7 = 1400.0.
        assertEquals("1400.0元", text(screen, R.id.weiyuejin_tv1));
        click(screen, R.id.zuizao_zhuan_ll);
        // The sublet deadline picker is capped at the chosen end date, so a sublet can't be
        // arranged for after the tenant leaves.
        long lastSublet = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate();
        assertEquals(LocalDate.now().plusDays(40), Instant.ofEpochMilli(lastSublet).atZone(ZoneId.systemDefault()).toLocalDate());
        // The reasons sit in a RecyclerView nested inside the first row of rv_right, so the outer
        // list has to be drawn before this lookup.
        RecyclerView reasons = (RecyclerView) ((RecyclerView) screen.findViewById(R.id.rv_right)).getChildAt(0).findViewById(R.id.rv);
        click(reasons.getChildAt(0));
        click(screen, R.id.submit_tv);
        confirm();
        // The screen finishes only after the server accepts the submission, so the store is read
        // after this wait.
        await(screen::isFinishing);
        JsonObject apply = store().first("cancelContracts", "sourceContractId", contractId);
        // Status "1" is the same running status that TerminationSupport gives its seeded
        // applications.
        assertEquals("1", apply.get("contractStatus").getAsString());
        assertEquals("[\"工作变动\"]", apply.get("cancelMemos").toString());
        assertEquals(24.66, apply.get("refundableTotalPrice").getAsDouble(), 0.001);
        assertEquals(String.valueOf(TENANT), apply.get("renterAccountId").getAsString());
    }

    /** The state of a submitted termination; withdrawing it gives the contract back. */
    @Test
    public void tracksAndWithdrawsApplication() throws Exception {
        login();
        String contractId = contract(90);
        // An application in status "1" with a refundable total of 500 makes the state screen show
        // the submitted stage.
        String id = application(contractId, 1, "1", 500);
        MyContractsActivity list = start(MyContractsActivity.class, new Intent());
        // The contract number is a TextView inside the row, and clicking the row (its parent)
        // opens that contract's application state.
        click((View) awaitText(list, "HT" + contractId).getParent());
        DissOrderStateActivity state = next(list, DissOrderStateActivity.class);
        await(() -> "解约提交成功".equals(text(state, R.id.title1)));
        assertEquals("500.0元", text(state, R.id.total_money_tv));
        click(state, R.id.submit_bt);
        confirm();
        await(state::isFinishing);
        assertEquals("8", application(id).get("contractStatus").getAsString());
        // The seeding helper set divFlag to "2". Withdrawing sets the status to "8" and returns
        // divFlag to "1".
        assertEquals("1", store().first("contracts", "id", contractId).get("divFlag").getAsString());
    }

    /** A sublet turned into a plain termination is settled anew and shown as one; a withdrawn one can't be. */
    @Test
    public void turnsSubletIntoRelease() throws Exception {
        login();
        String contractId = contract(90);
        // Type 8 with memo type 转租 makes the state screen offer the 切换退租 (switch to termination)
        // button on bt2.
        String id = application(contractId, 8, "1", 0);
        // The property is added to the row object the store returns, in the same way
        // TerminationSupport edits contracts.
        application(id).addProperty("cancelMemoTypeName", "转租");
        MyContractsActivity list = start(MyContractsActivity.class, new Intent());
        click((View) awaitText(list, "HT" + contractId).getParent());
        DissOrderStateActivity state = next(list, DissOrderStateActivity.class);
        await(() -> "切换退租".equals(text(state, R.id.bt2)));
        click(state, R.id.bt2);
        confirm();
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", application(id).get("cancelType").getAsString());
        // After the switch, the server prices the penalty anew at the full 2000.0, where the
        // seeded sublet had 0 as its total.
        assertEquals(2000.0, application(id).get("contractPenaltyPrice").getAsDouble(), 0.001);
        await(() -> "提前退租".equals(text(state, R.id.reson_tv)));
        // Marking the application withdrawn ("8") must make a second switch fail with a toast
        // instead of changing the row.
        application(id).addProperty("contractStatus", "8");
        click(state, R.id.bt2);
        confirm();
        await(() -> "只有转租申请可以切换退租".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the application's row of the contract list: the agreement, the handover sheet, its terms page (of this application, not a later one), the settlement less a damaged item, the refund card, the rating asked for, the result. */
    @Test
    public void confirmsAgreementSettlementAndRefundAccount() throws Exception {
        login();
        String contractId = contract(90);
        // Status "3" is the stage where the steward has processed the termination and the tenant
        // confirms the agreement.
        String id = application(contractId, 1, "3", 500);
        // Only the bed has deliverState '1', so it is the damaged item. Its price of 300 is
        // deducted from the 500 refund, giving 500 − 300 = 200.0.
        store().insert("deliveries", json("{cancelContractId:" + id + ",contractId:'" + contractId + "',stewardName:'王管家',"
                + "rentDeliveryConfigList:[{itemName:'床',itemPrice:300,itemCount:1,deliverState:'1'},{itemName:'桌',itemPrice:90,itemCount:1,deliverState:'0'}]}"));
        MyContractsActivity list = start(MyContractsActivity.class, new Intent());
        View row = (View) awaitText(list, "HT" + contractId).getParent();
        assertEquals("解约协议1", ((TextView) row.findViewById(R.id.contract_state_iv)).getText().toString());
        assertEquals("管家已办理解约", ((TextView) row.findViewById(R.id.status_tv)).getText().toString());
        // For this status the row's price field shows the termination date instead of a price.
        assertEquals(application(id).get("cancelDate").getAsString(), ((TextView) row.findViewById(R.id.price_tv)).getText().toString());
        click(row.findViewById(R.id.bt1));
        DisOrderActivity agreement = next(list, DisOrderActivity.class);
        await(() -> "200.0元".equals(text(agreement, R.id.total_money_tv)));
        click(agreement, R.id.submit_bt);
        WuYeJiaoGeActivity sheet = next(agreement, WuYeJiaoGeActivity.class);
        application(contract(60), 1, "1", 0); // a later application of the tenant's, not awaiting its agreement
        click(sheet, R.id.second_bt);
        confirm();
        JieyueXieYiActivity terms = next(sheet, JieyueXieYiActivity.class);
        // The terms page is fetched again with a plain HttpURLConnection from the URL the WebView
        // was given, so its HTML can be checked directly.
        HttpURLConnection page = (HttpURLConnection) new URL(((WebView) terms.findViewById(R.id.webview)).getUrl()).openConnection();
        assertEquals("text/html;charset=UTF-8", page.getContentType());
        // The \A delimiter makes Scanner return the whole body as one token, which lets the check
        // look for this application's contract number anywhere in it.
        assertTrue(new Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("合同编号：HT" + contractId + "</p>"));
        click(terms, R.id.radioButton_ll);
        click(terms, R.id.next_btn);
        JieSuanMoneyActivity money = next(terms, JieSuanMoneyActivity.class);
        await(() -> "200.0".equals(text(money, R.id.total_tv)));
        // This is the damaged bed's 300, and the total of 200.0 above is the 500 less this amount.
        assertEquals("300.0", text(money, R.id.wupin_peifu_tv));
        click(money, R.id.submit_bt);
        ShouKuanZhanghuActivity account = next(money, ShouKuanZhanghuActivity.class);
        // A dialog opens as the account screen starts. It has to be dismissed before fields can be
        // typed into.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        type(account, R.id.bank_num_tv, "6222020000000001");
        type(account, R.id.bank_name_tv, "中国工商银行");
        type(account, R.id.kaihuhang_name_tv, "光谷支行");
        type(account, R.id.tv_province, "湖北");
        type(account, R.id.tv_city, "武汉");
        click(account, R.id.submit_bt);
        // Submitting the card moves the application to status "5" and stores the card number.
        await(() -> "5".equals(application(id).get("contractStatus").getAsString()));
        assertEquals("6222020000000001", application(id).get("payeeBankNo").getAsString());
        confirm();
        // After the confirm, a second dialog with tv_ok is what leads on to the rating screen.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        EvaluateDisOrderActivity rate = next(account, EvaluateDisOrderActivity.class);
        RecyclerView labels = (RecyclerView) rate.findViewById(R.id.rv);
        // The rating labels load from the server, and the test waits for both rows before clicking
        // the first.
        await(() -> labels.getChildCount() == 2);
        click(labels.getChildAt(0).findViewById(R.id.rl_root));
        click(rate, R.id.tv_submit);
        DisOrderResultActivity result = next(rate, DisOrderResultActivity.class);
        // The result screen shows the same 200.0 that the settlement arrived at.
        await(() -> "200.0元".equals(text(result, R.id.total_money_tv)));
    }

    /** Rules of ending a lease early: a lease with an application running takes no second one; ending at lease end costs no penalty. */
    @Test
    public void refusesSecondApplicationAndPricesLeaseEnd() throws Exception {
        login();
        // The lease began 300 days ago. Its end date, start + 1 year − 1 day, falls 64 days from
        // now (65 if the year spans 29 February), so the date chosen below lies past it.
        String contractId = contract(300);
        // This status-"2" application is what makes the later submission refused.
        application(contractId, 1, "2", 0);
        AskDissOrderActivity screen = start(AskDissOrderActivity.class, new Intent().putExtra("contractid", contractId).putExtra("isTuiZu", true));
        await(() -> text(screen, R.id.zuqi_tv).contains("至"));
        pickDate(screen, LocalDate.now().plusDays(70));
        await(() -> text(screen, R.id.zongji_tv).endsWith("元"));
        // Because the chosen date is past the lease end, the termination counts as 到期退租 (ending at
        // lease end) and no penalty is charged.
        assertEquals("0.0元", text(screen, R.id.weiyuejin_tv1));
        assertEquals("到期退租", text(screen, R.id.jieyue_type_tv));
        click(((RecyclerView) ((RecyclerView) screen.findViewById(R.id.rv_right)).getChildAt(0).findViewById(R.id.rv)).getChildAt(1));
        click(screen, R.id.submit_tv);
        confirm();
        // The refusal comes only after submitting, so the pricing above still works on a contract
        // that already has an application.
        await(() -> "该合同已有进行中的解约申请".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Rules of the refund account: the bank of a card number is looked up; an unknown number has none, and the card is refused. */
    @Test
    public void looksUpBankOfCard() throws Exception {
        login();
        // The application's id goes in the "contractid" extra, and the account screen loads this
        // application by it.
        String id = application(contract(90), 1, "3", 500);
        ShouKuanZhanghuActivity account = start(ShouKuanZhanghuActivity.class, new Intent().putExtra("contractid", id));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        TextView cardNo = (TextView) account.findViewById(R.id.bank_num_tv);
        cardNo.setText("6999990000000001");
        // The Enter key is what triggers the bank lookup for the typed card number.
        cardNo.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> "未识别的银行卡号".equals(ShadowToast.getTextOfLatestToast()));
        click(account, R.id.submit_bt);
        // This is asserted without await, so the refusal of an unrecognised card happens on the
        // click itself, without a server round trip.
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        cardNo.setText("6222020000000001");
        cardNo.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> "中国工商银行".equals(text(account, R.id.bank_name_tv)));
        // Nothing was submitted, so the application stays at status "3".
        assertEquals("3", application(id).get("contractStatus").getAsString());
    }

    /**
     * Opens the end-date picker and applies the date. Callers then wait for the screen to price
     * it.
     */
    static void pickDate(android.app.Activity screen, LocalDate date) {
        click(screen, R.id.jieyue_ll);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based while LocalDate months run 1–12, so the month is lowered
        // by one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Pressing the positive button is what hands the date to the screen. Only updating the
        // picker would leave the screen unchanged.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
