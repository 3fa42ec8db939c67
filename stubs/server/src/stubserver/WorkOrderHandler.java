package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: repair work orders (workOrder/*) and the repair FAQ (repairQuestion/*).
 * Orders are the rows of table "workOrders": pkid, renterAccountId, cidType ("0" repair, "1" rental),
 * state (1 submitted, 2 accepted, 3 in hand, 4 done, 5 cancelled, 6 rated), the form's fields and
 * imgList. The FAQ is table "repairQuestions" (id, parentId 0 for a category, name, answer), the
 * banner table "repairBanners"; table "festivals" (start, end, message) holds the days on which no
 * repair is taken. The FAQ has three levels: categories, their items (originalName) and the items'
 * questions with answers. The tenant's rooms are the rows of table "contracts" by renterAccountId.
 */
public class WorkOrderHandler implements Handler {
    /** The problem labels of the repair form, by the index the app sends as issueLabel. */
    static final String[] LABELS = {"管道疏通", "房屋停电", "智能门锁"};
    static final String[] STATES = {"", "待受理", "已受理", "维修中", "已完成", "已取消", "已评价"};

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("repairQuestion/listBanner", req -> Reply.ok(req.store.table("repairBanners").get(0)));
        routes.put("repairQuestion/list", req -> Reply.ok(Store.array(
                req.store.where("repairQuestions", "parentId", req.param("parentId", "0")))));
        routes.put("workOrder/compareFestivalDate", this::compareFestivalDate);
        routes.put("workOrder/getPersonInfo", this::personInfo);
        routes.put("workOrder/getHouseNames", this::houseNames);
        routes.put("workOrder/getBedroomNos", this::bedroomNos);
        routes.put("workOrder/createWorkOrder", this::create);
        routes.put("workOrder/listWorkOrder", this::list);
        routes.put("workOrder/cancelWorkOrder", this::cancel);
        routes.put("workOrder/getWorkOrderDetail", req -> Reply.ok(order(req)));
    }

    /** Fails with the festival's message when today lies in one of table "festivals". */
    private JsonElement compareFestivalDate(Request req) {
        req.user();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonObject festival : req.store.table("festivals")) {
            if (today.compareTo(Store.text(festival.get("start"))) >= 0 && today.compareTo(Store.text(festival.get("end"))) <= 0) {
                return Reply.fail(Store.text(festival.get("message")));
            }
        }
        return Reply.ok(null);
    }

    private JsonElement personInfo(Request req) {
        JsonObject user = req.user();
        JsonObject person = new JsonObject();
        String name = Store.text(user.get("realName"));
        person.addProperty("renterName", name == null ? Store.text(user.get("userNickname")) : name);
        person.add("renterTel", user.get("userTel"));
        return Reply.ok(person);
    }

    /** The tenant's current contracts (a field "valid" of false leaves one out). */
    static List<JsonObject> contracts(Request req) {
        List<JsonObject> valid = new ArrayList<>();
        for (JsonObject contract : req.store.where("contracts", "renterAccountId", req.user().get("id"))) {
            if (!"false".equals(Store.text(contract.get("valid")))) {
                valid.add(contract);
            }
        }
        return valid;
    }

    private static String houseNo(JsonObject contract) {
        String houseNo = Store.text(contract.has("houseNo") ? contract.get("houseNo") : contract.get("houseAddress"));
        return houseNo == null ? Store.text(contract.get("id")) : houseNo;
    }

    private JsonElement houseNames(Request req) {
        JsonArray houses = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject contract : contracts(req)) {
            if (!seen.contains(houseNo(contract))) {
                seen.add(houseNo(contract));
                JsonObject house = new JsonObject();
                house.addProperty("houseNo", houseNo(contract));
                house.add("houseName", contract.has("houseName") ? contract.get("houseName") : contract.get("houseAddress"));
                houses.add(house);
            }
        }
        JsonObject data = new JsonObject();
        data.add("hrBaseInfoList", houses);
        return Reply.ok(data);
    }

    private JsonElement bedroomNos(Request req) {
        String houseNo = req.required("houseNo", "请先选择物业地址");
        JsonArray rooms = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject contract : contracts(req)) {
            if (houseNo.equals(houseNo(contract)) && !seen.contains(Store.text(contract.get("bedroomName")))) {
                seen.add(Store.text(contract.get("bedroomName")));
                rooms.add(Store.pick(contract, "contractNumber", "bedroomNum=bedroomName"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("bedroomInfoList", rooms);
        return Reply.ok(data);
    }

    private JsonElement create(Request req) {
        JsonObject user = req.user();
        JsonObject order = new JsonObject();
        order.add("renterAccountId", user.get("id"));
        order.addProperty("cidType", "0");
        order.addProperty("address", req.required("address", "请选择物业地址"));
        order.addProperty("bedRoomNum", req.required("bedRoomNum", "请选择房间号"));
        order.addProperty("appointmenttime", req.required("expectVisitDate", "请选择上门日期"));
        order.addProperty("cidname", req.required("cidName", "请输入联系人"));
        order.addProperty("cidphone", req.required("cidPhone", "请输入联系人电话"));
        for (String field : new String[]{"houseNumber", "content", "contractId", "people"}) {
            order.addProperty(field, req.param(field, ""));
        }
        int issue = req.intParam("issueLabel", -1);
        String label = issue >= 0 && issue < LABELS.length ? LABELS[issue] : null;
        if (label == null && order.get("content").getAsString().length() < 5) {
            return Reply.fail("请输入5-200字问题描述");
        }
        order.addProperty("issuelabelname", label == null ? "" : label);
        order.add("renterName", user.has("realName") ? user.get("realName") : user.get("userNickname"));
        order.addProperty("telegram", label == null ? order.get("content").getAsString() : label);
        order.addProperty("cidtypename", "维修");
        order.addProperty("typename", label == null ? "其他" : label);
        order.addProperty("createTime", System.currentTimeMillis());
        req.store.insert("workOrders", order);
        String id = Store.text(order.get("id"));
        order.addProperty("pkid", id);
        order.addProperty("ordernumber", "WX" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        JsonArray images = new JsonArray();
        for (String name : req.files().keySet()) {
            if (req.files().get(name).length > 0) {
                images.add(req.store.baseUrl() + "img/workorder-" + id + "-" + images.size() + ".jpg");
            }
        }
        order.add("imgList", images);
        state(order, 1);
        return Reply.ok(null);
    }

    private static void state(JsonObject order, int state) {
        order.addProperty("state", state);
        order.addProperty("stateName", STATES[state]);
        order.addProperty("processName", STATES[state]);
        order.addProperty("ischeck", state == 6);
        order.addProperty("workFinish", state >= 4 ? "1" : "0");
    }

    /** The user's orders of the cidType and state given (of every type or state without one), newest first, as ListWorkBean. */
    private JsonElement list(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        String type = req.param("cidType");
        String state = req.param("state");
        for (JsonObject order : req.store.where("workOrders", "renterAccountId", req.user().get("id"))) {
            if ((type == null || Store.text(order.get("cidType")).equals(type)) && (state == null || Store.text(order.get("state")).equals(state))) {
                rows.add(0, order);
            }
        }
        JsonObject page = Reply.page(rows, req);
        JsonObject data = new JsonObject();
        data.add("total", page.get("total"));
        data.add("workOrderVoList", page.get("list"));
        return Reply.ok(data);
    }

    static JsonObject order(Request req) {
        JsonObject order = req.store.first("workOrders", "pkid", req.required("workId", "工单不存在"));
        if (order == null || !Store.text(order.get("renterAccountId")).equals(Store.text(req.user().get("id")))) {
            throw new Reply.Failure("工单不存在");
        }
        return order;
    }

    /** An order may be cancelled until it is done; cancelling a cancelled one changes nothing. */
    private JsonElement cancel(Request req) {
        JsonObject order = order(req);
        if (order.get("state").getAsInt() >= 4 && order.get("state").getAsInt() != 5) {
            return Reply.fail("工单" + STATES[order.get("state").getAsInt()] + "，不能取消");
        }
        state(order, 5);
        return Reply.ok(null);
    }
}
