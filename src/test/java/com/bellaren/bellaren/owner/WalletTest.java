/*
 * Robolectric tests of the wallet screens against the stub server shared by the class rule. Each
 * test makes a fresh account with newUser, whose real-name mark decides whether it may have a
 * wallet. It adds a wallet record with a balance and a pay password, empty meaning not set, and
 * sometimes a bank card. The test then starts screens, types into them, awaits the server's
 * answers and asserts both on the views and on the store records the server changes in place:
 * balance, payPassword, bank cards and cash records. The card(), start() and payPassword() helpers
 * keep these steps short.
 */
package com.bellaren.bellaren.owner;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.Screens.type;
import static com.bellaren.bellaren.StubServerRule.store;
import static com.bellaren.bellaren.owner.OwnerSupport.dialogSays;
import static com.bellaren.bellaren.owner.OwnerSupport.newUser;
import static com.bellaren.bellaren.owner.OwnerSupport.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.adapter.CashOutRecAdapter;
import com.bellaren.bellaren.view.activity.BnidBankCardSucActivity;
import com.bellaren.bellaren.view.activity.CashOutActivity;
import com.bellaren.bellaren.view.activity.CashOutRecActivity;
import com.bellaren.bellaren.view.activity.CashOutResultActivity;
import com.bellaren.bellaren.view.activity.ChangeWalletPassWordActivity;
import com.bellaren.bellaren.view.activity.DynamicaccountActivity;
import com.bellaren.bellaren.view.activity.DynamicaccountDetailActivity;
import com.bellaren.bellaren.view.activity.MyBankCardsActivity;
import com.bellaren.bellaren.view.activity.MyWalletActivity;
import com.bellaren.bellaren.view.activity.ReSetWalletPasswordActivity;
import com.bellaren.bellaren.view.activity.SetPassWordForPayActivity;
import com.bellaren.bellaren.view.activity.UnbindBankCardSucActivity;
import com.bellaren.bellaren.view.activity.ValidBankCardSucActivity;
import com.bellaren.bellaren.view.activity.WalletBindCardActivity;
import com.bellaren.bellaren.view.activity.WalletUnbindCardActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * The card's phone is the account's own, so the reset screen finds a match for it.
     */
    private static JsonObject card(JsonObject user, String cardNo) {
        return store().insert("bankCards", json("{renterAccountId:" + user.get("id") + ",cardNo:'" + cardNo
                + "',accountBank:'招商银行',telephone:'" + user.get("userTel").getAsString() + "'}"));
    }

    /**
     * Starts a screen with no intent through create, start, resume and visible.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Types the pay password on the keyboard of the pay-password dialog that is showing. */
    private static void payPassword(String password) {
        // The pay-password dialog has a grid keyboard; each digit is typed as an item click on it.
        GridView keys = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_keyboard);
        for (char digit : password.toCharArray()) {
            // Digits '1' to '9' are positions 0 to 8 and '0' is position 10. For example "112233"
            // clicks 0, 0, 1, 1, 2, 2.
            int position = digit == '0' ? 10 : digit - '1';
            keys.performItemClick(null, position, position);
        }
    }

    /** The wallet shows the balance; without a pay password its entry leads to setting one. */
    @Test
    public void showsTheWallet() throws Exception {
        // Real-name mark "3" lets the wallet load, as shown by the balance awaited below.
        JsonObject user = newUser("3");
        // An empty pay password means none is set yet.
        wallet(user, 800, "");
        MyWalletActivity wallet = start(MyWalletActivity.class);
        // The balance 800 is shown with two decimals.
        await(() -> "800.00".equals(text(wallet, R.id.tv_walletAmount)));
        // The name is the account's realName.
        assertEquals(user.get("realName").getAsString(), text(wallet, R.id.tv_name));
        click(wallet, R.id.rl_pwd);
        // With no pay password, the password row opens the screen that sets one.
        started(wallet, SetPassWordForPayActivity.class);
    }

    /** A balance hidden with the eye stays hidden when the wallet reloads on return. */
    @Test
    public void keepsTheBalanceHidden() throws Exception {
        JsonObject user = newUser("3");
        wallet(user, 800, "");
        // The controller is kept so the same screen can be paused and resumed.
        ActivityController<MyWalletActivity> screen = Robolectric.buildActivity(MyWalletActivity.class).setup();
        await(() -> "800.00".equals(text(screen.get(), R.id.tv_walletAmount)));
        click(screen.get(), R.id.iv_show);
        // The eye replaces the amount with four stars.
        assertEquals("****", text(screen.get(), R.id.tv_walletAmount));
        // Changes the name on the server's record. Seeing the new name proves the wallet has
        // reloaded before the hidden balance is checked.
        user.addProperty("realName", "王新");
        // Pause and resume is what makes the wallet reload.
        screen.pause().resume();
        await(() -> "王新".equals(text(screen.get(), R.id.tv_name)));
        assertEquals("****", text(screen.get(), R.id.tv_walletAmount));
    }

    /** Only a real-name certified account has a wallet. */
    @Test
    public void walletNeedsRealName() throws Exception {
        // Mark "0" is refused a wallet.
        newUser("0");
        MyWalletActivity wallet = start(MyWalletActivity.class);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        // No balance is shown; the amount text stays empty.
        assertEquals("", text(wallet, R.id.tv_walletAmount));
    }

    /** Amount, card and pay password take the money to the card, and the record shows it. */
    @Test
    public void withdrawsToTheCard() throws Exception {
        JsonObject user = newUser("1");
        JsonObject wallet = wallet(user, 800, "112233");
        card(user, "6225880199998888");
        MyWalletActivity walletScreen = start(MyWalletActivity.class);
        await(() -> "800.00".equals(text(walletScreen, R.id.tv_walletAmount)));
        click(walletScreen, R.id.rl_cash_out);
        CashOutActivity cashOut = next(walletScreen, CashOutActivity.class);
        // The card row shows the last four digits of the card number.
        await(() -> "尾号 8888储蓄卡".equals(text(cashOut, R.id.tv_bank_num)));
        type(cashOut, R.id.et_money, "300");
        click(cashOut, R.id.tv_submit);
        // Submitting opens the pay-password dialog; the sixth digit sends the withdrawal.
        payPassword("112233");
        CashOutResultActivity result = next(cashOut, CashOutResultActivity.class);
        assertEquals("提现申请已提交，预计1-3个工作日到账", text(result, R.id.tv_content));
        // 800 minus 300 leaves 500 on the server's wallet record.
        assertEquals(500, wallet.get("balance").getAsDouble(), 0.001);

        CashOutRecActivity records = start(CashOutRecActivity.class);
        RecyclerView rv = (RecyclerView) records.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 1);
        // The one cash record holds the 300 withdrawn.
        assertEquals(300, ((CashOutRecAdapter) rv.getAdapter()).getItem(0).getCashAmount(), 0.001);
    }

    /** More than the balance is refused on the screen; a wrong pay password by the server (700). */
    @Test
    public void withdrawalRules() throws Exception {
        JsonObject user = newUser("1");
        JsonObject wallet = wallet(user, 100, "112233");
        card(user, "6225880199997777");
        // The screen is started directly with the balance it compares against, "100.00".
        CashOutActivity cashOut = Robolectric.buildActivity(CashOutActivity.class,
                new Intent().putExtra("walletAmount", "100.00")).setup().get();
        await(() -> "尾号 7777储蓄卡".equals(text(cashOut, R.id.tv_bank_num)));
        type(cashOut, R.id.et_money, "100.5");
        click(cashOut, R.id.tv_submit);
        // 100.5 is more than 100, so the screen refuses before any request is sent.
        assertEquals("提现金额不可超过余额", ShadowToast.getTextOfLatestToast());

        type(cashOut, R.id.et_money, "50");
        click(cashOut, R.id.tv_submit);
        // A valid amount, but the password differs from the stored "112233".
        payPassword("654321");
        // The server's refusal is shown in a dialog of the app.
        await(() -> dialogSays("支付密码错误"));
        assertEquals(100, wallet.get("balance").getAsDouble(), 0.001);
        // The failed withdrawal left the balance at 100 and wrote no cash record.
        assertTrue(store().where("cashRecords", "renterAccountId", user.get("id")).isEmpty());
    }

    /** A card is bound with its reserved phone and SMS code, then unbound with the pay password. */
    @Test
    public void bindsAndUnbindsACard() throws Exception {
        JsonObject user = newUser("1");
        wallet(user, 0, "112233");
        WalletBindCardActivity bind = start(WalletBindCardActivity.class);
        type(bind, R.id.et_bank_card_num, "6217000011112222");
        type(bind, R.id.et_pro_name, "湖北省");
        type(bind, R.id.et_city_name, "武汉市");
        type(bind, R.id.et_bank_name, "建设银行光谷支行");
        type(bind, R.id.et_phone, "13700001111");
        click(bind, R.id.get_sms_code_bt);
        await(() -> store().lastCode("13700001111") != null);
        // The code the stub server stored for the reserved phone.
        type(bind, R.id.sms_num_et, store().lastCode("13700001111"));
        click(bind, R.id.tv_submit);
        BnidBankCardSucActivity bound = next(bind, BnidBankCardSucActivity.class);
        assertEquals("绑定成功", text(bound, R.id.tv_type));
        JsonObject card = store().first("bankCards", "cardNo", "6217000011112222");
        // The server joins province, city and branch into accountBank: "湖北省" + "武汉市" + "建设银行光谷支行".
        assertEquals("湖北省武汉市建设银行光谷支行", card.get("accountBank").getAsString());
        RecyclerView cards = (RecyclerView) start(MyBankCardsActivity.class).findViewById(R.id.rv);
        // The bank card list then holds this one card.
        await(() -> cards.getAdapter().getItemCount() == 1);

        // The unbind screen is started directly with the card's number, bank and store id.
        WalletUnbindCardActivity unbind = Robolectric.buildActivity(WalletUnbindCardActivity.class, new Intent()
                .putExtra("bankNum", "6217000011112222").putExtra("bankName", "建设银行").putExtra("bankId", card.get("id").getAsString()))
                .setup().get();
        type(unbind, R.id.et_password, "112233");
        click(unbind, R.id.tv_submit);
        UnbindBankCardSucActivity unbound = next(unbind, UnbindBankCardSucActivity.class);
        await(() -> "解绑成功".equals(text(unbound, R.id.tv_type)));
        // The card record is gone from the store.
        assertTrue(store().where("bankCards", "cardNo", "6217000011112222").isEmpty());
    }

    /** A card number of the wrong length is refused on the screen; unbinding with a wrong pay password fails. */
    @Test
    public void cardRules() throws Exception {
        JsonObject user = newUser("1");
        wallet(user, 0, "112233");
        JsonObject card = card(user, "6225880199996666");
        WalletBindCardActivity bind = start(WalletBindCardActivity.class);
        // Eight digits is too short, so the screen refuses the number without a request.
        type(bind, R.id.et_bank_card_num, "62170000");
        type(bind, R.id.et_pro_name, "湖北省");
        type(bind, R.id.et_city_name, "武汉市");
        type(bind, R.id.et_bank_name, "光谷支行");
        click(bind, R.id.tv_submit);
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());

        // The result screen is started with a wrong pay password and the card id. It makes the
        // unbind request itself and shows the outcome.
        UnbindBankCardSucActivity unbound = Robolectric.buildActivity(UnbindBankCardSucActivity.class, new Intent()
                .putExtra("payPwd", "000000").putExtra("bankId", card.get("id").getAsString())).setup().get();
        await(() -> "解绑失败".equals(text(unbound, R.id.tv_type)));
        assertEquals("支付密码错误", text(unbound, R.id.tv_des));
        // The refused unbind leaves the account's one card.
        assertEquals(1, store().where("bankCards", "renterAccountId", user.get("id")).size());
    }

    /** The wallet's records by month, of the types picked in the filter; a record opens its detail. */
    @Test
    public void showsTransactions() throws Exception {
        JsonObject user = newUser("1");
        wallet(user, 120, "");
        // A refund in (category '2', +120) and a withdrawal (category '1', -50), both in October.
        store().insert("walletRecords", json("{renterAccountId:" + user.get("id") + ",expressiveNo:'W1',expressiveCategory:'2',"
                + "expressiveCategoryName:'退款入账',expressiveTypeName:'+',expressiveAmount:120,originalAccount:120,"
                + "expressiveTime:'2026-10-08 10:00:00',expressiveDetail:'退租结算退款'}"));
        store().insert("walletRecords", json("{renterAccountId:" + user.get("id") + ",expressiveNo:'W2',expressiveCategory:'1',"
                + "expressiveCategoryName:'提现',expressiveTypeName:'-',expressiveAmount:50,originalAccount:70,"
                + "expressiveTime:'2026-10-09 10:00:00',expressiveDetail:'提现到银行卡'}"));
        DynamicaccountActivity records = start(DynamicaccountActivity.class);
        RecyclerView rv = (RecyclerView) records.findViewById(R.id.rv);
        // Three items: a month header and the two records.
        await(() -> rv.getAdapter().getItemCount() == 3);
        ViewGroup labels = (ViewGroup) records.findViewById(R.id.shaixuan_labels);
        // Four filter labels are awaited before one is clicked.
        await(() -> labels.getChildCount() == 4);
        // The third label, confirmed with OK, leaves only the refund: a header and one record.
        click(labels.getChildAt(2));
        click(records.findViewById(R.id.tv_ok));
        await(() -> rv.getAdapter().getItemCount() == 2);
        // The header names year and month.
        assertEquals("2026年10月", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The record row shows its sign, two decimals and the unit.
        assertEquals("+120.00元", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_money)).getText().toString());
        // Clicking the record opens its detail, which shows expressiveDetail.
        rv.getChildAt(1).performClick();
        DynamicaccountDetailActivity detail = next(records, DynamicaccountDetailActivity.class);
        assertEquals("退租结算退款", text(detail, R.id.tv_content));
    }

    /**
     * The pay password is set once, changed with the old one, and reset after verifying a bound card;
     * a card that isn't bound is refused with the server's reason.
     */
    @Test
    public void setsChangesAndResetsThePayPassword() throws Exception {
        JsonObject user = newUser("1");
        JsonObject wallet = wallet(user, 0, "");
        card(user, "6225880199995555");
        SetPassWordForPayActivity set = start(SetPassWordForPayActivity.class);
        type(set, R.id.et_password, "246810");
        type(set, R.id.et_password_confirm, "246811");
        click(set, R.id.tv_submit);
        // The two entries differ in the last digit, so the screen refuses them without a request.
        assertEquals("新设密码前后不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_password_confirm, "246810");
        click(set, R.id.tv_submit);
        // The matching pair is saved on the server's wallet record.
        await(() -> "246810".equals(wallet.get("payPassword").getAsString()));

        ChangeWalletPassWordActivity change = start(ChangeWalletPassWordActivity.class);
        type(change, R.id.et_password_orign, "111111");
        type(change, R.id.et_password, "135791");
        type(change, R.id.et_password_confirm, "135791");
        click(change, R.id.tv_submit);
        // "111111" is not the stored password; the server refuses the change.
        await(() -> "原始密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused change left the password as it was.
        assertEquals("246810", wallet.get("payPassword").getAsString());

        // The reset mode of the same screen, entered before any card was verified; the server
        // refuses it.
        SetPassWordForPayActivity unverified = Robolectric.buildActivity(SetPassWordForPayActivity.class,
                new Intent().putExtra("isReSet", true)).setup().get();
        type(unverified, R.id.et_password, "975310");
        type(unverified, R.id.et_password_confirm, "975310");
        click(unverified, R.id.tv_submit);
        await(() -> "请先验证银行卡".equals(ShadowToast.getTextOfLatestToast()));

        ActivityController<ReSetWalletPasswordActivity> resetScreen = Robolectric.buildActivity(ReSetWalletPasswordActivity.class).setup();
        ReSetWalletPasswordActivity reset = resetScreen.get();
        // A number that is not the bound card; the server answers with a mismatch that a result
        // screen shows.
        type(reset, R.id.et_bank_card_num, "6225880199990000");
        type(reset, R.id.et_phone, user.get("userTel").getAsString());
        type(reset, R.id.sms_num_et, "123456");
        click(reset, R.id.tv_submit);
        ValidBankCardSucActivity refused = next(reset, ValidBankCardSucActivity.class);
        assertEquals("银行卡号或预留手机号与绑定信息不符", text(refused, R.id.tv_des));
        // The bound card and its reserved phone pass the check.
        type(reset, R.id.et_bank_card_num, "6225880199995555");
        type(reset, R.id.et_phone, user.get("userTel").getAsString());
        click(reset, R.id.get_sms_code_bt);
        // The toast confirms that the code was sent.
        await(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.sms_num_et, "123456");
        click(reset, R.id.tv_submit);
        // After verifying, the reset screen opens the set screen again, which now may set a new
        // password.
        SetPassWordForPayActivity again = next(reset, SetPassWordForPayActivity.class);
        type(again, R.id.et_password, "975310");
        type(again, R.id.et_password_confirm, "975310");
        click(again, R.id.tv_submit);
        // The reset password replaces the old one on the server.
        await(() -> "975310".equals(wallet.get("payPassword").getAsString()));
        resetScreen.destroy(); // closed within the minute before the code may be sent again
        // Advances the main looper by a minute, so the delayed work the code button posted runs
        // before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }
}
