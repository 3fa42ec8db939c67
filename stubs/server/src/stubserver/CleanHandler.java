package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the tenant's cleaning orders (renterClean/*). Orders are the rows of table
 * "cleanOrders": pkId (= commentId), renterAccountId, cleanState ("2" booked, "7" cleaning, "8" done,
 * "9" rework asked, "10" rework booked, "11" rework in hand, "12" rework done), the visit, the
 * cleaner (cleanerName, cleanerTags), imgs ({type, imgs: [{url}]}) and, once asked, reworkReason and
 * once rated, score, tags, content. Table "reworkReasons" lists the reasons, table "cleanTags" the
 * rating tags (star, code, content).
 */
public class CleanHandler implements Handler {
    static final String DONE = "8";
    static final String REWORK_ASKED = "9";
    static final String REWORK_DONE = "12";

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("renterClean/listAll", this::listAll);
        routes.put("renterClean/getOrderDetail", req -> Reply.ok(detail(order(req, "orderId"))));
        routes.put("renterClean/reworkCancel", this::reworkCancel);
        routes.put("renterClean/reworkReason", req -> Reply.ok(Store.array(req.store.table("reworkReasons"))));
        routes.put("renterClean/rework", this::rework);
        routes.put("renterClean/getEvaluateDetail", req -> Reply.ok(evaluation(req, order(req, "id"))));
        routes.put("renterClean/commit", this::commit);
    }

    private static JsonObject order(Request req, String idParam) {
        JsonObject order = req.store.first("cleanOrders", "pkId", req.required(idParam, "订单不存在"));
        if (order == null || !Store.text(order.get("renterAccountId")).equals(Store.text(req.user().get("id")))) {
            throw new Reply.Failure("订单不存在");
        }
        return order;
    }

    private static String state(JsonObject order) {
        return Store.text(order.get("cleanState"));
    }

    private static boolean done(JsonObject order) {
        return DONE.equals(state(order)) || REWORK_DONE.equals(state(order));
    }

    private JsonElement listAll(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : req.store.where("cleanOrders", "renterAccountId", req.user().get("id"))) {
            JsonObject row = order.deepCopy();
            row.remove("imgs");
            row.addProperty("cleanStateName", stateName(state(order)));
            row.addProperty("comment", order.has("score") ? "2" : done(order) ? "1" : "0");
            row.addProperty("reworkButton", DONE.equals(state(order)) && !order.has("reworkReason") ? "1"
                    : REWORK_ASKED.equals(state(order)) ? "2" : "0");
            rows.add(0, row);
        }
        JsonObject page = Reply.page(rows, req);
        JsonObject data = new JsonObject();
        data.add("items", page.get("list"));
        data.add("total", page.get("total"));
        return Reply.ok(data);
    }

    static String stateName(String state) {
        switch (state) {
            case "2":
                return "待上门";
            case "7":
                return "保洁中";
            case DONE:
                return "已完成";
            case REWORK_ASKED:
                return "返工审核中";
            case "10":
                return "返工待上门";
            case "11":
                return "返工中";
            default:
                return "返工完成";
        }
    }

    private static JsonObject detail(JsonObject order) {
        JsonObject detail = new JsonObject();
        detail.add("cleanTypeName", order.get("cleanTypeName"));
        detail.add("purifyInfoVo", Store.pick(order, "actualVisitTime", "cleanerName", "dispatchTime", "endTime", "visitTime", "imgs"));
        return detail;
    }

    /** Only a rework request not yet taken up may be withdrawn: the order is done again. */
    private JsonElement reworkCancel(Request req) {
        JsonObject order = order(req, "orderId");
        if (!REWORK_ASKED.equals(state(order))) {
            return Reply.fail("返工单已处理，无法取消");
        }
        order.addProperty("cleanState", DONE);
        order.addProperty("reworkCancelled", true);
        return Reply.ok(null);
    }

    /** A done cleaning may be redone once, with a reason and at least one photo. */
    private JsonElement rework(Request req) {
        JsonObject order = order(req, "cleanOrderId");
        if (!DONE.equals(state(order)) || order.has("reworkReason")) {
            return Reply.fail("该订单不能申请返工");
        }
        String reason = req.required("reworkReason", "请选择返工原因");
        int photos = 0;
        for (byte[] file : req.files().values()) {
            photos += file.length > 0 ? 1 : 0;
        }
        if (photos == 0) {
            return Reply.fail("请上传问题图片");
        }
        order.addProperty("reworkReason", reason);
        order.addProperty("remark", req.param("remark", ""));
        order.addProperty("reworkPhotos", photos);
        order.addProperty("cleanState", REWORK_ASKED);
        return Reply.ok(null);
    }

    private static JsonObject evaluation(Request req, JsonObject order) {
        JsonObject detail = new JsonObject();
        detail.add("key", order.get("pkId"));
        detail.add("people", order.get("cleanerName"));
        detail.add("peopleTags", order.has("cleanerTags") ? order.get("cleanerTags") : new JsonArray());
        detail.addProperty("overallScore", order.has("cleanerScore") ? Store.text(order.get("cleanerScore")) : "5.0");
        JsonArray tagMap = new JsonArray();
        for (int star = 1; star <= 5; star++) {
            JsonArray sorts = new JsonArray();
            for (JsonObject tag : req.store.where("cleanTags", "star", star)) {
                sorts.add(Store.pick(tag, "code", "content"));
            }
            JsonObject level = new JsonObject();
            level.addProperty("star", String.valueOf(star));
            level.add("commentSorts", sorts);
            tagMap.add(level);
        }
        detail.add("tagMap", tagMap);
        if (order.has("score")) {
            detail.add("score", order.get("score"));
            detail.add("content", order.get("content"));
            JsonArray given = new JsonArray();
            for (String code : Store.text(order.get("tags")).split(",")) {
                JsonObject tag = req.store.first("cleanTags", "code", code);
                if (tag != null) {
                    given.add(tag.get("content"));
                }
            }
            detail.add("commentedPeopleTags", given);
        }
        return detail;
    }

    /** Rates a done cleaning once: 1 to 5 stars, with tags and text. */
    private JsonElement commit(Request req) {
        JsonObject order = order(req, "commentId");
        if (!done(order)) {
            return Reply.fail("保洁未完成，暂不能评价");
        }
        if (order.has("score")) {
            return Reply.fail("已评价");
        }
        int score = req.intParam("score", 0);
        if (score < 1 || score > 5) {
            return Reply.fail("请选择星级");
        }
        order.addProperty("score", score);
        order.addProperty("tags", req.param("tags", ""));
        order.addProperty("content", req.param("content", ""));
        order.addProperty("needNextService", "true".equals(req.param("needNextService")));
        return Reply.ok(null);
    }
}
