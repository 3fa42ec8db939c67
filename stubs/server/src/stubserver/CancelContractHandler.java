package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;

/**
 * Stand-in backend: app/cancelContract/ (leaving a lease early: termination, sublet, room change).
 * An application is a row of table "cancelContracts": id, cancelContractNumber, sourceContractId,
 * renterAccountId, cancelType (1 termination, 2 at lease end, 7-9 sublet, 10-11 room change; the
 * names are table "cancelTypes"), cancelDate, cancelMemos, the settlement amounts, the payee, and
 * contractStatus: 1 submitted, 2 confirmed by the housekeeper, 3 handed over by the housekeeper,
 * 4 sublet confirmed, 5 in approval, 6 done, 7 refused, 8 withdrawn. approvalFlag "0" means no
 * approval has been asked for yet (the tenant may still withdraw). Steps 1 to 2, 2 to 3 and 5 to 6
 * or 7 are the housekeeper's and the back office's, outside the app. While an application runs,
 * its contract (table "contracts") carries divFlag "2" and cancelContractId, so the contract list
 * opens the application's state (the list shows the contract as the application's row, see listRow).
 * The damaged items of the move-out sheet (table "deliveries" by cancelContractId) are paid out of
 * the refund (itemPayment). The agreement page the app opens is built from the application.
 * The settlement is computed from the contract's bills (table "bills") and deposit: rent paid less
 * rent used up to the cancel date, the deposit once paid, less the penalty and unpaid penalty bills.
 */
