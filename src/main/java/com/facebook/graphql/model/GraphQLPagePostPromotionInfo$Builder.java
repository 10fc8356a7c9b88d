/*
 * Copies a GraphQLPagePostPromotionInfo's three fields into a mutable builder, lets the status be
 * replaced, and builds a new model from the result.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;

import javax.annotation.Nullable;

/**
 * Builds a page post's promotion info, usually as a copy of another with one field changed.
 */
public class GraphQLPagePostPromotionInfo$Builder {
  @Nullable GraphQLTextWithEntities rejectionReason;
  @Nullable GraphQLBoostedPostStatus status;
  @Nullable GraphQLPromotionInfoTargetingDescriptionConnection targetingDescription;

  public static GraphQLPagePostPromotionInfo$Builder from(GraphQLPagePostPromotionInfo info) {
    GraphQLPagePostPromotionInfo$Builder builder = new GraphQLPagePostPromotionInfo$Builder();
    // Reading through the getters pulls buffer-backed fields out first; status comes back as
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than null.
    builder.rejectionReason = info.getRejectionReason();
    builder.status = info.getStatus();
    builder.targetingDescription = info.getTargetingDescription();
    return builder;
  }

  public final GraphQLPagePostPromotionInfo$Builder setStatus(GraphQLBoostedPostStatus status) {
    this.status = status;
    return this;
  }

  public final GraphQLPagePostPromotionInfo build() {
    // The new model copies the builder's references, so later changes to the builder do not alter
    // a model already built.
    return new GraphQLPagePostPromotionInfo(this);
  }
}
