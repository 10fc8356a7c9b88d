/*
 * Models a story node as an optional type tag and a list of attachment models, and is the root of
 * the tree that the visitor walks down to each subattachment's media. JSON, Parcel and Builder are
 * the three ways to fill it; only the Builder path stores an empty list in place of a null one.
 * Parceling writes the tag and then the list, and each nested attachment parcels its own
 * subattachments in turn.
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
 * A story's attachments, each holding subattachments that carry media metadata; the type tag is
 * kept for parceling but has no getter here.
 */
@JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromStoryModelDeserializer.class)
@JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromStoryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MediaFetchQueriesModels$MediaFetchFromStoryModel
  implements Cloneable, MediaFetchQueriesInterfaces$MediaFetchFromStory
{
  public int flags = 0;

  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  @JsonProperty("attachments")
  @Nullable
  final ImmutableList<MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel> attachments;

  @Override
  public final Object clone()
  {
    try
    {
      // Cannot fail, as the class implements Cloneable; the clone shares the tag and the immutable
      // attachment list.
      return super.clone();
    }
    catch (Throwable throwable)
    {
      throw rethrowUnchecked(throwable);
    }
  }

  MediaFetchQueriesModels$MediaFetchFromStoryModel(Parcel parcel, byte dummy)
  {
    this(parcel);
  }

  private MediaFetchQueriesModels$MediaFetchFromStoryModel()
  {
    // An empty builder leaves the tag null and gives an empty attachment list.
    this(new MediaFetchQueriesModels$MediaFetchFromStoryModel$Builder());
  }

  @Override
  @Nonnull
  public final ImmutableList<MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel> getAttachments()
  {
    // Callers can iterate without a null check even when the response carried no attachments.
    return this.attachments == null ? ImmutableList.of() : this.attachments;
  }

  /**
   * The type tag is written first and the attachment list second; the read order has to match
   * writeToParcel.
   */
  private MediaFetchQueriesModels$MediaFetchFromStoryModel(Parcel parcel)
  {
    // Passing the tag's class loader lets the nested Parcelable be recreated; a tag written as
    // null reads back as null.
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    // A list written as null reads back as null from readArrayList before it reaches copyOf.
    this.attachments = ImmutableListHelper.copyOf(parcel.readArrayList(MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // Written as a nested Parcelable with its class name, so readParcelable can rebuild it.
    parcel.writeParcelable(this.graphqlObjectType, flags);
    parcel.writeList(this.attachments);
  }

  /**
   * Children are visited in list order and only after visit(this) returns true; the null check
   * covers instances whose list was never set.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    if (visitor.visit(this) && this.attachments != null)
      for (Iterator iterator = this.attachments.iterator(); iterator.hasNext();)
      {
        GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
        // Each attachment then walks its own subattachments, so one call here can reach every
        // media object in the story.
        model.accept(visitor);
      }
  }

  public static final Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromStoryModel> CREATOR = new Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromStoryModel>()
  {
    @Override
    public MediaFetchQueriesModels$MediaFetchFromStoryModel createFromParcel(Parcel parcel)
    {
      // Goes through the package-visible overload to the private Parcel constructor.
      return new MediaFetchQueriesModels$MediaFetchFromStoryModel(parcel, (byte) 0);
    }

    @Override
    public MediaFetchQueriesModels$MediaFetchFromStoryModel[] newArray(int size)
    {
      // Returns an array of the given size with every entry null.
      return new MediaFetchQueriesModels$MediaFetchFromStoryModel[size];
    }
  };

  /**
   * The type tag may stay null, while a missing attachments list is replaced with an empty one.
   */
  private MediaFetchQueriesModels$MediaFetchFromStoryModel(MediaFetchQueriesModels$MediaFetchFromStoryModel$Builder builder)
  {
    // Copied as is; a null tag is parceled as null and restored as null.
    this.graphqlObjectType = builder.graphqlObjectType;
    if (builder.attachments == null)
      this.attachments = ImmutableList.of();
    else
      this.attachments = builder.attachments;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Returns the deserializer's static map, the same object for every instance.
    return MediaFetchQueriesModels_MediaFetchFromStoryModelDeserializer.jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Reports Node, unlike the nested attachment models, which report StoryAttachment.
    return GraphQLObjectType$ObjectType.Node;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException where the result is thrown, so the unchecked cast passes
    // and the same throwable propagates unchanged.
    throw (T) thrown;
  }




}
