/*
 * Constants naming the four promotion fetch tasks, with no data or behavior of their own.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The tasks of the promotion screens, one running at a time per key in their TasksManager.
 */
public enum StoryPromotionProtocol$Key {
  FETCH_INSIGHTS_AND_PROMOTION_INFO,
  FETCH_PAGE_ADMIN_INFO,
  FETCH_PAGE_BUDGET_RECOMMENDATION,
  FETCH_PAGE_SINGLE_BUDGET_RECOMMENDATION
}
