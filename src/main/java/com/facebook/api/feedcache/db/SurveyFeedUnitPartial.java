/*
 * Keeps the local state of a survey feed unit on top of the base partial, with a completed flag in
 * the fields map under COMPLETED. Partials are built from a builder or from JSON that toJson
 * wrote. merge joins two survey partials, and updateUnit applies one to a fetched GraphQL survey
 * unit. hasAutoScrollDelay reads the completed flag.
 */
package com.facebook.api.feedcache.db;

import com.facebook.common.util.JSONUtil;
import com.facebook.graphql.model.GraphQLSurveyFeedUnit;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLSurveyFeedUnit$Builder;

public class SurveyFeedUnitPartial extends FeedUnitPartial {
  private static final String COMPLETED = "completed";

  public static final String objectTypeName =
      GraphQLObjectType$ObjectType.SurveyFeedUnit.toString();

  /**
   * Passes null as the negative feedback action, so survey partials built here carry none.
   */
  public SurveyFeedUnitPartial(SurveyFeedUnitPartial$Builder builder) {
    super(
        builder.typeName,
        builder.id,
        builder.fetchTimeMs,
        builder.storyVisibility,
        builder.position,
        builder.impressionsLoggedBitmask,
        null);
    setCompleted(builder.completed);
  }

  /**
   * Both the base fields and the completed flag come from the node that parseJson returns.
   */
  public SurveyFeedUnitPartial(String jsonStr, ObjectMapper mapper) throws IOException {
    setCompleted(JSONUtil.asBoolean(super.parseJson(jsonStr, mapper).get(COMPLETED)));
  }

  /**
   * Null input is returned unchanged. A server unit with a strictly newer fetch time is changed in
   * place through markImpressionLogged, given the local completed flag ORed with
   * isImpressionLogged. Otherwise a copy takes visibility, position and fetch time from the
   * partial, with an ORed bitmask and the same ORed flag.
   */
  public final GraphQLSurveyFeedUnit updateUnit(GraphQLSurveyFeedUnit feedUnit) {
    SurveyFeedUnitPartial partialUnit = this;
    if (feedUnit != null) {
      super.applyToUnit(feedUnit);
      if (feedUnit.getFetchTimeMs() > partialUnit.getFetchTimeMs()) {
        // Server has fresher data; only merge in the completed flag.
        feedUnit.markImpressionLogged(partialUnit.hasAutoScrollDelay() || feedUnit.isImpressionLogged());
      } else {
        // Update all fields with partial data
        GraphQLSurveyFeedUnit$Builder builder = GraphQLSurveyFeedUnit$Builder.from(feedUnit);
        // OR keeps impressions from both sides: 0b10 | 0b01 = 0b11.
        builder.setImpressionsLoggedBitmask(feedUnit.getImpressionsLoggedBitmask() | partialUnit.getImpressionsLogged());
        builder.setStoryVisibility(partialUnit.getStoryVisibility());
        builder.setPosition(partialUnit.getVisibleHeight());
        builder.setImpressionLogged(partialUnit.hasAutoScrollDelay() || feedUnit.isImpressionLogged());
        builder.setFetchTimeMs(partialUnit.getFetchTimeMs());
        feedUnit = builder.build();
      }
    }
    return feedUnit;
  }

  @Override
  public final FeedUnitPartial merge(FeedUnitPartial otherFeedUnit) {
    if (!(otherFeedUnit instanceof SurveyFeedUnitPartial)) {
      return super.merge(otherFeedUnit);
    }
    SurveyFeedUnitPartial$Builder builder = new SurveyFeedUnitPartial$Builder();
    // Pick fetchTimeMs from fresher.
    if (otherFeedUnit.getFetchTimeMs() > getFetchTimeMs()) {
      builder.copyFrom((SurveyFeedUnitPartial) otherFeedUnit);
    } else {
      // With equal fetch times this partial is copied.
      builder.copyFrom(this);
    }
    // After the copy, bitmasks are ORed and completed is true if either partial has it.
    return builder.setImpressionsLoggedBitmask(
        getImpressionsLogged() | ((SurveyFeedUnitPartial) otherFeedUnit).getImpressionsLogged()).setCompleted(
        ((SurveyFeedUnitPartial) otherFeedUnit).hasAutoScrollDelay() || hasAutoScrollDelay()).build();
  }

  @Override
  public final String toJson(ObjectMapper mapper) {
    final ObjectNode root = toJsonNode(mapper);
    // Lets the JSON constructor read the flag back.
    root.put(COMPLETED, hasAutoScrollDelay());
    return root.toString();
  }

  private void setCompleted(boolean completed) {
    fields.put(COMPLETED, completed);
  }

  public final boolean hasAutoScrollDelay() {
    // Absent key means not completed.
    return booleanOrDefault(fields.get(COMPLETED), false);
  }

}
