/*
 * Concrete Entity model, bound to GraphQLEntityDeserializer for JSON, with helpers that build
 * entities from an id, a name and a type through a fresh builder. toEntities turns a list of
 * profiles into an immutable list of entities. PLACEHOLDER is a shared Story-typed entity with the
 * id placeholder.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The concrete Entity model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLEntityDeserializer.class)
public class GraphQLEntity extends GeneratedGraphQLEntity {
  /**
   * Stands for a story of the viewer's that is being posted, until the server gives its id.
   */
  public static final GraphQLEntity PLACEHOLDER =
      new GraphQLEntity("placeholder", new GraphQLObjectType(GraphQLObjectType$ObjectType.Story));

  /**
   * An empty entity whose fields stay at the base's defaults.
   */
  public GraphQLEntity() {
    super();
  }

  protected GraphQLEntity(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLEntity(GraphQLEntity$Builder builder) {
    super(builder);
  }

  /** An entity known only by its id and type. */
  public GraphQLEntity(String id, @Nullable GraphQLObjectType objectType) {
    // The name is left null, and the type may be null.
    this(newBuilder(id, null, objectType));
  }

  /** The profiles as entities, with their ids, names and types. */
  public static ImmutableList<GraphQLEntity> toEntities(List<GraphQLProfile> profiles) {
    // Entities are added in the same order as the profiles.
    ImmutableList.Builder<GraphQLEntity> entities = ImmutableList.builder();
    for (GraphQLProfile profile : profiles) {
      // Copies only id, name and type, so other profile data is dropped. An empty list gives an
      // empty result, and a null list throws NullPointerException from the loop.
      entities.add(new GraphQLEntity(newBuilder(profile.getId(), profile.getName(), profile.getObjectType())));
    }
    return entities.build();
  }

  private static GraphQLEntity$Builder newBuilder(
      String id, @Nullable String name, @Nullable GraphQLObjectType objectType) {
    // A new builder on each call, so no two entities share one.
    GraphQLEntity$Builder builder = new GraphQLEntity$Builder();
    builder.id = id;
    builder.name = name;
    builder.objectType = objectType;
    return builder;
  }
}
