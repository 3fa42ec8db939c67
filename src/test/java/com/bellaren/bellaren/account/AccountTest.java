/*
 * Robolectric tests of the account-safety screen and the screens it opens. Each test logs in an
 * account of its own, with a phone number used by no other test, because all tests share one
 * server store. It then drives the screens through the Screens helpers by typing and clicking, and
 * waits for results. Finally it checks the shown text and toasts, and the account's JsonObject
 * taken from the store, where each test expects the server's changes to show.
 */
package com.bellaren.bellaren.account;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.confirm;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.Screens.type;
import static com.bellaren.bellaren.account.AccountSupport.account;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.presenter.LoginPwdActivityPresenter;
import com.bellaren.bellaren.view.activity.AccountSavetyActivity;
import com.bellaren.bellaren.view.activity.BindPhoneOrMailActivity;
import com.bellaren.bellaren.view.activity.ChangePasswordActivity;
import com.bellaren.bellaren.view.activity.ForgetPwdNewActivity;
import com.bellaren.bellaren.view.activity.LoginPwdActivity;
import com.bellaren.bellaren.view.activity.VerifySmsCodeActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The account screen's password, WeChat, deletion, phone and e-mail. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Starts the server once for the class and sets its address properties before any test builds
     * a screen.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Builds a new screen on each call, so its labels reflect the login state at that moment.
     * setsPassword relies on this to see 修改密码 after the change.
     */
    private static AccountSavetyActivity accountScreen() {
        return Robolectric.buildActivity(AccountSavetyActivity.class).setup().get();
    }

    /** An account without a password sets one, and logs in with it afterwards. */
    @Test
    public void setsPassword() throws Exception {
        // The test expects an empty password to make the screen offer 设置密码.
        JsonObject me = login(account("13700000601", ""));
        AccountSavetyActivity account = accountScreen();
        assertEquals("设置密码", text(account, R.id.pwd_state));
        click(account, R.id.setpwd_rl);
        // next waits for the intent the screen starts, checks that its class is
        // ChangePasswordActivity, then builds that screen.
        final ChangePasswordActivity change = next(account, ChangePasswordActivity.class);
        assertEquals("设置密码", text(change, R.id.title1));
        type(change, R.id.new_pwd_et, "abc12345");
        type(change, R.id.second_pwd_et, "abc12345");
        click(change, R.id.submit);
        // The screen finishes once the server accepts the password; the next line reads the new
        // password from the account in the store.
        await(change::isFinishing);
        assertEquals("abc12345", me.get("password").getAsString());
        assertEquals("修改密码", text(accountScreen(), R.id.pwd_state));
    }

    /** Changing needs the right original password; two new ones that differ are refused. */
    @Test
    public void changePasswordChecksTheOriginal() throws Exception {
        JsonObject me = login(account("13700000602", "old123"));
        AccountSavetyActivity account = accountScreen();
        click(account, R.id.setpwd_rl);
        ChangePasswordActivity change = next(account, ChangePasswordActivity.class);
        // The original password is wrong and the two new ones match, so only the 原密码错误 toast can
        // fail the submit.
        type(change, R.id.orgin_pwd_et, "wrong1");
        type(change, R.id.new_pwd_et, "new1234");
        type(change, R.id.second_pwd_et, "new1234");
        click(change, R.id.submit);
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.orgin_pwd_et, "old123");
        // Only the confirmation changes, now with the right original password, so the refusal
        // comes from the mismatch. The store keeps old123 and the screen stays open.
        type(change, R.id.second_pwd_et, "new9999");
        click(change, R.id.submit);
        await(() -> "两次密码输入不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("old123", me.get("password").getAsString());
        assertFalse(change.isFinishing());
    }

    /** Unbinding WeChat after confirming; the WeChat sign-in stand-in cancels, so binding changes nothing. */
    @Test
    public void unbindsWechat() throws Exception {
        // The WeChat fields are set before login so that the saved login bean shows the account as
        // bound.
        JsonObject me = account("13700000603", "123456");
        me.addProperty("openId", "wx-open-603");
        me.addProperty("wechatNickName", "小微");
        login(me);
        AccountSavetyActivity account = accountScreen();
        assertEquals("小微", text(account, R.id.wechat_state_tv));
        click(account, R.id.wechat_rl);
        // confirm waits for the two-button dialog and presses its positive button.
        confirm();
        await(() -> "未绑定".equals(text(account, R.id.wechat_state_tv)));
        assertFalse(me.has("openId"));
        // Clicking again while unbound must leave both the label and the store unchanged.
        click(account, R.id.wechat_rl);
        assertEquals("未绑定", text(account, R.id.wechat_state_tv));
        assertFalse(me.has("openId"));
    }

    /** The password screen, filled in and submitted. */
    private static void passwordLogin(String phone, String password) {
        // Builds a new login screen on each call; the callers wait for the outcome themselves.
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        type(login, R.id.phone_et, phone);
        type(login, R.id.pwd_et, password);
        click(login, R.id.bt_login);
    }

    /** Deleting the account marks it on the server and logs the app out; a login within 7 days keeps it, later ones are refused. */
    @Test
    public void deletesAccount() throws Exception {
        JsonObject me = login(account("13700000604", "123456"));
        AccountSavetyActivity account = accountScreen();
        click(account, R.id.zhuxiao_rl);
        confirm();
        await(account::isFinishing);
        // Deletion is expected to record destroyTime on the account and to clear the app's login.
        assertNotNull(me.get("destroyTime"));
        assertFalse(MyApplication.hasLogin());
        passwordLogin("13700000604", "123456");
        await(MyApplication::hasLogin);
        // An immediate password login is expected to clear the mark.
        assertFalse(me.has("destroyTime"));

        // Logs out directly so the next login starts without a session.
        MyApplication.loginOut(MyApplication.getInstance());
        // 8 × 24 × 3600 × 1000 = 691,200,000 ms, which moves the deletion eight days back, so the
        // next login is expected to be refused.
        me.addProperty("destroyTime", System.currentTimeMillis() - 8L * 24 * 3600 * 1000); // deleted 8 days ago
        passwordLogin("13700000604", "123456");
        await(() -> "该账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyApplication.hasLogin());

        ShadowToast.reset(); // WeChat and 忘记密码 are refused by the same rule
        me.addProperty("unionId", "wx-union-604");
        LoginPwdActivity wechat = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        ((LoginPwdActivityPresenter) ReflectionHelpers.getField(wechat, "presenter")).wxLogin("wx-union-604", "wx-open-604");
        await(() -> "该账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        final ForgetPwdNewActivity forget = Robolectric.buildActivity(ForgetPwdNewActivity.class).setup().get();
        type(forget, R.id.phone_tv, "13700000604");
        click(forget, R.id.get_sms_code_bt);
        // msgId is set once the code request is answered; the code typed next is read from the
        // store.
        await(() -> ReflectionHelpers.getField(forget, "msgId") != null);
        type(forget, R.id.sms_code_et, StubServerRule.store().lastCode("13700000604"));
        type(forget, R.id.new_pwd_et, "new5678");
        type(forget, R.id.twice_pwd_et, "new5678");
        click(forget, R.id.submit_bt);
        await(() -> "该账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyApplication.hasLogin());
        // The refused reset must leave the stored password and the logged-out state unchanged.
        assertEquals("123456", me.get("password").getAsString());
    }

    /** The old phone's code, then the new phone and its code: the login phone changes. */
    @Test
    public void changesPhone() throws Exception {
        final JsonObject me = login(account("13700000605", "123456"));
        AccountSavetyActivity account = accountScreen();
        click(account, R.id.phone_rl);
        confirm();
        // No click follows: the test waits for a code for the old phone to appear in the store
        // before typing it.
        final VerifySmsCodeActivity oldPhone = next(account, VerifySmsCodeActivity.class);
        await(() -> StubServerRule.store().lastCode("13700000605") != null);
        // Typing the whole code into the code view moves on to the next screen without a submit
        // click.
        type(oldPhone, R.id.verificationcodeview, StubServerRule.store().lastCode("13700000605"));
        BindPhoneOrMailActivity bind = next(oldPhone, BindPhoneOrMailActivity.class);
        type(bind, R.id.phone_et, "13700000615");
        click(bind, R.id.getSms_bt);
        final VerifySmsCodeActivity newPhone = next(bind, VerifySmsCodeActivity.class);
        await(() -> StubServerRule.store().lastCode("13700000615") != null);
        type(newPhone, R.id.verificationcodeview, StubServerRule.store().lastCode("13700000615"));
        // The change ends when the second code screen finishes. The store and the saved login bean
        // must then both carry the new phone.
        await(newPhone::isFinishing);
        assertEquals("13700000615", me.get("userTel").getAsString());
        assertEquals("13700000615", MyApplication.getLoginBean().renterAccount.userTel);
    }

    /** An e-mail address and the code mailed to it bind the address. */
    @Test
    public void bindsEmail() throws Exception {
        JsonObject me = login(account("13700000606", "123456"));
        AccountSavetyActivity account = accountScreen();
        assertEquals("未绑定", text(account, R.id.email_state_tv));
        click(account, R.id.email_rl);
        BindPhoneOrMailActivity bind = next(account, BindPhoneOrMailActivity.class);
        // Text that is not an address keeps the code button disabled.
        type(bind, R.id.phone_et, "not-an-address");
        assertFalse(bind.findViewById(R.id.getSms_bt).isEnabled());
        type(bind, R.id.phone_et, "me606@example.com");
        click(bind, R.id.getSms_bt);
        final VerifySmsCodeActivity verify = next(bind, VerifySmsCodeActivity.class);
        await(() -> StubServerRule.store().lastCode("me606@example.com") != null);
        // Chooses a code that must differ from the one issued: 000000, or 111111 when the issued
        // code is 000000.
        type(verify, R.id.verificationcodeview, "000000".equals(StubServerRule.store().lastCode("me606@example.com")) ? "111111" : "000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(me.has("email"));
        // The issued code, typed after the refusal, binds the address and finishes the screen.
        type(verify, R.id.verificationcodeview, StubServerRule.store().lastCode("me606@example.com"));
        await(verify::isFinishing);
        assertEquals("me606@example.com", me.get("email").getAsString());
        // The login bean is only checked to contain the address's local part.
        assertTrue(MyApplication.getLoginBean().renterAccount.email.contains("me606"));
    }
}
