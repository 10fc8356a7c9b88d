/*
 * Top-level result of fetching media through a reaction story: a type tag plus the attachments
 * connection, exposed through getReactionAttachments. Instances come from the Jackson
 * deserializer, from CREATOR reading a parcel, or from the private builder constructor, and the
 * fields are final afterwards. Data nests three levels deep, from this root to the attachments
 * connection, then to each attachment node, and finally to its photo metadata. Parceling and
 * visiting follow that same nesting.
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
 * Root model for media reached through a reaction story; it reports the generic Node type.
 */
@JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromReactionStoryModelDeserializer.class)
@JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromReactionStoryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MediaFetchQueriesModels$MediaFetchFromReactionStoryModel
  implements Cloneable, MediaFetchQueriesInterfaces$MediaFetchFromReactionStory
{
  public int flags = 0;

  /**
   * Filled from JSON __type__; it is stored and parceled, but getGraphQLType does not read it.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  /**
   * Filled from JSON reaction_attachments; it may be null, and getReactionAttachments returns that
   * null.
   */
  @JsonProperty("reaction_attachments")
  @Nullable
  final MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel reactionAttachments;

  /**
   * Object.clone makes a shallow copy, so the clone shares the attachments object.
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
   * CREATOR calls this; the byte argument is unused, and the call only forwards to the private
   * parcel constructor.
   */
  MediaFetchQueriesModels$MediaFetchFromReactionStoryModel(Parcel parcel, byte dummy)
  {
    this(parcel);
  }

  /**
   * Uses an empty builder, so both fields are null.
   */
  private MediaFetchQueriesModels$MediaFetchFromReactionStoryModel()
  {
    this(new MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$Builder());
  }

  /**
   * Returns the concrete connection typed as the interface, with no default for null.
   */
  @Override
  public final MediaFetchQueriesInterfaces$MediaFetchFromReactionStory$ReactionAttachments getReactionAttachments()
  {
    return getReactionAttachmentsModel();
  }

  @Nullable
  private MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel getReactionAttachmentsModel()
  {
    return this.reactionAttachments;
  }

  /**
   * The type tag comes first and then the attachments; this must mirror writeToParcel.
   */
  private MediaFetchQueriesModels$MediaFetchFromReactionStoryModel(Parcel parcel)
  {
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.reactionAttachments = (MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel) parcel.readParcelable(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel.class.getClassLoader());
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // Type tag goes first because the parcel constructor reads it first.
    parcel.writeParcelable(this.graphqlObjectType, flags);
    // The nested attachments write their nodes and page info here, under the same flags.
    parcel.writeParcelable(this.reactionAttachments, flags);
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    // If the visitor returns false for the root, or the attachments are null, the walk stops here.
    if (visitor.visit(this) && this.reactionAttachments != null)
      this.reactionAttachments.accept(visitor);
  }

  public static final Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel> CREATOR = new Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel>()
  {
    @Override
    public MediaFetchQueriesModels$MediaFetchFromReactionStoryModel createFromParcel(Parcel parcel)
    {
      return new MediaFetchQueriesModels$MediaFetchFromReactionStoryModel(parcel, (byte) 0);
    }

    @Override
    public MediaFetchQueriesModels$MediaFetchFromReactionStoryModel[] newArray(int size)
    {
      return new MediaFetchQueriesModels$MediaFetchFromReactionStoryModel[size];
    }
  };

  /**
   * Copies both fields unchanged; no default list or connection is made here.
   */
  private MediaFetchQueriesModels$MediaFetchFromReactionStoryModel(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$Builder builder)
  {
    this.graphqlObjectType = builder.graphqlObjectType;
    this.reactionAttachments = builder.reactionAttachments;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Every instance returns the deserializer's one static map.
    return MediaFetchQueriesModels_MediaFetchFromReactionStoryModelDeserializer.jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Always Node, whatever graphqlObjectType holds.
    return GraphQLObjectType$ObjectType.Node;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // Never returns normally; the return type only lets callers write throw in front of the call.
    throw (T) thrown;
  }




}
