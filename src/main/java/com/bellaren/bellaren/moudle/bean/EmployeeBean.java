/*
 * Holds two public String fields, employeeId and type, and no methods.
 */
package com.bellaren.bellaren.moudle.bean;

public class EmployeeBean {
    /**
     * type : GO
     */

    public String employeeId;
    public String type;
}
