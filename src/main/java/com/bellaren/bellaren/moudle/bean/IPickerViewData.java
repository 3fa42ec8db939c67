/*
 * Declares the single method an implementing class uses to hand back its display text.
 */
package com.bellaren.bellaren.moudle.bean;

/**
 * 回传的数据类实现此接口
 */

public interface IPickerViewData
{
    String getPickerViewText();
}
