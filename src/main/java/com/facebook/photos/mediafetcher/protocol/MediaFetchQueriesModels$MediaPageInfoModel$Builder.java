/*
 * Gathers the five paging fields, three nullable cursor strings and two flags, as public mutable
 * fields that build() copies into a new page-info model. A fresh builder yields null cursors and
 * both flags false, and clearHasNextPage is the only setter-like method, returning the builder for
 * chaining.
 */
package com.facebook.photos.mediafetcher.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

public final class MediaFetchQueriesModels$MediaPageInfoModel$Builder
{

  @Nullable
  public String deltaCursor;

  @Nullable
  public String endCursor;

  /**
   * Starts false, which the built model returns from getHasNextPage unless this is set first.
   */
  public boolean hasNextPage;

  public boolean hasPreviousPage;

  @Nullable
  public String startCursor;

  /**
   * Resets only hasNextPage and returns the same builder, so calls can be chained before
   * build().
   */
  public final MediaFetchQueriesModels$MediaPageInfoModel$Builder clearHasNextPage()
  {
    this.hasNextPage = false;
    return this;
  }

  /**
   * Each call makes a new model from the builder's current fields; later edits to the builder
   * do not reach models already built, since every field is copied and strings are immutable.
   */
  public final MediaFetchQueriesModels$MediaPageInfoModel build()
  {
    // Uses the package-visible model constructor that takes the builder and a byte; for example,
    // setting endCursor and hasNextPage and then calling build twice yields two distinct models
    // with equal fields.
    return new MediaFetchQueriesModels$MediaPageInfoModel(this, (byte) 0);
  }
}
