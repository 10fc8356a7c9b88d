/*
 * Models one subattachment of a story attachment: a single optional media metadata object,
 * readable through getMedia. Instances come from JSON through the named deserializer and
 * serializer, from a Parcel through CREATOR, or from a Builder, and every path sets only media.
 * The visitor reaches the media after this node, and parceling stores media as one nested entry,
 * so the read and write sides must agree on that single entry.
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

@JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModel_SubattachmentsModelDeserializer.class)
@JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModel_SubattachmentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel
  implements Cloneable, MediaFetchQueriesInterfaces$MediaFetchFromStory$Attachments$Subattachments
{
  public int flags = 0;

  @JsonProperty("media")
  @Nullable
  final PhotosMetadataGraphQLModels$MediaMetadataModel media;

  /**
   * Shallow copy: the clone shares the same media object, and since the fields are final it
   * cannot be given its own copy afterwards.
   */
  @Override
  public final Object clone()
  {
    try
    {
      // Cannot fail because the class implements Cloneable; the catch exists only because clone
      // declares a checked exception.
      return super.clone();
    }
    catch (Throwable throwable)
    {
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public final PhotosMetadataGraphQLInterfaces$MediaMetadata getMedia()
  {
    // Widens the concrete model to its interface type; a subattachment without media yields null
    // rather than an empty object.
    return getMediaModel();
  }

  MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel(Parcel parcel, byte dummy)
  {
    // Forwards to the private Parcel constructor; CREATOR reaches the class through this
    // package-visible overload.
    this(parcel);
  }

  private MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel()
  {
    // Builds an empty model from a fresh builder, so media is null.
    this(new MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel$Builder());
  }

  @Nullable
  private PhotosMetadataGraphQLModels$MediaMetadataModel getMediaModel()
  {
    return this.media;
  }

  private MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel(Parcel parcel)
  {
    // The metadata model's class loader is passed so the nested Parcelable can be recreated; a
    // null written by writeToParcel reads back as null.
    this.media = (PhotosMetadataGraphQLModels$MediaMetadataModel) parcel.readParcelable(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getClassLoader());
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // Writes the class name and contents of media as one nested entry, the only thing the Parcel
    // constructor reads back.
    parcel.writeParcelable(this.media, flags);
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    // Media is visited only when the visitor accepts this node and media is present, so a null
    // media ends the walk here.
    if (visitor.visit(this) && this.media != null)
      this.media.accept(visitor);
  }

  public static final Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel> CREATOR = new Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel>()
  {
    @Override
    public MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel createFromParcel(Parcel parcel)
    {
      return new MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel(parcel, (byte) 0);
    }

    @Override
    public MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel[] newArray(int size)
    {
      // Returns an array of the given size with every entry null.
      return new MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel[size];
    }
  };

  private MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel(MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel$Builder builder)
  {
    // Copies the builder's media reference; a null stays null, unlike the attachment list in the
    // parent model.
    this.media = builder.media;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Returns the deserializer's static map, the same object for every instance.
    return MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModel_SubattachmentsModelDeserializer.jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    return GraphQLObjectType$ObjectType.StoryAttachment;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException where the result is thrown, so the unchecked cast passes
    // and the same throwable propagates unchanged; the return type lets callers write throw so the
    // compiler sees the branch end.
    throw (T) thrown;
  }


}
