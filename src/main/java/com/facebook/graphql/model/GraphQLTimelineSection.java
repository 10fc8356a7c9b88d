/*
 * TimelineSection model bound to GraphQLTimelineSectionDeserializer for Jackson; it declares
 * nothing beyond constructors that forward to GeneratedGraphQLTimelineSection.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimelineSection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimelineSectionDeserializer.class)
public class GraphQLTimelineSection extends GeneratedGraphQLTimelineSection {
  public GraphQLTimelineSection() {
    super();
  }

  /**
   * The Parcel goes straight to super.
   */
  protected GraphQLTimelineSection(Parcel parcel) {
    super(parcel);
  }
}
