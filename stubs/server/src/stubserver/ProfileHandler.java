package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the tenant profile hub and settings (nickname, avatar, the Mine banner, the
 * water-fee tip, the door-lock entry, "don't remind me" of the door password), the status of an
 * evaluation a message asks for, and the Alipay face-verification result. Alipay face verification
 * is an outside sign-in service: its stand-in answers "not verified".
 * Tables: "accounts", "contracts" ("renterAccountId", "valid", "waterFeeStandard" once the water
 * agreement is signed, "webank"; the door-lock entry as DoorLockHandler decides it), "mineBanners", "tips" (by "kind":
 * water, webank), "rentEvaluates" ("contractId", "evaluateType"), "uploads".
 */
public class ProfileHandler implements Handler {

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("personal/updateNickname", this::updateNickname);
        routes.put("personal/fileUpload", this::fileUpload);
        routes.put("personal/setDoorLockTipsNot", this::doorLockTipsNot);
        routes.put("personal/validatePage", this::validatePage);
        routes.put("waterRule/getTipsNew", this::tips);
        routes.put("app/home/myzonemiddlebanner", req -> Reply.ok(Store.array(req.store.table("mineBanners"))));
        routes.put("renterEvaluate/getDetailEvaluateStatus", this::evaluateStatus);
        routes.put("alipayCertify/queryCertifyResult", req -> Reply.fail("人脸认证未通过"));
        routes.put("zhimaCustomerCertificationQuery", this::zhimaQuery);
    }

    private JsonElement updateNickname(Request req) {
        JsonObject user = req.user();
        user.addProperty("userNickname", req.required("nickname", "请输入昵称"));
        JsonObject reply = Reply.ok(null);
        reply.addProperty("message", "修改成功");
        return reply;
    }

    /** Keeps the uploaded picture ("file") as the user's new avatar; answers its URL, and msg "1" (done) for the owner's screen. */
    private JsonElement fileUpload(Request req) {
        JsonObject user = req.user();
        byte[] file = req.files().get("file");
        if (file == null || file.length == 0) {
            throw new Reply.Failure("请选择图片");
        }
        JsonObject upload = new JsonObject();
        upload.add("renterAccountId", user.get("id"));
        upload.addProperty("size", file.length);
        req.store.insert("uploads", upload);
        user.addProperty("imgUrl", StubServer.keep(req.store, "avatar-" + Store.text(user.get("id")) + "-"
                + Store.text(upload.get("id")) + ".png", file));
        JsonObject answer = Store.pick(user, "imgUrl");
        answer.addProperty("msg", "1");
        return Reply.ok(answer);
    }

    private JsonElement doorLockTipsNot(Request req) {
        req.user().addProperty("doorLockTipsNot", true);
        return Reply.ok(null);
    }

    private List<JsonObject> validContracts(Request req) {
        List<JsonObject> valid = new ArrayList<>();
        for (JsonObject contract : req.store.where("contracts", "renterAccountId", req.user().get("id"))) {
            if ("true".equals(Store.text(contract.get("valid")))) {
                valid.add(contract);
            }
        }
        return valid;
    }

    /**
     * Which door-lock page to open (InnerBean, the page in "message"): overduePage when the rent of
     * a lock contract is overdue (by its unpaid bills, as the lock calls decide), zeroPage without
     * a lock contract, lockDetailPage (with "contractId") for one, lockListPage for more.
     */
    private JsonElement validatePage(Request req) {
        List<JsonObject> locks = DoorLockHandler.lockContracts(req);
        JsonObject page = new JsonObject();
        page.addProperty("code", Reply.OK);
        for (JsonObject contract : locks) {
            if (DoorLockHandler.overdue(req, contract)) {
                page.addProperty("message", "overduePage");
                return Reply.ok(page);
            }
        }
        page.addProperty("message", locks.isEmpty() ? "zeroPage" : locks.size() == 1 ? "lockDetailPage" : "lockListPage");
        if (locks.size() == 1) {
            page.addProperty("contractId", Store.text(locks.get(0).get("id")));
        }
        return Reply.ok(page);
    }

    /**
     * The water-fee tip (shown while a valid contract lacks the signed water agreement) and the
     * WeBank mini-program entry (shown for a valid WeBank contract) (WaterRuleTipBean).
     */
    private JsonElement tips(Request req) {
        boolean water = false;
        boolean webank = false;
        for (JsonObject contract : validContracts(req)) {
            water |= !"true".equals(Store.text(contract.get("waterFeeStandard")));
            webank |= "true".equals(Store.text(contract.get("webank")));
        }
        JsonObject waterInfo = tip(req, "water");
        waterInfo.addProperty("waterRuleFlag", water);
        JsonObject webankInfo = tip(req, "webank");
        webankInfo.addProperty("showFlag", webank);
        JsonObject tips = new JsonObject();
        tips.add("waterInfo", waterInfo);
        tips.add("webankInfo", webankInfo);
        return Reply.ok(tips);
    }

    private static JsonObject tip(Request req, String kind) {
        JsonObject tip = req.store.first("tips", "kind", kind);
        return tip == null ? new JsonObject() : tip.deepCopy();
    }

    /** "1" while the evaluation of the contract (or viewing) and type is still to be made, else "2". */
    private JsonElement evaluateStatus(Request req) {
        String contractId = req.required("contractId", "缺少合同");
        String type = req.param("type", "");
        String status = "1";
        for (JsonObject evaluation : req.store.where("rentEvaluates", "contractId", contractId)) {
            if (type.equals(Store.text(evaluation.get("evaluateType")))) {
                status = "2";
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("evaluateStatus", status);
        return Reply.ok(answer);
    }

    /** Alipay's certification of the user: never passed here (QueryAliFaceBean msg 0). */
    private JsonElement zhimaQuery(Request req) {
        req.user();
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", 0);
        return Reply.ok(answer);
    }
}
