/*
 * Wraps one changed feed unit in a final field; the constructor keeps the reference it is given,
 * without copying or checking it.
 */
package com.facebook.feed.util.event;

import com.facebook.graphql.model.FeedUnit;

/**
 * A feed unit was changed in place (e.g. liked or saved); views showing it redraw from this copy.
 */
public class StoryEvents$FeedUnitMutatedEvent extends FeedEvent {
  public final FeedUnit feedUnit;

  public StoryEvents$FeedUnitMutatedEvent(FeedUnit feedUnit) {
    this.feedUnit = feedUnit;
  }
}
