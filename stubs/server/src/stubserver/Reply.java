package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in backend: the envelope {code, message, data} the app parses into BaseData, and paging.
 */
public final class Reply {
    public static final int OK = 200;
    public static final int ERROR = 500;
    public static final int LOGIN_EXPIRED = 403;
    static final Gson GSON = new Gson();

    private Reply() {
    }

    /**
     * Success: code 200 with data (a JsonElement, a bean, a map or a list; null gives no data). The
     * app shows the message as a toast: a caller that did something says what.
     */
    public static JsonObject ok(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", OK);
        reply.addProperty("message", "操作成功");
        JsonElement json = toJson(data);
        if (!json.isJsonNull()) {
            reply.add("data", json);
        }
        return reply;
    }

    /** Failure that the app shows to the user. */
    public static JsonObject fail(String message) {
        return fail(ERROR, message);
    }

    public static JsonObject fail(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.addProperty("msg", message);
        return reply;
    }

    public static JsonElement toJson(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        return data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
    }

    /**
     * One page of rows as PageHelper gives it: {list, total, pageNum, pageSize, pages,
     * navigateLastPage, isLastPage, hasNextPage}. The page is read from pageIndex or pageNum (from 1),
     * its size from pageSize (10 when absent).
     */
    public static JsonObject page(List<? extends JsonElement> rows, Request req) {
        int pageNum = Math.max(1, req.intParam("pageIndex", req.intParam("pageNum", 1)));
        int pageSize = Math.max(1, req.intParam("pageSize", 10));
        int total = rows.size();
        int pages = (total + pageSize - 1) / pageSize;
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(total, pageNum * pageSize); i++) {
            list.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", total);
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("size", list.size());
        page.addProperty("pages", pages);
        page.addProperty("navigateLastPage", pages);
        page.addProperty("isLastPage", pageNum >= pages);
        page.addProperty("hasNextPage", pageNum < pages);
        return page;
    }

    /** Thrown by an endpoint (or {@link Request#user()}) to answer with an error envelope. */
    public static class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }

        public Failure(String message) {
            this(ERROR, message);
        }
    }
}
