/*
 * Declares an empty class, so an instance holds no data and no behaviour.
 */
package com.bellaren.bellaren.moudle.bean;

public class CostBean {

}
