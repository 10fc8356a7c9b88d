package com.facebook.quickpromotion.model;

/**
 * One contextual filter of a promotion, named in a validator's result when it fails.
 */
public class QuickPromotionDefinition$ContextualFilter {
}
