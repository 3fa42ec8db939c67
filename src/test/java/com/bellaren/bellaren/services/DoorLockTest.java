/*
 * Robolectric tests of the door lock features. They cover choosing a room and getting a temporary
 * password, the overdue-rent block, opening a lock's password change and moving the lock's text
 * messages to the account phone. They also cover setting and changing the door password and
 * changing the phone after an ID check. Each test seeds a tenant with a room through
 * ServiceSupport and a lock through lock, walks the screens with start, click, type and next, and
 * checks toasts, dialogs or the changed store records. SMS codes are read back from the store with
 * lastCode.
 */
package com.bellaren.bellaren.services;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.awaitText;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.confirm;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.shown;
import static com.bellaren.bellaren.Screens.type;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.services.ServiceSupport.ownTenantWithRoom;
import static com.bellaren.bellaren.services.ServiceSupport.tenantWithRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.BedRoomListActivity;
import com.bellaren.bellaren.view.activity.ChangeDoorPswActivity;
import com.bellaren.bellaren.view.activity.ChangeDoorPwdActivity;
import com.bellaren.bellaren.view.activity.DoorBindPhoneActivity;
import com.bellaren.bellaren.view.activity.DoorConfirmPassWordActivity;
import com.bellaren.bellaren.view.activity.DoorSetNewPasswordActivity;
import com.bellaren.bellaren.view.activity.DoorVerifyIdActivity;
import com.bellaren.bellaren.view.activity.MainActivity;
import com.bellaren.bellaren.view.activity.MyDoorLockActivity;
import com.calmeto.views.tab.InterceptedFragmentTabHost;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DoorLockTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Inserts a lock whose number is L followed by the contract id and returns its record, so
     * tests can add fields such as userTel, password or pwdNo to it.
     */
    private static JsonObject lock(String contractId) {
        return StubServerRule.store().insert("locks", json("{lockNo:'L" + contractId + "',contractId:" + contractId
                + ",roomCode:'01',comuStatus:'00',power:80,rssi:4}"));
    }

    /** Pick the room, see its lock, get a temporary password sent to the phone. */
    @Test
    public void picksRoomAndGetsTemporaryPassword() throws Exception {
        tenantWithRoom("7101");
        lock("7101");
        BedRoomListActivity rooms = start(BedRoomListActivity.class, new Intent());
        // The room's clickable row is the parent of its label text.
        click((View) awaitText(rooms, "B室7101").getParent());
        MyDoorLockActivity locks = next(rooms, MyDoorLockActivity.class);
        awaitText(locks, "获取入住密码");
        click(locks.findViewById(R.id.bt));
        // The positive button of the confirm dialog sends the request, and success is known only
        // from the toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive));
        await(() -> "临时密码已发送至您的手机，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // The temporary password is texted to the account phone, which is read from the record
        // keyed by the lock number.
        assertEquals("13800000001", StubServerRule.store().first("lockTempPwds", "lockNo", "L7101").get("userTel").getAsString());
    }

    /** With rent more than three days overdue the lock stays closed and the bills are offered, from the room list and from the Mine tab. */
    @Test
    public void overdueRentBlocksTheLock() throws Exception {
        tenantWithRoom("7102");
        lock("7102");
        // An unpaid rent bill whose due date is long past makes the rent overdue.
        StubServerRule.store().insert("bills", json("{contractId:7102,renterAccountId:1001,billType:'rent',amount:2400,dueDate:'2020-01-05',status:'0'}"));
        BedRoomListActivity rooms = start(BedRoomListActivity.class, new Intent());
        click((View) awaitText(rooms, "B室7102").getParent());
        // Tapping the room shows the overdue dialog instead of opening the lock screen, which
        // peekNextStartedActivity confirms without taking anything off the queue.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "逾期提示"));
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去缴费"));
        assertEquals(null, shadowOf(rooms).peekNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        // The same block is then checked from the Mine tab, which is index 3 of the tab host, and
        // its 智能门锁 row.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 3);
        click(ServiceSupport.rowOf(awaitText(main, "智能门锁")));
        await(() -> showing("逾期提示") != null);
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
    }

    /** Opens the tab of the main screen as a tap on it does. */
    private static void tab(MainActivity main, int index) {
        ((InterceptedFragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        // Idling the main looper runs the work that the tab switch posted, so the tab's content
        // exists before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing dialog with this text, or null. */
    private static Dialog showing(String text) {
        // getShownDialogs can still hold dialogs that have since been dismissed, so isShowing
        // leaves those out and the first showing dialog with the text is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shown(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The button on a lock's row opens the password change of that lock. */
    @Test
    public void lockRowOpensItsPasswordChange() throws Exception {
        tenantWithRoom("7106");
        // The lock gets a pwdNo before the screen loads, and the change button is awaited because
        // it only exists once the lock rows are shown.
        lock("7106").addProperty("pwdNo", 1);
        MyDoorLockActivity locks = start(MyDoorLockActivity.class, new Intent().putExtra("contractid", "7106"));
        await(() -> locks.findViewById(R.id.change_pwd_bt) != null);
        click(locks.findViewById(R.id.change_pwd_bt));
        // The password change screen has to receive the lock's number under the extra lockno.
        assertEquals("L7106", next(locks, ChangeDoorPwdActivity.class).getIntent().getStringExtra("lockno"));
    }

    /** A lock that texts another phone is switched, by a code sent to it, to the account's phone. */
    @Test
    public void switchesLockPhoneToAccountPhone() throws Exception {
        tenantWithRoom("7107");
        JsonObject lock = lock("7107");
        // The lock texts a phone other than the account's, so the screen offers 更换接收手机号.
        lock.addProperty("userTel", "13800007107");
        MyDoorLockActivity locks = start(MyDoorLockActivity.class, new Intent().putExtra("contractid", "7107"));
        awaitText(locks, "更换接收手机号");
        click(locks.findViewById(R.id.tv_phone_change));
        ChangeDoorPswActivity change = next(locks, ChangeDoorPswActivity.class);
        click(change.findViewById(R.id.get_sms_code_bt));
        // The code button's text ending in s is taken as the countdown having started, meaning the
        // code was sent.
        await(() -> ((TextView) change.findViewById(R.id.get_sms_code_bt)).getText().toString().endsWith("s"));
        // The code goes to the account phone, not to the phone the lock currently texts.
        type(change, R.id.sms_et, StubServerRule.store().lastCode("13800000001"));
        click(change.findViewById(R.id.login_bt));
        confirm();
        await(change::isFinishing);
        // Success removes userTel from the lock record altogether.
        assertEquals(null, lock.get("userTel"));
    }

    /** The Mine tab's prompt (on every third visit) leads to the first door password, typed twice and set on the tenant's lock. */
    @Test
    public void setsFirstDoorPassword() throws Exception {
        JsonObject contract = ownTenantWithRoom("7103");
        StubServerRule.store().first("accounts", "id", contract.get("renterAccountId")).addProperty("password", "abc12345");
        JsonObject lock = lock("7103");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tabs 3 and 0 alternate, so the Mine tab is visited three times, which is what brings up
        // the prompt.
        for (int tab : new int[]{3, 0, 3, 0, 3}) {
            tab(main, tab);
        }
        await(() -> showing("去设置") != null);
        click(showing("去设置").findViewById(R.id.btn_set));
        DoorSetNewPasswordActivity sms = next(main, DoorSetNewPasswordActivity.class);
        // The code is awaited in the store without any tap, because the screen requests it by
        // itself once it opens.
        await(() -> StubServerRule.store().lastCode("13700007103") != null);
        type(sms, R.id.sms_et, StubServerRule.store().lastCode("13700007103"));
        click(sms.findViewById(R.id.login_bt));
        DoorConfirmPassWordActivity set = next(sms, DoorConfirmPassWordActivity.class);
        type(set, R.id.new_pwd_et, "135790");
        // A second entry that differs is refused at once with a toast, with no wait, and then the
        // matching entry is typed.
        type(set, R.id.second_pwd_et, "135791");
        click(set.findViewById(R.id.login_bt));
        assertEquals("再次输入密码不同", ShadowToast.getTextOfLatestToast());
        type(set, R.id.second_pwd_et, "135790");
        click(set.findViewById(R.id.login_bt));
        await(set::isFinishing);
        assertEquals("门锁密码设置成功", ShadowToast.getTextOfLatestToast());
        // The new password ends up on the lock record.
        assertEquals("135790", lock.get("password").getAsString());
    }

    /** The old password must match before the new one is set. */
    @Test
    public void changesDoorPassword() throws Exception {
        tenantWithRoom("7104");
        JsonObject lock = lock("7104");
        lock.addProperty("password", "111111");
        lock.addProperty("pwdNo", 1);
        ChangeDoorPwdActivity change = start(ChangeDoorPwdActivity.class, new Intent().putExtra("lockno", "L7104")
                .putExtra("pwdno", "1").putExtra("contractid", "7104").putExtra("roomid", "01"));
        // A wrong old password is rejected only in the server's answer, which is why the toast is
        // awaited.
        type(change, R.id.old_pwd_et, "222222");
        type(change, R.id.new_pwd_et, "333333");
        type(change, R.id.confirm_new_pwd_et, "333333");
        click(change.findViewById(R.id.submit_bt));
        await(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Only the old password is retyped, and the new ones stay in their fields.
        type(change, R.id.old_pwd_et, "111111");
        click(change.findViewById(R.id.submit_bt));
        await(change::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("333333", lock.get("password").getAsString());
    }

    /** After the ID check a new phone, confirmed by its code, becomes the login and lock phone. */
    @Test
    public void changesLockPhoneAfterIdCheck() throws Exception {
        tenantWithRoom("7105");
        lock("7105");
        JsonObject account = StubServerRule.store().first("accounts", "id", 1001);
        // The finally block restores both the account's phone and the real-name record's phone
        // even on failure, because picksRoomAndGetsTemporaryPassword and
        // switchesLockPhoneToAccountPhone expect the account's usual phone.
        try {
            DoorVerifyIdActivity verify = start(DoorVerifyIdActivity.class, new Intent());
            type(verify, R.id.idnum_et, "420106199803150017");
            click(verify.findViewById(R.id.login_bt));
            DoorBindPhoneActivity bind = next(verify, DoorBindPhoneActivity.class);
            type(bind, R.id.phone_et, "13800007105");
            click(bind.findViewById(R.id.get_sms_code_bt));
            await(() -> StubServerRule.store().lastCode("13800007105") != null);
            type(bind, R.id.sms_et, StubServerRule.store().lastCode("13800007105"));
            click(bind.findViewById(R.id.login_bt));
            confirm();
            await(bind::isFinishing);
            // The new number becomes the login phone on the account record.
            assertEquals("13800007105", account.get("userTel").getAsString());
            MyDoorLockActivity locks = start(MyDoorLockActivity.class, new Intent().putExtra("contractid", "7105"));
            awaitText(locks, "获取入住密码");
            click(locks.findViewById(R.id.bt));
            // The temporary password dialog now names the new phone, so the lock follows the
            // change too.
            assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "一天最多生成10个临时密码。\n 即将发送验证码到13800007105"));
        } finally {
            account.addProperty("userTel", "13800000001");
            StubServerRule.store().first("realnames", "renterAccountId", 1001).addProperty("tel", "13800000001");
        }
    }
}
