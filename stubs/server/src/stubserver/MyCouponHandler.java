package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: "my coupons" of coupon/ (list by status, details, redeeming a code, exchanging
 * a goods coupon). Coupon kinds are the rows of table "couponTemplates" ("couponId", "couponName",
 * "couponType" 0 cash, 1 discount, 2 goods, 3 service, "reduceType", "couponReduceName",
 * "reduceDiscountName", "couponDescribe", "prizeName", "validDays"); a user's coupons those of table
 * "renterCoupons" ("renterCouponId", "renterAccountId", "couponId", "status" unused/used,
 * "validTimeStart", "validTimeEnd", and after an exchange "exchangeTime", "inName", "inTelephone",
 * "inAddress", "inRemark", "couponUniqueCode"); redeem codes those of table "couponCodes"
 * ("couponUniqueCode", "couponId", "used"). Also the checks of a coupon picked for a lease or a renewal.
 */
public class MyCouponHandler implements Handler {
    private static final String[] SHOW_TYPES = {"unused", "used", "expired"};

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("coupon/listMyCouponsOne", this::list);
        routes.put("coupon/getActualCouponDetail", this::detail);
        routes.put("coupon/getAbstractCouponDetail", this::detail);
        routes.put("coupon/getRenterInfo", this::template);
        routes.put("coupon/exchangeCouponOne", this::redeem);
        routes.put("coupon/exchangeActualCoupon", this::exchange);
        routes.put("coupon/validateCouponAvailability", this::availability);
        routes.put("sign/getCouponInfo", this::couponInfo);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** unused, used, or expired (unused past its "validTimeEnd"). */
    static String status(JsonObject coupon) {
        String end = Store.text(coupon.get("validTimeEnd"));
        if ("unused".equals(Store.text(coupon.get("status"))) && end != null && end.compareTo(today()) < 0) {
            return "expired";
        }
        return Store.text(coupon.get("status"));
    }

    /** A user's coupon with the fields of its kind (ConponsNewBean.ListBean). */
    private static JsonObject view(Store store, JsonObject coupon) {
        JsonObject template = store.first("couponTemplates", "couponId", coupon.get("couponId"));
        JsonObject item = template == null ? new JsonObject() : template.deepCopy();
        for (Map.Entry<String, JsonElement> field : coupon.entrySet()) {
            item.add(field.getKey(), field.getValue());
        }
        return item;
    }

