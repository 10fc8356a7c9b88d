/*
 * Immutable message from the targeting view to its listeners, holding only the new audience.
 */
package com.facebook.pages.promotion.event;

import com.facebook.pages.promotion.model.StoryPromotionTargeting;

import javax.annotation.Nullable;

/**
 * Posted by the targeting view whenever the chosen audience changes; null targeting means the
 * default (friends of fans) audience.
 */
public class PagesPromotionEvents$TargetingChangeEvent implements PagesPromotionEvent {
  /**
   * Subscribers must treat null as the default audience, not as missing data.
   */
  @Nullable public final StoryPromotionTargeting targetingData;

  public PagesPromotionEvents$TargetingChangeEvent(@Nullable StoryPromotionTargeting targetingData) {
    this.targetingData = targetingData;
  }
}
