package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the tenant's ratings (renterEvaluate/, sign/saveTwoApprise, the work-order
 * comment calls of workOrder/ and renterClean/listEvaluates).
 * A contract is rated at 3 days (evaluateType 1), 30 days (3) and three months (4) after the lease
 * starts, and when it is left (5, once an application of table "cancelContracts" exists); each
 * rating is a row of table "rentEvaluates": contractId, userId, evaluateType, evaluateTarget
 * ("1" the housekeeper, "2" the room), evaluateScore, evaluateLabel, evaluateContent, survey,
 * evaluteTime. The labels to choose from by score are table "rentEvaluateLabels" (score, evaluateDesc,
 * labels: id, code, label), the channels table "evaluateChannels" (code, label).
 * Done work orders (table "workOrders", state 4) are rated here (state 6, score, tags, content);
 * done cleaning orders ("cleanOrders") are rated by renterClean/commit (score), viewings
 * ("bespeaks") by sign/saveThreeApprise (table "appraisals", targetId = bespeakId).
 */
public class EvaluateHandler implements Handler {
    private static final String[] TYPES = {"1", "3", "4", "5"};
    private static final String[] TYPE_NAMES = {"入住3天评价", "入住30天评价", "入住三个月评价", "解约评价"};

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("renterEvaluate/getAppointmentEvaluatesCount", this::counts);
        routes.put("renterEvaluate/getAppointmentEvaluates", this::bespeaks);
        routes.put("renterEvaluate/getAllEvaluates", this::contracts);
        routes.put("renterEvaluate/getDetailEvaluates", this::contractEvaluates);
        routes.put("renterEvaluate/getDetailEvaluate", this::detail);
        routes.put("sign/saveTwoApprise", this::save);
        routes.put("renterClean/listEvaluates", this::cleanOrders);
        routes.put("workOrder/getWorkOrderCommentInfo", this::workOrderComment);
        routes.put("workOrder/commentWorkOrder", this::commentWorkOrder);
    }

    /** Ratings still to give, by kind (the badges of the ratings hub). */
    private JsonElement counts(Request req) {
        JsonObject user = req.user();
        int contracts = 0;
        for (JsonObject contract : req.store.where("contracts", "renterAccountId", user.get("id"))) {
            for (JsonObject due : due(req.store, contract)) {
                contracts += "1".equals(Store.text(due.get("buttonType"))) ? 1 : 0;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("contractEvaluateCount", contracts);
        counts.addProperty("appointmentEvaluateCount", workOrders(req.store, user, false).size());
        counts.addProperty("cleanEvaluateCount", cleanOrders(req.store, user, false).size());
        counts.addProperty("lookEvaluateCount", bespeaks(req.store, user, false).size());
        return Reply.ok(counts);
    }

    /** Viewings to rate (hasEvaluateFlag 1) or rated (2). */
    private JsonElement bespeaks(Request req) {
        boolean rated = "2".equals(req.param("hasEvaluateFlag"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bespeak : bespeaks(req.store, req.user(), rated)) {
            JsonObject row = bespeak.deepCopy();
            JsonObject keeper = req.store.first("housekeepers", "id", bespeak.get("housekeeperId"));
            if (keeper != null) {
                row.add("houseKeeperName", keeper.get("name"));
                row.add("housekeeperTelephone", keeper.get("tel"));
                row.add("housekeeperPicture", keeper.get("profilePic"));
            }
            row.addProperty("evaluateType", "7");
            row.addProperty("evaluateStatus", rated ? "1" : "0");
            row.addProperty("buttonType", rated ? "3" : "1");
            rows.add(row);
        }
        return Reply.ok(Reply.page(rows, req));
    }

    /** Cleaning orders to rate (commentState 0) or rated (1), as {total, items}. */
    private JsonElement cleanOrders(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : cleanOrders(req.store, req.user(), "1".equals(req.param("commentState")))) {
            JsonObject row = Store.pick(order, "pkId", "address", "cleanAreasStr", "cleanTypeName", "endTime", "people=cleanerName");
            rows.add(row);
        }
        JsonObject page = Reply.page(rows, req);
        JsonObject data = new JsonObject();
        data.add("total", page.get("total"));
        data.add("items", page.get("list"));
        return Reply.ok(data);
    }

    /** The user's contracts, a page (ContractsListPingjiaBean). */
    private JsonElement contracts(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject contract : req.store.where("contracts", "renterAccountId", req.user().get("id"))) {
            JsonObject row = contract.deepCopy();
            row.add("contractId", contract.get("id"));
            rows.add(0, row);
        }
        return Reply.ok(Reply.page(rows, req));
    }

    /** A contract's ratings, due or given (ContractPingjiaDetailBean). */
    private JsonElement contractEvaluates(Request req) {
        JsonObject contract = CancelContractHandler.ownContract(req, req.required("contractId", "合同不存在"));
        JsonObject data = new JsonObject();
        data.add("contractInfo", Store.pick(contract, "id", "bedroomName", "startRentDate", "endRentDate", "contractNumber"));
        data.add("evaluateVOList", Store.array(due(req.store, contract)));
        return Reply.ok(data);
    }

    /** The ratings of one kind of a contract with the labels to choose from (EvaluateBeanDetail). */
    private JsonElement detail(Request req) {
        JsonObject user = req.user();
        JsonObject contract = CancelContractHandler.ownContract(req, req.required("contractId", "合同不存在"));
        String type = req.param("type", "1");
        JsonObject detail = new JsonObject();
        detail.add("contractId", contract.get("id"));
        detail.add("userId", user.get("id"));
        detail.add("roomId", contract.get("houseResourcesId"));
        detail.add("bedroomName", contract.get("bedroomName"));
        detail.add("premisesAddress", contract.get("houseAddress"));
        detail.addProperty("monthlyRent", (int) CancelContractHandler.number(contract, "monthlyRent"));
        detail.add("realName", contract.has("houseKeeper") ? contract.get("houseKeeper") : null);
        JsonObject keeper = rating(req.store, contract, type, "1");
        JsonObject room = rating(req.store, contract, type, "2");
        detail.add("houseKeeperEvaluate", keeper == null ? blank() : keeper);
        detail.add("roomEvaluate", room);
        JsonArray labels = new JsonArray();
        JsonArray checked = new JsonArray();
        for (JsonObject score : req.store.table("rentEvaluateLabels")) {
            JsonObject row = new JsonObject();
            row.add("evaluateScore", score.get("score"));
            row.add("evaluateDesc", score.get("evaluateDesc"));
            row.add("rentEvaluateBasicLabelVOList", score.get("labels"));
            labels.add(row);
            if (keeper != null && Store.text(score.get("score")).equals(Store.text(keeper.get("evaluateScore")))) {
                for (JsonElement label : score.getAsJsonArray("labels")) {
                    String code = Store.text(label.getAsJsonObject().get("code"));
                    if (("," + Store.text(keeper.get("evaluateLabel")) + ",").contains("," + code + ",")) {
                        checked.add(label.getAsJsonObject().get("label"));
                    }
                }
            }
        }
        detail.add("rentEvaluateBasicInitialDataVOList", labels);
        detail.add("rentRoomEvaluateBasicInitialDataVOList", labels);
        detail.add("signChannelLabelVOS", Store.array(req.store.table("evaluateChannels")));
        detail.add("housekeepperEvaluateVOS", checked);
        detail.add("rentEvaluateBasicLabelVOS", checked);
        return Reply.ok(detail);
    }

    /** Stores the ratings rentEvaluates[0] and [1] (a new one, or the one of the same id). */
    private JsonElement save(Request req) {
        JsonObject user = req.user();
        int saved = 0;
        for (int i = 0; i < 2; i++) {
            String prefix = "rentEvaluates[" + i + "].";
            String contractId = req.param(prefix + "contractId");
            if (contractId == null || contractId.isEmpty()) {
                continue;
            }
            JsonObject contract = CancelContractHandler.ownContract(req, contractId);
            int score = req.intParam(prefix + "evaluateScore", 0);
            if (score < 1 || score > 5) {
                return Reply.fail("请选择评分");
            }
            String type = req.param(prefix + "evaluateType", "1");
            String target = req.param(prefix + "evaluateTarget", "1");
            JsonObject rating = rating(req.store, contract, type, target);
            if (rating == null) {
                rating = new JsonObject();
                rating.add("contractId", contract.get("id"));
                rating.add("userId", user.get("id"));
                rating.addProperty("evaluateType", type);
                rating.addProperty("evaluateTarget", target);
                req.store.insert("rentEvaluates", rating);
            }
            rating.addProperty("evaluateScore", score);
            rating.addProperty("evaluateLabel", req.param(prefix + "evaluateLabel", ""));
            rating.addProperty("evaluateContent", req.param(prefix + "evaluateContent", ""));
            rating.addProperty("survey", req.param(prefix + "survey", ""));
            rating.addProperty("evaluateStatus", "1");
            rating.addProperty("evaluteTime", LocalDate.now().toString());
            for (JsonObject row : req.store.where("rentEvaluateLabels", "score", score)) {
                rating.add("starMean", row.get("evaluateDesc"));
            }
            if ("5".equals(type)) {
                for (JsonObject apply : req.store.where("cancelContracts", "sourceContractId", contract.get("id"))) {
                    apply.addProperty("cancelEvaluateFlag", "1");
                }
            }
            saved++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("msg", saved > 0 ? 1 : 0);
        return Reply.ok(result);
    }

    /** A work order's rating, or the tags to rate it with (EvaluateOrderBean). */
    private JsonElement workOrderComment(Request req) {
        JsonObject order = order(req);
        JsonArray tags = new JsonArray();
        for (JsonObject score : req.store.table("rentEvaluateLabels")) {
            JsonObject star = new JsonObject();
            star.add("star", score.get("score"));
            JsonArray sorts = new JsonArray();
            for (JsonElement label : score.getAsJsonArray("labels")) {
                sorts.add(Store.pick(label.getAsJsonObject(), "code", "content=label"));
            }
            star.add("commentSorts", sorts);
            tags.add(star);
        }
        JsonObject info = Store.pick(order, "maintainName=handler", "maintainPhoto", "score", "content", "tagsName");
        info.addProperty("cidType", "1".equals(Store.text(order.get("cidType"))) ? 1 : 0);
        info.addProperty("averageScore", Store.text(order.get("score")) == null ? "5.0" : Store.text(order.get("score")));
        info.add("tagsMap", tags);
        return Reply.ok(info);
    }

    /** Rates a done work order once. */
    private JsonElement commentWorkOrder(Request req) {
        JsonObject order = order(req);
        int score = req.intParam("score", 0);
        if (score < 1 || score > 5) {
            return Reply.fail("请选择评分");
        }
        if (!"4".equals(Store.text(order.get("state")))) {
            return Reply.fail("4".compareTo(Store.text(order.get("state"))) < 0 ? "该工单已评价" : "工单未完成，暂不能评价");
        }
        order.addProperty("score", score);
        order.addProperty("content", req.param("content", ""));
        JsonArray names = new JsonArray();
        for (JsonObject row : req.store.where("rentEvaluateLabels", "score", score)) {
            for (JsonElement label : row.getAsJsonArray("labels")) {
                String code = Store.text(label.getAsJsonObject().get("code"));
                if (("," + req.param("tags", "") + ",").contains("," + code + ",")) {
                    names.add(label.getAsJsonObject().get("label"));
                }
            }
        }
        order.add("tagsName", names);
        order.addProperty("state", 6);
        order.addProperty("stateName", "已评价");
        return Reply.ok(null);
    }

    /** The user's own work order named by workId (its pkid). */
    private static JsonObject order(Request req) {
        JsonObject order = req.store.first("workOrders", "pkid", req.required("workId", "工单不存在"));
        if (order == null || !Store.text(req.user().get("id")).equals(Store.text(order.get("renterAccountId")))) {
            throw new Reply.Failure("工单不存在");
        }
        return order;
    }

    /** The ratings of a contract that are due by now, with what the app may do with each. */
    private static List<JsonObject> due(Store store, JsonObject contract) {
        List<JsonObject> list = new ArrayList<>();
        LocalDate start = LocalDate.parse(CancelContractHandler.text(contract, "startRentDate", "9999-12-31"));
        LocalDate[] from = {start.plusDays(3), start.plusDays(30), start.plusMonths(3), null};
        boolean leaving = store.first("cancelContracts", "sourceContractId", contract.get("id")) != null;
        for (int i = 0; i < TYPES.length; i++) {
            boolean isDue = from[i] == null ? leaving : !from[i].isAfter(LocalDate.now());
            if (!isDue) {
                continue;
            }
            JsonObject rating = rating(store, contract, TYPES[i], "1");
            JsonObject row = new JsonObject();
            row.add("id", contract.get("id"));
            row.addProperty("evaluateType", TYPES[i]);
            row.addProperty("dicName", TYPE_NAMES[i]);
            row.addProperty("evaluateStatus", rating == null ? "0" : "1");
            row.addProperty("buttonType", rating == null ? "1" : "3");
            row.add("evaluateTime", rating == null ? null : rating.get("evaluteTime"));
            row.add("realName", contract.get("houseKeeper"));
            list.add(row);
        }
        return list;
    }

    private static JsonObject rating(Store store, JsonObject contract, String type, String target) {
        for (JsonObject rating : store.where("rentEvaluates", "contractId", contract.get("id"))) {
            if (type.equals(Store.text(rating.get("evaluateType"))) && target.equals(Store.text(rating.get("evaluateTarget")))) {
                return rating;
            }
        }
        return null;
    }

    private static JsonObject blank() {
        JsonObject blank = new JsonObject();
        blank.addProperty("id", 0);
        return blank;
    }

    /** Done work orders, to rate (state 4) or rated (6), newest first. */
    private static List<JsonObject> workOrders(Store store, JsonObject user, boolean rated) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : store.where("workOrders", "renterAccountId", user.get("id"))) {
            if ((rated ? "6" : "4").equals(Store.text(order.get("state")))) {
                rows.add(0, order);
            }
        }
        return rows;
    }

    /** Done cleaning orders (cleanState 8, or 12 after a rework), to rate or rated, newest first. */
    private static List<JsonObject> cleanOrders(Store store, JsonObject user, boolean rated) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : store.where("cleanOrders", "renterAccountId", user.get("id"))) {
            String state = Store.text(order.get("cleanState"));
            if (("8".equals(state) || "12".equals(state)) && order.has("score") == rated) {
                rows.add(0, order);
            }
        }
        return rows;
    }

    /** Viewing appointments, to rate or rated (a rating of evaluateType 7 in table "appraisals"), newest first. */
    private static List<JsonObject> bespeaks(Store store, JsonObject user, boolean rated) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bespeak : store.where("bespeaks", "renterAccountId", user.get("id"))) {
            boolean given = false;
            for (JsonObject appraisal : store.where("appraisals", "targetId", bespeak.get("bespeakId"))) {
                given |= "7".equals(Store.text(appraisal.get("evaluateType")));
            }
            if (given == rated) {
                rows.add(0, bespeak);
            }
        }
        return rows;
    }
}
