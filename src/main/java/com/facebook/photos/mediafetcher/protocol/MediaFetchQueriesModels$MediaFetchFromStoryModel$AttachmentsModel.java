/*
 * Models one story attachment as an immutable list of subattachment models, each carrying optional
 * media metadata. A model can come from JSON through the named deserializer, from a Parcel through
 * CREATOR, or from a Builder; only the Builder path replaces a null list with an empty one, while
 * getSubattachments hides a null on every path. Parceling writes the list as its only entry, and
 * the visitor walk descends from this node into each subattachment in list order.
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

@JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModelDeserializer.class)
@JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel
  implements Cloneable, MediaFetchQueriesInterfaces$MediaFetchFromStory$Attachments
{
  public int flags = 0;

  @JsonProperty("subattachments")
  @Nullable
  final ImmutableList<MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel> subattachments;

  @Override
  public final Object clone()
  {
    try
    {
      // Never fails, since the class implements Cloneable; the clone shares the same immutable
      // list.
      return super.clone();
    }
    catch (Throwable throwable)
    {
      throw rethrowUnchecked(throwable);
    }
  }

  MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel(Parcel parcel, byte dummy)
  {
    this(parcel);
  }

  private MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel()
  {
    // A fresh builder holds a null list, so this ends up with an empty list rather than null.
    this(new MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$Builder());
  }

  /**
   * Never returns null: a missing list is shown as empty, which covers instances filled by
   * JSON, where the field may be absent.
   */
  @Override
  @Nonnull
  public final ImmutableList<MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel> getSubattachments()
  {
    // Returns the stored list itself, not a copy, when it is set.
    return this.subattachments == null ? ImmutableList.of() : this.subattachments;
  }

  /**
   * Reads the list written by writeList and copies it into an immutable list. The class loader
   * is the subattachment model's, which the entries need to be rebuilt.
   */
  private MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel(Parcel parcel)
  {
    // A list written as null by writeList reads back as null from readArrayList, so what copyOf
    // receives here can be null.
    this.subattachments = ImmutableListHelper.copyOf(parcel.readArrayList(MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // A single list is the whole parcel form of an attachment, so this must stay in step with
    // the Parcel constructor, which reads just that list.
    parcel.writeList(this.subattachments);
  }

  /**
   * Visits this node first and descends into the children only if the visitor returns true.
   * Each child is cast to a visitable model, so every list entry must implement it.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    if (visitor.visit(this) && this.subattachments != null)
      for (Iterator iterator = this.subattachments.iterator(); iterator.hasNext();)
      {
        GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
        // Each subattachment then decides through its own accept whether its media is visited.
        model.accept(visitor);
      }
  }

  public static final Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel> CREATOR = new Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel>()
  {
    @Override
    public MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel createFromParcel(Parcel parcel)
    {
      // Goes through the package-visible overload to reach the private Parcel constructor.
      return new MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel(parcel, (byte) 0);
    }

    @Override
    public MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel[] newArray(int size)
    {
      // Returns an array of the given size with every entry null.
      return new MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel[size];
    }
  };

  /**
   * A null builder list becomes an empty list, so models built this way never hold null
   * subattachments.
   */
  private MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel(MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$Builder builder)
  {
    // For example, a builder whose list was never set yields a model whose getSubattachments and
    // accept both see zero entries.
    if (builder.subattachments == null)
      this.subattachments = ImmutableList.of();
    else
      this.subattachments = builder.subattachments;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Returns the deserializer's static map, the same object for every instance.
    return MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModelDeserializer.jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Fixed for the class: every attachment reports StoryAttachment whatever its contents.
    return GraphQLObjectType$ObjectType.StoryAttachment;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException where the result is thrown, so the unchecked cast passes
    // and the same throwable propagates unchanged.
    throw (T) thrown;
  }




}
