/*
 * Narrows each delivered event to the subscriber's own type before any subclass code sees it.
 */
package com.facebook.pages.promotion.event;

import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventSubscriber;

/**
 * Subscriber to one kind of PagesPromotionEvent: each posted event of that kind reaches
 * handleEvent.
 */
public abstract class PagesPromotionEventSubscriber<T extends PagesPromotionEvent>
    extends FbEventSubscriber<T> {
  @Override
  public void onEvent(FbEvent event) {
    // Class.cast throws ClassCastException when the event is not of the class that getEventClass
    // returns.
    handleEvent(getEventClass().cast(event));
  }

  public abstract void handleEvent(T event);
}
