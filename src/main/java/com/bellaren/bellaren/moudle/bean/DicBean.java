package com.bellaren.bellaren.moudle.bean;

/**
 * One entry of a server dictionary (a code and its display name). The dictionary lists of the
 * filter, cancel and credit beans each name their own entry class; those classes extend this one.
 */
public class DicBean {
    private String dicCode;
    private String dicName;

    public String getDicCode() {
        return dicCode;
    }

    public String getDicName() {
        return dicName;
    }
}
