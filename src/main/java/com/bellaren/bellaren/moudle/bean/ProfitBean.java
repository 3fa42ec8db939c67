/*
 * Holds totals, current-phase, bank and house details as Strings, plus a list of LucreBean rows.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ProfitBean {
    /**
     * Non-static inner class, so creating one needs an enclosing ProfitBean instance, as in
     * profit.new LucreBean().
     */
    public class LucreBean{
        public String gatherContractId;
        public String yearLimit;
        public String rentTerm;
        public String phase;
        public String totalPayMoney;
        public String payOrder;
        public String payType;
        public String payMethod;
        public String arrivalDate;
        public String payDate;
        public String payButton;
        public boolean isPay;

    }
    public String currMoney;
    public String allMoney;
    public String currPhaseDate;
    public String currPhase;
    public String bankName;
    public String bankNumber;
    public String tips;
    public String payMoney;
    public String allPhase;
    public String houseName;

    public List<LucreBean> lucres;
}
