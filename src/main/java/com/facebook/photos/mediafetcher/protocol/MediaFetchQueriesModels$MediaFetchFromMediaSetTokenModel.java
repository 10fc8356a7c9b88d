/*
 * Top-level result of fetching a media set by token: a type tag plus the media connection, which
 * callers reach through getMedia. Instances come from the Jackson deserializer, from CREATOR
 * reading a parcel, or from the private builder constructor, and the fields are final afterwards.
 * Parceling writes the type tag and then the media, and the parcel constructor reads them back in
 * that order. A visitor goes from this root into the media connection and from there into its
 * nodes and page info.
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
 * Root model for a media-set fetch by token; unlike the id-based root it reports the MediaSet
 * type.
 */
@JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModelDeserializer.class)
@JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel
  implements Cloneable, MediaFetchQueriesInterfaces$MediaFetchFromMediaSetToken
{
  public int flags = 0;

  /**
   * Taken from the JSON key __type__; it is stored and parceled, but getGraphQLType does not read
   * it.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  /**
   * getMedia returns this without a default, so callers must handle a missing media connection.
   */
  @JsonProperty("media")
  @Nullable
  final MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel media;

  /**
   * Shallow copy: the clone refers to the same media object.
   */
  @Override
  public final Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (Throwable throwable)
    {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * CREATOR calls this; the byte argument is unused, and the call forwards to the private parcel
   * constructor.
   */
  MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel(Parcel parcel, byte dummy)
  {
    this(parcel);
  }

  /**
   * Gives an instance with both fields null by passing an empty builder.
   */
  private MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel()
  {
    this(new MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$Builder());
  }

  /**
   * Exposes the concrete media model through the interface type; the result can be null.
   */
  @Override
  public final MediaFetchQueriesInterfaces$MediaFetchFromMediaSetToken$Media getMedia()
  {
    return getMediaModel();
  }

  @Nullable
  private MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel getMediaModel()
  {
    return this.media;
  }

  /**
   * Reads the type tag and then the media connection, matching the write order below; either may
   * come back null.
   */
  private MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel(Parcel parcel)
  {
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.media = (MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel) parcel.readParcelable(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel.class.getClassLoader());
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // Type tag goes first; the parcel constructor depends on this order.
    parcel.writeParcelable(this.graphqlObjectType, flags);
    // The nested media writes its nodes and page info into this slot, under the same flags.
    parcel.writeParcelable(this.media, flags);
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    // If the visitor returns false for the root, nothing below it is visited; a null media also
    // ends the walk here.
    if (visitor.visit(this) && this.media != null)
      this.media.accept(visitor);
  }

  public static final Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel> CREATOR = new Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel>()
  {
    @Override
    public MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel createFromParcel(Parcel parcel)
    {
      return new MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel(parcel, (byte) 0);
    }

    @Override
    public MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel[] newArray(int size)
    {
      return new MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel[size];
    }
  };

  /**
   * No defaults are applied here, whereas the media connection's builder constructor empties a
   * null nodes list; both fields are copied as they are.
   */
  private MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$Builder builder)
  {
    this.graphqlObjectType = builder.graphqlObjectType;
    this.media = builder.media;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // The same static map for every instance, held by the deserializer.
    return MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModelDeserializer.jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Always MediaSet, whatever graphqlObjectType holds.
    return GraphQLObjectType$ObjectType.MediaSet;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // Never returns normally; the return type only lets callers put throw before the call.
    throw (T) thrown;
  }




}
