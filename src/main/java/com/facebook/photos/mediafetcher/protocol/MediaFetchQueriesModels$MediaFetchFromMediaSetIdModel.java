/*
 * Top-level result of the media-set-by-id query, holding the node's __type__ tag and its media
 * connection. Instances come from a builder, from a parcel through CREATOR, or from Jackson
 * through the deserializer and serializer named in the annotations. Both fields are final and
 * never change after construction. accept passes the visitor on to the nested MediaModel, which
 * then visits its nodes and page info.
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
 * Root model for a media-set fetch by id; it holds the type tag and the paged media connection.
 */
@JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetIdModelDeserializer.class)
@JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetIdModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel implements Cloneable, MediaFetchQueriesInterfaces$MediaFetchFromMediaSetId {
  public int flags = 0;

  /**
   * Maps the JSON key "__type__", the type of the node that the id resolved to; it is parcelled
   * here, but no getter returns it.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  /**
   * Maps the JSON key "media"; it is null when the node had no media connection or was built
   * without one.
   */
  @JsonProperty("media")
  @Nullable
  final MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel media;

  /**
   * Shallow clone; the copy shares its child models with the original.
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
      // Reached only if super.clone throws, which Object.clone does not do for a class
      // implementing Cloneable; the helper rethrows the throwable without wrapping it.
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Used by CREATOR; the unused byte only tells this overload apart from the private Parcel
   * constructor.
   */
  MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel(Parcel parcel, byte dummy)
  {
    this(parcel);
  }

  /**
   * The no-argument constructor builds from an empty builder, so every nullable field starts
   * null, and list fields start empty where the builder constructor sets that.
   */
  private MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel()
  {
    this(new MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$Builder());
  }

  @Override
  public final MediaFetchQueriesInterfaces$MediaFetchFromMediaSetId$Media getMedia()
  {
    // Widens the concrete model to the interface type, and a null value passes straight through.
    return getMediaModel();
  }

  @Nullable
  private MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel getMediaModel()
  {
    return this.media;
  }

  /**
   * The type tag first, then media; swapping either side without the other breaks the reading of
   * parcels that are already written.
   */
  private MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel(Parcel parcel)
  {
    // Each readParcelable gets the class loader of the type it reads, so Android can find that
    // type's CREATOR.
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.media = (MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel) parcel.readParcelable(MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel.class.getClassLoader());
  }

  @Override
  public final int describeContents()
  {
    // Reports no special contents and returns zero whatever the fields hold.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeParcelable(this.graphqlObjectType, flags);
    // The nested MediaModel writes its own nodes and page info and passes these same flags down.
    parcel.writeParcelable(this.media, flags);
  }

  /**
   * A depth-first visit that goes into the media connection only when the visitor accepts the
   * root and media is set.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    if (visitor.visit(this) && this.media != null)
      this.media.accept(visitor);
  }

  /**
   * Android finds this field by name when unparcelling, and createFromParcel goes through the
   * byte-tagged constructor.
   */
  public static final Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel> CREATOR = new Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel>()
  {
    @Override
    public MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel createFromParcel(Parcel parcel)
    {
      return new MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel(parcel, (byte) 0);
    }

    @Override
    public MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel[] newArray(int size)
    {
      return new MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel[size];
    }
  };

  /**
   * Fields are copied from the builder as they are; a null media stays null, and callers of
   * getMedia must handle that.
   */
  private MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel(MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$Builder builder)
  {
    this.graphqlObjectType = builder.graphqlObjectType;
    this.media = builder.media;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Returns the deserializer's static field map itself, shared by every instance.
    return MediaFetchQueriesModels_MediaFetchFromMediaSetIdModelDeserializer.jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    // The root is typed as a generic Node, matching the node(<id>) root of the query, while its
    // media connection reports MediaSetMediaConnection.
    return GraphQLObjectType$ObjectType.Node;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    throw (T) thrown;
  }




}
