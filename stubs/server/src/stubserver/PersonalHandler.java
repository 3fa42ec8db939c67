package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in backend: the shared calls of personal/ (password prompts, real-name information) and
 * notify/unreadsum. Real-name records are the rows of table "realnames" by "renterAccountId";
 * messages the rows of table "messages" by "renterAccountId" and "read".
 */
public class PersonalHandler implements Handler {
    /** The prompts of checkNeedSetPwd come on every third visit of the Mine tab. */
    private static final int SKIP_COUNT = 3;

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("personal/checkNeedSetPwd", this::checkNeedSetPwd);
        routes.put("personal/getAuthenticationInfo", this::authenticationInfo);
        routes.put("notify/unreadsum", this::unreadSum);
    }

    /**
     * Whether the user still has to set a login password, or a door password for a lock (table
     * "locks") of a valid contract (table "contracts": "renterAccountId", "valid"), unless the
     * user asked not to be reminded ("doorLockTipsNot").
     */
    private JsonElement checkNeedSetPwd(Request req) {
        JsonObject user = req.user();
        int valid = 0;
        boolean lock = false;
        for (JsonObject contract : req.store.where("contracts", "renterAccountId", user.get("id"))) {
            if ("true".equals(Store.text(contract.get("valid")))) {
                valid++;
                lock |= !DoorLockHandler.locks(req, contract).isEmpty();
            }
        }
        JsonObject check = new JsonObject();
        check.addProperty("loginPwdFlag", isEmpty(user.get("password")));
        check.addProperty("doorPwdFlag", lock && isEmpty(user.get("doorPassword"))
                && !"true".equals(Store.text(user.get("doorLockTipsNot"))));
        check.addProperty("skipCount", SKIP_COUNT);
        check.addProperty("validContractCount", valid);
        return Reply.ok(check);
    }

    /**
     * The user's real-name record (made, not yet certified, on first ask) and the education levels
     * of table "educations" (AuthenticationInfoBean).
     */
    private JsonElement authenticationInfo(Request req) {
        JsonObject info = new JsonObject();
        info.add("realnameAuthentication", RealNameHandler.realname(req, req.user()));
        info.add("educationalBackgroundMap", Store.array(req.store.table("educations")));
        return Reply.ok(info);
    }

    /** The number of the user's unread messages (NewsNumBean). */
    private JsonElement unreadSum(Request req) {
        int unread = 0;
        for (JsonObject message : req.store.where("messages", "renterAccountId", req.user().get("id"))) {
            if (!"true".equals(Store.text(message.get("read")))) {
                unread++;
            }
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("total", unread);
        return Reply.ok(sum);
    }

    private static boolean isEmpty(JsonElement value) {
        String text = Store.text(value);
        return text == null || text.isEmpty();
    }
}
