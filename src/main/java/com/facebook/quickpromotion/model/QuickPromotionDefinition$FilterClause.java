package com.facebook.quickpromotion.model;

/**
 * A clause grouping a promotion's contextual filters, named in a validator's result when it fails.
 */
public class QuickPromotionDefinition$FilterClause {
}
