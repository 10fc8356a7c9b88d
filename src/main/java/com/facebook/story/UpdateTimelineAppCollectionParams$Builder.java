/*
 * Collects the fields of a collection update in package-visible fields that the params constructor
 * reads directly; each setter returns the builder, so calls can be chained. Nothing is checked
 * until build(), so a builder may stay partly filled until then.
 */
package com.facebook.story;

import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.CurationSurface;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Builds the params of a collection update; a builder made from params starts with all their
 * values.
 */
public class UpdateTimelineAppCollectionParams$Builder {
  /**
   * collectionId, itemId and action must be set before build(), which rejects a null in any of
   * them.
   */
  String collectionId;
  String itemId;
  UpdateTimelineAppCollectionParams$Action action;
  @Nullable CurationSurface curationSurface;
  @Nullable CurationMechanism curationMechanism;
  @Nullable GraphQLObjectType objectType;
  @Nullable String privacy;
  @Nullable String saveContext;
  /**
   * Starts as an empty list, so params built without setCacheIds still have a non-null list.
   */
  ImmutableList<String> cacheIds = ImmutableList.of();
  /**
   * Defaults to false when setFromFeed is never called.
   */
  boolean fromFeed;

  public UpdateTimelineAppCollectionParams$Builder() {
  }

  /**
   * Copies every field from the params, including the same immutable cache id list; later setter
   * calls change only this builder and never the source params.
   */
  public UpdateTimelineAppCollectionParams$Builder(UpdateTimelineAppCollectionParams params) {
    this.collectionId = params.getCollectionId();
    this.itemId = params.getItemId();
    this.action = params.getAction();
    this.curationSurface = params.getCurationSurface();
    this.curationMechanism = params.getCurationMechanism();
    this.objectType = params.getObjectType();
    this.privacy = params.getPrivacy();
    this.saveContext = params.getSaveContext();
    this.cacheIds = params.getCacheIds();
    this.fromFeed = params.isFromFeed();
  }

  public final UpdateTimelineAppCollectionParams$Builder setCollectionId(String collectionId) {
    this.collectionId = collectionId;
    return this;
  }

  public final UpdateTimelineAppCollectionParams$Builder setItemId(String itemId) {
    this.itemId = itemId;
    return this;
  }

  public final UpdateTimelineAppCollectionParams$Builder setAction(
      UpdateTimelineAppCollectionParams$Action action) {
    this.action = action;
    return this;
  }

  public final UpdateTimelineAppCollectionParams$Builder setCurationSurface(
      @Nullable CurationSurface curationSurface) {
    this.curationSurface = curationSurface;
    return this;
  }

  public final UpdateTimelineAppCollectionParams$Builder setCurationMechanism(
      @Nullable CurationMechanism curationMechanism) {
    this.curationMechanism = curationMechanism;
    return this;
  }

  public final UpdateTimelineAppCollectionParams$Builder setObjectType(
      @Nullable GraphQLObjectType objectType) {
    this.objectType = objectType;
    return this;
  }

  public final UpdateTimelineAppCollectionParams$Builder setPrivacy(@Nullable String privacy) {
    this.privacy = privacy;
    return this;
  }

  public final UpdateTimelineAppCollectionParams$Builder setSaveContext(@Nullable String saveContext) {
    this.saveContext = saveContext;
    return this;
  }

  /** A null list is kept as an empty one. */
  public final UpdateTimelineAppCollectionParams$Builder setCacheIds(@Nullable ImmutableList<String> cacheIds) {
    this.cacheIds = cacheIds == null ? ImmutableList.<String>of() : cacheIds;
    return this;
  }

  public final UpdateTimelineAppCollectionParams$Builder setFromFeed(boolean fromFeed) {
    this.fromFeed = fromFeed;
    return this;
  }

  public final UpdateTimelineAppCollectionParams build() {
    // Passes itself to the params constructor, which copies each field, so changing or reusing the
    // builder afterwards does not affect the params it returned.
    return new UpdateTimelineAppCollectionParams(this);
  }
}