public class CancelContractHandler implements Handler {
    /** Penalty for leaving before the lease ends: this many months of rent. */
    private static final double PENALTY_MONTHS = 1;
    /** Applying 30 to 45 days ahead takes 30% off the penalty (the notice on the form). */
    private static final double EARLY_DISCOUNT = 0.7;
    /** The fee for a sublet, as a share of the monthly rent. */
    private static final double SUBLET_FEE = 0.5;
    /** The names of contractStatus 1 to 8, as the application's state screen titles them. */
    private static final String[] STATUS_NAMES = {"", "解约提交成功", "解约已确认", "管家已办理解约", "转租已确认", "审核中", "解约已完成", "审核未通过", "解约已取消"};

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("app/cancelContract/releaseContractInit", this::releaseInit);
        routes.put("app/cancelContract/getPaymentMap.json", this::paymentMap);
        routes.put("app/cancelContract/confirmApplyTips", this::applyTips);
        routes.put("app/cancelContract/releaseContractSaved", this::save);
        routes.put("app/cancelContract/contractDisplayTipsInit", this::displayTips);
        routes.put("app/cancelContract/contractDisplayInit", this::display);
        routes.put("app/cancelContract/contractCancel", this::withdraw);
        routes.put("app/cancelContract/subletToRelease", this::subletToRelease);
        routes.put("app/cancelContract/subletForComfirm", req -> confirm(req, false));
        routes.put("app/cancelContract/contractToApproval", req -> confirm(req, true));
        routes.put("app/cancelContract/subletSaveAndComfirm", req -> saveAccount(req, false));
        routes.put("app/cancelContract/contractSaveAndApproval", req -> saveAccount(req, true));
        routes.put("app/cancelContract/getBankNameByNumber", this::bankName);
        routes.put("app/cancelContract/initCancelEvaluate", this::cancelEvaluate);
        routes.put("app/cancelContract/rentDeliveryInit", this::rentDelivery);
        routes.put("app/cancelContract/propertyDeliveryConfirm", this::redoDelivery);
        routes.put("app/cancelContract/getCancelContractHtml", this::agreementPage);
    }

    /** The form of a new application: the contract, the types, reasons and rating labels of the mode. */
    private JsonElement releaseInit(Request req) {
        JsonObject contract = ownContract(req, req.required("sourceContractId", "合同不存在"));
        String mode = req.param("pageMode", "cancelMode");
        JsonObject dto = Store.pick(contract, "sourceRentStartDate=startRentDate", "sourceRentEndDate=endRentDate",
                "sourceContractNumber=contractNumber", "houseResourcesId", "houseCode", "directSellStewardName=houseKeeper");
        dto.addProperty("changeRentPrice", round(number(contract, "monthlyRent") * SUBLET_FEE));
        JsonArray types = new JsonArray();
        for (JsonObject type : req.store.where("cancelTypes", "pageMode", mode)) {
            types.add(Store.pick(type, "dicCode", "dicName"));
        }
        JsonObject data = new JsonObject();
        data.add("cancelContractDisplayDto", dto);
        data.add("cancelTypes", types);
        data.add("cancelContractMemoTypes", types);
        data.add("cancelMemoList", Store.array(req.store.table("cancelReasons")));
        return Reply.ok(data);
    }

    /** The settlement the chosen date and type would give (and the type the date decides). */
    private JsonElement paymentMap(Request req) {
        JsonObject contract = ownContract(req, req.required("sourceContractId", "合同不存在"));
        String cancelDate = req.required("cancelDate", "请选择解约时间");
        String type = type(contract, cancelDate, req.param("cancelType", "1"));
        JsonObject settlement = settle(req.store, contract, cancelDate, type);
        settlement.addProperty("cancelType", type);
        return Reply.ok(settlement);
    }

    private JsonElement applyTips(Request req) {
        JsonObject tips = new JsonObject();
        tips.addProperty("msg", "提交后管家将与您联系办理解约，解约协议24小时内不确认则系统自动确认。");
        return Reply.ok(tips);
    }

    /** Stores a new application for a contract that has none running. */
    private JsonElement save(Request req) {
        JsonObject user = req.user();
        JsonObject contract = ownContract(req, req.required("sourceContractId", "合同不存在"));
        String cancelDate = req.required("cancelDate", "解约时间不能为空哦");
        String reasons = req.required("cancelMemoType", "解约原因不能为空哦");
        if (LocalDate.parse(cancelDate).isBefore(LocalDate.now())) {
            return Reply.fail("解约时间不能早于今天");
        }
        if (running(req.store, contract) != null) {
            return Reply.fail("该合同已有进行中的解约申请");
        }
        String type = type(contract, cancelDate, req.param("cancelType", "1"));
        if (isSublet(type) && req.intParam("evaluateScore", 0) <= 0) {
            return Reply.fail("请先评价");
        }
        JsonObject apply = settle(req.store, contract, cancelDate, type);
        apply.add("sourceContractId", contract.get("id"));
        apply.add("renterAccountId", user.get("id"));
        apply.addProperty("cancelType", Integer.parseInt(type));
        apply.addProperty("cancelTypeName", typeName(req.store, type));
        apply.addProperty("cancelDate", cancelDate);
        apply.addProperty("cancelCreateDate", LocalDate.now().toString());
        apply.addProperty("cancelMemo", req.param("cancelMemo", ""));
        JsonArray memos = new JsonArray();
        for (JsonObject group : req.store.table("cancelReasons")) {
            for (JsonElement reason : group.getAsJsonArray("twoLevelList")) {
                String id = Store.text(reason.getAsJsonObject().get("id"));
                if (("," + reasons.replace(" ", "") + ",").contains("," + id + ",")) {
                    memos.add(reason.getAsJsonObject().get("cancelMemoName"));
                }
            }
        }
        apply.add("cancelMemos", memos);
        apply.addProperty("cancelMemoTypeName", isSublet(type) ? "转租" : typeName(req.store, type));
        apply.addProperty("earliestSubletDate", req.param("earliestSubletDate"));
        apply.addProperty("evaluateScore", req.intParam("evaluateScore", 0));
        apply.addProperty("evaluateContent", req.param("evaluateContent"));
        apply.addProperty("evaluateLabel", req.param("evaluateLabel"));
        apply.addProperty("cancelEvaluateFlag", req.intParam("evaluateScore", 0) > 0 ? "1" : "0");
        apply.addProperty("contractStatus", "1");
        apply.addProperty("approvalFlag", "0");
        apply.addProperty("refundWalletFlag", false);
        apply.add("directSellStewardName", contract.get("houseKeeper"));
        apply.add("premisesAddress", contract.has("houseAddress") ? contract.get("houseAddress") : contract.get("bedroomName"));
        apply.add("roomNo", contract.get("roomNumber"));
        apply.add("sourceRentStartDate", contract.get("startRentDate"));
        apply.add("sourceRentEndDate", contract.get("endRentDate"));
        req.store.insert("cancelContracts", apply);
        apply.addProperty("cancelContractId", apply.get("id").getAsInt());
        apply.addProperty("cancelContractNumber", "JY" + LocalDate.now().toString().replace("-", "") + apply.get("id"));
        contract.addProperty("divFlag", "2");
        contract.addProperty("cancelContractId", Store.text(apply.get("id")));
        contract.addProperty("cancelTypeName", Store.text(apply.get("cancelTypeName")));
        return done("提交成功");
    }

    /** Success with the message the app shows. */
    private static JsonObject done(String message) {
        JsonObject reply = Reply.ok(null);
        reply.addProperty("message", message);
        return reply;
    }

    /** The application's state; a sublet waiting for its new tenant is told so once. */
    private JsonElement displayTips(Request req) {
        JsonObject apply = application(req);
        JsonObject data = display(req.store, apply);
        JsonObject tips = new JsonObject();
        tips.addProperty("showTipsFlag", "4".equals(Store.text(apply.get("contractStatus"))));
        tips.addProperty("tips", "转租已确认，找到新租客后管家会与您联系办理交接。");
        data.add("cancelTipsMap", tips);
        return Reply.ok(data);
    }

    private JsonElement display(Request req) {
        JsonObject apply = ownApplication(req);
        return Reply.ok(apply == null ? new JsonObject() : display(req.store, apply));
    }

    /** The application as its settlement stands: the damaged items of its move-out sheet are paid out of the refund. */
    private static JsonObject display(Store store, JsonObject apply) {
        JsonObject dto = apply.deepCopy();
        double items = 0;
        JsonObject sheet = store.first("deliveries", "cancelContractId", apply.get("id"));
        for (JsonElement item : sheet != null && sheet.has("rentDeliveryConfigList") ? sheet.getAsJsonArray("rentDeliveryConfigList") : new JsonArray()) {
            if (!"0".equals(text(item.getAsJsonObject(), "deliverState", "0"))) {
                items += number(item.getAsJsonObject(), "itemPrice") * Double.parseDouble(text(item.getAsJsonObject(), "itemCount", "1"));
            }
        }
        dto.addProperty("itemPayment", round(items));
        dto.addProperty("refundableTotalPrice", round(number(apply, "refundableTotalPrice") - items));
        JsonObject data = new JsonObject();
        data.add("cancelContractDisplayDto", dto);
        return data;
    }

    /** The contract list's row of a contract with an application: its state (as contractType), name, type, date and which agreement of the contract it is. */
    static JsonObject listRow(Store store, JsonObject contract, JsonObject apply) {
        JsonObject row = contract.deepCopy();
        String status = Store.text(apply.get("contractStatus"));
        row.addProperty("contractType", status);
        row.addProperty("cancelContractStatusName", STATUS_NAMES[Integer.parseInt(status)]);
        row.add("cancelTypeName", apply.get("cancelTypeName"));
        row.add("cancelDate", apply.get("cancelDate"));
        row.addProperty("cancelContractNumberIndex", store.where("cancelContracts", "sourceContractId", contract.get("id")).indexOf(apply) + 1);
        return row;
    }

    /** The termination agreement page (an HTML page, for the app's WebView) of the user's latest application awaiting its agreement (handed over, 3). */
    private JsonElement agreementPage(Request req) {
        JsonObject apply = null;
        for (JsonObject row : req.store.where("cancelContracts", "renterAccountId", req.user().get("id"))) {
            apply = "3".equals(Store.text(row.get("contractStatus"))) ? row : apply;
        }
        if (apply == null) {
            return Reply.fail("解约申请不存在");
        }
        JsonObject contract = req.store.first("contracts", "id", apply.get("sourceContractId"));
        JsonObject dto = display(req.store, apply).getAsJsonObject("cancelContractDisplayDto");
        String[][] terms = {{"合同编号", text(contract, "contractNumber", "")}, {"房间", text(contract, "bedroomName", "")},
                {"解约类型", text(dto, "cancelTypeName", "")}, {"解约日期", text(dto, "cancelDate", "")},
                {"可退租金", text(dto, "refundableRent", "0") + "元"}, {"可退押金", text(dto, "refundableDeposit", "0") + "元"},
                {"违约金", text(dto, "contractPenaltyPrice", "0") + "元"}, {"物品赔付", text(dto, "itemPayment", "0") + "元"},
                {"可退总金额", text(dto, "refundableTotalPrice", "0") + "元"}};
        StringBuilder body = new StringBuilder();
        for (String[] term : terms) {
            body.append("<p>").append(term[0]).append("：").append(term[1]).append("</p>");
        }
        return new JsonPrimitive(StubServer.page("解约协议", body.toString()));
    }

    /** Withdraws an application before approval was asked for; its contract runs on. */
    private JsonElement withdraw(Request req) {
        JsonObject apply = application(req);
        String status = Store.text(apply.get("contractStatus"));
        if (!"0".equals(Store.text(apply.get("approvalFlag"))) || "5678".contains(status)) {
            return Reply.fail("当前状态不能取消申请");
        }
        apply.addProperty("contractStatus", "8");
        JsonObject contract = req.store.first("contracts", "id", apply.get("sourceContractId"));
        if (contract != null) {
            contract.addProperty("divFlag", "1");
            contract.remove("cancelContractId");
            contract.remove("cancelTypeName");
        }
        return done("取消成功");
    }

    /** Turns a sublet into a plain termination, settled anew. */
    private JsonElement subletToRelease(Request req) {
        JsonObject apply = application(req);
        if (!isSublet(Store.text(apply.get("cancelType")))) {
            return Reply.fail("只有转租申请可以切换退租");
        }
        JsonObject contract = req.store.first("contracts", "id", apply.get("sourceContractId"));
        String date = Store.text(apply.get("cancelDate"));
        String type = type(contract, date, "1");
        for (Map.Entry<String, JsonElement> amount : settle(req.store, contract, date, type).entrySet()) {
            apply.add(amount.getKey(), amount.getValue());
        }
        String name = typeName(req.store, type);
        apply.addProperty("cancelType", Integer.parseInt(type));
        apply.addProperty("cancelTypeName", name);
        apply.addProperty("cancelMemoTypeName", name);
        apply.addProperty("contractStatus", "1");
        contract.addProperty("cancelTypeName", name);
        return Reply.ok(null);
    }

    /** The tenant agrees to the settlement: a sublet is confirmed (4), anything else goes to approval (5). */
    private JsonElement confirm(Request req, boolean approval) {
        JsonObject apply = application(req);
        String status = Store.text(apply.get("contractStatus"));
        if (!"3".equals(status) && !("1".equals(status) && isSublet(Store.text(apply.get("cancelType"))))) {
            return Reply.fail("管家尚未办理解约，暂不能确认");
        }
        if (approval) {
            apply.addProperty("approvalFlag", "1");
            apply.addProperty("contractStatus", "5");
        } else {
            apply.addProperty("contractStatus", "4");
        }
        return Reply.ok(null);
    }

    /** Stores where the refund goes (the wallet, or a debit card in the tenant's name), then confirms. */
    private JsonElement saveAccount(Request req, boolean approval) {
        JsonObject apply = application(req);
        boolean wallet = "true".equals(req.param("refundWalletFlag"));
        if (!wallet) {
            String cardNo = req.required("payeeBankNo", "请输入银行卡号");
            if (!cardNo.matches("\\d{16,19}")) {
                return Reply.fail("请输入正确的银行卡号");
            }
            apply.addProperty("payeeBankNo", cardNo);
            apply.addProperty("payeeBankName", req.required("payeeBankName", "请输入开户银行"));
            apply.addProperty("payeeOpenBankName", req.param("payeeOpenBankName"));
            apply.addProperty("payeeOpenBankProvince", req.param("payeeOpenBankProvince"));
            apply.addProperty("payeeOpenBankCity", req.param("payeeOpenBankCity"));
            apply.add("payeeName", req.user().get("realName"));
        }
        apply.addProperty("refundWalletFlag", wallet);
        return confirm(req, approval);
    }

    /** The bank of a card number, from its first digits (table "bankBins": bin, bankName). */
    private JsonElement bankName(Request req) {
        req.user();
        String cardNo = req.required("payeeBankNo", "请输入银行卡号");
        for (JsonObject bin : req.store.table("bankBins")) {
            if (cardNo.startsWith(Store.text(bin.get("bin")))) {
                return Reply.ok(bin.get("bankName"));
            }
        }
        return Reply.fail("未识别的银行卡号");
    }

    /** The rating given with a sublet application or afterwards (CancleEvaluateBean). */
    private JsonElement cancelEvaluate(Request req) {
        JsonObject apply = application(req);
        JsonObject data = new JsonObject();
        data.add("cancelEvaluate", Store.pick(apply, "evaluateContent", "evaluateLabel", "evaluateScore"));
        return Reply.ok(data);
    }

    /** The move-out handover sheet the housekeeper entered (table "deliveries" by cancelContractId). */
    private JsonElement rentDelivery(Request req) {
        JsonObject apply = application(req);
        JsonObject sheet = req.store.first("deliveries", "cancelContractId", apply.get("id"));
        if (sheet == null) {
            return Reply.fail("物业交割尚未完成，请稍后再试");
        }
        return Reply.ok(DeliveryHandler.sheet(sheet));
    }

    /** The tenant asks the housekeeper to enter the move-out sheet again: back to confirmed (2). */
    private JsonElement redoDelivery(Request req) {
        JsonObject apply = application(req);
        if (!"3".equals(Store.text(apply.get("contractStatus")))) {
            return Reply.fail("管家尚未办理解约");
        }
        apply.addProperty("contractStatus", "2");
        req.store.table("deliveries").remove(req.store.first("deliveries", "cancelContractId", apply.get("id")));
        return done("已通知管家重新录入");
    }

    /** Rent paid less rent used, the deposit once paid, the penalty and unpaid penalty bills. */
    static JsonObject settle(Store store, JsonObject contract, String cancelDate, String type) {
        double rent = number(contract, "monthlyRent");
        LocalDate start = LocalDate.parse(text(contract, "startRentDate", cancelDate));
        LocalDate end = LocalDate.parse(text(contract, "endRentDate", cancelDate));
        LocalDate date = LocalDate.parse(cancelDate);
        double paid = 0;
        double late = 0;
        double service = 0;
        boolean anyPaid = false;
        for (JsonObject bill : store.where("bills", "contractId", contract.get("id"))) {
            String kind = text(bill, "billType", "rent");
            boolean isPaid = "1".equals(Store.text(bill.get("status")));
            anyPaid |= isPaid;
            if ("penalty".equals(kind)) {
                late += isPaid ? 0 : number(bill, "amount");
            } else if ("serviceCharge".equals(kind)) {
                boolean after = text(bill, "dueDate", "").compareTo(cancelDate) > 0;
                service += isPaid && after ? number(bill, "amount") : 0;
            } else if (isPaid) {
                paid += bill.has("months") ? bill.get("months").getAsInt() * rent : number(bill, "amount");
            }
        }
        double used = rent * 12 / 365 * Math.max(0, ChronoUnit.DAYS.between(start, date));
        double deposit = anyPaid ? (contract.has("depositPayment") ? number(contract, "depositPayment") : rent) : 0;
        double source = 0;
        double penalty = 0;
        boolean sale = false;
        if (date.isBefore(end)) {
            if ("1".equals(type)) {
                source = rent * PENALTY_MONTHS;
                long ahead = ChronoUnit.DAYS.between(LocalDate.now(), date);
                sale = ahead >= 30 && ahead <= 45;
                penalty = sale ? source * EARLY_DISCOUNT : source;
            } else if (isSublet(type)) {
                penalty = rent * SUBLET_FEE;
            }
        }
        double access = number(contract, "accessDepositPayment");
        JsonObject settlement = new JsonObject();
        settlement.addProperty("refundableRent", round(paid - used));
        settlement.addProperty("refundableDeposit", round(deposit));
        settlement.addProperty("refundableServicePrice", round(service));
        settlement.addProperty("refundableAccessPrice", round(access));
        settlement.addProperty("contractPenaltyPrice", round(penalty));
        settlement.addProperty("sourcePenaltyPrice", round(source));
        settlement.addProperty("saleFlag", sale ? "1" : "0");
        settlement.addProperty("payableLatePrice", round(late));
        settlement.addProperty("refundableTotalPrice", round(paid - used + deposit + service + access - penalty - late));
        settlement.addProperty("lastestPayDate", cancelDate);
        return settlement;
    }

    /** A termination on or after the lease's last day is one at lease end (2). */
    private static String type(JsonObject contract, String cancelDate, String type) {
        boolean atEnd = cancelDate.compareTo(text(contract, "endRentDate", "9999")) >= 0;
        return "1".equals(type) && atEnd ? "2" : type;
    }

    private static boolean isSublet(String type) {
        return "7".equals(type) || "8".equals(type) || "9".equals(type);
    }

    private static String typeName(Store store, String type) {
        JsonObject row = store.first("cancelTypes", "dicCode", type);
        return row == null ? type : Store.text(row.get("dicName"));
    }

    static String text(JsonObject row, String field, String orElse) {
        String value = Store.text(row.get(field));
        return value == null ? orElse : value;
    }

    static double number(JsonObject row, String field) {
        return Double.parseDouble(text(row, field, "0"));
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static JsonObject running(Store store, JsonObject contract) {
        for (JsonObject apply : store.where("cancelContracts", "sourceContractId", contract.get("id"))) {
            if (!"8".equals(Store.text(apply.get("contractStatus")))) {
                return apply;
            }
        }
        return null;
    }

    /** The user's own contract. */
    static JsonObject ownContract(Request req, String contractId) {
        JsonObject contract = req.store.first("contracts", "id", contractId);
        if (contract == null || !Store.text(req.user().get("id")).equals(Store.text(contract.get("renterAccountId")))) {
            throw new Reply.Failure("合同不存在");
        }
        return contract;
    }

    /** The user's own application named by cancelContractId. */
    static JsonObject application(Request req) {
        JsonObject apply = ownApplication(req);
        if (apply == null) {
            throw new Reply.Failure("解约申请不存在");
        }
        return apply;
    }

    /** The user's application "cancelContractId" names, or null if it names none of theirs. */
    private static JsonObject ownApplication(Request req) {
        JsonObject apply = req.store.first("cancelContracts", "id", req.required("cancelContractId", "解约申请不存在"));
        return apply != null && Store.text(req.user().get("id")).equals(Store.text(apply.get("renterAccountId"))) ? apply : null;
    }
}
