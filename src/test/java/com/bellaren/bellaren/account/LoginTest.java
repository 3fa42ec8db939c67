/*
 * Exercises the login paths (SMS code, password, WeChat, the older one-page SMS screen) and both
 * password resets against the class rule's stub server. Screens are chained with next, which turns
 * the activity a click started into a running instance. Codes are read back from store.lastCode,
 * and success is checked through MyApplication.hasLogin, getLoginBean and the store's account
 * records. The WeChat tests reach into LoginPwdActivity by reflection to call its presenter and to
 * set the ids and nickname that the WeChat SDK's completion would otherwise set.
 */
package com.bellaren.bellaren.account;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.presenter.LoginPwdActivityPresenter;
import com.bellaren.bellaren.view.activity.ChangePasswordActivity;
import com.bellaren.bellaren.view.activity.ForgetPwdActivity;
import com.bellaren.bellaren.view.activity.ForgetPwdNewActivity;
import com.bellaren.bellaren.view.activity.LoginPwdActivity;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.SmsCodeLoginActivity;
import com.bellaren.bellaren.view.activity.VerifySmsCodeActivity;
import com.bellaren.bellaren.view.activity.WechatBindPhoneActivity;
import com.bellaren.bellaren.view.activity.WechatBindSMSActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** Phone, the code the stand-in sent, and the app is logged in as that account. */
    @Test
    public void logsInWithSmsCode() throws Exception {
        // A phone with no prepared account; the SMS login is expected to log the user into the
        // account the store holds for it.
        final String phone = "13800000001";
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        type(login, R.id.phone_et, phone);
        click(login, R.id.tv_code);
        // next turns the activity the click started into a running instance, so the flow continues
        // on the code screen.
        final VerifySmsCodeActivity verify = next(login, VerifySmsCodeActivity.class);
        // The send button turns disabled once the code has gone out, so the store has a code for
        // this phone by then.
        await(() -> !verify.findViewById(R.id.tv_code).isEnabled());
        // The code view has no submit button; typing the full code is enough to send it.
        type(verify, R.id.verificationcodeview, StubServerRule.store().lastCode(phone));
        await(verify::isFinishing);
        assertTrue(MyApplication.hasLogin());
        assertEquals(phone, MyApplication.getLoginBean().renterAccount.userTel);
        assertEquals("1001", MyApplication.getLoginBean().renterAccount.id);
    }

    /** From the SMS screen to the password screen; phone and password log in. */
    @Test
    public void logsInWithPassword() throws Exception {
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        // The switch to password login opens a new screen instead of changing the current one.
        click(sms, R.id.tv_logon_normal);
        final LoginPwdActivity login = next(sms, LoginPwdActivity.class);
        // No account is created here: the store must already hold this phone with password 123456.
        type(login, R.id.phone_et, "13900000002");
        type(login, R.id.pwd_et, "123456");
        click(login, R.id.bt_login);
        // The wait is on the login state itself; the screen is checked as finishing only after
        // that.
        await(MyApplication::hasLogin);
        assertTrue(login.isFinishing());
        assertEquals("李建国", MyApplication.getLoginBean().renterAccount.realName);
    }

    /** A wrong password leaves the user logged out, with the server's message. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // The same stored account as above, now with a different password.
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        type(login, R.id.phone_et, "13900000002");
        type(login, R.id.pwd_et, "654321");
        click(login, R.id.bt_login);
        // Any toast ends the wait; its text is asserted separately, so a different message fails
        // with a readable comparison.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplication.hasLogin());
        assertFalse(login.isFinishing());
    }

    /** The WeChat sign-in stand-in cancels: the screen stays, nobody is logged in, no binding opens. */
    @Test
    public void wechatLoginCancelled() throws Exception {
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        // The checks follow without await, so the cancelled sign-in must already be handled when
        // click returns.
        click(login, R.id.iv_wechat_login);
        assertFalse(MyApplication.hasLogin());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** A known WeChat user, as the SDK's completion hands it to the password screen, is logged in and the screen closes. */
    @Test
    public void wechatLoginFromPasswordScreen() throws Exception {
        // Gives an existing account this unionId, so the WeChat login below finds it; the password
        // is left empty.
        AccountSupport.account("13700000506", "").addProperty("unionId", "wx-union-506");
        // wxLogin is called directly on the screen's presenter, read by reflection, with the ids
        // the WeChat SDK would hand over.
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        ((LoginPwdActivityPresenter) ReflectionHelpers.getField(login, "presenter")).wxLogin("wx-union-506", "wx-open-506");
        await(login::isFinishing);
        assertEquals("13700000506", MyApplication.getLoginBean().renterAccount.userTel);
        // The success toast text comes from the server's answer.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /** A new WeChat user binds a phone by its code; the new account keeps the WeChat nickname. */
    @Test
    public void wechatUserBindsPhone() throws Exception {
        // No account in the store has this unionId, so wxLogin leads to the phone-binding screen
        // instead of a login.
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        ReflectionHelpers.setField(login, "unionId", "wx-union-507"); // as the SDK's completion keeps them
        ReflectionHelpers.setField(login, "openId", "wx-open-507");
        // The nickname kept on the activity is what the new account is expected to store as
        // wechatNickName.
        ReflectionHelpers.setField(login, "nickname", "微信小林");
        ((LoginPwdActivityPresenter) ReflectionHelpers.getField(login, "presenter")).wxLogin("wx-union-507", "wx-open-507");
        WechatBindPhoneActivity phone = next(login, WechatBindPhoneActivity.class);
        type(phone, R.id.phone_et, "13700000507");
        click(phone, R.id.tv_code);
        final WechatBindSMSActivity sms = next(phone, WechatBindSMSActivity.class);
        // The code for the new phone is in the store only after the server has answered the send
        // request.
        await(() -> StubServerRule.store().lastCode("13700000507") != null);
        type(sms, R.id.verificationcodeview, StubServerRule.store().lastCode("13700000507"));
        await(sms::isFinishing);
        // The bound account is found by its phone and must carry the unionId and nickname set
        // above.
        JsonObject bound = StubServerRule.store().first("accounts", "userTel", "13700000507");
        assertEquals("wx-union-507", bound.get("unionId").getAsString());
        assertEquals("微信小林", bound.get("wechatNickName").getAsString());
    }

    /** The older screen takes phone and code on one page. */
    @Test
    public void logsInOnOlderSmsScreen() throws Exception {
        final String phone = "13700000504";
        final SmsCodeLoginActivity login = Robolectric.buildActivity(SmsCodeLoginActivity.class).setup().get();
        // This single page holds both the phone and the code fields, unlike the two-screen flow
        // above.
        type(login, R.id.phone_et, phone);
        click(login, R.id.get_sms_code_bt);
        await(() -> StubServerRule.store().lastCode(phone) != null);
        type(login, R.id.sms_code_et, StubServerRule.store().lastCode(phone));
        click(login, R.id.submit_bt);
        await(login::isFinishing);
        assertEquals(phone, MyApplication.getLoginBean().renterAccount.userTel);
        // No account was prepared for this phone, so this check shows that the SMS login leaves
        // one in the store.
        assertNotNull(StubServerRule.store().first("accounts", "userTel", phone));
    }

    /** From the password screen, a new password by SMS code; the user is logged in and the old password is gone. */
    @Test
    public void resetsForgottenPassword() throws Exception {
        // A stored account whose old password must be replaced by the end of the test.
        final JsonObject me = AccountSupport.account("13700000505", "old123");
        LoginPwdActivity pwd = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        click(pwd, R.id.forget_pwd_tv);
        final ForgetPwdNewActivity forget = next(pwd, ForgetPwdNewActivity.class);
        // An unknown number is refused at the code request, with the no-such-account toast.
        type(forget, R.id.phone_tv, "13700000599");
        click(forget, R.id.get_sms_code_bt);
        await(() -> "该账户不存在".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.phone_tv, "13700000505");
        forget.findViewById(R.id.get_sms_code_bt).performClick();
        await(() -> StubServerRule.store().lastCode("13700000505") != null);
        // The code, then a new password and a shorter confirmation typed before the visibility
        // toggle.
        type(forget, R.id.sms_code_et, StubServerRule.store().lastCode("13700000505"));
        type(forget, R.id.new_pwd_et, "new5678");
        type(forget, R.id.twice_pwd_et, "new");
        click(forget, R.id.iv_show_code_two); // shows the shorter confirmation, caret at its own end
        type(forget, R.id.twice_pwd_et, "new5678");
        // The submission is repeated until it is accepted: each try clears the last toast, and a
        // click that raises any toast counts as refused, so the loop ends on the first click that
        // shows none.
        await(() -> {
            ShadowToast.reset();
            forget.findViewById(R.id.submit_bt).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
        // A silent click has submitted; the screen finishes once the server answers.
        await(forget::isFinishing);
        // The stored account's password is replaced on the record read before the reset.
        assertEquals("new5678", me.get("password").getAsString());
        assertEquals("13700000505", MyApplication.getLoginBean().renterAccount.userTel);
    }

    /** The other reset: the phone, its code on a screen of its own, then the new password twice; it logs in. */
    @Test
    public void resetsPasswordAfterCheckingCode() throws Exception {
        // Account with an old password; the reset below goes through the separate code screen.
        final JsonObject me = AccountSupport.account("13700000508", "old123");
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.phone_et, "13700000508");
        click(forget, R.id.tv_code);
        final VerifySmsCodeActivity verify = next(forget, VerifySmsCodeActivity.class);
        // The send button being disabled means the code has been sent and is in the store.
        await(() -> !verify.findViewById(R.id.tv_code).isEnabled());
        type(verify, R.id.verificationcodeview, StubServerRule.store().lastCode("13700000508"));
        // A correct code opens the change-password screen in its reset mode, which the title
        // checks.
        final ChangePasswordActivity change = next(verify, ChangePasswordActivity.class);
        assertEquals("重置密码", text(change, R.id.title1));
        type(change, R.id.new_pwd_et, "new5678");
        type(change, R.id.second_pwd_et, "new5678");
        click(change, R.id.submit);
        await(change::isFinishing);
        // Both the stored password and the login state show the reset went through.
        assertEquals("new5678", me.get("password").getAsString());
        assertEquals("13700000508", MyApplication.getLoginBean().renterAccount.userTel);
    }
}
