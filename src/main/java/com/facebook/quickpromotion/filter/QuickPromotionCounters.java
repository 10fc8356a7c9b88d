package com.facebook.quickpromotion.filter;

/**
 * Counts of what the user did with each promotion, read by the action limit validator.
 */
public class QuickPromotionCounters {
}
