/*
 * Abstract feed subscriber base tied to ToggleAvailabilityEvent; its final getEventClass returns
 * that class, so subclasses cannot change it.
 */
package com.facebook.feed.util.event;

public abstract class ProductItemEvents$ToggleAvailabilityEventSubscriber extends FeedEventSubscriber<ProductItemEvents$ToggleAvailabilityEvent> {

  @Override
  public final Class<ProductItemEvents$ToggleAvailabilityEvent> getEventClass() {
    return ProductItemEvents$ToggleAvailabilityEvent.class;
  }
}
