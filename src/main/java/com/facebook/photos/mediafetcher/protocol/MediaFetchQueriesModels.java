/*
 * Returns the Class objects of four media-fetch model types, and a Jackson TypeReference for a
 * String-keyed LinkedHashMap of MediaMetadataModel values, so callers can pass these types around
 * as values.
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

/**
 * Holds no state and has only static methods, so the accessors can be called in any order and any
 * number of times.
 */
public class MediaFetchQueriesModels {
  /**
   * Returns a class literal, so every call yields the same Class instance.
   */
  public static Class<MediaFetchQueriesModels$MediaFetchFromStoryModel> getMediaFetchFromStoryModelClass() {
    return MediaFetchQueriesModels$MediaFetchFromStoryModel.class;
  }

  public static Class<MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel> getMediaFetchFromMediaSetIdModelClass() {
    return MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel.class;
  }

  /**
   * Each call creates a new anonymous subclass; it keeps the full generic type, which a Class
   * object loses to erasure. LinkedHashMap keeps entries in insertion order.
   */
  public static TypeReference<LinkedHashMap<String, PhotosMetadataGraphQLModels$MediaMetadataModel>> getMediaMetadataTypeReference() {
    return new TypeReference<LinkedHashMap<String, PhotosMetadataGraphQLModels$MediaMetadataModel>>() {};
  }

  public static Class<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel> getMediaFetchFromReactionStoryModelClass() {
    return MediaFetchQueriesModels$MediaFetchFromReactionStoryModel.class;
  }

  public static Class<MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel> getMediaFetchFromMediaSetTokenModelClass() {
    return MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel.class;
  }
}
