/*
 * Holds the locally changed state of a premium videos feed unit on top of the base partial, plus a
 * first-view flag kept in the shared fields map under FIRST_VIEW. A partial is made from a builder
 * or parsed from JSON, and written back with toJson. It can be combined with another partial of
 * the same type through merge, and is finally laid over a fetched GraphQL unit with updateUnit.
 * hasAutoScrollDelay is the getter for the first-view flag.
 */
package com.facebook.api.feedcache.db;

import com.facebook.common.util.JSONUtil;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit$Builder;

public class PremiumVideosFeedUnitPartial extends FeedUnitPartial {
  private static final String FIRST_VIEW = "video_first_view";

  public static final String objectTypeName =
      GraphQLObjectType$ObjectType.PremiumVideosFeedUnit.toString();

  public PremiumVideosFeedUnitPartial(PremiumVideosFeedUnitPartial$Builder builder) {
    super(
        builder.typeName,
        builder.id,
        builder.fetchTimeMs,
        builder.storyVisibility,
        builder.position,
        builder.impressionsLoggedBitmask,
        builder.negativeFeedbackAction);
    setFirstView(builder.firstView);
  }

  /**
   * parseJson reads the base fields, and the node it returns also supplies the first-view flag, so
   * both come from one string in the shape toJson writes.
   */
  public PremiumVideosFeedUnitPartial(String jsonStr, ObjectMapper mapper) throws IOException {
    setFirstView(JSONUtil.asBoolean(super.parseJson(jsonStr, mapper).get(FIRST_VIEW)));
  }

  /**
   * Null input is returned as null. If the server unit's fetch time is strictly newer, its fields
   * stand and only the first-view flag can change. With equal or older times, visibility, position
   * and fetch time come from the partial. In both cases the resulting flag is the server flag AND
   * the local flag.
   */
  public final GraphQLPremiumVideosFeedUnit updateUnit(GraphQLPremiumVideosFeedUnit feedUnit) {
    PremiumVideosFeedUnitPartial partialUnit = this;
    if (feedUnit != null) {
      super.applyToUnit(feedUnit);
      if (feedUnit.getFetchTimeMs() > partialUnit.getFetchTimeMs()) {
        // Server data is newer; only clear the first-view flag if it was cleared locally.
        if ((feedUnit.getIsFirstView() && partialUnit.hasAutoScrollDelay()) != feedUnit.getIsFirstView()) {
          GraphQLPremiumVideosFeedUnit$Builder builder = GraphQLPremiumVideosFeedUnit$Builder.from(feedUnit);
          builder.setFirstView(feedUnit.getIsFirstView() && partialUnit.hasAutoScrollDelay());
          feedUnit = builder.build();
        }
      } else {
        // Update all fields with partial data
        GraphQLPremiumVideosFeedUnit$Builder builder = GraphQLPremiumVideosFeedUnit$Builder.from(feedUnit);
        builder.setStoryVisibility(partialUnit.getStoryVisibility());
        builder.setPosition(partialUnit.getVisibleHeight());
        builder.setFetchTimeMs(partialUnit.getFetchTimeMs());
        builder.setFirstView(feedUnit.getIsFirstView() && partialUnit.hasAutoScrollDelay());
        feedUnit = builder.build();
      }
    }
    return feedUnit;
  }

  @Override
  public final FeedUnitPartial merge(FeedUnitPartial otherFeedUnit) {
    if (!(otherFeedUnit instanceof PremiumVideosFeedUnitPartial)) {
      return super.merge(otherFeedUnit);
    }
    PremiumVideosFeedUnitPartial$Builder builder = new PremiumVideosFeedUnitPartial$Builder();
    PremiumVideosFeedUnitPartial videoUnit = (PremiumVideosFeedUnitPartial) otherFeedUnit;
    // On equal fetch times this partial is copied, so ties go to the receiver.
    if (otherFeedUnit.getFetchTimeMs() > getFetchTimeMs()) {
      builder.copyFrom(videoUnit);
    } else {
      builder.copyFrom(this);
    }
    // First view stays true only if both sides still have it: true and false give false. The
    // bitmask OR keeps every logged impression: 0b01 | 0b10 = 0b11.
    builder.setFirstView(hasAutoScrollDelay() && videoUnit.hasAutoScrollDelay());
    return builder.setImpressionsLoggedBitmask(
        getImpressionsLogged() | videoUnit.getImpressionsLogged()).build();
  }

  @Override
  public final String toJson(ObjectMapper mapper) {
    final ObjectNode root = toJsonNode(mapper);
    // Writes the flag beside the base fields so the JSON constructor can read it back.
    root.put(FIRST_VIEW, hasAutoScrollDelay());
    return root.toString();
  }

  private void setFirstView(boolean firstView) {
    fields.put(FIRST_VIEW, firstView);
  }

  public final boolean hasAutoScrollDelay() {
    // A missing key reads as true, matching the builder default.
    return booleanOrDefault(fields.get(FIRST_VIEW), true);
  }

}
