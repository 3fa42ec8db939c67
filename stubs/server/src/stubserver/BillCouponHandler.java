package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the tenant's coupons when paying a bill (coupon/listPaidPageCoupons,
 * coupon/calculatePreferentialAmountOne). Coupons are the rows of table "renterCoupons" with their
 * kind in "couponTemplates" (see {@link SignHandler#usableCoupons}); a cash coupon (couponType "0")
 * takes reduceDiscount yuan off a bill, and {@link BillHandler#settle} uses it up.
 */
public class BillCouponHandler implements Handler {

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("coupon/listPaidPageCoupons", this::paidPageCoupons);
        routes.put("coupon/calculatePreferentialAmountOne", this::calculate);
    }

    /** The user's unused coupons: the cash coupons usable today, and the others with the reason. */
    private JsonElement paidPageCoupons(Request req) {
        JsonObject user = req.user();
        List<JsonObject> usable = SignHandler.usableCoupons(req.store, user);
        JsonArray available = new JsonArray();
        JsonArray unavailable = new JsonArray();
        for (JsonObject coupon : req.store.where("renterCoupons", "renterAccountId", user.get("id"))) {
            if (!"unused".equals(Store.text(coupon.get("status")))
                    || req.store.first("couponTemplates", "couponId", coupon.get("couponId")) == null) {
                continue;
            }
            JsonObject vo = SignHandler.couponVo(req.store, coupon);
            if (usable.contains(coupon) && "0".equals(Store.text(vo.get("couponType")))) {
                available.add(vo);
            } else {
                vo.addProperty("disableReason", usable.contains(coupon) ? "账单支付不可使用该优惠券" : "不在有效期内");
                unavailable.add(vo);
            }
        }
        JsonObject data = new JsonObject();
        data.add("availableConponList", available);
        data.add("unavailableConponList", unavailable);
        return Reply.ok(data);
    }

    /** What is left to pay of the bill with the user's usable coupon of that couponId. */
    private JsonElement calculate(Request req) {
        JsonObject user = req.user();
        JsonObject bill = BillHandler.bill(req, user, req.required("billId", "账单不存在"));
        String couponId = req.required("couponId", "请选择优惠券");
        for (JsonObject coupon : SignHandler.usableCoupons(req.store, user)) {
            if (couponId.equals(Store.text(coupon.get("couponId")))) {
                JsonObject kind = req.store.first("couponTemplates", "couponId", coupon.get("couponId"));
                double amount = BillHandler.number(bill, "amount");
                double reduction = Math.min(amount, reduction(kind));
                JsonObject data = new JsonObject();
                data.addProperty("reduceTypeName", BillHandler.text(kind, "couponName", ""));
                data.addProperty("reductionAmount", String.valueOf(reduction));
                data.addProperty("actualPayAmount", String.valueOf(amount - reduction));
                return Reply.ok(data);
            }
        }
        throw new Reply.Failure("优惠券不可用");
    }

    /** The yuan a coupon kind takes off a bill: a cash coupon's reduceDiscount, else nothing. */
    static double reduction(JsonObject kind) {
        return "0".equals(Store.text(kind.get("couponType"))) ? BillHandler.number(kind, "reduceDiscount") : 0;
    }
}
