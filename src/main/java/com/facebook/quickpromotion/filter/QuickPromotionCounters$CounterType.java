package com.facebook.quickpromotion.filter;

/**
 * The kind of count a validator's result names when a limit is reached.
 */
public enum QuickPromotionCounters$CounterType {
}
