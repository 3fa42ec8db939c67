/*
 * Holds a premise's name, id, site and location values as public Strings.
 */
package com.bellaren.bellaren.moudle.bean;

public class PremiseBean {
    public String premiseName;
    public String premiseId;
    public String site;
    public  String line,tradingId,areaId,type;
}
