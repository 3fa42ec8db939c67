/*
 * Robolectric tests of the bill list, a contract's bill detail and the service-charge payment,
 * against a stub server shared by the class. Tests make contracts and bills in the store, open a
 * screen with an intent and wait for its asynchronously loaded rows. They then tap rows and check
 * the next screen, a toast or a dialog, and the store. detail opens the bill detail the way the
 * list does, servicePayment opens the service-charge payment once its amount shows, and rowWith
 * finds a list row by its contract number.
 */
package com.bellaren.bellaren.bills;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.shown;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.bills.BillSupport.bill;
import static com.bellaren.bellaren.bills.BillSupport.contract;
import static com.bellaren.bellaren.bills.BillSupport.newTenant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.BillDetailActivity;
import com.bellaren.bellaren.view.activity.BillPaymentActivity;
import com.bellaren.bellaren.view.activity.CMBPayActivity;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.MyBillActivity;
import com.bellaren.bellaren.view.activity.UnionPayActivity;
import com.bellaren.bellaren.view.activity.WeizhongServicePayActivity;
import com.bellaren.bellaren.view.fragment.BillZujinFragment;
import com.bellaren.bellaren.view.widget.dialog.WaterFeeDialog;
import com.calmeto.base.LoginBean;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The bill list shows the tenant's contract; its row opens that contract's bills. */
    @Test
    public void listsBillsByContract() throws Exception {
        // One paid and one unpaid rent period under a new tenant, so no other test's contract
        // shares this tenant's list.
        int contractId = contract(newTenant(), "1", "0");
        MyBillActivity list = start(MyBillActivity.class, new Intent());
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv);
        // The row is looked up by its contract number, HT plus the contract id.
        await(() -> rowWith(rv, "HT" + contractId) != null);
        assertEquals("光谷南苑 3-1201 A室", ((TextView) rowWith(rv, "HT" + contractId).findViewById(R.id.name_tv)).getText());
        rowWith(rv, "HT" + contractId).findViewById(R.id.root_view).performClick();
        BillDetailActivity detail = next(list, BillDetailActivity.class);
        // The detail screen is told the contract as a string extra.
        assertEquals(String.valueOf(contractId), detail.getIntent().getStringExtra("contractid"));
    }

    /** The 租期账单 tab lists the contracts still in their term, not the ended ones. */
    @Test
    public void termTabListsContractsInTerm() throws Exception {
        int tenant = newTenant();
        int inTerm = contract(tenant, "0");
        int ended = contract(tenant, "1");
        // One contract ends far ahead and the other has already ended, whatever dates contract()
        // gave them.
        StubServerRule.store().first("contracts", "id", inTerm).addProperty("endRentDate", "2099-12-31");
        StubServerRule.store().first("contracts", "id", ended).addProperty("endRentDate", "2020-01-01");
        MyBillActivity list = start(MyBillActivity.class, new Intent());
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv);
        // The ended contract is first seen in the default list, so its later absence comes from
        // the tab switch and not from a list still loading.
        await(() -> rowWith(rv, "HT" + ended) != null);
        click(shown(list.getWindow().getDecorView(), "租期账单"));
        await(() -> rowWith(rv, "HT" + ended) == null);
        assertTrue(rowWith(rv, "HT" + inTerm) != null);
    }

    /** An expired login is sent back to log in again. */
    @Test
    public void expiredLoginLogsInAgain() throws Exception {
        login("13800000001");
        LoginBean expired = MyApplication.getLoginBean();
        // Both copies of the token are replaced and the login is saved, so the bill list's first
        // request goes out with an expired token.
        expired.token = "expired";
        expired.renterAccount.token = "expired";
        MyApplication.saveLoginBean(MyApplication.getInstance(), expired);
        MyBillActivity list = start(MyBillActivity.class, new Intent());
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("身份信息过期请重新登录", ShadowToast.getTextOfLatestToast());
        // The stored login is cleared as well.
        assertTrue(!MyApplication.hasLogin());
    }

    /** A contract's bills, period by period, and its paid penalty; an unpaid one opens the payment screen. */
    @Test
    public void showsContractBillsAndPaysTheNextOne() throws Exception {
        login("13800000001");
        // Period 1 is paid and periods 2 and 3 are unpaid; the penalty bill below is a paid one
        // with periods 0.
        int contractId = contract(1001, "1", "0", "0");
        StubServerRule.store().insert("bills", json("{contractId:" + contractId
                + ",renterAccountId:1001,billType:'penalty',periods:0,amount:300.5,dueDate:'2026-11-20',status:'1'}"));
        bill(contractId, 3).addProperty("amount", 2000.5);
        BillDetailActivity detail = detail(contractId);
        RecyclerView rv = (RecyclerView) detail.findViewById(R.id.rv);
        RecyclerView penalties = (RecyclerView) detail.findViewById(R.id.weiyue_rv);
        // Three rent rows and one penalty row, in separate lists.
        await(() -> rv.getChildCount() == 3 && penalties.getChildCount() == 1);
        assertEquals("违约金", ((TextView) penalties.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥ 300.5", ((TextView) penalties.getChildAt(0).findViewById(R.id.money_tv)).getText().toString());
        // A whole amount shows without decimals as ¥ 2000, while 2000.5 keeps its one decimal.
        assertEquals("¥ 2000", ((TextView) rv.getChildAt(1).findViewById(R.id.money_tv)).getText());
        assertEquals("¥ 2000.5", ((TextView) rv.getChildAt(2).findViewById(R.id.money_tv)).getText());
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.watch_pay).getVisibility());
        // Row 1 is period 2, the earliest unpaid one, so paying it is allowed and opens the
        // payment screen for that bill.
        rv.getChildAt(1).findViewById(R.id.go_pay).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        BillPaymentActivity pay = next(detail, BillPaymentActivity.class);
        assertEquals(bill(contractId, 2).get("id").getAsString(), pay.getIntent().getStringExtra("billid"));
    }

    /** Where water is prepaid, the tenant answers the water-fee question before paying; the water is paid with the rent. */
    @Test
    public void answersTheWaterFeeQuestionFirst() throws Exception {
        login("13800000001");
        int contractId = contract(1001, "0");
        // preWaterFlag "1" marks the contract as prepaying water, with a water payment of 50.
        StubServerRule.store().first("contracts", "id", contractId).addProperty("preWaterFlag", "1");
        StubServerRule.store().first("contracts", "id", contractId).addProperty("preWaterPayment", 50);
        BillDetailActivity detail = detail(contractId);
        RecyclerView rv = (RecyclerView) detail.findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.go_pay).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof WaterFeeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        BillPaymentActivity pay = next(detail, BillPaymentActivity.class);
        // The tenant's answer is stored on the bill as preWaterStatus "0".
        assertEquals("0", bill(contractId, 1).get("preWaterStatus").getAsString());
        // The sum asked is 2000 rent plus 50 water, which is 2050.
        await(() -> text(pay, R.id.pay_bt).startsWith("确认支付 2050"));
    }

    /** A later period can't be paid before an earlier one. */
    @Test
    public void earlierPeriodFirst() throws Exception {
        login("13800000001");
        int contractId = contract(1001, "0", "0");
        BillDetailActivity detail = detail(contractId);
        RecyclerView rv = (RecyclerView) detail.findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 2);
        // Row 1 is period 2 while period 1 is unpaid, so a toast refuses it and no screen starts.
        rv.getChildAt(1).findViewById(R.id.go_pay).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您应先完成第1期账单!", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(detail).peekNextStartedActivity() == null);
    }

    /** A service charge shows under its own tab and opens its payment, which goes to a QR. */
    @Test
    public void paysAServiceCharge() throws Exception {
        login("13800000003");
        int contractId = contract(1003, "1");
        // An unpaid service charge of 150 beside the contract's paid rent, also numbered period 1.
        JsonObject charge = StubServerRule.store().insert("bills", json("{contractId:" + contractId
                + ",renterAccountId:1003,billType:'serviceCharge',periods:1,amount:150,dueDate:'2026-10-05',status:'0'}"));
        BillDetailActivity detail = detail(contractId);
        await(() -> detail.findViewById(R.id.tab_list).getVisibility() == View.VISIBLE);
        // The second fragment holds the service-charge tab's list.
        BillZujinFragment service = (BillZujinFragment) detail.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rv = (RecyclerView) service.getView().findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 1);
        TextView due = (TextView) rv.getChildAt(0).findViewById(R.id.fukuang_day);
        assertEquals("应付款日期：2026-10-05", due.getText().toString());
        rv.getChildAt(0).findViewById(R.id.go_pay).performClick();
        // The intent is kept so that the service payment can be started afresh for the second
        // channel.
        Intent toPay = started(detail, WeizhongServicePayActivity.class);
        WeizhongServicePayActivity pay = servicePayment(toPay);
        // Pressing pay without picking a channel opens the CMB page.
        pay.findViewById(R.id.pay_bt).performClick();
        CMBPayActivity cmb = next(pay, CMBPayActivity.class);
        assertTrue(cmb.getIntent().getStringExtra("url").contains("billId=" + charge.get("id").getAsString()));
        assertEquals("招商银行", text(cmb, R.id.title_tv));
        WeizhongServicePayActivity again = servicePayment(toPay);
        click(again, R.id.other_pay_ll);
        click(again, R.id.yinlian_rl);
        click(again, R.id.pay_bt);
        assertEquals("银联支付", text(next(again, UnionPayActivity.class), R.id.title_tv));
        // Neither QR page pays, so the charge is still unpaid.
        assertEquals("0", charge.get("status").getAsString());
    }

    private static WeizhongServicePayActivity servicePayment(Intent intent) throws Exception {
        WeizhongServicePayActivity pay = start(WeizhongServicePayActivity.class, intent);
        // The screen has loaded once the pay button shows the 150 of the charge.
        await(() -> "确认支付 150元".equals(text(pay, R.id.pay_bt)));
        return pay;
    }

    private static BillDetailActivity detail(int contractId) {
        Intent intent = new Intent().putExtra("contractid", "" + contractId).putExtra("bedroomName", "光谷南苑 3-1201 A室");
        return start(BillDetailActivity.class, intent);
    }

    /**
     * Searches only the rows the list has laid out and skips any without a contract number view;
     * returns null when none shows the number, which lets await poll for a row to appear or go.
     */
    private static View rowWith(RecyclerView rv, String contractNumber) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View contractNum = rv.getChildAt(i).findViewById(R.id.contract_num_tv);
            if (contractNum != null && contractNumber.equals(((TextView) contractNum).getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }
}
