package stubserver;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * Stand-in backend: one endpoint module. Every class of this package whose name ends in "Handler"
 * and that implements this interface is found and registered when the server starts, so a module adds
 * its endpoints by adding its own class, e.g.
 * <pre>
 * public class CouponHandler implements Handler {
 *     public void register(Map&lt;String, Endpoint&gt; routes) {
 *         routes.put("coupon/list", this::list);
 *     }
 *     private JsonElement list(Request req) {
 *         JsonObject user = req.user();                       // 403 without a valid token
 *         return Reply.ok(Reply.page(req.store.where("coupons", "renterAccountId", user.get("id")), req));
 *     }
 * }
 * </pre>
 */
public interface Handler {

    /** Puts each path (as after the base URL, e.g. "app/home/getVersionInfo.json") with its endpoint. */
    void register(Map<String, Endpoint> routes);

    /** Answers one request with the JSON the app reads (mostly an envelope from {@link Reply}). */
    interface Endpoint {
        JsonElement handle(Request req) throws Exception;
    }
}
