package com.bellaren.bellaren.account;

import static com.bellaren.bellaren.Screens.login;

import com.bellaren.bellaren.StubServerRule;
import com.google.gson.JsonObject;

/** What the tests of this package share beyond Screens: accounts of their own. */
final class AccountSupport {
    private AccountSupport() {
    }

    /** A new account of the test's own (the store is shared by all tests of the run). */
    static JsonObject account(String phone, String password) {
        JsonObject account = new JsonObject();
        account.addProperty("userTel", phone);
        account.addProperty("password", password);
        account.addProperty("userNickname", "测试" + phone.substring(7));
        return StubServerRule.store().insert("accounts", account);
    }

    /** Logs a new account in whose real name is verified; answers its real-name record. */
    static JsonObject verified(String phone) {
        JsonObject realname = new JsonObject();
        realname.add("renterAccountId", login(account(phone, "123456")).get("id"));
        realname.addProperty("userName", "陈可");
        realname.addProperty("userSex", "2");
        realname.addProperty("idCard", "420106199803150025");
        realname.addProperty("certificationMark", "1");
        return StubServerRule.store().insert("realnames", realname);
    }
}
