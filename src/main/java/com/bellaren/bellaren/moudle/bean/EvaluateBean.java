/*
 * Declares an empty class with no fields or methods, so instances carry nothing.
 */
package com.bellaren.bellaren.moudle.bean;

public class EvaluateBean {


}
