/*
 * Five public int counters, each 0 until assigned; nothing here keeps count in step with the other
 * four.
 */
package com.bellaren.bellaren.moudle.bean;

public class EvaluatesCountBean {


    /**
     * cleanEvaluateCount : 0
     * lookEvaluateCount : 9
     * count : 9
     * contractEvaluateCount : 0
     * appointmentEvaluateCount : 0
     */

    public int cleanEvaluateCount;
    public int lookEvaluateCount;
    public int count;
    public int contractEvaluateCount;
    public int appointmentEvaluateCount;
}
