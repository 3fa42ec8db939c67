package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in backend: the tenant's bills and paying them (sign/getContractBillList, signContractBill/*,
 * billPayment/queryBillStatus). Bills are the rows of table "bills": id, contractId, renterAccountId,
 * billType ("rent", "serviceCharge" or "penalty"), amount, dueDate (yyyy-MM-dd), status ("0" unpaid,
 * "1" paid), periods, and once paid payMethod and payDate; paidAmount is what the wallet already paid
 * of an unpaid bill; preWaterStatus and preWaterPayment the tenant's answer to prepaying water and
 * the water so prepaid, part of amount. A bill's contract is the row of table "contracts" with its
 * contractId (fields read when present: contractNumber, bedroomName, bedroomNo, houseAddress,
 * startRentDate, endRentDate, monthlyRent, contractType, thirdPartyType, preWaterFlag,
 * preWaterPayment (the water a period prepays), pictureUrl). The repayment card of an instalment
 * loan is the contract's row of table "xjdCards".
 * The wallet is the row of table "wallets" by renterAccountId: balance and payPassword. Paying from
 * the wallet with the pay password is done here; every outside channel (WeChat Pay, Alipay,
 * UnionPay, CMB, CCB) is billing: it gets a QR address (a service charge paid by WeChat Pay gets
 * the WeChat SDK's order fields instead) and the bill stays unpaid.
 */
public class BillHandler implements Handler {
    static final String PAID = "1";
    static final String UNPAID = "0";

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("sign/getContractBillList", this::contractBillList);
        routes.put("signContractBill/getDetailBillList", this::detailBillList);
        routes.put("signContractBill/validatePayFlag", this::validatePayFlag);
        routes.put("signContractBill/validateServiceChargePayFlag", this::validatePayFlag);
        routes.put("signContractBill/updatePreWaterPayment", this::updatePreWaterPayment);
        routes.put("signContractBill/getPayDetail", this::payDetail);
        routes.put("signContractBill/getDefaultPayDetail", this::payDetail);
        routes.put("signContractBill/getBillDetail", this::billDetail);
        routes.put("signContractBill/getBillDetailOne", this::billDetailOne);
        routes.put("signContractBill/getServiceChargeBill", this::serviceChargeBill);
        routes.put("signContractBill/getBillPaySuccessInfo", this::paySuccessInfo);
        routes.put("signContractBill/updateTwoPayMent", this::pay);
        routes.put("signContractBill/updatePayMent", this::pay);
        routes.put("billPayment/queryBillStatus", this::queryBillStatus);
    }

    /** The user's contracts that have bills, one row each (showType 2: leases in their term, 3: ended leases). */
    private JsonElement contractBillList(Request req) {
        JsonObject user = req.user();
        List<String> seen = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        String today = day(System.currentTimeMillis());
        for (JsonObject bill : req.store.where("bills", "renterAccountId", user.get("id"))) {
            String contractId = Store.text(bill.get("contractId"));
            if (seen.contains(contractId)) {
                continue;
            }
            seen.add(contractId);
            JsonObject row = contract(req.store, contractId).deepCopy();
            boolean ended = text(row, "endRentDate", "9999").compareTo(today) < 0;
            int showType = req.intParam("showType", 1);
            if (showType == 3 && !ended || showType == 2 && ended) {
                continue;
            }
            row.addProperty("contractId", Integer.parseInt(contractId));
            row.addProperty("firstPrice", number(row, "monthlyRent"));
            rows.add(row);
        }
        return Reply.ok(Reply.page(rows, req));
    }

    /** One contract's bills: rent, service charge and penalty lists. */
    private JsonElement detailBillList(Request req) {
        JsonObject user = req.user();
        String contractId = req.required("contractId", "合同不存在");
        JsonObject contract = contract(req.store, contractId);
        JsonArray rent = new JsonArray();
        JsonArray service = new JsonArray();
        JsonArray penalty = new JsonArray();
        for (JsonObject bill : bills(req.store, user, contractId)) {
            String type = text(bill, "billType", "rent");
            if ("serviceCharge".equals(type)) {
                JsonObject row = Store.pick(bill, "id", "contractId", "period=periods", "payStatus=status",
                        "serviceFeeAmount=amount");
                row.addProperty("defaultDate", millis(text(bill, "dueDate", null)));
                row.addProperty("billId", text(bill, "id", ""));
                service.add(row);
            } else if ("penalty".equals(type)) {
                JsonObject row = Store.pick(bill, "id", "contractId", "defaultAmount=amount", "payStatus=status");
                row.addProperty("defaultDays", overdueDays(bill));
                penalty.add(row);
            } else {
                JsonObject row = Store.pick(bill, "id", "contractId", "periods", "payStatus=status",
                        "postPreferentialAmount=amount");
                row.add("bedroomNo", contract.get("bedroomNo"));
                row.addProperty("defaultDate", millis(text(bill, "dueDate", null)));
                row.addProperty("expectPayDate", millis(text(bill, "dueDate", null)));
                row.addProperty("startRentDate", millis(text(contract, "startRentDate", null)));
                row.addProperty("endRentDate", millis(text(contract, "endRentDate", null)));
                rent.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("sercieChargeFlag", service.size() > 0 ? "1" : "0");
        data.add("thirdPartyType", contract.get("thirdPartyType"));
        data.add("preWaterFlag", contract.get("preWaterFlag"));
        data.add("contractBillList", rent);
        data.add("rentServiceChargeList", service);
        data.add("defaultBilllist", penalty);
        data.add("xjdBankInfo", req.store.first("xjdCards", "contractId", contractId));
        return Reply.ok(data);
    }

    /**
     * Whether the bill of the given period may be paid: msg 1 = a penalty bill of the contract is
     * unpaid, 2 = an earlier period is unpaid, 0 = go on (with the contract's preWaterFlag); for a
     * service charge sercieChargePayFlag "0" = a penalty bill is unpaid.
     */
    private JsonElement validatePayFlag(Request req) {
        JsonObject user = req.user();
        String contractId = req.required("contractId", "合同不存在");
        int periods = req.intParam("periods", req.intParam("period", 1));
        int msg = 0;
        for (JsonObject bill : bills(req.store, user, contractId)) {
            if (PAID.equals(text(bill, "status", UNPAID))) {
                continue;
            }
            String type = text(bill, "billType", "rent");
            boolean sameKind = type.equals(req.path.contains("ServiceCharge") ? "serviceCharge" : "rent");
            if ("penalty".equals(type)) {
                msg = 1;
                break;
            } else if (sameKind && number(bill, "periods") < periods) {
                msg = 2;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("msg", msg);
        data.addProperty("sercieChargePayFlag", msg == 1 ? "0" : "1");
        data.add("preWaterFlag", contract(req.store, contractId).get("preWaterFlag"));
        return Reply.ok(data);
    }

    /**
     * Records the user's answer to prepaying water ("0" prepay, "1" not) on the period's bill, whose
     * amount then holds the contract's preWaterPayment, or no water.
     */
    private JsonElement updatePreWaterPayment(Request req) {
        JsonObject user = req.user();
        String contractId = req.required("contractId", "合同不存在");
        String status = req.required("chooseResult", "请选择是否预存水费");
        double water = "0".equals(status) ? number(contract(req.store, contractId), "preWaterPayment") : 0;
        for (JsonObject bill : bills(req.store, user, contractId)) {
            if (text(bill, "periods", "").equals(req.param("periods"))) {
                bill.addProperty("preWaterStatus", status);
                bill.addProperty("amount", number(bill, "amount") - number(bill, "preWaterPayment") + water);
                bill.addProperty("preWaterPayment", water);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("msg", 2);
        return Reply.ok(data);
    }

    /** The bill to pay: its figures, the payment channels and the user's wallet. */
    private JsonElement payDetail(Request req) {
        JsonObject user = req.user();
        JsonObject bill = bill(req, user, req.param("billId", req.param("defaultBillId")));
        JsonObject data = channels(req, user, number(bill, "paidAmount"));
        JsonObject info = billInfo(req.store, bill);
        data.add("contractBillInfo", info);
        data.add("defaultBill", info);
        data.addProperty("bigCustomerFlag", "0");
        return Reply.ok(data);
    }

    /**
     * The payment channels of table "payChannels" (recommendPay / otherPay) and the user's wallet
     * (walletInfo), paidAmount being what the wallet already paid of what is due.
     */
    static JsonObject channels(Request req, JsonObject user, double paidAmount) {
        JsonObject data = new JsonObject();
        JsonArray recommend = new JsonArray();
        JsonArray other = new JsonArray();
        for (JsonObject channel : req.store.table("payChannels")) {
            ("true".equals(text(channel, "recommend", "")) ? recommend : other).add(channel);
        }
        data.add("recommendPay", recommend);
        data.add("otherPay", other);
        JsonObject wallet = req.store.first("wallets", "renterAccountId", user.get("id"));
        JsonObject walletInfo = new JsonObject();
        walletInfo.addProperty("availableAmount", wallet == null ? 0 : number(wallet, "balance"));
        walletInfo.addProperty("walletId", wallet == null ? "" : text(wallet, "id", ""));
        walletInfo.addProperty("openPasswordFlag", wallet != null && !text(wallet, "payPassword", "").isEmpty());
        walletInfo.addProperty("paidAmount", paidAmount);
        walletInfo.addProperty("walletPaidAndThirdNotPayFlag", paidAmount > 0);
        data.add("walletInfo", walletInfo);
        return data;
    }

    /** The rent bill's parts: the monthly rent and the total due. */
    private JsonElement billDetail(Request req) {
        JsonObject user = req.user();
        JsonObject bill = bill(req, user, req.required("billId", "账单不存在"));
        JsonObject contract = contract(req.store, Store.text(bill.get("contractId")));
        JsonObject data = new JsonObject();
        data.addProperty("total", (int) number(bill, "amount"));
        data.addProperty("payment", (int) (number(bill, "amount") - number(bill, "paidAmount")));
        data.addProperty("monthlyRent", (int) number(contract, "monthlyRent"));
        data.addProperty("serviceDiscount", "10");
        JsonObject parts = new JsonObject();
        parts.addProperty("depositPayment", "0");
        parts.addProperty("servicePayment", 0);
        parts.addProperty("accessDepositPayment", 0);
        parts.addProperty("preWaterPayment", (int) number(bill, "preWaterPayment"));
        parts.addProperty("activityPreferences", 0);
        data.add("contractBill", parts);
        return Reply.ok(data);
    }

    /** The fee breakdown of one bill (BillDetailOneBean). */
    private JsonElement billDetailOne(Request req) {
        JsonObject bill = req.store.first("bills", "id", req.required("billId", "账单不存在"));
        if (bill == null) {
            throw new Reply.Failure("账单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalPay", (int) number(bill, "amount"));
        data.addProperty("originalAmmount", text(bill, "amount", "0"));
        data.addProperty("activityDiscountAmount", "0");
        data.addProperty("deposit", "0");
        JsonArray details = new JsonArray();
        JsonObject rent = new JsonObject();
        rent.addProperty("costTypeName", "penalty".equals(text(bill, "billType", "")) ? "违约金" : "租金");
        rent.addProperty("originalAmmount", (int) number(bill, "amount"));
        rent.addProperty("afterPreferentialAmmount", (int) number(bill, "amount"));
        rent.addProperty("showAmount", text(bill, "amount", "0"));
        details.add(rent);
        data.add("paymentDetailsVOList", details);
        data.add("activityDetailsVOList", new JsonArray());
        return Reply.ok(data);
    }

    /** A service-charge bill for the result and WeBank service-charge screens. */
    private JsonElement serviceChargeBill(Request req) {
        JsonObject user = req.user();
        JsonObject bill = bill(req, user, req.param("serviceChargeId", req.param("billId")));
        JsonObject row = billInfo(req.store, bill);
        row.add("period", bill.get("periods"));
        row.add("serviceFeeAmount", bill.get("amount"));
        row.add("payStatus", bill.get("status"));
        JsonObject data = new JsonObject();
        data.add("rentServiceChargeVO", row);
        return Reply.ok(data);
    }

    /** A paid bill's receipt (payType 2: a penalty bill, else a rent bill). */
    private JsonElement paySuccessInfo(Request req) {
        JsonObject user = req.user();
        JsonObject bill = bill(req, user, req.required("billId", "账单不存在"));
        JsonObject data = new JsonObject();
        JsonObject info = billInfo(req.store, bill);
        data.add("2".equals(req.param("payType")) ? "defaultBill" : "contractBillInfo", info);
        data.addProperty("evaluateFlag", "0");
        return Reply.ok(data);
    }

    /** Pays one bill (rent, service charge or penalty) as {@link #settle} does. */
    private JsonElement pay(Request req) {
        JsonObject user = req.user();
        List<JsonObject> bills = new ArrayList<>();
        bills.add(bill(req, user, req.required("billId", "账单不存在")));
        return settle(req, user, bills);
    }

    /**
     * Pays bills. With walletPayFlag the pay password is checked against the wallet, and
     * walletPayAmount (at most the balance and what is still due) is taken from the balance; bills
     * that are then covered are paid, the coupon (renterCouponId, table "renterCoupons") used. What is
     * left goes to the chosen outside channel: a QR address, and the bills stay unpaid.
     */
    static JsonElement settle(Request req, JsonObject user, List<JsonObject> bills) {
        double due = 0;
        for (JsonObject bill : bills) {
            if (PAID.equals(text(bill, "status", UNPAID))) {
                throw new Reply.Failure("该账单已支付");
            }
            due += number(bill, "amount") - number(bill, "paidAmount");
        }
        JsonObject coupon = null;
        String couponId = req.param("renterCouponId");
        if (couponId != null && !couponId.isEmpty()) {
            coupon = req.store.first("renterCoupons", "renterCouponId", couponId);
            if (coupon == null || !SignHandler.usableCoupons(req.store, user).contains(coupon)) {
                throw new Reply.Failure("优惠券不可用");
            }
            JsonObject kind = req.store.first("couponTemplates", "couponId", coupon.get("couponId"));
            due = Math.max(0, due - BillCouponHandler.reduction(kind));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("walletPasswordErrorFlag", false);
        if ("true".equals(req.param("walletPayFlag"))) {
            JsonObject wallet = req.store.first("wallets", "renterAccountId", user.get("id"));
            if (wallet == null || !text(wallet, "payPassword", "").equals(req.param("walletPayPassword"))) {
                answer.addProperty("walletPasswordErrorFlag", true);
                answer.addProperty("toQrCodeFlag", false);
                return Reply.ok(answer);
            }
            double take = Math.min(Math.min(number(wallet, "balance"), due), number(req.params(), "walletPayAmount"));
            wallet.addProperty("balance", number(wallet, "balance") - take);
            bills.get(0).addProperty("paidAmount", number(bills.get(0), "paidAmount") + take);
            due -= take;
        }
        if (due <= 0.005) {
            for (JsonObject bill : bills) {
                bill.addProperty("status", PAID);
                bill.addProperty("payMethod", "钱包支付");
                bill.addProperty("payDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            }
            if (coupon != null) {
                SignHandler.useCoupon(req.store, coupon.get("renterCouponId"), "used");
                bills.get(0).add("renterCouponId", coupon.get("renterCouponId"));
            }
            answer.addProperty("toQrCodeFlag", false);
            answer.addProperty("returnStr", "");
        } else {
            String order = text(bills.get(0), "id", "") + "-" + UUID.randomUUID().toString().replace("-", "");
            answer.addProperty("toQrCodeFlag", true);
            answer.addProperty("returnStr", req.store.baseUrl() + "pay/qr?billId=" + text(bills.get(0), "id", "")
                    + "&payMethod=" + req.param("payMethod", "") + "&amount=" + due + "&order=" + order);
            if ("4".equals(req.param("billType")) && "1".equals(req.param("payMethod"))) {
                JsonObject wechat = new JsonObject();
                wechat.addProperty("appid", "wx-stand-in");
                wechat.addProperty("partnerid", "stand-in");
                wechat.addProperty("prepayid", order);
                wechat.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wechat.addProperty("sign", Integer.toHexString(order.hashCode()));
                answer.addProperty("returnStr", wechat.toString());
            }
        }
        return Reply.ok(answer);
    }

    /**
     * payFlag "1" once the bill (billId), or else the contract's first payment (contractId,
     * payType), is paid; outside channels never pay it.
     */
    private JsonElement queryBillStatus(Request req) {
        JsonObject user = req.user();
        JsonObject data = new JsonObject();
        String billId = req.param("billId", "");
        List<JsonObject> bills = new ArrayList<>();
        if (!billId.isEmpty()) {
            bills.add(bill(req, user, billId));
        } else {
            bills = FirstPaymentHandler.firstBills(req, user, req.param("payType"), false);
        }
        boolean paid = !bills.isEmpty();
        for (JsonObject bill : bills) {
            paid &= PAID.equals(text(bill, "status", UNPAID));
        }
        data.addProperty("payFlag", paid ? "1" : "0");
        data.addProperty("payStatus", paid ? "1" : "0");
        return Reply.ok(data);
    }

    /** The bill's figures as the pay and result screens show them; once paid, what was paid after its coupon. */
    static JsonObject billInfo(Store store, JsonObject bill) {
        JsonObject contract = contract(store, Store.text(bill.get("contractId")));
        JsonObject coupon = store.first("renterCoupons", "renterCouponId", bill.get("renterCouponId"));
        double off = coupon == null ? 0
                : BillCouponHandler.reduction(store.first("couponTemplates", "couponId", coupon.get("couponId")));
        JsonObject info = Store.pick(contract, "contractNumber", "bedroomNo", "premisesAddress=houseAddress");
        info.add("id", bill.get("id"));
        info.add("periods", bill.get("periods"));
        info.add("expectPay", bill.get("amount"));
        info.addProperty("postPreferentialAmount", Math.max(0, number(bill, "amount") - off));
        info.add("defaultAmount", bill.get("amount"));
        info.addProperty("activityPreferences", 0);
        info.add("payMethod", bill.get("payMethod"));
        info.add("paymehodName", bill.get("payMethod"));
        info.add("actualPayDate", bill.get("payDate"));
        info.add("payDate", bill.get("payDate"));
        return info;
    }

    /** The bill of that id if it is the user's; else "账单不存在". */
    static JsonObject bill(Request req, JsonObject user, String billId) {
        JsonObject bill = req.store.first("bills", "id", billId);
        if (bill == null || !Store.text(bill.get("renterAccountId")).equals(Store.text(user.get("id")))) {
            throw new Reply.Failure("账单不存在");
        }
        return bill;
    }

    static List<JsonObject> bills(Store store, JsonObject user, String contractId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bill : store.where("bills", "contractId", contractId)) {
            if (Store.text(bill.get("renterAccountId")).equals(Store.text(user.get("id")))) {
                found.add(bill);
            }
        }
        found.sort((a, b) -> Double.compare(number(a, "periods"), number(b, "periods")));
        return found;
    }

    /** The contract row, or an empty one when the contract is not in the store. */
    static JsonObject contract(Store store, String contractId) {
        JsonObject contract = store.first("contracts", "id", contractId);
        return contract == null ? new JsonObject() : contract;
    }

    static String text(JsonObject row, String field, String orElse) {
        String value = Store.text(row.get(field));
        return value == null ? orElse : value;
    }

    static double number(JsonObject row, String field) {
        try {
            return Double.parseDouble(text(row, field, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String overdueDays(JsonObject bill) {
        long due = millis(text(bill, "dueDate", null));
        return String.valueOf(due == 0 ? 0 : Math.max(0, (System.currentTimeMillis() - due) / 86400000L));
    }

    static long millis(String day) {
        try {
            return day == null ? 0 : new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
