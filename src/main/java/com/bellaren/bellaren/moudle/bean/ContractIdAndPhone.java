/*
 * Holds a contract id, phone, contract flag, cancel contract id and third-party type, all public
 * Strings.
 */
package com.bellaren.bellaren.moudle.bean;

public class ContractIdAndPhone {
    public String thirdPartyType;
    public String contractId;
    public String phone;
    public String contractFlag;
    public String cancelContractId;
}
