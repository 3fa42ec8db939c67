package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the first payment of a signed contract (sign/getFourPaymentInfo,
 * sign/updateTwoPayment, the result calls). The first payment is the contract's bills (table
 * "bills") of billType "deposit" and its rent bill of period 1; payType 1 pays the deposit alone,
 * 2 the rest, anything else all of it, as {@link BillHandler#settle} pays bills. It must be paid
 * before the contract's "payDeadline" (yyyy-MM-dd HH:mm:ss; when absent, 24 hours after its
 * "createdAt", the signing time in milliseconds, or from now). Paying it in full sets the contract's
 * "payStatus" to "1" and its contractType to "2" (to be handed over); paying the deposit alone sets
 * contractType "3" (the rest due).
 * WeBank instalments are an outside channel: weizhongFirstApply only gives the QR for its app.
 */
public class FirstPaymentHandler implements Handler {
    private static final long DAY = 24 * 3600 * 1000L;

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("sign/getFourPaymentInfo", this::paymentInfo);
        routes.put("sign/getPaymentSuccessInfo", this::paymentInfo);
        routes.put("sign/updateTwoPayment", this::pay);
        routes.put("sign/getPaysuccessInfo", this::paySuccessInfo);
        routes.put("sign/getProductTypeByContractId", this::productType);
        routes.put("sign/weizhongFirstApply", this::weizhongFirstApply);
    }

    /** What the first payment is made of, the time left to pay it, the channels and the wallet. */
    private JsonElement paymentInfo(Request req) {
        JsonObject user = req.user();
        JsonObject contract = contract(req, user);
        double deposit = 0;
        double rest = 0;
        double paid = 0;
        JsonArray lines = new JsonArray();
        for (JsonObject bill : firstBills(req, user, "3", true)) {
            boolean isDeposit = "deposit".equals(BillHandler.text(bill, "billType", ""));
            double amount = BillHandler.number(bill, "amount");
            if (BillHandler.PAID.equals(BillHandler.text(bill, "status", BillHandler.UNPAID))) {
                paid += amount;
            } else if (isDeposit) {
                deposit += amount;
            } else {
                rest += amount;
            }
            JsonObject line = new JsonObject();
            line.addProperty("costTypeName", isDeposit ? "押金" : "首期租金");
            line.addProperty("originalAmmount", (int) amount);
            line.addProperty("afterPreferentialAmmount", (int) amount);
            line.addProperty("showAmount", String.valueOf((int) amount));
            lines.add(line);
        }
        JsonObject dto = Store.pick(contract, "contractNumber", "premisesAddress=houseAddress",
                "thirdPartyType", "contractType", "monthlyRent", "stageState", "webankQrCode", "xjdApplicationStatus");
        dto.add("bedroomNo", contract.has("roomNumber") ? contract.get("roomNumber") : contract.get("bedroomNo")); // signed contracts hold roomNumber
        dto.addProperty("contractId", BillHandler.text(contract, "id", "0"));
        dto.addProperty("expectPay", (int) (deposit + rest + paid));
        dto.addProperty("actualPay", (int) paid);
        dto.addProperty("payablePay", (int) rest);
        dto.addProperty("depositPay", (int) deposit);
        JsonObject details = new JsonObject();
        details.addProperty("totalPay", (int) (deposit + rest));
        details.addProperty("deposit", (int) deposit);
        details.addProperty("originalAmmount", (int) (deposit + rest));
        details.addProperty("activityDiscountAmount", "0");
        details.add("paymentDetailsVOList", lines);
        details.add("activityDetailsVOList", new JsonArray());
        JsonObject data = new JsonObject();
        data.add("contractResultDto", dto);
        data.add("signRentBillPayDetailsVO", details);
        data.addProperty("leaseTerm", BillHandler.text(contract, "startRentDate", "") + "至" + BillHandler.text(contract, "endRentDate", ""));
        long left = Math.max(0, deadline(contract) - System.currentTimeMillis()) / 1000;
        data.addProperty("hour", left / 3600);
        data.addProperty("mimute", left / 60 % 60);
        data.addProperty("second", left % 60);
        double walletPaid = 0;
        for (JsonObject bill : firstBills(req, user, "3", false)) {
            walletPaid += BillHandler.number(bill, "paidAmount");
        }
        JsonObject channels = BillHandler.channels(req, user, walletPaid);
        for (Map.Entry<String, JsonElement> e : channels.entrySet()) {
            data.add(e.getKey(), e.getValue());
        }
        return Reply.ok(data);
    }

    /** Pays the first payment (or its deposit or rest, by payType) before the deadline; the contract keeps what is paid of it (actualPay). */
    private JsonElement pay(Request req) {
        JsonObject user = req.user();
        JsonObject contract = contract(req, user);
        if (deadline(contract) < System.currentTimeMillis()) {
            throw new Reply.Failure("支付已超时，合同已失效");
        }
        List<JsonObject> bills = firstBills(req, user, req.param("payType"), false);
        if (bills.isEmpty()) {
            throw new Reply.Failure("该合同已支付");
        }
        JsonElement answer = BillHandler.settle(req, user, bills);
        double paid = 0;
        for (JsonObject bill : firstBills(req, user, "3", true)) {
            paid += BillHandler.PAID.equals(BillHandler.text(bill, "status", BillHandler.UNPAID)) ? BillHandler.number(bill, "amount") : 0;
        }
        contract.addProperty("actualPay", String.valueOf((int) paid));
        if (firstBills(req, user, "3", false).isEmpty()) {
            contract.addProperty("payStatus", "1");
            contract.addProperty("contractType", "2");
        } else if (firstBills(req, user, "1", false).isEmpty()) {
            contract.addProperty("contractType", "3");
        }
        return answer;
    }

    /** The signed contract, for the next steps after paying. */
    private JsonElement paySuccessInfo(Request req) {
        JsonObject contract = contract(req, req.user());
        JsonObject house = new JsonObject();
        house.add("contractType", contract.get("contractType"));
        house.add("createDate", contract.get("createdAt"));
        JsonObject data = new JsonObject();
        data.add("houseContract", house);
        data.addProperty("codeUrl", req.store.baseUrl() + "handover?contractId=" + BillHandler.text(contract, "id", ""));
        return Reply.ok(data);
    }

    /** "1" for a whole flat, else a shared one (a co-tenant may be entered). */
    private JsonElement productType(Request req) {
        JsonObject contract = contract(req, req.user());
        JsonObject data = new JsonObject();
        data.addProperty("productType", BillHandler.text(contract, "productType", "2"));
        return Reply.ok(data);
    }

    /** WeBank rent instalment: the QR that opens the WeBank app (an outside channel). */
    private JsonElement weizhongFirstApply(Request req) {
        JsonObject contract = contract(req, req.user());
        JsonObject data = new JsonObject();
        data.addProperty("qrCode", req.store.baseUrl() + "webank/apply?contractId=" + BillHandler.text(contract, "id", ""));
        data.addProperty("desc", "请使用微众银行App扫码完成分期申请");
        return Reply.ok(data);
    }

    /** The contract of parameter contractId if it is the user's; else "合同不存在". */
    private static JsonObject contract(Request req, JsonObject user) {
        JsonObject contract = req.store.first("contracts", "id", req.required("contractId", "合同不存在"));
        if (contract == null || !Store.text(contract.get("renterAccountId")).equals(Store.text(user.get("id")))) {
            throw new Reply.Failure("合同不存在");
        }
        return contract;
    }

    /** The first-payment bills of the contract for payType (1 deposit, 2 the rest, else all). */
    static List<JsonObject> firstBills(Request req, JsonObject user, String payType, boolean withPaid) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bill : BillHandler.bills(req.store, user, req.required("contractId", "合同不存在"))) {
            String type = BillHandler.text(bill, "billType", "rent");
            boolean isDeposit = "deposit".equals(type);
            boolean first = isDeposit || ("rent".equals(type) && BillHandler.number(bill, "periods") <= 1);
            boolean wanted = "1".equals(payType) ? isDeposit : "2".equals(payType) ? !isDeposit : true;
            if (first && wanted && (withPaid || !BillHandler.PAID.equals(BillHandler.text(bill, "status", "0")))) {
                found.add(bill);
            }
        }
        return found;
    }

    private static long deadline(JsonObject contract) {
        String deadline = BillHandler.text(contract, "payDeadline", null);
        if (deadline != null) {
            try {
                return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(deadline).getTime();
            } catch (java.text.ParseException e) {
                return 0;
            }
        }
        long created = contract.has("createdAt") ? contract.get("createdAt").getAsLong() : 0;
        return (created == 0 ? System.currentTimeMillis() : created) + DAY;
    }
}
