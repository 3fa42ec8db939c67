package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/**
 * Stand-in backend: SMS codes and login (user/account/telephoneLogin, verificationCodeLogin,
 * signMsg/sendVcode, msg/sendCode). Accounts are the rows of table "accounts".
 */
public class LoginHandler implements Handler {
    /** 注销 (AccountHandler) takes effect this long after it is asked for; logging in before then cancels it. */
    private static final long DESTROY_DELAY = 7L * 24 * 60 * 60 * 1000;

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("user/account/telephoneLogin", this::passwordLogin);
        routes.put("user/account/verificationCodeLogin", this::codeLogin);
        routes.put("signMsg/sendVcode", req -> sendCode(req, "phone"));
        routes.put("msg/sendCode", req -> sendCode(req, "telephone"));
    }

    /** The password comes Base64-encoded from both login screens. */
    private JsonElement passwordLogin(Request req) {
        String phone = req.required("telephone", "请输入手机号");
        String password = req.required("password", "请输入密码");
        JsonObject account = req.store.first("accounts", "userTel", phone);
        String stored = account == null ? null : Store.text(account.get("password"));
        if (stored == null || stored.isEmpty() || !stored.equals(decode(password))) {
            return Reply.fail("手机号或密码错误");
        }
        refuseDestroyed(account);
        return Reply.ok(loginBean(req.store, account, false));
    }

    /** Logs in with the code sent to the phone; an unknown phone becomes a new account. */
    private JsonElement codeLogin(Request req) {
        String phone = req.required("telephone", "请输入手机号");
        if (!req.store.checkCode(phone, req.param("msgId"), req.required("msgCode", "请输入验证码"))) {
            return Reply.fail("验证码错误");
        }
        JsonObject account = req.store.first("accounts", "userTel", phone);
        refuseDestroyed(account);
        boolean isNew = account == null;
        return loggedIn(req.store, isNew ? newAccount(req.store, phone) : account, isNew, "登录成功");
    }

    /** Refuses an account deleted (注销) a week ago or more; a deletion asked for since is cancelled. Every way in asks it. */
    static void refuseDestroyed(JsonObject account) {
        if (account == null || !account.has("destroyTime")) {
            return;
        }
        if (System.currentTimeMillis() - account.get("destroyTime").getAsLong() >= DESTROY_DELAY) {
            throw new Reply.Failure("该账号已注销");
        }
        account.remove("destroyTime");
    }

    /** A new account for the phone. */
    static JsonObject newAccount(Store store, String phone) {
        JsonObject account = new JsonObject();
        account.addProperty("userTel", phone);
        account.addProperty("userNickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        account.addProperty("proprietorId", 0);
        return store.insert("accounts", account);
    }

    /** The answer of a call that logs the account in (anew), with the message the app shows. */
    static JsonObject loggedIn(Store store, JsonObject account, boolean isNew, String message) {
        JsonObject reply = Reply.ok(loginBean(store, account, isNew));
        reply.addProperty("message", message);
        reply.addProperty("isNewUser", isNew);
        return reply;
    }

    private JsonElement sendCode(Request req, String phoneParam) {
        String phone = req.required(phoneParam, "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            return Reply.fail("手机号格式不正确");
        }
        String msgId = req.store.sendCode(phone);
        JsonObject sent = new JsonObject();
        sent.addProperty("msgId", msgId);
        JsonObject reply = Reply.ok(sent);
        reply.addProperty("message", "验证码已发送");
        reply.addProperty("msgId", msgId);
        reply.addProperty("success", true);
        return reply;
    }

    /**
     * What a login answers (com.calmeto.base.LoginBean): a new token, and the account without its
     * secrets as renterAccount; a login password set shows as a mask, which tells "change" from "set".
     */
    public static JsonObject loginBean(Store store, JsonObject account, boolean isNewUser) {
        String token = store.issueToken(account);
        JsonObject user = account.deepCopy();
        user.remove("password");
        if (Store.text(account.get("password")) != null && !Store.text(account.get("password")).isEmpty()) {
            user.addProperty("password", "******");
        }
        user.remove("payPassword");
        user.remove("doorPassword");
        user.addProperty("token", token);
        JsonObject login = new JsonObject();
        login.addProperty("code", 0);
        login.addProperty("token", token);
        login.add("imgUrl", account.get("imgUrl"));
        login.addProperty("showCodeFlag", "0");
        login.addProperty("isNewUser", isNewUser);
        login.add("renterAccount", user);
        return login;
    }

    static String decode(String base64) {
        try {
            return base64 == null ? null : new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
