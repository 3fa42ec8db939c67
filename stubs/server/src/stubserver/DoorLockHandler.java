package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the smart door locks of the tenant's rooms, kept as the backend keeps them
 * (no lock hardware is imitated). Locks are table "locks": lockNo, contractId, roomCode ("00" the
 * flat's front door), lockType, comuStatus ("00" online), power, rssi, premisesName, unitNumber, and
 * once set pwdNo and password; the phone that receives lock passwords is the lock's userTel, else
 * the account's. Temporary passwords issued go to table "lockTempPwds" (at most 10 a lock a day).
 * A contract (table "contracts") is overdue when one of its unpaid bills (table "bills") is more
 * than three days past its dueDate.
 */
public class DoorLockHandler implements Handler {
    static final int TEMP_PER_DAY = 10;
    static final int OVERDUE_DAYS = 3;
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("personal/getIntelligentDoorLock", this::rooms);
        routes.put("personal/isOverdue", this::isOverdue);
        routes.put("personal/getDetailDoorLock", this::detail);
        routes.put("personal/addLockPwd", this::addPassword);
        routes.put("personal/setDoorLockPwd", this::setPassword);
        routes.put("personal/updatePassword", this::updatePassword);
        routes.put("personal/getLockTempPwd", this::tempPassword);
    }

    private static JsonObject contract(Request req) {
        String id = req.required("contractId", "合同不存在");
        for (JsonObject contract : WorkOrderHandler.contracts(req)) {
            if (id.equals(Store.text(contract.get("id")))) {
                return contract;
            }
        }
        throw new Reply.Failure("合同不存在");
    }

    static List<JsonObject> locks(Request req, JsonObject contract) {
        return req.store.where("locks", "contractId", contract.get("id"));
    }

    /** The tenant's current contracts that have a lock. */
    static List<JsonObject> lockContracts(Request req) {
        List<JsonObject> contracts = new ArrayList<>();
        for (JsonObject contract : WorkOrderHandler.contracts(req)) {
            if (!locks(req, contract).isEmpty()) {
                contracts.add(contract);
            }
        }
        return contracts;
    }

    private JsonElement rooms(Request req) {
        JsonArray rooms = new JsonArray();
        for (JsonObject contract : lockContracts(req)) {
            rooms.add(Store.pick(contract, "contractId=id", "bedroomName", "startRentDate", "endRentDate"));
        }
        JsonObject data = new JsonObject();
        data.add("contractInfoList", rooms);
        return Reply.ok(data);
    }

    static boolean overdue(Request req, JsonObject contract) {
        String limit = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - OVERDUE_DAYS * 86400000L));
        for (JsonObject bill : req.store.where("bills", "contractId", contract.get("id"))) {
            String due = Store.text(bill.get("dueDate"));
            if (!"1".equals(Store.text(bill.get("status"))) && due != null && due.compareTo(limit) < 0) {
                return true;
            }
        }
        return false;
    }

    private JsonElement isOverdue(Request req) {
        JsonObject contract = contract(req);
        JsonObject page = new JsonObject();
        page.addProperty("message", overdue(req, contract) ? "overduePage" : "lockDetailPage");
        page.add("contractId", contract.get("id"));
        return Reply.ok(page);
    }

    private static String phone(Request req, JsonObject lock) {
        String tel = Store.text(lock.get("userTel"));
        return tel == null ? Store.text(req.user().get("userTel")) : tel;
    }

    private JsonElement detail(Request req) {
        JsonObject contract = contract(req);
        if (overdue(req, contract)) {
            return Reply.fail("房租已逾期，无法操作门锁");
        }
        JsonObject data = new JsonObject();
        JsonArray rows = new JsonArray();
        for (JsonObject lock : locks(req, contract)) {
            JsonObject row = Store.pick(lock, "lockNo", "roomCode", "lockType", "comuStatus", "power", "rssi", "pwdNo");
            row.addProperty("userTel", phone(req, lock));
            row.add("address", contract.get("houseAddress"));
            row.add("validTimeStart", contract.get("startRentDate"));
            row.add("validTimeEnd", contract.get("endRentDate"));
            rows.add(row);
            data.add("premisesName", lock.get("premisesName"));
            data.add("unitNumber", lock.get("unitNumber"));
            String account = Store.text(req.user().get("userTel"));
            if (!account.equals(phone(req, lock))) {
                JsonObject change = new JsonObject();
                change.addProperty("showFlag", "1");
                change.addProperty("accountTel", account);
                change.addProperty("newTel", phone(req, lock));
                data.add("passwordSendChange", change);
            }
        }
        if (rows.size() > 0) {
            data.add("returnList", rows);
        }
        return Reply.ok(data);
    }

    private JsonObject lock(Request req, JsonObject contract, String lockNo) {
        for (JsonObject lock : locks(req, contract)) {
            if (Store.text(lock.get("lockNo")).equals(lockNo)) {
                return lock;
            }
        }
        throw new Reply.Failure("门锁不存在");
    }

    private String newPassword() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** Gives a lock that has none a password, "sent" by SMS to the lock's phone. */
    private JsonElement addPassword(Request req) {
        JsonObject contract = contract(req);
        JsonObject lock = lock(req, contract, req.required("lockNo", "门锁不存在"));
        if (overdue(req, contract)) {
            return Reply.fail("房租已逾期，无法操作门锁");
        }
        if (lock.has("pwdNo")) {
            return Reply.fail("门锁密码已存在");
        }
        lock.addProperty("password", newPassword());
        lock.addProperty("pwdNo", 1);
        JsonObject issued = new JsonObject();
        issued.addProperty("business_id", Store.text(contract.get("id")));
        issued.add("lock_no", lock.get("lockNo"));
        issued.add("pwd_no", lock.get("pwdNo"));
        issued.add("pwd_text", lock.get("password"));
        return Reply.ok(issued);
    }

    private static boolean valid(String password) {
        return password != null && password.matches("\\d{6,16}");
    }

    /**
     * The first door password, on every lock of the contract, or of each of the tenant's lock
     * contracts when none is named (pwdNo carries the password).
     */
    private JsonElement setPassword(Request req) {
        List<JsonObject> contracts = req.param("contractId") == null ? lockContracts(req) : Collections.singletonList(contract(req));
        String password = req.required("pwdNo", "请输入6位密码");
        if (!valid(password)) {
            return Reply.fail("门锁密码须为6-16位数字");
        }
        List<JsonObject> locks = new ArrayList<>();
        for (JsonObject contract : contracts) {
            locks.addAll(locks(req, contract));
        }
        if (locks.isEmpty()) {
            return Reply.fail("该房间没有智能门锁");
        }
        for (JsonObject lock : locks) {
            lock.addProperty("password", password);
            lock.addProperty("pwdNo", 1);
        }
        req.user().addProperty("doorPassword", password);
        JsonObject reply = Reply.ok(null);
        reply.addProperty("message", "门锁密码设置成功");
        return reply;
    }

    /** Changes a lock's password: the old one must match, or be empty after an SMS check. */
    private JsonElement updatePassword(Request req) {
        JsonObject contract = contract(req);
        JsonObject lock = lock(req, contract, req.required("lockNo", "门锁不存在"));
        JsonObject result = new JsonObject();
        String old = req.param("oldPwd", "");
        String password = req.param("pwdText");
        if (!old.isEmpty() && !old.equals(Store.text(lock.get("password")))) {
            result.addProperty("rlt_msg", "旧密码错误");
        } else if (!valid(password)) {
            result.addProperty("rlt_msg", "新密码须为6-16位数字");
        } else {
            lock.addProperty("password", password);
            lock.addProperty("pwdNo", lock.has("pwdNo") ? lock.get("pwdNo").getAsInt() : 1);
            result.addProperty("rlt_msg", "成功");
        }
        return Reply.ok(result);
    }

    /** One temporary password per lock of lockNo ("a,b"; an empty entry is skipped), 10 a day. */
    private JsonElement tempPassword(Request req) {
        JsonObject contract = contract(req);
        if (overdue(req, contract)) {
            return Reply.fail("房租已逾期，无法操作门锁");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray results = new JsonArray();
        for (String lockNo : req.required("lockNo", "门锁不存在").split(",")) {
            if (lockNo.isEmpty()) {
                continue;
            }
            JsonObject lock = lock(req, contract, lockNo);
            List<JsonObject> issued = new ArrayList<>();
            for (JsonObject temp : req.store.where("lockTempPwds", "lockNo", lockNo)) {
                if (today.equals(Store.text(temp.get("day")))) {
                    issued.add(temp);
                }
            }
            JsonObject result = new JsonObject();
            if (issued.size() >= TEMP_PER_DAY) {
                result.addProperty("rlt_msg", "false");
            } else {
                JsonObject temp = new JsonObject();
                temp.add("lockNo", lock.get("lockNo"));
                temp.addProperty("day", today);
                temp.addProperty("password", newPassword());
                temp.addProperty("userTel", phone(req, lock));
                req.store.insert("lockTempPwds", temp);
                result.addProperty("rlt_msg", "成功");
            }
            results.add(result);
        }
        return Reply.ok(results);
    }
}
