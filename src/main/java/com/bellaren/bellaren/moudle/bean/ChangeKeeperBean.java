/*
 * Holds the inputs for a housekeeper change on a bespeak: the bespeak and next housekeeper ids,
 * the reason and its remark, a score and a renter account id, each behind a plain getter and
 * setter.
 */
package com.bellaren.bellaren.moudle.bean;

public class ChangeKeeperBean {
    /**
     * Kept as a String here, while ChangeTimeBean holds its bespeakId as an int.
     */
    private String bespeakId;
    private String nextHousekeeperId;
    private String exchangeReason;
    /**
     * An int, so it reads 0 when never set; unlike the String fields there is no null state to
     * tell an unset score from a zero score.
     */
    private int evaluateScore;
    private String exchangeReasonRemark;
    private String exchangeRenterAccountId;

    public String getBespeakId() {
        return bespeakId;
    }

    public void setBespeakId(String bespeakId) {
        this.bespeakId = bespeakId;
    }

    public String getNextHousekeeperId() {
        return nextHousekeeperId;
    }

    public void setNextHousekeeperId(String nextHousekeeperId) {
        this.nextHousekeeperId = nextHousekeeperId;
    }

    public String getExchangeReason() {
        return exchangeReason;
    }

    public void setExchangeReason(String exchangeReason) {
        this.exchangeReason = exchangeReason;
    }

    public int getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(int evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public String getExchangeReasonRemark() {
        return exchangeReasonRemark;
    }

    public void setExchangeReasonRemark(String exchangeReasonRemark) {
        this.exchangeReasonRemark = exchangeReasonRemark;
    }

    public String getExchangeRenterAccountId() {
           return exchangeRenterAccountId;
       }

    public void setExchangeRenterAccountId(String exchangeRenterAccountId) {
        this.exchangeRenterAccountId = exchangeRenterAccountId;
    }
}
