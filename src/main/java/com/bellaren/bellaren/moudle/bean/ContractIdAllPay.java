/*
 * Holds a contract id with extension, third-party type and application status values, all public
 * Strings.
 */
package com.bellaren.bellaren.moudle.bean;

public class ContractIdAllPay {
    public String contractId;
    public String extensionFlag;
    public String thirdPartyType;
    public String xjdApplicationStatus;
}
