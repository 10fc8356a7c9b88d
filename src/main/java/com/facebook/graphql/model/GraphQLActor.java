/*
 * Concrete actor model that adds derived views over the generated getters. It supplies a name that
 * is never null, plus fresh catch-all node and profile objects built from the actor's identity
 * fields.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

/**
 * The concrete Actor model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLActorDeserializer.class)
public class GraphQLActor extends GeneratedGraphQLActor {
  public GraphQLActor() {
    super();
  }

  protected GraphQLActor(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLActor(GraphQLActor$Builder builder) {
    super(builder);
  }

  public final String getNameOrEmpty() {
    // getName is called twice, once to test and once to return; a null name yields the empty
    // string.
    return getName() != null ? getName() : "";
  }

  /** The address of the actor's profile picture, or null when it has none. */
  @Nullable
  public final String getProfilePictureURL() {
    return getProfilePicture() != null ? getProfilePicture().getUriString() : null;
  }

  /** A new catch-all node naming the actor, the form that names people in sentences. */
  public final GraphQLCatchallNode getCatchallNodeCopy() {
    // Copies only id, name and object type; each call returns a new node.
    return new GraphQLCatchallNode$Builder()
        .setId(getId())
        .setName(getName())
        .setObjectType(getObjectType())
        .build();
  }

  /** A new profile of the actor: who it is, its picture and its link, as profile views show it. */
  public final GraphQLProfile getProfile() {
    // Copies seven fields into a new GraphQLProfile on every call, despite the getter-style name.
    return new GraphQLProfile$Builder()
        .setId(getId())
        .setName(getName())
        .setObjectType(getObjectType())
        .setProfilePicture(getProfilePicture())
        .setIsVerified(getIsVerified())
        .setUrlString(getUrlString())
        .setFriendshipStatus(getFriendshipStatus())
        .build();
  }
}
