package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in backend: company (big-customer) certification, bigCustomerRenterAuthentication/.
 * Cities are table "bigCustomerCities", companies table "bigCustomerCompanies" (with their
 * "activityList" of benefits and, when "showCodeFlag", the "couponCode" that proves membership).
 * An application is a row of table "bigCustomerAuths" by "renterAccountId", with "status": "0"
 * under review, "1" passed (a right company code passes at once), "5" cancelled.
 */
public class BigCustomerHandler implements Handler {
    private static final String PATH = "bigCustomerRenterAuthentication/";

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put(PATH + "listCity", req -> Reply.ok(Store.array(req.store.table("bigCustomerCities"))));
        routes.put(PATH + "listCityDefaultValue", req -> Reply.ok(Store.array(
                req.store.where("bigCustomerCities", "defaultValue", true))));
        routes.put(PATH + "listCompany", this::listCompany);
        routes.put(PATH + "uploadYunFile", this::upload);
        routes.put(PATH + "submitAuthentication", this::submit);
        routes.put(PATH + "reSubmitAuthentication", this::submit);
        routes.put(PATH + "showAuthentication", this::show);
        routes.put(PATH + "cancelAuthentication", req -> change(req, "0", "5", "只能取消审核中的申请"));
        routes.put(PATH + "untieAuthentication", req -> change(req, "1", "5", "只能解绑已通过的认证"));
    }

    private JsonElement listCompany(Request req) {
        req.user();
        String word = req.param("keyWord", "").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject company : req.store.table("bigCustomerCompanies")) {
            if (!word.isEmpty() && Store.text(company.get("name")).contains(word)) {
                JsonObject row = new JsonObject();
                row.add("id", company.get("id"));
                row.add("name", company.get("name"));
                row.add("showCodeFlag", company.get("showCodeFlag"));
                found.add(row);
            }
        }
        return Reply.ok(Store.array(found));
    }

    /** Keeps the work-card photo and answers where it is served. */
    private JsonElement upload(Request req) {
        req.user();
        byte[] photo = req.files().isEmpty() ? null : req.files().values().iterator().next();
        if (photo == null || photo.length == 0) {
            return Reply.fail("请上传照片");
        }
        JsonObject file = new JsonObject();
        file.addProperty("url", StubServer.keep(req.store, "workcard-" + UUID.randomUUID() + ".png", photo));
        return Reply.ok(file);
    }

    /** A new application, or a new try (with the id of the earlier one); needs real-name first (-400). */
    private JsonElement submit(Request req) {
        JsonObject user = req.user();
        JsonObject realname = req.store.first("realnames", "renterAccountId", user.get("id"));
        String mark = realname == null ? null : Store.text(realname.get("certificationMark"));
        if (!"1".equals(mark) && !"3".equals(mark)) {
            return Reply.fail(-400, "请先实名认证");
        }
        JsonObject company = req.store.first("bigCustomerCompanies", "id", req.required("companyId", "请选择公司"));
        JsonObject city = req.store.first("bigCustomerCities", "id", req.required("cityId", "请选择城市"));
        if (company == null || city == null) {
            return Reply.fail("请选择公司和城市");
        }
        String name = req.required("name", "请输入姓名");
        String photos = req.required("authenticationDataUrls", "请上传工牌照片");
        boolean withCode = company.get("showCodeFlag").getAsBoolean();
        if (withCode && !Store.text(company.get("couponCode")).equalsIgnoreCase(req.param("couponCode", ""))) {
            return Reply.fail("企业码不正确");
        }
        JsonObject auth = req.store.first("bigCustomerAuths", "renterAccountId", user.get("id"));
        if (auth == null) {
            auth = new JsonObject();
            auth.add("renterAccountId", user.get("id"));
            req.store.insert("bigCustomerAuths", auth);
        } else if ("0".equals(Store.text(auth.get("status"))) || "1".equals(Store.text(auth.get("status")))) {
            return Reply.fail("您已有企业认证申请");
        }
        auth.addProperty("name", name);
        auth.add("cityId", city.get("id"));
        auth.add("cityName", city.get("name"));
        auth.add("companyId", company.get("id"));
        auth.add("companyName", company.get("name"));
        auth.add("showCodeFlag", company.get("showCodeFlag"));
        auth.addProperty("couponCode", req.param("couponCode"));
        JsonArray urls = new JsonArray();
        for (String url : photos.split(",")) {
            urls.add(url.trim());
        }
        auth.add("authenticationDataUrls", urls);
        auth.addProperty("status", withCode ? "1" : "0");
        auth.add("activityList", company.get("activityList"));
        auth.addProperty("showActivityFlag", company.getAsJsonArray("activityList").size() > 0);
        JsonObject result = new JsonObject();
        result.add("activityList", company.get("activityList"));
        JsonObject reply = Reply.ok(result);
        reply.addProperty("message", withCode ? "认证成功" : "提交成功，请等待审核");
        return reply;
    }

    /** The user's application; data.code "-1" when there is none. */
    private JsonElement show(Request req) {
        JsonObject auth = req.store.first("bigCustomerAuths", "renterAccountId", req.user().get("id"));
        if (auth == null) {
            JsonObject none = new JsonObject();
            none.addProperty("code", "-1");
            return Reply.ok(none);
        }
        JsonObject shown = auth.deepCopy();
        shown.addProperty("code", "0");
        return Reply.ok(shown);
    }

    /** Moves the application from one status to another; unbinding waits for the user's contracts to end (-400). */
    private JsonElement change(Request req, String from, String to, String refusal) {
        JsonObject auth = req.store.first("bigCustomerAuths", "id", req.required("id", "请选择申请"));
        if (auth == null || !auth.get("renterAccountId").equals(req.user().get("id")) || !from.equals(Store.text(auth.get("status")))) {
            return Reply.fail(refusal);
        }
        if ("1".equals(from)) {
            for (JsonObject contract : req.store.where("contracts", "renterAccountId", auth.get("renterAccountId"))) {
                if ("true".equals(Store.text(contract.get("valid")))) {
                    return Reply.fail(-400, "您有未完结合同无法解绑");
                }
            }
        }
        auth.addProperty("status", to);
        return Reply.ok(null);
    }
}
