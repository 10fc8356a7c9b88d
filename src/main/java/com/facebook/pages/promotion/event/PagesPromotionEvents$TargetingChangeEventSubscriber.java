/*
 * Fixes the event type to TargetingChangeEvent and unwraps its payload, so implementers write only
 * onTargetingChanged.
 */
package com.facebook.pages.promotion.event;

import com.facebook.pages.promotion.model.StoryPromotionTargeting;

import javax.annotation.Nullable;

/**
 * Receives each TargetingChangeEvent and hands its targeting to onTargetingChanged.
 */
public abstract class PagesPromotionEvents$TargetingChangeEventSubscriber
    extends PagesPromotionEventSubscriber<PagesPromotionEvents$TargetingChangeEvent> {
  @Override
  public Class<PagesPromotionEvents$TargetingChangeEvent> getEventClass() {
    // onEvent casts each event to the class returned here.
    return PagesPromotionEvents$TargetingChangeEvent.class;
  }

  @Override
  public void handleEvent(PagesPromotionEvents$TargetingChangeEvent event) {
    // Passes targetingData through unchanged, null included.
    onTargetingChanged(event.targetingData);
  }

  public abstract void onTargetingChanged(@Nullable StoryPromotionTargeting targeting);
}
