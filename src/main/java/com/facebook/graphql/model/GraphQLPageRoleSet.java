/*
 * Binds Jackson to the role-set deserializer and adds only two constructors that defer to the
 * generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageRoleSet model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageRoleSetDeserializer.class)
public class GraphQLPageRoleSet extends GeneratedGraphQLPageRoleSet {
  public GraphQLPageRoleSet() {
    super();
  }

  /**
   * Passes the parcel unchanged to the generated base.
   */
  protected GraphQLPageRoleSet(Parcel parcel) {
    super(parcel);
  }
}
