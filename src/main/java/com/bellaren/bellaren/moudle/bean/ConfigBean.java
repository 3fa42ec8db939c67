/*
 * Has no fields or methods; ConfigAdapter uses it as its row item type.
 */
package com.bellaren.bellaren.moudle.bean;

public class ConfigBean {
}
