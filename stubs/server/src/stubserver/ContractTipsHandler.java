package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

/**
 * Stand-in backend: the two checks of app/cancelContract/ that the contract list makes before a
 * lease change or a call to the housekeeper (the rest of that module is CancelContractHandler's).
 */
public class ContractTipsHandler implements Handler {

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("app/cancelContract/checkForPay", this::checkForPay);
        routes.put("app/cancelContract/bigCustomerTips", this::bigCustomerTips);
    }

    /** data.code 500 while a bill of the contract that is due is unpaid, else 200. */
    private JsonElement checkForPay(Request req) {
        JsonObject contract = SignHandler.contract(req);
        String today = LocalDate.now().toString();
        int code = 200;
        for (JsonObject bill : req.store.where("bills", "contractId", contract.get("id"))) {
            if (!"1".equals(Store.text(bill.get("status"))) && today.compareTo(Store.text(bill.get("dueDate"))) >= 0) {
                code = 500;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        return Reply.ok(data);
    }

    /** A company tenant's contract ("bigCustomerFlag" 1) answers a notice as its message; any other none. */
    private JsonElement bigCustomerTips(Request req) {
        JsonObject contract = req.store.first("contracts", "id", req.required("sourceContractId", "合同不存在"));
        JsonObject reply = Reply.ok(null);
        reply.addProperty("message", contract != null && "1".equals(Store.text(contract.get("bigCustomerFlag")))
                ? "该合同为企业客户合同，租期变更请先联系企业管理员" : "");
        return reply;
    }
}
