/*
 * Concrete album model whose constructors forward to the generated base, adding only a conversion
 * to a link entity.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Album model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAlbumDeserializer.class)
public class GraphQLAlbum extends GeneratedGraphQLAlbum {
  public GraphQLAlbum() {
    super();
  }

  protected GraphQLAlbum(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLAlbum(GraphQLAlbum$Builder builder) {
    super(builder);
  }

  /** The album as an entity a text can link, known by its id and type. */
  public final GraphQLEntity toEntity() {
    // A new entity each call, carrying only id and object type; other album fields are not copied.
    return new GraphQLEntity(getId(), getObjectType());
  }
}
