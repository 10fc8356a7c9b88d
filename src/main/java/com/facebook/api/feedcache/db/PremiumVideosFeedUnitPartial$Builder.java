/*
 * Collects the fields of a PremiumVideosFeedUnitPartial through chained setters that each return
 * the same builder. build() hands the builder to the partial's constructor, which reads these
 * package-private fields directly. copyFrom fills every field except the type name from an
 * existing partial, so merge can start from the fresher of two partials and then override single
 * fields before building.
 */
package com.facebook.api.feedcache.db;

import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

public class PremiumVideosFeedUnitPartial$Builder {
  String id;
  boolean firstView;
  long fetchTimeMs;
  HideableUnit$StoryVisibility storyVisibility;
  GraphQLNegativeFeedbackAction negativeFeedbackAction;
  int position;
  int impressionsLoggedBitmask;
  String typeName;

  /**
   * A fresh builder starts as a visible story with the first-view flag on. Id, fetch time,
   * position, bitmask and feedback action keep Java defaults (null or zero) until they are set.
   */
  public PremiumVideosFeedUnitPartial$Builder() {
    this.typeName = PremiumVideosFeedUnitPartial.objectTypeName;
    this.storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
    this.firstView = true;
  }

  public final PremiumVideosFeedUnitPartial$Builder setId(String id) {
    this.id = id;
    return this;
  }

  public final PremiumVideosFeedUnitPartial$Builder setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }

  public final PremiumVideosFeedUnitPartial$Builder setImpressionsLoggedBitmask(int impressionsLoggedBitmask) {
    this.impressionsLoggedBitmask = impressionsLoggedBitmask;
    return this;
  }

  public final PremiumVideosFeedUnitPartial$Builder setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
    this.storyVisibility = storyVisibility;
    return this;
  }

  public final PremiumVideosFeedUnitPartial$Builder setPosition(int position) {
    this.position = position;
    return this;
  }

  public final PremiumVideosFeedUnitPartial$Builder setFirstView(boolean firstView) {
    this.firstView = firstView;
    return this;
  }

  public final PremiumVideosFeedUnitPartial$Builder setNegativeFeedbackAction(GraphQLNegativeFeedbackAction negativeFeedbackAction) {
    this.negativeFeedbackAction = negativeFeedbackAction;
    return this;
  }

  /**
   * Position is read from getVisibleHeight and firstView from hasAutoScrollDelay, the getters the
   * partial exposes for them.
   */
  public final PremiumVideosFeedUnitPartial$Builder copyFrom(PremiumVideosFeedUnitPartial feedUnit) {
    this.id = feedUnit.getCacheId();
    this.fetchTimeMs = feedUnit.getFetchTimeMs();
    this.impressionsLoggedBitmask = feedUnit.getImpressionsLogged();
    this.storyVisibility = feedUnit.getStoryVisibility();
    this.position = feedUnit.getVisibleHeight();
    this.firstView = feedUnit.hasAutoScrollDelay();
    this.negativeFeedbackAction = feedUnit.getLastNegativeFeedbackAction();
    return this;
  }

  /**
   * Makes a new partial on each call, so one builder can yield several partials.
   */
  public final PremiumVideosFeedUnitPartial build() {
    return new PremiumVideosFeedUnitPartial(this);
  }
}
