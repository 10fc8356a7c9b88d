/*
 * Tracks local state of a research poll feed unit on top of the base partial, adding a completed
 * flag stored in the fields map under COMPLETED. Partials come from a builder or from JSON written
 * by toJson. merge combines two poll partials, and updateUnit applies a partial to a fetched
 * GraphQL unit. hasAutoScrollDelay is the getter for the completed flag.
 */
package com.facebook.api.feedcache.db;

import com.facebook.common.util.JSONUtil;
import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLResearchPollFeedUnit$Builder;

public class ResearchPollFeedUnitPartial extends FeedUnitPartial {
  private static final String COMPLETED = "completed";

  public static final String objectTypeName =
      GraphQLObjectType$ObjectType.ResearchPollFeedUnit.toString();

  public ResearchPollFeedUnitPartial(ResearchPollFeedUnitPartial$Builder builder) {
    super(
        builder.typeName,
        builder.id,
        builder.fetchTimeMs,
        builder.storyVisibility,
        builder.position,
        builder.impressionsLoggedBitmask,
        builder.negativeFeedbackAction);
    setCompleted(builder.completed);
  }

  /**
   * The node returned by parseJson, after it loads the base fields, also carries the completed
   * flag.
   */
  public ResearchPollFeedUnitPartial(String jsonStr, ObjectMapper mapper) throws IOException {
    setCompleted(JSONUtil.asBoolean(super.parseJson(jsonStr, mapper).get(COMPLETED)));
  }

  /**
   * A null unit is returned unchanged. When the server's fetch time is strictly newer, the unit is
   * changed in place and only its completed flag is touched. Otherwise a copy takes visibility,
   * position and fetch time from the partial. Its bitmask is ORed: server 0b0100 with local 0b0001
   * gives 0b0101.
   */
  public final GraphQLResearchPollFeedUnit updateUnit(GraphQLResearchPollFeedUnit feedUnit) {
    ResearchPollFeedUnitPartial partialUnit = this;
    if (feedUnit != null) {
      super.applyToUnit(feedUnit);
      // Equal fetch times take the else branch, so the partial wins ties.
      if (feedUnit.getFetchTimeMs() > partialUnit.getFetchTimeMs()) {
        // Server has fresher data; only merge in the completed flag.
        feedUnit.setCompleted(partialUnit.hasAutoScrollDelay() || feedUnit.isCompleted());
      } else {
        // Update all fields with partial data
        GraphQLResearchPollFeedUnit$Builder builder = GraphQLResearchPollFeedUnit$Builder.from(feedUnit);
        builder.setImpressionsLoggedBitmask(feedUnit.getImpressionsLoggedBitmask() | partialUnit.getImpressionsLogged());
        builder.setStoryVisibility(partialUnit.getStoryVisibility());
        builder.setPosition(partialUnit.getVisibleHeight());
        // Completion is sticky: true on either side stays true.
        builder.setCompleted(partialUnit.hasAutoScrollDelay() || feedUnit.isCompleted());
        builder.setFetchTimeMs(partialUnit.getFetchTimeMs());
        feedUnit = builder.build();
      }
    }
    return feedUnit;
  }

  @Override
  public final FeedUnitPartial merge(FeedUnitPartial otherFeedUnit) {
    if (!(otherFeedUnit instanceof ResearchPollFeedUnitPartial)) {
      return super.merge(otherFeedUnit);
    }
    ResearchPollFeedUnitPartial$Builder builder = new ResearchPollFeedUnitPartial$Builder();
    // Pick fetchTimeMs from fresher.
    if (otherFeedUnit.getFetchTimeMs() > getFetchTimeMs()) {
      builder.copyFrom((ResearchPollFeedUnitPartial) otherFeedUnit);
    } else {
      // Ties copy this partial.
      builder.copyFrom(this);
    }
    // Bitmasks are ORed and completed is ORed, so neither a logged impression nor a completion
    // from either partial is lost.
    return builder.setImpressionsLoggedBitmask(
        getImpressionsLogged() | ((ResearchPollFeedUnitPartial) otherFeedUnit).getImpressionsLogged()).setCompleted(
        ((ResearchPollFeedUnitPartial) otherFeedUnit).hasAutoScrollDelay() || hasAutoScrollDelay()).build();
  }

  @Override
  public final String toJson(ObjectMapper mapper) {
    final ObjectNode root = toJsonNode(mapper);
    // Saved so the JSON constructor can restore it.
    root.put(COMPLETED, hasAutoScrollDelay());
    return root.toString();
  }

  private void setCompleted(boolean completed) {
    fields.put(COMPLETED, completed);
  }

  public final boolean hasAutoScrollDelay() {
    // A missing key reads as not completed.
    return booleanOrDefault(fields.get(COMPLETED), false);
  }

}
