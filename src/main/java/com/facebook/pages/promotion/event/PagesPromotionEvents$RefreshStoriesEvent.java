package com.facebook.pages.promotion.event;

/**
 * Posted when a story's promotion changed, so that lists showing the page's stories reload them.
 */
public class PagesPromotionEvents$RefreshStoriesEvent implements PagesPromotionEvent {
}
