package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: sign/ (the tenant's contracts, and online signing of a new lease). Contracts are
 * the rows of table "contracts" (the fields of the app's contract list row, plus "renterAccountId",
 * "valid", "createdAt"); a contract signed here is made from the room (table "rooms"), the lease term
 * and the payment plan, and its bills go to table "bills" (see BillHandler and
 * FirstPaymentHandler): contractId, renterAccountId, billType "deposit" (the deposit, period 1) or
 * "rent" (rent and service of a period, periods 1, 2, ...; the first less the coupon), amount,
 * dueDate, months, status "0"; the first payment is due by "payDeadline". The coupons are those of table "renterCoupons" (see MyCouponHandler):
 * reduceType "02" waives the deposit, any other takes reduceDiscount yuan off the first rent.
 * The move-in QR code the app shows opens contracts/scanContract, which records the housekeeper's scan.
 */
public class SignHandler implements Handler {
    /** Minutes a new contract waits for its first payment before it closes. */
    static final int PAY_MINUTES = 20;
    static final String[] METHOD_NAMES = {"", "押一付一", "押一付三", "押一付六", "押一付十二", "", "一次性付清"};
    private static final int[] METHOD_MONTHS = {0, 1, 3, 6, 12, 0, 0};

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("sign/getContractList", this::contractList);
        routes.put("sign/getContractDetailInfo", this::contractDetail);
        routes.put("sign/getContractInfoById", this::contractById);
        routes.put("sign/closeContract", this::closeContract);
        routes.put("sign/getCashBackBillInfo", this::cashBack);
        routes.put("sign/getBedroomInfo", this::bedroomInfo);
        routes.put("sign/getTwoPayAmount", this::payAmount);
        routes.put("sign/getOnePayAmount", this::onePayAmount);
        routes.put("sign/validateCouponIsValid", this::validateCoupon);
        routes.put("sign/webankValidateAge", this::validateAge);
        routes.put("sign/confirmationPayment", this::confirmPayment);
        routes.put("contracts/scanContract", this::scanContract);
    }

    /**
     * The user's contracts, newest first; renewals not yet signed (type 22) are left out. A contract
     * with an application running (divFlag other than "1") is shown as the application's row.
     */
    private JsonElement contractList(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject contract : req.store.where("contracts", "renterAccountId", req.user().get("id"))) {
            JsonObject apply = "1".equals(Store.text(contract.get("divFlag"))) ? null
                    : req.store.first("cancelContracts", "id", contract.get("cancelContractId"));
            if (apply != null) {
                rows.add(0, CancelContractHandler.listRow(req.store, contract, apply));
            } else if (!"22".equals(Store.text(contract.get("contractType")))) {
                rows.add(0, withCountdown(req.store, contract));
            }
        }
        JsonObject page = Reply.page(rows, req);
        page.addProperty("weiBankTips", "");
        return Reply.ok(page);
    }

    /** The contract (ContractDetailInfoBean and ContractDetailBean read the same answer). */
    private JsonElement contractDetail(Request req) {
        JsonObject contract = withCountdown(req.store, contract(req));
        JsonObject info = contract.deepCopy();
        info.addProperty("paymentMethodName", methodName(contract));
        JsonObject detail = new JsonObject();
        detail.addProperty("cashBackFlag", contract.has("cashBackRuleList"));
        detail.add("qualificationId", contract.has("qualificationId") ? contract.get("qualificationId") : new JsonPrimitive(-1));
        detail.add("propertyInputFlag", contract.get("propertyInputFlag"));
        detail.add("contractInfo", info);
        return Reply.ok(detail);
    }

    private JsonElement contractById(Request req) {
        JsonObject byId = new JsonObject();
        byId.add("houseContract", contract(req));
        return Reply.ok(byId);
    }

    /** Closes an unpaid contract (none of its bills paid): the room is free again, its coupon back, its bills gone. */
    private JsonElement closeContract(Request req) {
        JsonObject contract = contract(req);
        if (!"1".equals(Store.text(contract.get("contractType")))
                || req.store.where("bills", "contractId", contract.get("id")).stream().anyMatch(bill -> "1".equals(Store.text(bill.get("status"))))) {
            return Reply.fail("只有待支付的合同可以关闭");
        }
        close(req.store, contract);
        JsonObject result = new JsonObject();
        result.addProperty("msg", 1);
        return Reply.ok(result);
    }

    private static void close(Store store, JsonObject contract) {
        contract.addProperty("contractType", "18");
        JsonObject room = store.first("rooms", "id", contract.get("houseResourcesId"));
        if (room != null) {
            room.addProperty("rented", false);
        }
        useCoupon(store, contract.get("renterCouponId"), "unused");
        store.table("bills").removeAll(store.where("bills", "contractId", contract.get("id")));
    }

    /** The cash-back rules of the contract and, for each, the bill it pays back once reached and the day of the lease it falls due. */
    private JsonElement cashBack(Request req) {
        JsonObject contract = req.store.first("contracts", "id", req.required("contractId", "合同不存在"));
        if (contract == null || !contract.has("cashBackRuleList")) {
            return Reply.fail("该合同没有返现");
        }
        int paidMonths = 0;
        for (JsonObject bill : req.store.where("bills", "contractId", contract.get("id"))) {
            if ("1".equals(Store.text(bill.get("status")))) {
                paidMonths += bill.has("months") ? bill.get("months").getAsInt() : 1;
            }
        }
        int rent = contract.get("monthlyRent").getAsInt();
        JsonArray bills = new JsonArray();
        for (JsonElement element : contract.getAsJsonArray("cashBackRuleList")) {
            JsonObject rule = element.getAsJsonObject();
            JsonObject bill = new JsonObject();
            boolean reached = paidMonths >= rule.get("fullMonths").getAsInt();
            bill.addProperty("cashBackTypeName", Store.text(rule.get("cashBackTypeName")));
            bill.addProperty("cashBackRatio", Store.text(rule.get("ratio")));
            bill.addProperty("cashBackRatioFmt", Store.text(rule.get("ratio")) + "%");
            bill.addProperty("cashBackAmount", String.valueOf(rent * rule.get("ratio").getAsInt() / 100));
            bill.addProperty("cashBackStatus", reached ? 1 : 0);
            bill.addProperty("cashBackStatusName", reached ? "已返现" : "未返现");
            bill.addProperty("cashBackDate", LocalDate.parse(Store.text(contract.get("startRentDate"))).plusMonths(rule.get("fullMonths").getAsInt()).toString());
            bills.add(bill);
        }
        JsonObject info = new JsonObject();
        info.add("cashBackRuleList", contract.get("cashBackRuleList"));
        info.add("cashBackBillVoList", bills);
        info.add("couponName", contract.get("cashBackName"));
        return Reply.ok(info);
    }

    /** The room to sign, with its lease terms and, for each term, the payment plans. */
    private JsonElement bedroomInfo(Request req) {
        JsonObject room = room(req);
        int rent = room.get("realityPrice").getAsInt();
        LocalDate start = LocalDate.now();
        JsonObject bedroom = new JsonObject();
        bedroom.addProperty("bedroomName", roomName(room));
        bedroom.add("bedroomNo", room.get("roomName"));
        bedroom.addProperty("rentStartDate", start.toString());
        bedroom.addProperty("endRentDate", start.plusMonths(12).minusDays(1).toString());
        bedroom.addProperty("firstPrice", String.valueOf(rent));
        bedroom.add("pictureUrl", room.get("imgUrl"));
        JsonArray terms = new JsonArray();
        terms.add(term(1, "一年", "0", start, rent, 1, 2, 3, 4));
        terms.add(term(2, "两年", "0", start, rent, 1, 2, 3, 4));
        terms.add(term(-1, "短租(半年)", "1", start, rent, 1, 6));
        JsonObject info = new JsonObject();
        info.addProperty("bigCustomerFlag", "0");
        info.addProperty("unitFlag", "0");
        info.add("bedroomInfo", bedroom);
        info.add("leaseTermVoList", terms);
        return Reply.ok(info);
    }

    private static JsonObject term(int year, String name, String shortFlag, LocalDate start, int rent, int... methods) {
        JsonObject term = new JsonObject();
        term.addProperty("year", year);
        term.addProperty("yearName", name);
        term.addProperty("shortFlag", shortFlag);
        term.addProperty("startRentDate", start.toString());
        term.addProperty("endRendDate", start.plusMonths(months(year)).minusDays(1).toString());
        JsonArray plans = new JsonArray();
        for (int method : methods) {
            JsonObject plan = new JsonObject();
            plan.addProperty("payMethodCode", method);
            plan.addProperty("payMethodName", METHOD_NAMES[method]);
            plan.addProperty("thirdPartyType", "0");
            plan.addProperty("serviceDiscount", "10");
            plan.addProperty("depositPayment", String.valueOf(rent));
            plan.addProperty("monthlyRent", String.valueOf(rent));
            plan.addProperty("service", String.valueOf(service(rent)));
            plan.addProperty("unitName", "月");
            plans.add(plan);
        }
        term.add("paymethodVoList", plans);
        return term;
    }

    /** The amounts of the chosen term and plan, less the chosen coupon, and the user's coupons. */
    private JsonElement payAmount(Request req) {
        JsonObject user = req.user();
        JsonObject room = room(req);
        Plan plan = new Plan(room.get("realityPrice").getAsInt(), room.get("realityPrice").getAsInt(), req.intParam("leaseTerm", 1), req.intParam("paymentMethod", 2),
                coupon(req.store, user, req.param("renterCouponId")));
        JsonArray details = new JsonArray();
        details.add(plan.detail("1", plan.first(), plan.firstOriginal(), plan.reduction));
        if (plan.count() > 1) {
            details.add(plan.detail("2", plan.periodAmount(plan.periodMonths()), plan.periodAmount(plan.periodMonths()), 0));
        }
        JsonArray available = new JsonArray();
        for (JsonObject coupon : usableCoupons(req.store, user)) {
            available.add(couponVo(req.store, coupon));
        }
        JsonObject data = new JsonObject();
        data.add("billDetailsVOList", details);
        data.add("availableConponList", available);
        data.add("unavailableConponList", new JsonArray());
        return Reply.ok(data);
    }

    /** The same amounts as PayAmountBean (the older one-step form). */
    private JsonElement onePayAmount(Request req) {
        JsonObject user = req.user();
        JsonObject room = room(req);
        JsonObject coupon = coupon(req.store, user, req.param("couponNumber"));
        Plan plan = new Plan(room.get("realityPrice").getAsInt(), room.get("realityPrice").getAsInt(), req.intParam("leaseTerm", 1), req.intParam("paymentMethod", 2), coupon);
        int other = plan.periodAmount(plan.periodMonths());
        JsonObject data = new JsonObject();
        data.addProperty("monthlyRent", plan.rent);
        data.addProperty("payment", plan.periodMonths());
        data.addProperty("restPeriod", plan.count() - 1);
        data.addProperty("depositPayment", plan.deposit);
        data.addProperty("servicePayment", service(plan.rent) * plan.periodMonths());
        data.addProperty("firstPayment", plan.firstOriginal());
        data.addProperty("finalfirstPaymentPay", plan.first());
        data.addProperty("preferentialFirstPaymentAmount", plan.reduction);
        data.addProperty("totalReductionAmount", plan.reduction);
        data.addProperty("otherPayment", other);
        data.addProperty("afterPreferentialOtherPayment", other);
        data.addProperty("serviceDiscount", "10");
        data.addProperty("couponTitle", coupon == null ? "" : Store.text(coupon.get("couponName")));
        JsonArray coupons = new JsonArray();
        for (JsonObject usable : usableCoupons(req.store, user)) {
            coupons.add(couponVo(req.store, usable));
        }
        data.add("couponVoList", coupons);
        return Reply.ok(data);
    }

    /** No coupon passes; a coupon must be the user's own, unused and in its valid dates. */
    private JsonElement validateCoupon(Request req) {
        coupon(req.store, req.user(), req.param("renterCouponId"));
        return Reply.ok(null);
    }

    /** WeBank instalments (third party 5 or 6) are for tenants of 20 or more, by their ID number. */
    private JsonElement validateAge(Request req) {
        String type = req.param("thirdPartyType", "0");
        boolean fits = true;
        if ("5".equals(type) || "6".equals(type)) {
            JsonObject realname = req.store.first("realnames", "renterAccountId", req.user().get("id"));
            String idCard = realname == null ? null : Store.text(realname.get("idCard"));
            fits = idCard != null && idCard.length() == 18
                    && !LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE).plusYears(20).isAfter(LocalDate.now());
        }
        JsonObject data = new JsonObject();
        data.addProperty("flag", fits ? "1" : "0");
        return Reply.ok(data);
    }

    /**
     * The signature creates the contract (to be paid within PAY_MINUTES) and its bills, and takes
     * the room and the coupon. msg 2: the room is rented already; 4: no signature; 3: signed.
     */
    private JsonElement confirmPayment(Request req) {
        JsonObject user = req.user();
        JsonObject room = req.store.first("rooms", "id", req.required("houseResourcesId", "请选择房间"));
        JsonObject result = new JsonObject();
        if (room == null) {
            return Reply.fail("房间不存在");
        } else if ("true".equals(Store.text(room.get("rented")))) {
            result.addProperty("msg", 2);
            return Reply.ok(result);
        } else if (req.param("imgStr", "").isEmpty()) {
            result.addProperty("msg", 4);
            return Reply.ok(result);
        }
        JsonObject coupon = coupon(req.store, user, req.param("renterCouponId"));
        int year = req.intParam("leaseTerm", 1);
        Plan plan = new Plan(room.get("realityPrice").getAsInt(), room.get("realityPrice").getAsInt(), year, req.intParam("paymentMethod", 2), coupon);
        JsonObject realname = req.store.first("realnames", "renterAccountId", user.get("id"));
        LocalDate start = LocalDate.now();
        JsonObject contract = new JsonObject();
        contract.add("renterAccountId", user.get("id"));
        contract.add("houseResourcesId", room.get("id"));
        contract.addProperty("bedroomName", roomName(room));
        contract.add("roomNumber", room.get("roomName"));
        contract.add("houseAddress", room.get("premiseAddress"));
        contract.add("pictureUrl", room.get("imgUrl"));
        contract.addProperty("startRentDate", start.toString());
        contract.addProperty("endRentDate", start.plusMonths(months(year)).minusDays(1).toString());
        contract.addProperty("leaseTerm", String.valueOf(year));
        contract.addProperty("shortFlag", req.param("shortFlag", "0"));
        contract.addProperty("thirdPartyType", req.param("thirdPartyType", "0"));
        contract.add("renterCouponId", coupon == null ? null : coupon.get("renterCouponId"));
        contract.add("tenantName", realname == null ? user.get("realName") : realname.get("userName"));
        contract.add("tenantTel", user.get("userTel"));
        contract.add("idCard", realname == null ? null : realname.get("idCard"));
        req.store.insert("contracts", contract);
        String id = Store.text(contract.get("id"));
        contract.addProperty("id", id);
        contract.addProperty("contractId", id);
        contract.addProperty("contractNumber", "HT" + start.format(DateTimeFormatter.BASIC_ISO_DATE) + id);
        contract.addProperty("picAddress", req.store.baseUrl() + "sign/app/contract/" + id + ".pdf");
        contract.addProperty("pictureName", contract.get("contractNumber").getAsString() + ".pdf");
        startContract(req.store, contract, plan, start);
        saveSignature(req.store, contract, req.param("imgStr"));
        room.addProperty("rented", true);
        useCoupon(req.store, contract.get("renterCouponId"), "used");
        result.addProperty("msg", 3);
        result.add("houseContract", contract);
        return Reply.ok(result);
    }

    /** Fills the contract's amounts and status (to be paid) and creates its bills. */
    static void startContract(Store store, JsonObject contract, Plan plan, LocalDate start) {
        contract.addProperty("paymentMethod", String.valueOf(plan.method));
        contract.addProperty("monthlyRent", plan.rent);
        contract.addProperty("firstPrice", plan.rent);
        contract.addProperty("firstPayment", String.valueOf(plan.first()));
        contract.addProperty("actualPay", "0");
        contract.addProperty("contractType", "1");
        contract.addProperty("divFlag", "1");
        contract.addProperty("productType", "1");
        contract.addProperty("payStatus", "0");
        contract.addProperty("shareInputFlag", "0");
        contract.addProperty("valid", false);
        contract.addProperty("createdAt", System.currentTimeMillis());
        contract.addProperty("payDeadline", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + PAY_MINUTES * 60000L)));
        contract.addProperty("signTimeStamp", String.valueOf(System.currentTimeMillis() + PAY_MINUTES * 60000L));
        String id = Store.text(contract.get("id"));
        int depositDue = plan.waivesDeposit ? 0 : plan.deposit;
        if (depositDue > 0) {
            store.insert("bills", bill(contract, "deposit", 1, depositDue, start, 0));
        }
        int done = 0;
        for (int i = 0; i < plan.count(); i++) {
            int months = Math.min(plan.periodMonths(), plan.months - done);
            int amount = plan.periodAmount(months) - (i == 0 && !plan.waivesDeposit ? plan.reduction : 0);
            store.insert("bills", bill(contract, "rent", i + 1, amount, start.plusMonths(done), months));
            done += months;
        }
    }

    private static JsonObject bill(JsonObject contract, String type, int periods, int amount, LocalDate due, int months) {
        JsonObject bill = new JsonObject();
        bill.add("contractId", contract.get("id"));
        bill.add("renterAccountId", contract.get("renterAccountId"));
        bill.addProperty("billType", type);
        bill.addProperty("periods", periods);
        bill.addProperty("amount", amount);
        bill.addProperty("dueDate", due.toString());
        bill.addProperty("months", months);
        bill.addProperty("status", "0");
        return bill;
    }

    /** Keeps a signature (Base64 PNG) given for the contract, in table "signatures". */
    static void saveSignature(Store store, JsonObject contract, String imgStr) {
        JsonObject signature = new JsonObject();
        signature.add("contractId", contract.get("id"));
        signature.addProperty("imgStr", imgStr);
        store.insert("signatures", signature);
    }

    /** The housekeeper scanned the move-in code: the contract gets its qualification (handover) id. */
    private JsonElement scanContract(Request req) {
        JsonObject contract = req.store.first("contracts", "id", req.required("contractId", "合同不存在"));
        if (contract == null) {
            return Reply.fail("合同不存在");
        }
        contract.addProperty("qualificationId", Integer.parseInt(Store.text(contract.get("id"))));
        return Reply.ok(null);
    }

    /** The user's contract named by contractId. */
    static JsonObject contract(Request req) {
        JsonObject contract = req.store.first("contracts", "id", req.required("contractId", "合同不存在"));
        if (contract == null || !Store.text(contract.get("renterAccountId")).equals(Store.text(req.user().get("id")))) {
            throw new Reply.Failure("合同不存在");
        }
        return contract;
    }

    /** The contract, with the time left to pay it (or, its deposit paid, the rest); an unpaid one whose time is up is closed. */
    private static JsonObject withCountdown(Store store, JsonObject contract) {
        String type = Store.text(contract.get("contractType"));
        if (("1".equals(type) || "3".equals(type)) && !"1".equals(Store.text(contract.get("payStatus"))) && contract.has("createdAt")) {
            long left = contract.get("createdAt").getAsLong() + PAY_MINUTES * 60000L - System.currentTimeMillis();
            if (left <= 0 && "1".equals(type)) {
                close(store, contract);
            }
            contract.addProperty("timeDifference", Math.max(0, left));
        }
        return contract;
    }

    private static JsonObject room(Request req) {
        JsonObject room = req.store.first("rooms", "id", req.required("bedroomId", "请选择房间"));
        if (room == null) {
            throw new Reply.Failure("房间不存在");
        }
        return room;
    }

    static String roomName(JsonObject room) {
        return Store.text(room.get("houseName")) + Store.text(room.get("roomName"));
    }

    static String methodName(JsonObject contract) {
        int method = Integer.parseInt(Store.text(contract.get("paymentMethod")));
        return method < METHOD_NAMES.length ? METHOD_NAMES[method] : "";
    }

    static int service(int rent) {
        return Math.round(rent * 0.05f);
    }

    static int months(int year) {
        return year > 0 ? year * 12 : 6;
    }

    /** The user's coupon of this id (none for an empty id); one that can't be used answers an error. */
    static JsonObject coupon(Store store, JsonObject user, String id) {
        if (id == null || id.isEmpty() || "noUsed".equals(id)) {
            return null;
        }
        for (JsonObject coupon : usableCoupons(store, user)) {
            if (id.equals(Store.text(coupon.get("renterCouponId")))) {
                return couponVo(store, coupon);
            }
        }
        throw new Reply.Failure("该优惠券不可用");
    }

    static void useCoupon(Store store, JsonElement renterCouponId, String status) {
        JsonObject coupon = store.first("renterCoupons", "renterCouponId", renterCouponId);
        if (coupon != null) {
            coupon.addProperty("status", status);
        }
    }

    /** The user's unused coupons in their dates that take money off a lease (kinds 0 and 1, table "renterCoupons"). */
    static List<JsonObject> usableCoupons(Store store, JsonObject user) {
        List<JsonObject> usable = new ArrayList<>();
        String today = LocalDate.now().toString();
        for (JsonObject coupon : store.where("renterCoupons", "renterAccountId", user.get("id"))) {
            JsonObject kind = store.first("couponTemplates", "couponId", coupon.get("couponId"));
            if (kind != null && "unused".equals(Store.text(coupon.get("status"))) && today.compareTo(Store.text(coupon.get("validTimeStart"))) >= 0
                    && today.compareTo(Store.text(coupon.get("validTimeEnd"))) <= 0
                    && ("0".equals(Store.text(kind.get("couponType"))) || "1".equals(Store.text(kind.get("couponType"))))) {
                usable.add(coupon);
            }
        }
        return usable;
    }

    /** The coupon with the fields of its kind (AvailableConponListBean). */
    static JsonObject couponVo(Store store, JsonObject coupon) {
        JsonObject vo = store.first("couponTemplates", "couponId", coupon.get("couponId")).deepCopy();
        for (Map.Entry<String, JsonElement> field : coupon.entrySet()) {
            vo.add(field.getKey(), field.getValue());
        }
        vo.addProperty("isUsed", "used".equals(Store.text(coupon.get("status"))) ? "1" : "0");
        return vo;
    }

    /** The payments of a lease: the rent and service of each period, the deposit with the first, the coupon off the first. */
    static final class Plan {
        final int rent;
        final int months;
        final int method;
        final int reduction;
        final int deposit;
        final boolean waivesDeposit;

        /** coupon: the coupon with the fields of its kind (couponVo), or null. */
        Plan(int rent, int deposit, int year, int method, JsonObject coupon) {
            if (method < 1 || method >= METHOD_NAMES.length || METHOD_NAMES[method].isEmpty()) {
                throw new Reply.Failure("支付方式不存在");
            }
            this.rent = rent;
            this.deposit = deposit;
            this.months = months(year);
            this.method = method;
            int firstRent = rent * periodMonths();
            waivesDeposit = coupon != null && "02".equals(Store.text(coupon.get("reduceType")));
            int off = 0;
            if (coupon != null) {
                off = waivesDeposit ? deposit : Math.min(coupon.get("reduceDiscount").getAsInt(), firstRent);
            }
            this.reduction = off;
        }

        int periodMonths() {
            return METHOD_MONTHS[method] == 0 ? months : Math.min(METHOD_MONTHS[method], months);
        }

        int count() {
            return (months + periodMonths() - 1) / periodMonths();
        }

        int periodAmount(int periodMonths) {
            return (rent + service(rent)) * periodMonths;
        }

        int firstOriginal() {
            return periodAmount(periodMonths()) + deposit;
        }

        int first() {
            return firstOriginal() - reduction;
        }

        JsonObject detail(String type, int amount, int original, int activity) {
            JsonObject detail = new JsonObject();
            detail.addProperty("amountType", type);
            detail.addProperty("paymentAmount", amount);
            detail.addProperty("originalPaymentAmount", original);
            detail.addProperty("activityAmount", activity);
            detail.addProperty("bigCustomerPreferentialAmount", 0);
            detail.addProperty("allPreferentialAmount", activity);
            JsonArray terms = new JsonArray();
            terms.add(term("租金", rent * periodMonths()));
            terms.add(term("服务费", service(rent) * periodMonths()));
            if ("1".equals(type) && deposit > 0) {
                terms.add(term("押金", deposit));
            }
            detail.add("billAmountTermVOList", terms);
            JsonArray activities = new JsonArray();
            if (activity > 0) {
                JsonObject coupon = new JsonObject();
                coupon.addProperty("activityName", "优惠券");
                coupon.addProperty("activityAmount", "-" + activity + "元");
                activities.add(coupon);
            }
            detail.add("activityDetailsVOList", activities);
            return detail;
        }

        private static JsonObject term(String name, int amount) {
            JsonObject term = new JsonObject();
            term.addProperty("amountTerm", name);
            term.addProperty("showAmount", amount + "元");
            return term;
        }
    }
}
