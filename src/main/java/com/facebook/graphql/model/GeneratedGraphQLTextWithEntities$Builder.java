/*
 * Collects aggregated ranges, ranges and text for a TextWithEntities. Each setter stores its
 * argument and returns this builder, so calls can be chained. build then passes the whole builder
 * to the GraphQLTextWithEntities constructor.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Builds TextWithEntities models. Callers make this builder directly, so each setter returns it.
 */
public class GeneratedGraphQLTextWithEntities$Builder {
  /**
   * The fields are public and nullable, and a setter is never required; anything not set stays
   * null when build runs.
   */
  @Nullable public ImmutableList<GraphQLAggregatedEntitiesAtRange> aggregatedRanges;
  @Nullable public ImmutableList<GraphQLEntityAtRange> ranges;
  @Nullable public String text;

  public GeneratedGraphQLTextWithEntities$Builder() {
  }

  public final GeneratedGraphQLTextWithEntities$Builder setAggregatedRanges(@Nullable ImmutableList<GraphQLAggregatedEntitiesAtRange> aggregatedRanges) {
    this.aggregatedRanges = aggregatedRanges;
    return this;
  }

  public final GeneratedGraphQLTextWithEntities$Builder setRanges(@Nullable ImmutableList<GraphQLEntityAtRange> ranges) {
    this.ranges = ranges;
    return this;
  }

  public final GeneratedGraphQLTextWithEntities$Builder setText(@Nullable String text) {
    this.text = text;
    return this;
  }

  public final GraphQLTextWithEntities build() {
    // Each call makes a new model from the builder's fields as they stand, so the builder can be
    // changed and built again.
    return new GraphQLTextWithEntities(this);
  }
}
