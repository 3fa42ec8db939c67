/*
 * Holds a contract id with its flag, housekeeper phone, rent date, short flag, third-party type
 * and bedroom name, all public Strings.
 */
package com.bellaren.bellaren.moudle.bean;

public class ContractIdChange {
    public String contractId;
    public String contractFlag;
    public String housekeeperTel;
    public String rentDate;
    public String shortFlag;
    public String thirdPartyType;
    public String bedroomName;
}
