/*
 * Year overview model bound to GraphQLTimelineYearOverviewDeserializer for Jackson; its
 * constructors add nothing to GeneratedGraphQLTimelineYearOverview.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimelineYearOverview model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimelineYearOverviewDeserializer.class)
public class GraphQLTimelineYearOverview extends GeneratedGraphQLTimelineYearOverview {
  public GraphQLTimelineYearOverview() {
    super();
  }

  /**
   * The Parcel is passed to super without being read here.
   */
  protected GraphQLTimelineYearOverview(Parcel parcel) {
    super(parcel);
  }
}
