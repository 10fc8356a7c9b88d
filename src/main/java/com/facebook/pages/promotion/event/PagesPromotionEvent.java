package com.facebook.pages.promotion.event;

import com.facebook.content.event.FbEvent;

/**
 * An event of the page post promotion screens, sent on the PagesPromotionEventBus.
 */
public interface PagesPromotionEvent extends FbEvent {
}
