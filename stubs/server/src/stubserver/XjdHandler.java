package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in backend: the consumer instalment loan of a contract (xjd/*). The application's personal
 * data are the rows of table "xjdPersons" (renterAccountId, contractId, the form's codes, and
 * "bioAssay" "1" once the liveness check passed); choices come from table "xjdDics" (type
 * education / marital / work, dicCode, dicName); banks from "xjdBanks" (aprBankCode, aprBankName);
 * the repayment card of a contract from "xjdCards"; a card is signed for each channel of
 * "xjdChannels" with an SMS code sent to the card's phone ("xjdSigned"). The liveness check itself
 * is an outside sign-in service: its stand-in never confirms a face, so bioAssaySuccess answers
 * not verified. Applying needs the personal data, a passed liveness check and a card; the plan
 * spreads the contract's unpaid rent bills (table "bills") over monthly instalments.
 */
public class XjdHandler implements Handler {

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("xjd/getBaseDics", this::baseDics);
        routes.put("xjd/getXjdPersonalInfo", this::personalInfo);
        routes.put("xjd/saveXjdPersonalInfo", this::savePersonalInfo);
        routes.put("xjd/validBioAssay", this::validBioAssay);
        routes.put("xjd/bioAssayInit", this::bioAssayInit);
        routes.put("xjd/bioAssaySuccess", this::bioAssaySuccess);
        routes.put("xjd/getXjdBankList", req -> Reply.ok(Store.array(req.store.table("xjdBanks"))));
        routes.put("xjd/getXjdSignBankList", this::signBankList);
        routes.put("xjd/sendXjdBankVeriCode", this::sendCode);
        routes.put("xjd/signXjdBank", this::signBank);
        routes.put("xjd/updateBankInfo", this::updateBankInfo);
        routes.put("xjd/getSignBankInfo", this::signBankInfo);
        routes.put("xjd/confirmApply", this::confirmApply);
        routes.put("xjd/applyInstallment", this::applyInstallment);
    }

    private JsonElement baseDics(Request req) {
        req.user();
        JsonObject data = new JsonObject();
        data.add("educationDicList", dics(req.store, "education"));
        data.add("maritalDicList", dics(req.store, "marital"));
        data.add("workNatureList", dics(req.store, "work"));
        return Reply.ok(data);
    }

    /** The saved personal data of the application (an empty form the first time). */
    private JsonElement personalInfo(Request req) {
        JsonObject person = person(req, req.user(), false);
        JsonObject data = person == null ? new JsonObject() : person.deepCopy();
        if (person != null) {
            data.addProperty("highestEducationName", dicName(req.store, "education", person.get("highestEducation")));
            data.addProperty("maritalStatusName", dicName(req.store, "marital", person.get("maritalStatus")));
            data.addProperty("workNatureName", dicName(req.store, "work", person.get("workNature")));
        }
        return Reply.ok(data);
    }

    private JsonElement savePersonalInfo(Request req) {
        JsonObject user = req.user();
        contract(req, user);
        String[] fields = {"domicilePlaceProvinceCode", "domicilePlaceCityCode", "domicilePlaceAreaCode",
                "houseRegistractionDetailAddress", "workNature", "highestEducation", "maritalStatus", "emergencyContactAddress"};
        JsonObject person = person(req, user, true);
        for (String field : fields) {
            person.addProperty(field, "workNature".equals(field) ? req.param(field, "") : req.required(field, "请将信息填写完整"));
        }
        return Reply.ok(null);
    }

    /** data.code -1 while the liveness check of this application has not passed. */
    private JsonElement validBioAssay(Request req) {
        JsonObject person = person(req, req.user(), false);
        JsonObject data = new JsonObject();
        data.addProperty("code", person != null && "1".equals(BillHandler.text(person, "bioAssay", "")) ? 1 : -1);
        return Reply.ok(data);
    }

    /** A ticket and token for the liveness SDK. */
    private JsonElement bioAssayInit(Request req) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("renterAccountId", Store.text(req.user().get("id")));
        ticket.addProperty("ticketId", UUID.randomUUID().toString());
        ticket.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        req.store.table("xjdTickets").add(ticket);
        return Reply.ok(Store.pick(ticket, "ticketId", "token"));
    }

    /** Asks the liveness service about the ticket: its stand-in never confirms a face. */
    private JsonElement bioAssaySuccess(Request req) {
        JsonObject user = req.user();
        boolean known = false;
        for (JsonObject ticket : req.store.where("xjdTickets", "ticketId", req.required("ticketId", "认证信息缺失"))) {
            known |= Store.text(ticket.get("renterAccountId")).equals(Store.text(user.get("id")));
        }
        if (!known) {
            throw new Reply.Failure("认证信息缺失");
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", -1);
        return Reply.ok(data);
    }

    /** The channels on which this card still has to be signed. */
    private JsonElement signBankList(Request req) {
        String card = card(req);
        JsonArray channels = new JsonArray();
        for (JsonObject channel : req.store.table("xjdChannels")) {
            if (!signed(req.store, card, BillHandler.text(channel, "channelCode", ""))) {
                channels.add(Store.pick(channel, "channelCode"));
            }
        }
        return Reply.ok(channels);
    }

    private JsonElement sendCode(Request req) {
        card(req);
        req.store.sendCode(mobile(req));
        return Reply.ok(null);
    }

    /** Signs the card on a channel with the code sent to the card's phone. */
    private JsonElement signBank(Request req) {
        String card = card(req);
        if (!req.store.checkCode(mobile(req), null, req.required("veriCode", "请输入验证码"))) {
            throw new Reply.Failure("验证码错误");
        }
        JsonObject signed = new JsonObject();
        signed.addProperty("bankCardNo", card);
        signed.addProperty("channelCode", req.required("channelCode", "签约渠道缺失"));
        req.store.table("xjdSigned").add(signed);
        return Reply.ok(null);
    }

    /** Makes the signed card the contract's repayment card. */
    private JsonElement updateBankInfo(Request req) {
        JsonObject contract = contract(req, req.user());
        String card = card(req);
        for (JsonObject channel : req.store.table("xjdChannels")) {
            if (!signed(req.store, card, BillHandler.text(channel, "channelCode", ""))) {
                throw new Reply.Failure("请先完成银行卡签约");
            }
        }
        JsonObject row = req.store.first("xjdCards", "contractId", contract.get("id"));
        if (row == null) {
            row = req.store.insert("xjdCards", new JsonObject());
            row.add("contractId", contract.get("id"));
        }
        row.addProperty("bankAccountNo", card);
        row.addProperty("bankCode", req.required("bankCode", "请选择银行"));
        row.addProperty("bankMobilePhone", mobile(req));
        row.addProperty("bankName", req.param("bankName", ""));
        return Reply.ok(null);
    }

    /** The contract's repayment card; no data when none is held. */
    private JsonElement signBankInfo(Request req) {
        JsonObject contract = contract(req, req.user());
        return Reply.ok(req.store.first("xjdCards", "contractId", contract.get("id")));
    }

    /** The instalment plan: one instalment a month for each unpaid rent bill of the contract; the card sent becomes its repayment card. */
    private JsonElement confirmApply(Request req) {
        JsonObject user = req.user();
        updateBankInfo(req);
        String card = card(req);
        JsonArray details = new JsonArray();
        double total = 0;
        Calendar day = Calendar.getInstance();
        for (JsonObject bill : unpaidRent(req, user)) {
            day.add(Calendar.MONTH, 1);
            JsonObject line = new JsonObject();
            line.addProperty("period", String.valueOf(details.size() + 1));
            line.addProperty("payDate", BillHandler.day(day.getTimeInMillis()));
            line.addProperty("payAmount", BillHandler.text(bill, "amount", "0"));
            details.add(line);
            total += BillHandler.number(bill, "amount");
        }
        if (details.size() == 0) {
            throw new Reply.Failure("没有可分期的账单");
        }
        JsonObject data = new JsonObject();
        data.addProperty("bankCardNo", card);
        data.addProperty("bankName", req.param("bankName", ""));
        data.addProperty("installmentAmount", total);
        data.addProperty("dueDay", String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        data.addProperty("firstPayAmountDay", details.get(0).getAsJsonObject().get("payDate").getAsString());
        data.add("payDetails", details);
        return Reply.ok(data);
    }

    /** Files the application: personal data, a passed liveness check and a card are needed. */
    private JsonElement applyInstallment(Request req) {
        JsonObject user = req.user();
        JsonObject contract = contract(req, user);
        JsonObject person = person(req, user, false);
        if (person == null) {
            throw new Reply.Failure("请先填写个人信息");
        }
        if (!"1".equals(BillHandler.text(person, "bioAssay", ""))) {
            throw new Reply.Failure("请先完成人脸识别认证");
        }
        if (req.store.first("xjdCards", "contractId", contract.get("id")) == null) {
            throw new Reply.Failure("请先绑定还款银行卡");
        }
        contract.addProperty("thirdPartyType", "6");
        contract.addProperty("xjdApplicationStatus", "2");
        return Reply.ok(null);
    }

    private List<JsonObject> unpaidRent(Request req, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bill : BillHandler.bills(req.store, user, req.param("contractId"))) {
            if ("rent".equals(BillHandler.text(bill, "billType", "rent"))
                    && !BillHandler.PAID.equals(BillHandler.text(bill, "status", BillHandler.UNPAID))) {
                found.add(bill);
            }
        }
        return found;
    }

    private static JsonObject person(Request req, JsonObject user, boolean create) {
        String contractId = req.required("contractId", "合同不存在");
        for (JsonObject person : req.store.where("xjdPersons", "contractId", contractId)) {
            if (Store.text(person.get("renterAccountId")).equals(Store.text(user.get("id")))) {
                return person;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject person = new JsonObject();
        person.add("renterAccountId", user.get("id"));
        person.addProperty("contractId", contractId);
        return req.store.insert("xjdPersons", person);
    }

    private static JsonObject contract(Request req, JsonObject user) {
        JsonObject contract = req.store.first("contracts", "id", req.required("contractId", "合同不存在"));
        if (contract == null || !Store.text(contract.get("renterAccountId")).equals(Store.text(user.get("id")))) {
            throw new Reply.Failure("合同不存在");
        }
        return contract;
    }

    /** The card number: 16 to 19 digits. */
    private static String card(Request req) {
        String card = req.required("bankCardNo", "请输入银行卡号");
        if (!card.matches("\\d{16,19}")) {
            throw new Reply.Failure("请输入正确的银行卡号");
        }
        return card;
    }

    private static String mobile(Request req) {
        String mobile = req.required("bankMobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Reply.Failure("请输入正确的手机号");
        }
        return mobile;
    }

    private static boolean signed(Store store, String card, String channel) {
        for (JsonObject row : store.where("xjdSigned", "bankCardNo", card)) {
            if (channel.equals(BillHandler.text(row, "channelCode", ""))) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray dics(Store store, String type) {
        JsonArray found = new JsonArray();
        for (JsonObject dic : store.where("xjdDics", "type", type)) {
            found.add(Store.pick(dic, "dicCode", "dicName"));
        }
        return found;
    }

    private static String dicName(Store store, String type, JsonElement code) {
        for (JsonObject dic : store.where("xjdDics", "type", type)) {
            if (BillHandler.text(dic, "dicCode", "").equals(Store.text(code))) {
                return BillHandler.text(dic, "dicName", "");
            }
        }
        return "";
    }
}
