/*
 * Adds nothing of its own: the public constructor gives an empty model, the protected one restores
 * a model from a Parcel, and the annotation sends JSON reading to
 * GraphQLTvProgramWriterRelationshipPageRoleDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TvProgramWriterRelationshipPageRole model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTvProgramWriterRelationshipPageRoleDeserializer.class)
public class GraphQLTvProgramWriterRelationshipPageRole extends GeneratedGraphQLTvProgramWriterRelationshipPageRole {
  public GraphQLTvProgramWriterRelationshipPageRole() {
    super();
  }

  protected GraphQLTvProgramWriterRelationshipPageRole(Parcel parcel) {
    super(parcel);
  }
}
