package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in backend: the account calls besides the logins of {@link LoginHandler}:
 * WeChat login and binding, passwords (sent Base64-encoded by the app), e-mail and phone binding,
 * code checks, account deletion. Accounts are the rows of table "accounts"; a WeChat account is
 * known by its "unionId" (or "openId").
 */
public class AccountHandler implements Handler {

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("user/account/weChatLogin", this::weChatLogin);
        routes.put("user/account/weChatLogin/bindTelephone", this::bindTelephone);
        routes.put("user/account/bindWeChat", this::bindWeChat);
        routes.put("user/account/unbindWeChat", this::unbindWeChat);
        routes.put("user/account/destoryAccount", this::destroyAccount);
        routes.put("user/account/forgetPassword", this::forgetPassword);
        routes.put("user/account/setPassword", this::setPassword);
        routes.put("user/account/sendBindEmailVcode", this::sendEmailCode);
        routes.put("user/account/bindEmail", this::bindEmail);
        routes.put("user/account/changeTelephone", this::changeTelephone);
        routes.put("signMsg/vaildVcodeAndPhone", this::checkCode);
        routes.put("personal/app/validateAccount", this::validateAccount);
        routes.put("personal/updateTel", this::updateTel);
        routes.put("personal/validateIdcard", this::validateIdcard);
    }

    /** A known WeChat user is logged in; an unknown one gets data.code 1: bind a phone first. */
    private JsonElement weChatLogin(Request req) {
        JsonObject account = wechatAccount(req.store, req.param("unionId"), req.param("openId"));
        if (account == null) {
            JsonObject bind = new JsonObject();
            bind.addProperty("code", 1);
            return Reply.ok(bind);
        }
        LoginHandler.refuseDestroyed(account);
        return Reply.ok(LoginHandler.loginBean(req.store, account, false));
    }

    /** Binds the WeChat user to the phone the code was sent to (a new account when the phone is new). */
    private JsonElement bindTelephone(Request req) {
        String phone = req.required("telephone", "请输入手机号");
        if (!req.store.checkCode(phone, req.param("msgId"), req.required("msgCode", "请输入验证码"))) {
            return Reply.fail("验证码错误");
        }
        JsonObject account = req.store.first("accounts", "userTel", phone);
        LoginHandler.refuseDestroyed(account);
        boolean isNew = account == null;
        if (isNew) {
            account = LoginHandler.newAccount(req.store, phone);
            account.addProperty("imgUrl", req.param("picUrl"));
        }
        account.addProperty("openId", req.param("openId"));
        account.addProperty("unionId", req.param("unionId"));
        account.addProperty("wechatNickName", req.param("nickName"));
        return LoginHandler.loggedIn(req.store, account, isNew, "绑定成功");
    }

    private JsonElement bindWeChat(Request req) {
        JsonObject user = req.user();
        String openId = req.required("openId", "微信授权失败");
        JsonObject other = wechatAccount(req.store, null, openId);
        if (other != null && other != user) {
            return Reply.fail("该微信已绑定其他账号");
        }
        user.addProperty("openId", openId);
        user.addProperty("wechatNickName", req.param("nickName"));
        return Reply.ok(LoginHandler.loginBean(req.store, user, false));
    }

    private JsonElement unbindWeChat(Request req) {
        JsonObject user = req.user();
        user.remove("openId");
        user.remove("unionId");
        user.remove("wechatNickName");
        return Reply.ok(LoginHandler.loginBean(req.store, user, false));
    }

    /** Marks the account for deletion; logging in again within 7 days keeps it. */
    private JsonElement destroyAccount(Request req) {
        req.user().addProperty("destroyTime", System.currentTimeMillis());
        return Reply.ok(null);
    }

    /**
     * New password for the phone, with the code sent to it; without a code, the phone's code must
     * have been checked right by {@link #checkCode} lately.
     */
    private JsonElement forgetPassword(Request req) {
        String phone = req.required("telephone", "请输入手机号");
        JsonObject account = req.store.first("accounts", "userTel", phone);
        if (account == null) {
            return Reply.fail("该账户不存在");
        }
        if (req.param("msgCode") == null ? !req.store.checkedLately(phone)
                : !req.store.checkCode(phone, req.param("msgId"), req.param("msgCode"))) {
            return Reply.fail("验证码错误");
        }
        String password = newPassword(req, "password", "rePassword");
        LoginHandler.refuseDestroyed(account);
        account.addProperty("password", password);
        return LoginHandler.loggedIn(req.store, account, false, "密码重置成功");
    }

    /** Sets a first password, or changes it when the account has one (then orignalPwd must match). */
    private JsonElement setPassword(Request req) {
        JsonObject user = req.user();
        String stored = Store.text(user.get("password"));
        if (stored != null && !stored.isEmpty() && !stored.equals(LoginHandler.decode(req.param("orignalPwd")))) {
            return Reply.fail("原密码错误");
        }
        user.addProperty("password", newPassword(req, "newPwd", "renewPwd"));
        return LoginHandler.loggedIn(req.store, user, false, stored == null || stored.isEmpty() ? "密码设置成功" : "密码修改成功");
    }

    private JsonElement sendEmailCode(Request req) {
        String email = req.required("email", "请输入邮箱");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail("邮箱格式不正确");
        }
        req.store.sendCode(email);
        JsonObject reply = Reply.ok(null);
        reply.addProperty("message", "验证码已发送至邮箱");
        return reply;
    }

    private JsonElement bindEmail(Request req) {
        JsonObject user = req.user();
        String email = req.required("email", "请输入邮箱");
        if (!req.store.checkCode(email, null, req.param("emailVcode"))) {
            return Reply.fail("验证码错误");
        }
        user.addProperty("email", email);
        return LoginHandler.loggedIn(req.store, user, false, "邮箱绑定成功");
    }

    private JsonElement changeTelephone(Request req) {
        JsonObject user = req.user();
        String phone = req.required("newTelephone", "请输入手机号");
        if (!req.store.checkCode(phone, req.param("newMsgId"), req.param("newMsgCode"))) {
            return Reply.fail("验证码错误");
        }
        JsonObject other = req.store.first("accounts", "userTel", phone);
        if (other != null && other != user) {
            return Reply.fail("该手机号已注册");
        }
        user.addProperty("userTel", phone);
        return Reply.ok(LoginHandler.loginBean(req.store, user, false));
    }

    /** Whether the code is the one sent to the phone: SmsBean.isValid, and "success" for the older screens. */
    private JsonElement checkCode(Request req) {
        String phone = req.required("phone", "请输入手机号");
        if (!req.store.checkCode(phone, req.param("msgId"), req.param("vCode"))) {
            return Reply.fail("验证码错误");
        }
        req.store.codeChecked(phone);
        JsonObject valid = new JsonObject();
        valid.addProperty("isValid", true);
        valid.addProperty("msgId", req.param("msgId"));
        JsonObject reply = Reply.ok(valid);
        reply.addProperty("success", true);
        return reply;
    }

    /** data.msg "1": no such account, "2": it exists (with accountId). */
    private JsonElement validateAccount(Request req) {
        JsonObject account = req.store.first("accounts", "userTel", req.required("userTel", "请输入手机号"));
        JsonObject result = new JsonObject();
        result.addProperty("msg", account == null ? "1" : "2");
        if (account != null) {
            result.add("accountId", account.get("id"));
        }
        return Reply.ok(result);
    }

    /** The ID number must be the user's verified one; answers the real-name record's id. */
    private JsonElement validateIdcard(Request req) {
        JsonObject realname = req.store.first("realnames", "renterAccountId", req.user().get("id"));
        if (realname == null || !req.required("idCard", "请输入身份证号").equalsIgnoreCase(Store.text(realname.get("idCard")))) {
            return Reply.fail("身份证号与实名信息不一致");
        }
        JsonObject result = new JsonObject();
        result.add("id", realname.get("id"));
        return Reply.ok(result);
    }

    /**
     * Changes the login phone after the ID check (the account's own phone needs none); 611: the
     * number belongs to another account. The user's door locks then send their passwords to it.
     */
    private JsonElement updateTel(Request req) {
        JsonObject user = req.user();
        String phone = req.required("newTel", "请输入手机号");
        JsonObject realname = req.store.first("realnames", "renterAccountId", user.get("id"));
        boolean own = phone.equals(Store.text(user.get("userTel")));
        if (!own && (realname == null || !Store.text(realname.get("id")).equals(req.param("id")))) {
            return Reply.fail("请先验证身份");
        }
        JsonObject other = req.store.first("accounts", "userTel", phone);
        if (other != null && other != user) {
            return Reply.fail(611, "该手机号已注册");
        }
        user.addProperty("userTel", phone);
        if (realname != null) {
            realname.addProperty("tel", phone);
        }
        for (JsonObject lock : req.store.table("locks")) {
            JsonObject contract = req.store.first("contracts", "id", lock.get("contractId"));
            if (contract != null && Store.text(contract.get("renterAccountId")).equals(Store.text(user.get("id")))) {
                lock.remove("userTel");
            }
        }
        return Reply.ok(LoginHandler.loginBean(req.store, user, false));
    }

    private static JsonObject wechatAccount(Store store, String unionId, String openId) {
        JsonObject account = unionId == null || unionId.isEmpty() ? null : store.first("accounts", "unionId", unionId);
        return account != null || openId == null || openId.isEmpty() ? account : store.first("accounts", "openId", openId);
    }

    /** The two Base64-encoded passwords, which must be equal and 6 to 16 characters long. */
    private static String newPassword(Request req, String name, String again) {
        String password = LoginHandler.decode(req.required(name, "请输入密码"));
        if (password == null || !password.equals(LoginHandler.decode(req.param(again)))) {
            throw new Reply.Failure("两次密码输入不一致");
        }
        if (password.length() < 6 || password.length() > 16) {
            throw new Reply.Failure("请输入6-16位密码");
        }
        return password;
    }
}
