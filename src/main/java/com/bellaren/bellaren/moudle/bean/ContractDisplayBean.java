/*
 * Holds the details of a contract cancellation in two parts: a large record of dates, amounts,
 * payee bank details and status strings, and a small tips object with a show flag and a text. The
 * outer class only hands out the two nested objects. The record exposes a getter for every field
 * and no setter, so its values cannot be changed through these methods. Amounts are split between
 * double fields and String fields, so any total that mixes them must parse the strings first.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ContractDisplayBean {
    /**
     * Either nested object is null if it was never set; the getters below return the field as it
     * is, with no default object.
     */
    private CancelContractDisplayDtoBean cancelContractDisplayDto;
    private CancelTipsMapBean cancelTipsMap;

    public CancelContractDisplayDtoBean getCancelContractDisplayDto() {
        return cancelContractDisplayDto;
    }

    public CancelTipsMapBean getCancelTipsMap() {
        return cancelTipsMap;
    }

    /**
     * The tips fields are public and have no accessors, so callers read and write them directly;
     * showTipsFlag is false and tips is null until something assigns them.
     */
    public static class CancelTipsMapBean {
        public boolean showTipsFlag;
        public String tips;
    }

    /**
     * Cancellation record with no constructor or setter, so any value other than Java's defaults
     * (0, 0.0, false, null) must be written into these private fields by something outside the
     * shown methods.
     */
    public static class CancelContractDisplayDtoBean {
        private String approvalFlag;
        /**
         * An absent id reads as 0, which cannot be told apart from a real id of 0.
         */
        private int cancelContractId;
        private String cancelContractNumber;
        private String cancelCreateDate;
        private String cancelDate;
        private String cancelEvaluateFlag;
        private String cancelMemo;
        private String cancelMemoTypeName;
        /**
         * The getter returns this same list object, not a copy, so adding or removing items
         * through it changes the record.
         */
        private List<String> cancelMemos;
        /**
         * Numeric code stored beside cancelTypeName; nothing here checks that the two agree.
         */
        private int cancelType;
        private String cancelTypeName;
        /**
         * This is one of three amounts held as double, along with preWaterPayment and
         * refundableTotalPrice. Binary floating point cannot store most decimal values exactly:
         * 0.1 + 0.2 gives 0.30000000000000004. Round these amounts before display or comparison.
         */
        private double contractPenaltyPrice;
        private String contractStatus;
        private String directSellStewardName;
        /**
         * Money-like values from here on are Strings, so summing them with the double fields needs
         * parsing, and a null or non-numeric string makes that parsing fail.
         */
        private String freeEventPrice;
        private String freeEventTypeName;
        private String itemPayment;
        private String lastestPayDate;
        private String newContractNumber;
        private String payableElectricPrice;
        private String payableGasPrice;
        private String payableLatePrice;
        private String payableWaterPrice;
        private String payeeBankName;
        private String payeeBankNo;
        private String payeeName;
        private String payeeOpenBankCity;
        private String payeeOpenBankName;
        private String payeeOpenBankProvince;
        private double preWaterPayment;
        private String premisesAddress;
        private String refundableAccessPrice;
        private String refundableDeposit;
        private String refundableRent;
        private String refundableServicePrice;
        /**
         * Nothing in the class computes this from the refundable String fields; it is stored as
         * given, so it may not equal their sum.
         */
        private double refundableTotalPrice;
        private String roomNo;
        private String sourceRentEndDate;
        private String sourceRentStartDate;
        /**
         * Defaults to false when never set; it is read through isRefundWalletFlag, the boolean
         * getter form.
         */
        private boolean refundWalletFlag;

        public String getApprovalFlag() {
            return approvalFlag;
        }

        public int getCancelContractId() {
            return cancelContractId;
        }

        public String getCancelContractNumber() {
            return cancelContractNumber;
        }

        public String getCancelCreateDate() {
            return cancelCreateDate;
        }

        public String getCancelDate() {
            return cancelDate;
        }

        public String getCancelEvaluateFlag() {
            return cancelEvaluateFlag;
        }

        public String getCancelMemo() {
            return cancelMemo;
        }

        public String getCancelMemoTypeName() {
            return cancelMemoTypeName;
        }

        public List<String> getCancelMemos() {
            return cancelMemos;
        }

        public int getCancelType() {
            return cancelType;
        }

        public String getCancelTypeName() {
            return cancelTypeName;
        }

        public double getContractPenaltyPrice() {
            return contractPenaltyPrice;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public String getDirectSellStewardName() {
            return directSellStewardName;
        }

        public String getFreeEventPrice() {
            return freeEventPrice;
        }

        public String getFreeEventTypeName() {
            return freeEventTypeName;
        }

        public String getItemPayment() {
            return itemPayment;
        }

        public String getLastestPayDate() {
            return lastestPayDate;
        }

        public String getNewContractNumber() {
            return newContractNumber;
        }

        public String getPayableElectricPrice() {
            return payableElectricPrice;
        }

        public String getPayableGasPrice() {
            return payableGasPrice;
        }

        public String getPayableLatePrice() {
            return payableLatePrice;
        }

        public String getPayableWaterPrice() {
            return payableWaterPrice;
        }

        public String getPayeeBankName() {
            return payeeBankName;
        }

        public String getPayeeBankNo() {
            return payeeBankNo;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getPayeeOpenBankCity() {
            return payeeOpenBankCity;
        }

        public String getPayeeOpenBankName() {
            return payeeOpenBankName;
        }

        public String getPayeeOpenBankProvince() {
            return payeeOpenBankProvince;
        }

        public double getPreWaterPayment() {
            return preWaterPayment;
        }

        public String getPremisesAddress() {
            return premisesAddress;
        }

        public String getRefundableAccessPrice() {
            return refundableAccessPrice;
        }

        public String getRefundableDeposit() {
            return refundableDeposit;
        }

        public String getRefundableRent() {
            return refundableRent;
        }

        public String getRefundableServicePrice() {
            return refundableServicePrice;
        }

        public double getRefundableTotalPrice() {
            return refundableTotalPrice;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getSourceRentEndDate() {
            return sourceRentEndDate;
        }

        public String getSourceRentStartDate() {
            return sourceRentStartDate;
        }

        public boolean isRefundWalletFlag() {
            return refundWalletFlag;
        }
    }
}
