/*
 * Gathers the eleven Album field values in public fields and hands them to a GraphQLAlbum in one
 * step. Each setter stores its value without checks, so null is accepted for every reference
 * field, and returns the builder cast to GraphQLAlbum$Builder so that calls can be chained. The
 * constructor's check is what makes that cast hold for every instance. build passes the builder
 * itself to the GraphQLAlbum constructor, and GeneratedGraphQLAlbum's builder constructor copies
 * these fields by reference.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Base for the Album builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLAlbum$Builder {
  @Nullable public GraphQLPhoto albumCoverPhoto;
  @Nullable public GraphQLPhotosAlbumAPIType albumType;
  /**
   * Stays false unless setCanUpload is called, because a primitive has no unset state like the
   * nullable fields have.
   */
  public boolean canUpload;
  @Nullable public ImmutableList<GraphQLActor> contributors;
  @Nullable public String id;
  @Nullable public GraphQLMediaSetMediaConnection media;
  @Nullable public GraphQLTextWithEntities message;
  @Nullable public GraphQLActor owner;
  @Nullable public GraphQLPrivacyScope privacyScope;
  @Nullable public GraphQLTextWithEntities title;
  @Nullable public GraphQLObjectType objectType;

  public GeneratedGraphQLAlbum$Builder() {
    // Guava's checkState throws IllegalStateException when the instance is not a
    // GraphQLAlbum$Builder, so the (GraphQLAlbum$Builder) casts in the setters and in build can
    // never fail.
    Preconditions.checkState(this instanceof GraphQLAlbum$Builder);
  }

  /**
   * Every setter follows this pattern: store the value, then return this, so the order of setter
   * calls does not matter and the last call for a field wins.
   */
  public final GraphQLAlbum$Builder setAlbumCoverPhoto(@Nullable GraphQLPhoto albumCoverPhoto) {
    this.albumCoverPhoto = albumCoverPhoto;
    return (GraphQLAlbum$Builder) this;
  }

  public final GraphQLAlbum$Builder setAlbumType(@Nullable GraphQLPhotosAlbumAPIType albumType) {
    this.albumType = albumType;
    return (GraphQLAlbum$Builder) this;
  }

  public final GraphQLAlbum$Builder setCanUpload(boolean canUpload) {
    this.canUpload = canUpload;
    return (GraphQLAlbum$Builder) this;
  }

  public final GraphQLAlbum$Builder setContributors(@Nullable ImmutableList<GraphQLActor> contributors) {
    this.contributors = contributors;
    return (GraphQLAlbum$Builder) this;
  }

  public final GraphQLAlbum$Builder setId(@Nullable String id) {
    this.id = id;
    return (GraphQLAlbum$Builder) this;
  }

  public final GraphQLAlbum$Builder setMedia(@Nullable GraphQLMediaSetMediaConnection media) {
    this.media = media;
    return (GraphQLAlbum$Builder) this;
  }

  public final GraphQLAlbum$Builder setMessage(@Nullable GraphQLTextWithEntities message) {
    this.message = message;
    return (GraphQLAlbum$Builder) this;
  }

  public final GraphQLAlbum$Builder setOwner(@Nullable GraphQLActor owner) {
    this.owner = owner;
    return (GraphQLAlbum$Builder) this;
  }

  public final GraphQLAlbum$Builder setPrivacyScope(@Nullable GraphQLPrivacyScope privacyScope) {
    this.privacyScope = privacyScope;
    return (GraphQLAlbum$Builder) this;
  }

  public final GraphQLAlbum$Builder setTitle(@Nullable GraphQLTextWithEntities title) {
    this.title = title;
    return (GraphQLAlbum$Builder) this;
  }

  public final GraphQLAlbum$Builder setObjectType(@Nullable GraphQLObjectType objectType) {
    this.objectType = objectType;
    return (GraphQLAlbum$Builder) this;
  }

  /**
   * Fields are not cleared afterwards, so calling build twice gives albums that share the same
   * contributors list and nested objects, and the builder can still be changed between the two
   * calls.
   */
  public final GraphQLAlbum build() {
    return new GraphQLAlbum((GraphQLAlbum$Builder) this);
  }
}
