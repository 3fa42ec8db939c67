package com.bellaren.bellaren.termination;

import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.StubServerRule.store;

import com.bellaren.bellaren.Screens;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/** What the tests of this package share beyond Screens: the logged-in tenant with a running lease and its applications. */
final class TerminationSupport {
    static final int TENANT = 1001;

    private TerminationSupport() {
    }

    /** Logs the tenant in. */
    static void login() {
        Screens.login(store().first("accounts", "id", TENANT));
    }

    /** A lease of the tenant in force, 2000 a month paid every three months, begun daysAgo days ago for a year; its first 3 months are paid. */
    static String contract(int daysAgo) {
        LocalDate start = LocalDate.now().minusDays(daysAgo);
        JsonObject contract = store().insert("contracts", json("{renterAccountId:" + TENANT
                + ",bedroomName:'光谷南苑 3-1201 A室',roomNumber:'A',houseAddress:'光谷南苑3栋',houseKeeper:'王管家',"
                + "monthlyRent:2000,paymentMethod:'2',contractType:'6',divFlag:'1',houseResourcesId:301,startRentDate:'" + start + "',endRentDate:'"
                + start.plusYears(1).minusDays(1) + "'}"));
        String id = contract.get("id").getAsString(); // numbered by the store, so no other test's row shares it
        contract.addProperty("id", id);
        contract.addProperty("contractId", id);
        contract.addProperty("contractNumber", "HT" + id);
        store().insert("bills", json("{contractId:'" + id + "',renterAccountId:" + TENANT
                + ",billType:'1',months:3,amount:8000,dueDate:'" + start + "',status:'1'}"));
        return id;
    }

    /** A running application of the tenant for the contract (the amounts as its settlement gave them). */
    static String application(String contractId, int cancelType, String status, double total) {
        JsonObject apply = store().insert("cancelContracts", json("{sourceContractId:'" + contractId + "',renterAccountId:"
                + TENANT + ",cancelType:" + cancelType + ",cancelTypeName:'提前退租',contractStatus:'" + status
                + "',approvalFlag:'0',cancelEvaluateFlag:'0',cancelDate:'" + LocalDate.now().plusDays(20)
                + "',cancelCreateDate:'" + LocalDate.now() + "',cancelMemos:['工作变动'],refundableRent:'500.0',"
                + "refundableDeposit:'2000.0',contractPenaltyPrice:2000,refundableTotalPrice:" + total + "}"));
        JsonObject contract = store().first("contracts", "id", contractId);
        contract.addProperty("divFlag", "2");
        contract.addProperty("cancelContractId", apply.get("id").getAsString());
        return apply.get("id").getAsString();
    }

    static JsonObject application(String id) {
        return store().first("cancelContracts", "id", id);
    }
}
