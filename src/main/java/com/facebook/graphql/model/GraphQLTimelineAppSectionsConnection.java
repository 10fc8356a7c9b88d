/*
 * Model whose Jackson deserialization is tied to GraphQLTimelineAppSectionsConnectionDeserializer.
 * It adds no state, and each constructor forwards to the generated base unchanged.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimelineAppSectionsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimelineAppSectionsConnectionDeserializer.class)
public class GraphQLTimelineAppSectionsConnection extends GeneratedGraphQLTimelineAppSectionsConnection {
  public GraphQLTimelineAppSectionsConnection() {
    super();
  }

  /**
   * Gives the Parcel to super as it is.
   */
  protected GraphQLTimelineAppSectionsConnection(Parcel parcel) {
    super(parcel);
  }
}
