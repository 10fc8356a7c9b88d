/*
 * Receives targeting change events from the event bus, records the event's targeting data on the
 * view and refetches budget recommendations with it. The package-visible constructor ignores its
 * byte argument and delegates to the private one, which binds the subscriber to its view.
 */
package com.facebook.pages.promotion.ui;

import com.facebook.content.event.FbEvent;
import com.facebook.pages.promotion.event.PagesPromotionEvents$TargetingChangeEvent;
import com.facebook.pages.promotion.event.PagesPromotionEvents$TargetingChangeEventSubscriber;
import com.google.common.base.Preconditions;

// Keeps track of the most recent changes to the story's targeting.
class StoryPromotionView$TargetingChangeEventSubscriber extends PagesPromotionEvents$TargetingChangeEventSubscriber {
  final StoryPromotionView outer;

  private StoryPromotionView$TargetingChangeEventSubscriber(StoryPromotionView outer) {
    super();
    this.outer = outer;
  }

  StoryPromotionView$TargetingChangeEventSubscriber(StoryPromotionView outer, byte unused) {
    this(outer);
  }

  public final void onEvent(FbEvent fbEvent) {
    // An event of any other FbEvent type fails this cast with ClassCastException.
    handleTargetingChange((PagesPromotionEvents$TargetingChangeEvent)fbEvent);
  }

  private void handleTargetingChange(PagesPromotionEvents$TargetingChangeEvent event) {
    // A null event throws NullPointerException here before the view's state changes.
    Preconditions.checkNotNull(event);
    // Stored first so the view's targetingData already matches the data used for the new fetch.
    outer.targetingData = event.targetingData;
    outer.fetchBudgetRecommendations(outer.targetingData);
  }
}
