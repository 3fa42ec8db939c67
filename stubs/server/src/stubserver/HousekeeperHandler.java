package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the tenant's housekeepers, viewing appointments and their ratings.
 * Housekeepers are table "housekeepers" (id, name, tel, grade, score, profile, profilePic, labels);
 * a contract's housekeeper is its "housekeeperId". Appointments are table "bespeaks" (bespeakId,
 * renterAccountId, housekeeperId, bespeakType "0".."5", changes = housekeepers replaced, room
 * fields); the viewings in each are table "lookRecords" (id, bespeakId, room fields). Rating labels
 * are table "evaluateLabels" (evaluateType "7" viewing, "8" replacing a housekeeper; score, desc,
 * code, label); ratings given go to table "appraisals", replacements to "keeperChanges".
 */
public class HousekeeperHandler implements Handler {
    static final String[] STAR_MEANS = {"", "非常差", "不满意", "一般", "满意", "非常满意"};

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("personal/getHousekeeperTel", this::housekeeperTel);
        routes.put("personal/listMyNewBespeakList", this::bespeaks);
        routes.put("personal/listMyLookList", this::looks);
        routes.put("personal/getChangeHousekeeperTimes", this::changeTimes);
        routes.put("personal/getHighQualityHousekeeper", this::highQuality);
        routes.put("personal/changeBespeakHousekeeper", this::change);
        routes.put("sign/getThreeAppraiseInfo", this::appraiseInfo);
        routes.put("sign/saveThreeApprise", this::saveAppraise);
    }

    private static JsonObject keeper(Request req, JsonElement id) {
        JsonObject keeper = req.store.first("housekeepers", "id", id);
        return keeper == null ? new JsonObject() : keeper;
    }

    /** Per current contract: its house and housekeeper, and the housekeeper as a phone entry. */
    private JsonElement housekeeperTel(Request req) {
        JsonArray rows = new JsonArray();
        for (JsonObject contract : WorkOrderHandler.contracts(req)) {
            JsonObject keeper = keeper(req, contract.get("housekeeperId"));
            JsonObject row = Store.pick(contract, "contractId=id", "contractNumber", "houseName", "houseAddress", "bedroomName");
            row.add("houseKeeper", keeper.get("name"));
            row.add("housekeeperTel", keeper.get("tel"));
            JsonArray phones = new JsonArray();
            if (keeper.has("tel")) {
                JsonObject phone = Store.pick(keeper, "realName=name", "telPhone=tel");
                phone.addProperty("position", "管家");
                phones.add(phone);
            }
            row.add("userInfoList", phones);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("returnList", rows);
        return Reply.ok(data);
    }

    private static JsonObject bespeak(Request req, String bespeakId) {
        JsonObject bespeak = req.store.first("bespeaks", "bespeakId", bespeakId);
        if (bespeak == null || !Store.text(bespeak.get("renterAccountId")).equals(Store.text(req.user().get("id")))) {
            throw new Reply.Failure("预约不存在");
        }
        return bespeak;
    }

    private JsonElement bespeaks(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bespeak : req.store.where("bespeaks", "renterAccountId", req.user().get("id"))) {
            JsonObject row = bespeak.deepCopy();
            JsonObject keeper = keeper(req, bespeak.get("housekeeperId"));
            row.add("houseKeeperName", keeper.get("name"));
            row.add("housekeeperTelephone", keeper.get("tel"));
            row.add("profilePic", keeper.get("profilePic"));
            row.addProperty("evaluateType", "7");
            rows.add(row);
        }
        return Reply.ok(Reply.page(rows, req));
    }

    private JsonElement looks(Request req) {
        JsonObject bespeak = bespeak(req, req.required("bespeakId", "预约不存在"));
        JsonObject keeper = keeper(req, bespeak.get("housekeeperId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject look : req.store.where("lookRecords", "bespeakId", bespeak.get("bespeakId"))) {
            JsonObject row = look.deepCopy();
            row.add("houseKeeperName", keeper.get("name"));
            row.add("profilePic", keeper.get("profilePic"));
            row.addProperty("appraiseFlag", appraisal(req, Store.text(look.get("id")), "7") == null ? "1" : "0");
            rows.add(row);
        }
        return Reply.ok(Reply.page(rows, req));
    }

    /** How often the appointment's housekeeper has been replaced (once is the most). */
    private JsonElement changeTimes(Request req) {
        JsonObject times = new JsonObject();
        times.addProperty("times", bespeak(req, req.required("bespeakId", "预约不存在")).has("changes") ? 1 : 0);
        return Reply.ok(times);
    }

    private JsonElement highQuality(Request req) {
        JsonObject bespeak = bespeak(req, req.required("bespeakId", "预约不存在"));
        JsonArray keepers = new JsonArray();
        for (JsonObject keeper : req.store.table("housekeepers")) {
            if (!Store.text(keeper.get("id")).equals(Store.text(bespeak.get("housekeeperId")))) {
                keepers.add(Store.pick(keeper, "housekeeperId=id", "housekeeperName=name", "housekeeperTel=tel",
                        "grade", "housekeeperProfile=profile", "labels"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("housekeepers", keepers);
        return Reply.ok(data);
    }

    private JsonElement change(Request req) {
        JsonObject bespeak = bespeak(req, req.required("bespeakId", "预约不存在"));
        if (bespeak.has("changes")) {
            return Reply.fail("您更换管家机会已用完");
        }
        String next = req.required("nextHousekeeperId", "请选择管家");
        if (req.store.first("housekeepers", "id", next) == null || next.equals(Store.text(bespeak.get("housekeeperId")))) {
            return Reply.fail("请选择其他管家");
        }
        JsonObject change = Store.pick(bespeak, "bespeakId", "formerHousekeeperId=housekeeperId");
        change.addProperty("nextHousekeeperId", next);
        for (String field : new String[]{"exchangeReason", "evaluateScore", "exchangeReasonRemark"}) {
            change.addProperty(field, req.param(field, ""));
        }
        req.store.insert("keeperChanges", change);
        bespeak.addProperty("housekeeperId", next);
        bespeak.addProperty("changes", 1);
        return Reply.ok(null);
    }

    private static JsonObject appraisal(Request req, String id, String evaluateType) {
        for (JsonObject appraisal : req.store.where("appraisals", "targetId", id)) {
            if (evaluateType.equals(Store.text(appraisal.get("evaluateType")))) {
                return appraisal;
            }
        }
        return null;
    }

    /** The housekeeper of a viewing (table lookRecords) or of an appointment. */
    private static JsonObject keeperOf(Request req, String id) {
        JsonObject look = req.store.first("lookRecords", "id", id);
        return bespeak(req, look == null ? id : Store.text(look.get("bespeakId")));
    }

    /** The housekeeper, the labels to pick from per star, and the rating already given. */
    private JsonElement appraiseInfo(Request req) {
        String id = req.required("contractId", "预约不存在");
        String evaluateType = req.param("evaluateType", "7");
        JsonObject bespeak = keeperOf(req, id);
        JsonObject keeper = keeper(req, bespeak.get("housekeeperId"));
        JsonObject info = new JsonObject();
        info.add("userId", keeper.get("id"));
        info.add("realName", keeper.get("name"));
        info.add("profilePic", keeper.get("profilePic"));
        info.addProperty("scoreSum", Store.text(keeper.get("score")));
        info.add("housekeepperEvaluateVOS", keeper.has("labels") ? keeper.get("labels") : new JsonArray());
        JsonArray levels = new JsonArray();
        for (int score = 1; score <= 5; score++) {
            JsonArray labels = new JsonArray();
            String desc = STAR_MEANS[score];
            for (JsonObject label : req.store.where("evaluateLabels", "evaluateType", evaluateType)) {
                if (Store.text(label.get("score")).equals(String.valueOf(score))) {
                    labels.add(Store.pick(label, "id", "code", "label"));
                }
            }
            JsonObject level = new JsonObject();
            level.addProperty("evaluateScore", String.valueOf(score));
            level.addProperty("evaluateDesc", desc);
            level.add("rentEvaluateBasicLabelVOList", labels);
            levels.add(level);
        }
        info.add("rentEvaluateBasicInitialDataVOList", levels);
        JsonObject given = appraisal(req, id, evaluateType);
        JsonObject evaluate = new JsonObject();
        evaluate.addProperty("id", 0);
        JsonArray checked = new JsonArray();
        if (given != null) {
            evaluate = Store.pick(given, "id", "evaluateScore", "evaluateContent", "starMean");
            for (String code : Store.text(given.get("evaluateLabel")).split(",")) {
                JsonObject label = req.store.first("evaluateLabels", "code", code);
                if (label != null) {
                    checked.add(label.get("label"));
                }
            }
        }
        info.add("houseKeeperEvaluate", evaluate);
        info.add("rentEvaluateBasicLabelVOS", checked);
        return Reply.ok(info);
    }

    /** Saves a rating once per viewing and type: msg 2 saved, msg 1 already rated. */
    private JsonElement saveAppraise(Request req) {
        String id = req.required("contractId", "预约不存在");
        String evaluateType = req.param("evaluateType", "7");
        keeperOf(req, id);
        JsonObject saved = new JsonObject();
        if (appraisal(req, id, evaluateType) != null) {
            saved.addProperty("msg", 1);
            return Reply.ok(saved);
        }
        int score = req.intParam("evaluateScore", 0);
        if (score < 1 || score > 5) {
            return Reply.fail("请选择星级");
        }
        JsonObject appraisal = new JsonObject();
        appraisal.addProperty("targetId", id);
        appraisal.addProperty("evaluateType", evaluateType);
        appraisal.addProperty("evaluateScore", String.valueOf(score));
        appraisal.addProperty("starMean", STAR_MEANS[score]);
        appraisal.addProperty("evaluateLabel", req.required("evaluateLabel", "请选择评价内容"));
        appraisal.addProperty("evaluateContent", req.param("evaluateContent", ""));
        appraisal.add("renterAccountId", req.user().get("id"));
        req.store.insert("appraisals", appraisal);
        saved.addProperty("msg", 2);
        return Reply.ok(saved);
    }
}
