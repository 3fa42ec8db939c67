/*
 * Maps a type number to a new strategy object; unknown numbers throw IllegalArgumentException.
 */
package com.calmeto.pagination;

import com.calmeto.pagination.strategy.ListResultStrategy;

/**
 * 按类型创建分页策略
 */
public class StrategyFactory {
    public static final int ListResultStrategy = 0;

    public static Object getStrategy(int type) {
        switch (type) {
            // The int constant here shares its name with the class created below.
            case ListResultStrategy:
                return new ListResultStrategy();
            default:
                throw new IllegalArgumentException("unknown strategy " + type);
        }
    }
}