    /** One page of the user's coupons of a status: "couponShowType" 0 unused, 1 used, 2 expired. */
    private JsonElement list(Request req) {
        int showType = req.intParam("couponShowType", 0);
        String wanted = SHOW_TYPES[Math.max(0, Math.min(2, showType))];
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject coupon : req.store.where("renterCoupons", "renterAccountId", req.user().get("id"))) {
            if (wanted.equals(status(coupon))) {
                found.add(view(req.store, coupon));
            }
        }
        JsonObject page = Reply.page(found, req);
        JsonObject answer = new JsonObject();
        answer.add("total", page.get("total"));
        answer.add("couponList", page.get("list"));
        return Reply.ok(answer);
    }

    private static JsonObject own(Request req) {
        JsonObject coupon = req.store.first("renterCoupons", "renterCouponId", req.required("renterCouponId", "缺少优惠券"));
        if (coupon == null || !Store.text(coupon.get("renterAccountId")).equals(Store.text(req.user().get("id")))) {
            throw new Reply.Failure("优惠券不存在");
        }
        return coupon;
    }

    /** An exchanged coupon: its name, time, code and delivery address. */
    private JsonElement detail(Request req) {
        return Reply.ok(Store.pick(view(req.store, own(req)), "couponName", "exchangeTime", "couponUniqueCode",
                "inName", "inTelephone", "inAddress"));
    }

    /** The kind of coupon "couponId": its name and prize (ConponRentBean). */
    private JsonElement template(Request req) {
        JsonObject template = req.store.first("couponTemplates", "couponId", req.required("couponId", "缺少优惠券"));
        if (template == null) {
            throw new Reply.Failure("优惠券不存在");
        }
        return Reply.ok(Store.pick(template, "couponName", "prizeName"));
    }

    /** Redeems the code "couponUniqueCode": the user gets a new unused coupon of its kind. */
    private JsonElement redeem(Request req) {
        JsonObject user = req.user();
        JsonObject code = req.store.first("couponCodes", "couponUniqueCode", req.required("couponUniqueCode", "请输入有效兑换码"));
        if (code == null) {
            throw new Reply.Failure("兑换码无效");
        }
        if ("true".equals(Store.text(code.get("used")))) {
            throw new Reply.Failure("兑换码已被使用");
        }
        JsonObject template = req.store.first("couponTemplates", "couponId", code.get("couponId"));
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, template.has("validDays") ? template.get("validDays").getAsInt() : 30);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("renterCouponId", req.store.table("renterCoupons").size() + 5001);
        coupon.add("renterAccountId", user.get("id"));
        coupon.add("couponId", code.get("couponId"));
        coupon.addProperty("status", "unused");
        coupon.addProperty("validTimeStart", today());
        coupon.addProperty("validTimeEnd", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()));
        req.store.insert("renterCoupons", coupon);
        code.addProperty("used", true);
        JsonObject reply = Reply.ok(null);
        reply.addProperty("message", "兑换成功，获得" + Store.text(template.get("couponName")));
        return reply;
    }

    /** The user's unused coupon of this number (renterCouponId), or null. */
    private static JsonObject unused(Request req, String number) {
        JsonObject coupon = req.store.first("renterCoupons", "renterCouponId", number);
        boolean own = coupon != null && Store.text(coupon.get("renterAccountId")).equals(Store.text(req.user().get("id")));
        return own && "unused".equals(status(coupon)) ? coupon : null;
    }

    /** A coupon of kind type "couponType" can be used while the user holds an unused one. */
    private JsonElement availability(Request req) {
        String type = req.required("couponType", "缺少优惠券类型");
        for (JsonObject coupon : req.store.where("renterCoupons", "renterAccountId", req.user().get("id"))) {
            if (unused(req, Store.text(coupon.get("renterCouponId"))) != null && type.equals(Store.text(view(req.store, coupon).get("couponType")))) {
                return Reply.ok(null);
            }
        }
        return Reply.fail("该优惠券不可用");
    }

    /** The user's unused coupon "couponNumber" as a renewal coupon (CouponInfoBean under "couponInfo"); none for a wrong number. */
    private JsonElement couponInfo(Request req) {
        JsonObject coupon = unused(req, req.required("couponNumber", "请输入优惠码"));
        JsonObject answer = new JsonObject();
        if (coupon != null) {
            JsonObject item = view(req.store, coupon);
            JsonObject info = new JsonObject();
            info.add("couponNumber", item.get("renterCouponId"));
            info.add("couponTitle", item.get("couponName"));
            info.add("couponType", item.get("couponType"));
            info.addProperty("couponDiscountType", "02".equals(Store.text(item.get("reduceType"))) ? "2" : Store.text(item.get("couponType")));
            info.add("couponAmmont", item.get("reduceDiscount"));
            info.add("startTime", item.get("validTimeStart"));
            info.add("endTime", item.get("validTimeEnd"));
            info.add("remark", item.get("couponDescribe"));
            answer.add("couponInfo", info);
        }
        return Reply.ok(answer);
    }

    /** Exchanges an unused goods or service coupon, to be sent to the given name, phone and address. */
    private JsonElement exchange(Request req) {
        JsonObject coupon = own(req);
        if (!"unused".equals(status(coupon))) {
            throw new Reply.Failure("该优惠券不可兑换");
        }
        coupon.addProperty("inName", req.required("inName", "请填写收货人"));
        coupon.addProperty("inTelephone", req.required("inTelephone", "请填写联系电话"));
        coupon.addProperty("inAddress", req.required("inAddress", "请填写收货地址"));
        coupon.addProperty("inRemark", req.param("inRemark", ""));
        coupon.addProperty("status", "used");
        coupon.addProperty("exchangeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        coupon.addProperty("couponUniqueCode", "EX" + Store.text(coupon.get("renterCouponId")) + System.currentTimeMillis() % 100000);
        return Reply.ok(null);
    }
}
