/*
 * Models one page of reaction-story attachments: an ordered list of attachment nodes and the page
 * info, exposed through the connection interface. Instances come from the Jackson deserializer,
 * from CREATOR reading a parcel, or from the private builder constructor. writeToParcel writes the
 * list and then the page info, and the parcel constructor reads them back in that order. A visitor
 * walk passes through this model from the reaction-story root, visiting each node and then the
 * page info.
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
 * Paged connection of reaction-story attachments: the nodes in order plus the paging state
 * used to fetch more.
 */
@JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModelDeserializer.class)
@JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel
  implements Cloneable, MediaFetchQueriesInterfaces$MediaFetchFromReactionStory$ReactionAttachments
{
  public int flags = 0;

  /**
   * Filled from JSON nodes. The field may be null, so read it through getNodes.
   */
  @JsonProperty("nodes")
  @Nullable
  final ImmutableList<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel> nodes;

  /**
   * Filled from JSON page_info; no default is applied on any path.
   */
  @JsonProperty("page_info")
  @Nullable
  final MediaFetchQueriesModels$MediaPageInfoModel pageInfo;

  /**
   * Object.clone makes a shallow copy, so the clone shares the same nodes list and page info.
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
      // The class implements Cloneable, so super.clone is not expected to throw; anything caught
      // is rethrown unchanged.
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Widens the private typed getter to the interface type; the result can be null.
   */
  @Override
  public final MediaFetchQueriesInterfaces$MediaPageInfo getPageInfo()
  {
    return getPageInfoModel();
  }

  /**
   * CREATOR calls this; the byte argument is unused, and the call only forwards to the private
   * parcel constructor.
   */
  MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel(Parcel parcel, byte dummy)
  {
    this(parcel);
  }

  /**
   * Uses an empty builder, which gives an empty nodes list and a null pageInfo.
   */
  private MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel()
  {
    this(new MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$Builder());
  }

  /**
   * Never null; absent nodes show as an empty list.
   */
  @Override
  @Nonnull
  public final ImmutableList<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel> getNodes()
  {
    return this.nodes == null ? ImmutableList.of() : this.nodes;
  }

  @Nullable
  private MediaFetchQueriesModels$MediaPageInfoModel getPageInfoModel()
  {
    return this.pageInfo;
  }

  /**
   * Restores the nodes list with the nested node model's class loader, then the page info; the
   * order must match writeToParcel.
   */
  private MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel(Parcel parcel)
  {
    this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel.class.getClassLoader()));
    this.pageInfo = (MediaFetchQueriesModels$MediaPageInfoModel) parcel.readParcelable(MediaFetchQueriesModels$MediaPageInfoModel.class.getClassLoader());
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // writeList writes each node with Parcel's generic value writer, and each NodesModel then
    // writes its type tag and photo.
    parcel.writeList(this.nodes);
    // The same flags are passed down to the page info.
    parcel.writeParcelable(this.pageInfo, flags);
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    // If the visitor returns false here, none of the nodes or the page info are visited.
    if (visitor.visit(this))
    {
      // Tests the field directly, so a null list is skipped rather than replaced.
      if (this.nodes != null)
        for (Iterator iterator = this.nodes.iterator(); iterator.hasNext();)
        {
          // The cast throws if an element is not a GraphQLVisitableModel.
          GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
          model.accept(visitor);
        }
      // Page info is visited after every node, so a visitor sees the nodes in list order and then
      // the paging state.
      if (this.pageInfo != null)
        this.pageInfo.accept(visitor);
    }
  }

  /**
   * Android rebuilds instances through this static field; the Parcelable contract requires the
   * name CREATOR.
   */
  public static final Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel> CREATOR = new Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel>()
  {
    @Override
    public MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel createFromParcel(Parcel parcel)
    {
      return new MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel(parcel, (byte) 0);
    }

    @Override
    public MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel[] newArray(int size)
    {
      // Only allocates the array; its entries stay null.
      return new MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel[size];
    }
  };

  /**
   * Missing nodes become an empty list, while pageInfo may remain null; callers must check
   * getPageInfo for null.
   */
  private MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$Builder builder)
  {
    if (builder.nodes == null)
      this.nodes = ImmutableList.of();
    else
      this.nodes = builder.nodes;
    this.pageInfo = builder.pageInfo;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Every instance returns the deserializer's one static map.
    return MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModelDeserializer.jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Fixed connection tag that does not depend on parsed data.
    return GraphQLObjectType$ObjectType.ReactionStoryAttachmentsConnection;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // Never returns normally; the return type only lets callers put throw before the call.
    throw (T) thrown;
  }




}
