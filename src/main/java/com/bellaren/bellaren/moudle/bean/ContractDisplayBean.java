package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ContractDisplayBean {
    private CancelContractDisplayDtoBean cancelContractDisplayDto;
    private CancelTipsMapBean cancelTipsMap;

    public CancelContractDisplayDtoBean getCancelContractDisplayDto() {
        return cancelContractDisplayDto;
    }

    public void setCancelContractDisplayDto(CancelContractDisplayDtoBean cancelContractDisplayDto) {
        this.cancelContractDisplayDto = cancelContractDisplayDto;
    }

    public CancelTipsMapBean getCancelTipsMap() {
        return cancelTipsMap;
    }

    public void setCancelTipsMap(CancelTipsMapBean cancelTipsMap) {
        this.cancelTipsMap = cancelTipsMap;
    }

    public static class CancelTipsMapBean {
        public boolean showTipsFlag;
        public String tips;
    }

    public static class CancelContractDisplayDtoBean {
        private String approvalFlag;
        private int cancelContractId;
        private String cancelContractNumber;
        private String cancelCreateDate;
        private String cancelDate;
        private String cancelEvaluateFlag;
        private String cancelMemo;
        private String cancelMemoTypeName;
        private List<String> cancelMemos;
        private int cancelType;
        private String cancelTypeName;
        private double contractPenaltyPrice;
        private String contractStatus;
        private String directSellStewardName;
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
        private double refundableTotalPrice;
        private String roomNo;
        private String sourceRentEndDate;
        private String sourceRentStartDate;
        private boolean refundWalletFlag;

        public String getApprovalFlag() {
            return approvalFlag;
        }

        public void setApprovalFlag(String approvalFlag) {
            this.approvalFlag = approvalFlag;
        }

        public int getCancelContractId() {
            return cancelContractId;
        }

        public void setCancelContractId(int cancelContractId) {
            this.cancelContractId = cancelContractId;
        }

        public String getCancelContractNumber() {
            return cancelContractNumber;
        }

        public void setCancelContractNumber(String cancelContractNumber) {
            this.cancelContractNumber = cancelContractNumber;
        }

        public String getCancelCreateDate() {
            return cancelCreateDate;
        }

        public void setCancelCreateDate(String cancelCreateDate) {
            this.cancelCreateDate = cancelCreateDate;
        }

        public String getCancelDate() {
            return cancelDate;
        }

        public void setCancelDate(String cancelDate) {
            this.cancelDate = cancelDate;
        }

        public String getCancelEvaluateFlag() {
            return cancelEvaluateFlag;
        }

        public void setCancelEvaluateFlag(String cancelEvaluateFlag) {
            this.cancelEvaluateFlag = cancelEvaluateFlag;
        }

        public String getCancelMemo() {
            return cancelMemo;
        }

        public void setCancelMemo(String cancelMemo) {
            this.cancelMemo = cancelMemo;
        }

        public String getCancelMemoTypeName() {
            return cancelMemoTypeName;
        }

        public void setCancelMemoTypeName(String cancelMemoTypeName) {
            this.cancelMemoTypeName = cancelMemoTypeName;
        }

        public List<String> getCancelMemos() {
            return cancelMemos;
        }

        public void setCancelMemos(List<String> cancelMemos) {
            this.cancelMemos = cancelMemos;
        }

        public int getCancelType() {
            return cancelType;
        }

        public void setCancelType(int cancelType) {
            this.cancelType = cancelType;
        }

        public String getCancelTypeName() {
            return cancelTypeName;
        }

        public void setCancelTypeName(String cancelTypeName) {
            this.cancelTypeName = cancelTypeName;
        }

        public double getContractPenaltyPrice() {
            return contractPenaltyPrice;
        }

        public void setContractPenaltyPrice(double contractPenaltyPrice) {
            this.contractPenaltyPrice = contractPenaltyPrice;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getDirectSellStewardName() {
            return directSellStewardName;
        }

        public void setDirectSellStewardName(String directSellStewardName) {
            this.directSellStewardName = directSellStewardName;
        }

        public String getFreeEventPrice() {
            return freeEventPrice;
        }

        public void setFreeEventPrice(String freeEventPrice) {
            this.freeEventPrice = freeEventPrice;
        }

        public String getFreeEventTypeName() {
            return freeEventTypeName;
        }

        public void setFreeEventTypeName(String freeEventTypeName) {
            this.freeEventTypeName = freeEventTypeName;
        }

        public String getItemPayment() {
            return itemPayment;
        }

        public void setItemPayment(String itemPayment) {
            this.itemPayment = itemPayment;
        }

        public String getLastestPayDate() {
            return lastestPayDate;
        }

        public void setLastestPayDate(String lastestPayDate) {
            this.lastestPayDate = lastestPayDate;
        }

        public String getNewContractNumber() {
            return newContractNumber;
        }

        public void setNewContractNumber(String newContractNumber) {
            this.newContractNumber = newContractNumber;
        }

        public String getPayableElectricPrice() {
            return payableElectricPrice;
        }

        public void setPayableElectricPrice(String payableElectricPrice) {
            this.payableElectricPrice = payableElectricPrice;
        }

        public String getPayableGasPrice() {
            return payableGasPrice;
        }

        public void setPayableGasPrice(String payableGasPrice) {
            this.payableGasPrice = payableGasPrice;
        }

        public String getPayableLatePrice() {
            return payableLatePrice;
        }

        public void setPayableLatePrice(String payableLatePrice) {
            this.payableLatePrice = payableLatePrice;
        }

        public String getPayableWaterPrice() {
            return payableWaterPrice;
        }

        public void setPayableWaterPrice(String payableWaterPrice) {
            this.payableWaterPrice = payableWaterPrice;
        }

        public String getPayeeBankName() {
            return payeeBankName;
        }

        public void setPayeeBankName(String payeeBankName) {
            this.payeeBankName = payeeBankName;
        }

        public String getPayeeBankNo() {
            return payeeBankNo;
        }

        public void setPayeeBankNo(String payeeBankNo) {
            this.payeeBankNo = payeeBankNo;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public String getPayeeOpenBankCity() {
            return payeeOpenBankCity;
        }

        public void setPayeeOpenBankCity(String payeeOpenBankCity) {
            this.payeeOpenBankCity = payeeOpenBankCity;
        }

        public String getPayeeOpenBankName() {
            return payeeOpenBankName;
        }

        public void setPayeeOpenBankName(String payeeOpenBankName) {
            this.payeeOpenBankName = payeeOpenBankName;
        }

        public String getPayeeOpenBankProvince() {
            return payeeOpenBankProvince;
        }

        public void setPayeeOpenBankProvince(String payeeOpenBankProvince) {
            this.payeeOpenBankProvince = payeeOpenBankProvince;
        }

        public double getPreWaterPayment() {
            return preWaterPayment;
        }

        public void setPreWaterPayment(double preWaterPayment) {
            this.preWaterPayment = preWaterPayment;
        }

        public String getPremisesAddress() {
            return premisesAddress;
        }

        public void setPremisesAddress(String premisesAddress) {
            this.premisesAddress = premisesAddress;
        }

        public String getRefundableAccessPrice() {
            return refundableAccessPrice;
        }

        public void setRefundableAccessPrice(String refundableAccessPrice) {
            this.refundableAccessPrice = refundableAccessPrice;
        }

        public String getRefundableDeposit() {
            return refundableDeposit;
        }

        public void setRefundableDeposit(String refundableDeposit) {
            this.refundableDeposit = refundableDeposit;
        }

        public String getRefundableRent() {
            return refundableRent;
        }

        public void setRefundableRent(String refundableRent) {
            this.refundableRent = refundableRent;
        }

        public String getRefundableServicePrice() {
            return refundableServicePrice;
        }

        public void setRefundableServicePrice(String refundableServicePrice) {
            this.refundableServicePrice = refundableServicePrice;
        }

        public double getRefundableTotalPrice() {
            return refundableTotalPrice;
        }

        public void setRefundableTotalPrice(double refundableTotalPrice) {
            this.refundableTotalPrice = refundableTotalPrice;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getSourceRentEndDate() {
            return sourceRentEndDate;
        }

        public void setSourceRentEndDate(String sourceRentEndDate) {
            this.sourceRentEndDate = sourceRentEndDate;
        }

        public String getSourceRentStartDate() {
            return sourceRentStartDate;
        }

        public void setSourceRentStartDate(String sourceRentStartDate) {
            this.sourceRentStartDate = sourceRentStartDate;
        }

        public boolean isRefundWalletFlag() {
            return refundWalletFlag;
        }

        public void setRefundWalletFlag(boolean refundWalletFlag) {
            this.refundWalletFlag = refundWalletFlag;
        }
    }
}
