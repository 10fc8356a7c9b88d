/*
 * Carries what a save tap needs, each field set once in the constructor: the feed unit, the place,
 * and tracking codes that may be null.
 */
package com.facebook.feed.util.event;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLPlace;
import com.fasterxml.jackson.databind.node.ArrayNode;

import javax.annotation.Nullable;

/**
 * The viewer tapped save (or unsave) on the place of a check-in story: the feed unit showing it,
 * the place, and the story's tracking codes.
 */
public class CheckinEvents$SaveButtonClickedEvent extends FeedEvent {
  public final FeedUnit feedUnit;
  public final GraphQLPlace place;
  /**
   * May be null, so readers check it before use.
   */
  @Nullable public final ArrayNode tracking;

  public CheckinEvents$SaveButtonClickedEvent(FeedUnit feedUnit, GraphQLPlace place,
      @Nullable ArrayNode tracking) {
    this.feedUnit = feedUnit;
    this.place = place;
    this.tracking = tracking;
  }
}
