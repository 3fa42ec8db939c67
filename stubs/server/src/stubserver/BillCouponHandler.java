package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in backend: the tenant's coupons when paying a bill (coupon/listPaidPageCoupons,
 * coupon/calculatePreferentialAmountOne). Coupons are the rows of table "coupons": id (the renter
 * coupon id a payment sends as renterCouponId), renterAccountId, couponId, couponName, amount (the
 * reduction), validTimeEnd (yyyy-MM-dd) and used. {@link BillHandler#settle} uses them up.
 */
public class BillCouponHandler implements Handler {

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("coupon/listPaidPageCoupons", this::paidPageCoupons);
        routes.put("coupon/calculatePreferentialAmountOne", this::calculate);
    }

    /** The user's unused coupons, split into those valid today and the expired ones. */
    private JsonElement paidPageCoupons(Request req) {
        JsonObject user = req.user();
        String today = BillHandler.day(System.currentTimeMillis());
        JsonArray available = new JsonArray();
        JsonArray unavailable = new JsonArray();
        for (JsonObject coupon : req.store.where("coupons", "renterAccountId", user.get("id"))) {
            if ("true".equals(BillHandler.text(coupon, "used", ""))) {
                continue;
            }
            JsonObject row = Store.pick(coupon, "renterCouponId=id", "couponId", "couponName", "validTimeEnd",
                    "reduceDiscount=amount");
            row.addProperty("couponReduceName", "减免" + BillHandler.text(coupon, "amount", "0") + "元");
            if (BillHandler.text(coupon, "validTimeEnd", "9999").compareTo(today) >= 0) {
                available.add(row);
            } else {
                row.addProperty("disableReason", "优惠券已过期");
                unavailable.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("availableConponList", available);
        data.add("unavailableConponList", unavailable);
        return Reply.ok(data);
    }

    /** What is left to pay of the bill with the user's coupon of that couponId. */
    private JsonElement calculate(Request req) {
        JsonObject user = req.user();
        JsonObject bill = BillHandler.bill(req, user, req.required("billId", "账单不存在"));
        JsonObject coupon = null;
        for (JsonObject row : req.store.where("coupons", "couponId", req.required("couponId", "请选择优惠券"))) {
            if (Store.text(row.get("renterAccountId")).equals(Store.text(user.get("id")))
                    && !"true".equals(BillHandler.text(row, "used", ""))) {
                coupon = row;
            }
        }
        if (coupon == null) {
            throw new Reply.Failure("优惠券不可用");
        }
        double amount = BillHandler.number(bill, "amount");
        double reduction = Math.min(amount, BillHandler.number(coupon, "amount"));
        JsonObject data = new JsonObject();
        data.addProperty("reduceTypeName", BillHandler.text(coupon, "couponName", ""));
        data.addProperty("reductionAmount", String.valueOf((int) reduction));
        data.addProperty("actualPayAmount", String.valueOf((int) (amount - reduction)));
        return Reply.ok(data);
    }
}
