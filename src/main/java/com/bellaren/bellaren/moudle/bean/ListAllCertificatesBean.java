/*
 * Holds a msgId, code and name as public String fields, all null until assigned.
 */
package com.bellaren.bellaren.moudle.bean;

public class ListAllCertificatesBean {

    public String msgId;
    public String code;
    public String name;
}
