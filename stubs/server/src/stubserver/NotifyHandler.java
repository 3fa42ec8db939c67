package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the message centre of notify/ (unread counts by group, the list of a group).
 * Messages are the rows of table "messages" ("renterAccountId", "action", "content", "time",
 * "read", optional "group", "actionParam"); a message without "group" is grouped by its action:
 * contract and bill actions are "contract", repair and cleaning ones "workOrder", the rest "system".
 */
public class NotifyHandler implements Handler {
    static final String[] GROUPS = {"system", "contract", "workOrder"};

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("notify/unread", this::unread);
        routes.put("notify/list", this::list);
    }

    static String group(JsonObject message) {
        String group = Store.text(message.get("group"));
        if (group != null) {
            return group;
        }
        String action = Store.text(message.get("action"));
        if ("1".equals(action) || "2".equals(action) || "5".equals(action) || "8".equals(action)) {
            return "contract";
        }
        if ("6".equals(action) || "renter_03".equals(action) || "renter_07".equals(action)) {
            return "workOrder";
        }
        return "system";
    }

    private List<JsonObject> messages(Request req, String group) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : req.store.where("messages", "renterAccountId", req.user().get("id"))) {
            if (group == null || group.equals(group(message))) {
                found.add(message);
            }
        }
        found.sort((a, b) -> String.valueOf(Store.text(b.get("time"))).compareTo(String.valueOf(Store.text(a.get("time")))));
        return found;
    }

    /** Unread messages of each group (NewsInfoBean: system, contract, workOrder). */
    private JsonElement unread(Request req) {
        JsonObject counts = new JsonObject();
        for (String group : GROUPS) {
            counts.addProperty(group, 0);
        }
        for (JsonObject message : messages(req, null)) {
            if (!"true".equals(Store.text(message.get("read")))) {
                String group = group(message);
                counts.addProperty(group, (counts.has(group) ? counts.get(group).getAsInt() : 0) + 1);
            }
        }
        return Reply.ok(counts);
    }

    /** One page of a group's messages, newest first (MsgListBean); the listed ones become read. */
    private JsonElement list(Request req) {
        JsonObject page = Reply.page(messages(req, req.required("group", "缺少消息类型")), req);
        for (JsonElement message : page.getAsJsonArray("list")) {
            message.getAsJsonObject().addProperty("read", true);
        }
        JsonObject answer = new JsonObject();
        answer.add("messages", page.get("list"));
        answer.add("total", page.get("total"));
        answer.add("pageSize", page.get("pageSize"));
        return Reply.ok(answer);
    }
}
