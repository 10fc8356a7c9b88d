/*
 * Adds no members: the public constructor makes an empty model, the Parcel constructor restores
 * one, and the annotation sends JSON reading through GraphQLTvSeriesEpisodePageRoleDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TvSeriesEpisodePageRole model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTvSeriesEpisodePageRoleDeserializer.class)
public class GraphQLTvSeriesEpisodePageRole extends GeneratedGraphQLTvSeriesEpisodePageRole {
  public GraphQLTvSeriesEpisodePageRole() {
    super();
  }

  protected GraphQLTvSeriesEpisodePageRole(Parcel parcel) {
    super(parcel);
  }
}
