/*
 * Declares an empty class with no fields or methods, so an instance carries no data at all.
 */
package com.bellaren.bellaren.moudle.bean;

public class ContractDetailInfoBeanOld {
}
