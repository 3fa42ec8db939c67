package com.calmeto.utils.adapter;

/**
 * 带标识的列表项
 */
public interface IdObject {
}
