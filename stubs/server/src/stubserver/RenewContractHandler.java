package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

/**
 * Stand-in backend: appRenewContract/ (renewing a contract) and the coupon amounts of a renewal.
 * A renewal is a row of table "contracts" with contractType "22" and "sourceContractId", entered by
 * the housekeeper (seeded); signing it makes it a contract to be paid, with its bills, like
 * {@link SignHandler}; the deposit carries over from the contract it renews (its paid deposit bills),
 * as do its door deposit (accessDepositPayment) and prepaid water (preWaterPayment).
 */
public class RenewContractHandler implements Handler {

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("appRenewContract/getExtensionContractList", this::extension);
        routes.put("appRenewContract/getRenewContractDetailInfo", this::detail);
        routes.put("appRenewContract/getRealnameAuthentication", this::realname);
        routes.put("appRenewContract/confirmationPayment", this::confirm);
        routes.put("coupon/calculatePreferentialAmount", this::preferentialAmount);
        routes.put("coupon/calculateRenewContractPreferentialAmountOne", this::preferentialAmountOne);
    }

    /** The renewal of the contract; msg "1" when the housekeeper has entered none yet. */
    private JsonElement extension(Request req) {
        JsonObject contract = SignHandler.contract(req);
        JsonObject result = new JsonObject();
        JsonObject renewal = req.store.first("contracts", "sourceContractId", contract.get("id"));
        result.addProperty("msg", renewal == null ? "1" : "0");
        result.add("extensionContract", renewal);
        return Reply.ok(result);
    }

    private JsonElement detail(Request req) {
        JsonObject renewal = SignHandler.contract(req);
        JsonObject realname = req.store.first("realnames", "renterAccountId", renewal.get("renterAccountId"));
        SignHandler.Plan plan = plan(renewal, null);
        JsonObject info = renewal.deepCopy();
        info.addProperty("paymentMethodName", SignHandler.methodName(renewal));
        JsonObject detail = new JsonObject();
        detail.add("contractInfo", info);
        detail.addProperty("monthlyRent", plan.rent);
        detail.addProperty("payment", plan.periodMonths());
        detail.addProperty("service", String.valueOf(SignHandler.service(plan.rent)));
        detail.addProperty("depositPayment", "0");
        detail.addProperty("depositPaymentRemark", "押金由原合同转入");
        JsonObject source = req.store.first("contracts", "id", renewal.get("sourceContractId"));
        int deposit = 0;
        for (JsonObject bill : req.store.where("bills", "contractId", source.get("id"))) {
            deposit += "deposit".equals(Store.text(bill.get("billType"))) && "1".equals(Store.text(bill.get("status"))) ? bill.get("amount").getAsInt() : 0;
        }
        detail.addProperty("originalDepositPayment", String.valueOf(deposit));
        detail.addProperty("doorDepositRemark", String.valueOf((int) CancelContractHandler.number(source, "accessDepositPayment")));
        detail.addProperty("preWaterPayment", String.valueOf((int) CancelContractHandler.number(source, "preWaterPayment")));
        detail.addProperty("total", plan.first());
        detail.add("userName", realname == null ? null : realname.get("userName"));
        detail.add("userTel", realname == null ? null : realname.get("userTel"));
        detail.add("idCard", realname == null ? null : realname.get("idCard"));
        detail.addProperty("documentType", "身份证");
        return Reply.ok(detail);
    }

    /** The user's real-name record, when the ID number is the one it holds. */
    private JsonElement realname(Request req) {
        JsonObject realname = req.store.first("realnames", "renterAccountId", req.user().get("id"));
        if (realname == null || !Store.text(realname.get("idCard")).equals(req.param("idCard"))) {
            return Reply.fail("身份信息与实名认证不一致");
        }
        JsonObject info = new JsonObject();
        info.add("realnameAuthentication", realname);
        return Reply.ok(info);
    }

    /** Signing the renewal: it becomes a contract to be paid, with its bills. msg 1: no signature. */
    private JsonElement confirm(Request req) {
        JsonObject renewal = SignHandler.contract(req);
        JsonObject result = new JsonObject();
        if (!"22".equals(Store.text(renewal.get("contractType")))) {
            return Reply.fail("该合同已续约");
        } else if (req.param("imgStr", "").isEmpty()) {
            result.addProperty("msg", 1);
            return Reply.ok(result);
        }
        JsonObject coupon = SignHandler.coupon(req.store, req.user(), req.param("renterCouponId"));
        SignHandler.startContract(req.store, renewal, plan(renewal, coupon), LocalDate.parse(Store.text(renewal.get("startRentDate"))));
        renewal.add("renterCouponId", coupon == null ? null : coupon.get("renterCouponId"));
        SignHandler.useCoupon(req.store, renewal.get("renterCouponId"), "used");
        SignHandler.saveSignature(req.store, renewal, req.param("imgStr"));
        JsonObject source = req.store.first("contracts", "id", renewal.get("sourceContractId"));
        source.addProperty("renewFlag", "0");
        result.addProperty("msg", 0);
        result.add("houseContract", renewal);
        return Reply.ok(result);
    }

    /** The renewal's amounts with the user's coupon (by its id). */
    private JsonElement preferentialAmount(Request req) {
        JsonObject renewal = SignHandler.contract(req);
        JsonObject coupon = SignHandler.coupon(req.store, req.user(), req.param("couponNumber"));
        SignHandler.Plan plan = plan(renewal, coupon);
        JsonObject amount = new JsonObject();
        amount.addProperty("finalfirstPaymentPay", plan.first());
        amount.addProperty("preferentialFirstPaymentAmount", plan.reduction);
        amount.addProperty("totalReductionAmount", plan.reduction);
        amount.addProperty("preferentialOtherPaymentAmount", 0);
        amount.addProperty("afterPreferentialOtherPayment", plan.periodAmount(plan.periodMonths()));
        amount.addProperty("couponTitle", coupon == null ? "" : Store.text(coupon.get("couponName")));
        amount.addProperty("couponReduceTypeName", coupon == null ? "" : Store.text(coupon.get("reduceDiscountName")));
        return Reply.ok(amount);
    }

    /** The renewal's first payment with one of the user's coupons, named by its coupon (kind) id. */
    private JsonElement preferentialAmountOne(Request req) {
        JsonObject renewal = SignHandler.contract(req);
        JsonObject coupon = null;
        for (JsonObject usable : SignHandler.usableCoupons(req.store, req.user())) {
            if (Store.text(usable.get("couponId")).equals(req.param("couponId"))) {
                coupon = SignHandler.couponVo(req.store, usable);
            }
        }
        if (coupon == null) {
            return Reply.fail("该优惠券不可用");
        }
        SignHandler.Plan plan = plan(renewal, coupon);
        JsonObject amount = new JsonObject();
        amount.addProperty("firstPayment", String.valueOf(plan.first()));
        amount.addProperty("actualPayAmount", String.valueOf(plan.first()));
        amount.addProperty("reductionAmount", String.valueOf(plan.reduction));
        amount.addProperty("reduceTypeName", Store.text(coupon.get("couponName")));
        return Reply.ok(amount);
    }

    private static SignHandler.Plan plan(JsonObject renewal, JsonObject coupon) {
        return new SignHandler.Plan(renewal.get("monthlyRent").getAsInt(), 0, renewal.get("leaseTerm").getAsInt(),
                Integer.parseInt(Store.text(renewal.get("paymentMethod"))), coupon);
    }

}
