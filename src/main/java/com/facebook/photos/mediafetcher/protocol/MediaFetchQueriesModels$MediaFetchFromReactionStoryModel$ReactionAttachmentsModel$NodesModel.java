/*
 * Models one reaction-story attachment: a type tag and the photo metadata it points to, with the
 * photo exposed through the MediaMetadata interface. Instances come from the Jackson deserializer,
 * from CREATOR reading a parcel, or from the private builder constructor, and the fields are final
 * afterwards. writeToParcel and the parcel constructor move the type tag and then the photo in a
 * fixed order. In a visitor walk this node sits between the attachments connection and the photo.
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
 * One reaction-story attachment; it wraps a single photo's metadata together with its type
 * tag.
 */
@JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModel_NodesModelDeserializer.class)
@JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel
  implements Cloneable, MediaFetchQueriesInterfaces$MediaFetchFromReactionStory$ReactionAttachments$Nodes
{
  public int flags = 0;

  /**
   * Filled from JSON __type__, then stored and parceled; getGraphQLType does not consult it.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  /**
   * Filled from JSON photo; may be null, and getPhoto passes that null to callers.
   */
  @JsonProperty("photo")
  @Nullable
  final PhotosMetadataGraphQLModels$MediaMetadataModel photo;

  /**
   * Object.clone makes a shallow copy, so the clone shares the same photo object.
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
      // The class implements Cloneable, so this path is not expected to run; anything caught is
      // rethrown unchanged.
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Returns the concrete model typed as the interface; no default is substituted for null.
   */
  @Override
  public final PhotosMetadataGraphQLInterfaces$MediaMetadata getPhoto()
  {
    return getPhotoModel();
  }

  /**
   * CREATOR calls this; the byte argument is unused, and the call only forwards to the private
   * parcel constructor.
   */
  MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel(Parcel parcel, byte dummy)
  {
    this(parcel);
  }

  /**
   * Uses an empty builder, so the resulting node has a null type tag and a null photo.
   */
  private MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel()
  {
    this(new MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel$Builder());
  }

  @Nullable
  private PhotosMetadataGraphQLModels$MediaMetadataModel getPhotoModel()
  {
    return this.photo;
  }

  /**
   * The type tag is read before the photo to match writeToParcel; a node without a photo
   * reads back null.
   */
  private MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel(Parcel parcel)
  {
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.photo = (PhotosMetadataGraphQLModels$MediaMetadataModel) parcel.readParcelable(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getClassLoader());
  }

  /**
   * No file descriptors are written, so the content flags are zero.
   */
  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // Written first; the parcel constructor reads the type tag back before the photo.
    parcel.writeParcelable(this.graphqlObjectType, flags);
    // The nested metadata model writes itself here under the same flags.
    parcel.writeParcelable(this.photo, flags);
  }

  /**
   * Descends into the photo only if the visitor accepts this node and a photo is present.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    if (visitor.visit(this) && this.photo != null)
      this.photo.accept(visitor);
  }

  public static final Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel> CREATOR = new Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel>()
  {
    @Override
    public MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel createFromParcel(Parcel parcel)
    {
      // Restores a node written by writeToParcel; the byte only picks the forwarding constructor.
      return new MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel(parcel, (byte) 0);
    }

    @Override
    public MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel[] newArray(int size)
    {
      // Only allocates the array; its entries stay null.
      return new MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel[size];
    }
  };

  /**
   * Copies both fields unchanged with no defaults, unlike the connection models, which empty a
   * null nodes list.
   */
  private MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel$Builder builder)
  {
    this.graphqlObjectType = builder.graphqlObjectType;
    this.photo = builder.photo;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Every instance returns the deserializer's one static map.
    return MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModel_NodesModelDeserializer.jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Fixed tag that does not depend on graphqlObjectType.
    return GraphQLObjectType$ObjectType.ReactionStoryAttachment;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // Never returns normally; the return type only lets callers write throw in front of the call.
    throw (T) thrown;
  }


}
