package com.bellaren.bellaren.moudle.bean;

/**
 * Dictionary pair. In the sample, dicName is a display label and dicCode a code.
 */
public class EducationMap {

    /**
     * An explicit no-argument constructor that assigns nothing. Both fields start null.
     */
    public EducationMap() {
    }
/**
* dicName : 大专
* dicCode : COLLEGE
*/

    public String dicName;
    public String dicCode;

}
