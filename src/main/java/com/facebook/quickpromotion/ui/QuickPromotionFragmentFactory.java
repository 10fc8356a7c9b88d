package com.facebook.quickpromotion.ui;

/**
 * Builds the fragment that shows a promotion.
 */
public class QuickPromotionFragmentFactory {
}
