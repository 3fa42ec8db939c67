package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the wallet (wallet/*). Only a real-name certified account (its row of table
 * "realnames" has certificationMark "1" or "3") has a wallet. The wallet is the row of table
 * "wallets" by renterAccountId: balance and payPassword (6 digits, empty while not set); bills are
 * paid from it by {@link BillHandler}. Bank cards are the rows of "bankCards" (at most
 * {@link #MAX_CARDS} an account), withdrawals the rows of "cashRecords", and every change of the
 * balance a row of "walletRecords" (expressiveCategory 1 withdrawal, 2 refund, 3 bill payment;
 * expressiveTypeName "+" or "-"; originalAccount = the balance after it).
 */
public class WalletHandler implements Handler {
    static final int MAX_CARDS = 3;
    /** The code CashOutActivity reads as a wrong pay password. */
    static final int WRONG_PASSWORD = 700;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[][] CATEGORIES = {{"", "全部"}, {"1", "提现"}, {"2", "退款入账"}, {"3", "账单支付"}};

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("wallet/index", this::index);
        routes.put("wallet/bankCard/list", this::cards);
        routes.put("wallet/bankCard/sendCode", this::sendCode);
        routes.put("wallet/bankCard/bind", this::bind);
        routes.put("wallet/bankCard/unbind", this::unbind);
        routes.put("wallet/cash/apply", this::cashApply);
        routes.put("wallet/cash/findCashExpressiveRecord", this::cashRecords);
        routes.put("wallet/expressive/getExpressiveType", this::types);
        routes.put("wallet/expressive/list", this::records);
        routes.put("wallet/pay/setPayPwd", req -> setPassword(req, false));
        routes.put("wallet/pay/resetPayPwd", req -> setPassword(req, true));
        routes.put("wallet/pay/modifyPayPwd", this::modifyPassword);
        routes.put("wallet/pay/validBankCard", this::validBankCard);
    }

    /** The user's wallet, made empty on first use; an account without real-name certification has none. */
    static JsonObject wallet(Request req) {
        JsonObject user = req.user();
        JsonObject realName = req.store.first("realnames", "renterAccountId", user.get("id"));
        String mark = realName == null ? null : Store.text(realName.get("certificationMark"));
        if (!"1".equals(mark) && !"3".equals(mark)) {
            throw new Reply.Failure("请先完成实名认证");
        }
        JsonObject wallet = req.store.first("wallets", "renterAccountId", user.get("id"));
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.add("renterAccountId", user.get("id"));
            wallet.addProperty("balance", 0);
            wallet.addProperty("payPassword", "");
            req.store.insert("wallets", wallet);
        }
        return wallet;
    }

    static double balance(JsonObject wallet) {
        return wallet.get("balance").getAsDouble();
    }

    private static String password(JsonObject wallet) {
        String password = Store.text(wallet.get("payPassword"));
        return password == null ? "" : password;
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }

    private JsonElement index(Request req) {
        JsonObject wallet = wallet(req);
        JsonObject user = req.user();
        JsonObject data = new JsonObject();
        data.add("realName", user.get("realName"));
        data.add("headImg", user.get("imgUrl"));
        data.addProperty("walletAmount", money(balance(wallet)));
        data.addProperty("setPayPwdFlag", !password(wallet).isEmpty());
        data.addProperty("withdrawalFlag", true);
        return Reply.ok(data);
    }

    private List<JsonObject> userCards(Request req) {
        return req.store.where("bankCards", "renterAccountId", req.user().get("id"));
    }

    private JsonElement cards(Request req) {
        wallet(req);
        List<JsonObject> cards = userCards(req);
        JsonArray list = new JsonArray();
        for (JsonObject card : cards) {
            list.add(Store.pick(card, "id", "accountBank", "bankImg", "cardNo"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("bindBankFlag", cards.size() < MAX_CARDS);
        data.add("bankList", list);
        return Reply.ok(data);
    }

    private static String cardNo(Request req) {
        String cardNo = req.required("bankCardNo", "请输入银行卡号");
        if (!cardNo.matches("\\d{16,19}")) {
            throw new Reply.Failure("请输入正确的银行卡号");
        }
        return cardNo;
    }

    private static String phone(Request req) {
        String phone = req.required("telephone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Reply.Failure("请输入正确的手机号");
        }
        return phone;
    }

    /** The bank's SMS to the card's reserved phone. */
    private JsonElement sendCode(Request req) {
        wallet(req);
        cardNo(req);
        JsonObject data = new JsonObject();
        data.addProperty("serialNo", req.store.sendCode(phone(req)));
        return Reply.ok(data);
    }

    private JsonElement bind(Request req) {
        wallet(req);
        String cardNo = cardNo(req);
        String phone = phone(req);
        String branch = req.required("branchBank", "请输入开户支行名称");
        List<JsonObject> cards = userCards(req);
        for (JsonObject card : cards) {
            if (cardNo.equals(Store.text(card.get("cardNo")))) {
                return Reply.fail("该银行卡已绑定");
            }
        }
        if (cards.size() >= MAX_CARDS) {
            return Reply.fail("最多可绑定" + MAX_CARDS + "张银行卡");
        }
        JsonObject card = new JsonObject();
        card.add("renterAccountId", req.user().get("id"));
        card.addProperty("cardNo", cardNo);
        card.addProperty("accountBank", branch);
        card.addProperty("branchBank", branch);
        card.addProperty("telephone", phone);
        card.addProperty("bankImg", req.store.baseUrl() + "img/bank-card.png");
        req.store.insert("bankCards", card);
        return Reply.ok(null);
    }

    private JsonObject userCard(Request req, String id) {
        for (JsonObject card : userCards(req)) {
            if (Store.text(card.get("id")).equals(id)) {
                return card;
            }
        }
        throw new Reply.Failure("银行卡不存在");
    }

    private JsonElement unbind(Request req) {
        JsonObject wallet = wallet(req);
        JsonObject card = userCard(req, req.required("bankId", "请选择银行卡"));
        if (!password(wallet).equals(req.param("payPwd"))) {
            return Reply.fail("支付密码错误");
        }
        req.store.table("bankCards").remove(card);
        return Reply.ok(null);
    }

    /** Takes the amount from the balance to the card; a wrong pay password answers 700. */
    private JsonElement cashApply(Request req) {
        JsonObject wallet = wallet(req);
        JsonObject card = userCard(req, req.required("bankCardId", "请选择银行卡"));
        if (password(wallet).isEmpty()) {
            return Reply.fail("请先设置支付密码");
        }
        if (!password(wallet).equals(req.param("payPwd"))) {
            return Reply.fail(WRONG_PASSWORD, "支付密码错误");
        }
        double amount = Math.round(Double.parseDouble(req.required("cashAmount", "请输入提现金额")) * 100) / 100.0;
        if (amount <= 0) {
            return Reply.fail("请输入提现金额");
        }
        if (amount > balance(wallet)) {
            return Reply.fail("提现金额不可超过余额");
        }
        double left = Math.round((balance(wallet) - amount) * 100) / 100.0;
        wallet.addProperty("balance", left);
        String time = LocalDateTime.now().format(TIME);
        JsonObject cash = new JsonObject();
        cash.add("renterAccountId", req.user().get("id"));
        cash.addProperty("cashNo", "TX" + System.currentTimeMillis());
        cash.addProperty("cashAmount", amount);
        cash.addProperty("cashTime", time);
        cash.add("cardNo", card.get("cardNo"));
        cash.add("accountBank", card.get("accountBank"));
        cash.addProperty("cashStatusName", "处理中");
        req.store.insert("cashRecords", cash);
        record(req.store, req.user().get("id"), "1", -amount, left, "提现至" + Store.text(card.get("accountBank")));
        JsonObject reply = Reply.ok(null);
        reply.addProperty("message", "提现申请已提交，预计1-3个工作日到账");
        return reply;
    }

    /** Writes one change of the balance (amount signed) to table walletRecords. */
    static void record(Store store, JsonElement accountId, String category, double amount, double balanceAfter, String detail) {
        JsonObject row = new JsonObject();
        row.add("renterAccountId", accountId);
        row.addProperty("expressiveNo", "W" + System.currentTimeMillis());
        row.addProperty("expressiveCategory", category);
        for (String[] known : CATEGORIES) {
            if (known[0].equals(category)) {
                row.addProperty("expressiveCategoryName", known[1]);
            }
        }
        row.addProperty("expressiveTypeName", amount < 0 ? "-" : "+");
        row.addProperty("expressiveAmount", Math.abs(amount));
        row.addProperty("originalAccount", balanceAfter);
        row.addProperty("expressiveTime", LocalDateTime.now().format(TIME));
        row.addProperty("expressiveDetail", detail);
        store.insert("walletRecords", row);
    }

    private JsonElement cashRecords(Request req) {
        wallet(req);
        List<JsonObject> rows = new ArrayList<>(req.store.where("cashRecords", "renterAccountId", req.user().get("id")));
        Collections.reverse(rows);
        return Reply.ok(Store.array(rows));
    }

    private JsonElement types(Request req) {
        JsonArray types = new JsonArray();
        for (String[] category : CATEGORIES) {
            JsonObject type = new JsonObject();
            type.addProperty("type", category[0]);
            type.addProperty("name", category[1]);
            types.add(type);
        }
        return Reply.ok(types);
    }

    /** The user's records, newest first, filtered by the comma-separated categories, grouped by month. */
    private JsonElement records(Request req) {
        wallet(req);
        String filter = "," + req.param("expressiveCategory", "") + ",";
        Map<String, JsonArray> months = new LinkedHashMap<>();
        List<JsonObject> rows = new ArrayList<>(req.store.where("walletRecords", "renterAccountId", req.user().get("id")));
        rows.sort((a, b) -> Store.text(b.get("expressiveTime")).compareTo(Store.text(a.get("expressiveTime"))));
        for (JsonObject row : rows) {
            if (",,".equals(filter) || filter.contains("," + Store.text(row.get("expressiveCategory")) + ",")) {
                String time = Store.text(row.get("expressiveTime"));
                JsonObject shown = row.deepCopy();
                shown.addProperty("expressiveTimeShow", time.substring(5, 16));
                months.computeIfAbsent(time.substring(0, 4) + "年" + time.substring(5, 7) + "月", k -> new JsonArray()).add(shown);
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> month : months.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("time", month.getKey());
            group.add("expressiveList", month.getValue());
            data.add(group);
        }
        return Reply.ok(data);
    }

    private static String newPassword(Request req) {
        String password = req.required("payPwd", "请输入密码");
        if (!password.matches("\\d{6}")) {
            throw new Reply.Failure("支付密码为6位数字");
        }
        return password;
    }

    /** Sets the first pay password, or (reset) a new one after a bank card was verified. */
    private JsonElement setPassword(Request req, boolean reset) {
        JsonObject wallet = wallet(req);
        String password = newPassword(req);
        if (reset && !wallet.has("resetAllowed")) {
            return Reply.fail("请先验证银行卡");
        }
        if (!reset && !password(wallet).isEmpty()) {
            return Reply.fail("已设置支付密码");
        }
        wallet.remove("resetAllowed");
        wallet.addProperty("payPassword", password);
        return Reply.ok(null);
    }

    private JsonElement modifyPassword(Request req) {
        JsonObject wallet = wallet(req);
        if (password(wallet).isEmpty() || !password(wallet).equals(req.param("originalPayPwd"))) {
            return Reply.fail("原始密码错误");
        }
        wallet.addProperty("payPassword", newPassword(req));
        return Reply.ok(null);
    }

    /** Verifies that a bound card and its reserved phone are the user's, which allows one reset. */
    private JsonElement validBankCard(Request req) {
        JsonObject wallet = wallet(req);
        String cardNo = cardNo(req);
        String phone = phone(req);
        for (JsonObject card : userCards(req)) {
            if (cardNo.equals(Store.text(card.get("cardNo"))) && phone.equals(Store.text(card.get("telephone")))) {
                wallet.addProperty("resetAllowed", true);
                return Reply.ok(null);
            }
        }
        return Reply.fail("银行卡号或预留手机号与绑定信息不符");
    }
}
