/*
 * Holds one page of media for a set fetched by id and moves it between Jackson, Android parcels
 * and model visitors. JSON goes through the deserializer and serializer named in the annotations,
 * and getGraphQLFieldNameToJsonFieldMap returns that deserializer's field map. writeToParcel, the
 * parcel constructor and CREATOR use one fixed field order, and accept walks the nodes before the
 * page info. Both fields are final and are set once, from a builder or from a parcel.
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
 * Connection of media for a set fetched by id: metadata nodes plus paging state.
 */
@JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetIdModel_MediaModelDeserializer.class)
@JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetIdModel_MediaModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel
  implements Cloneable, MediaFetchQueriesInterfaces$MediaFetchFromMediaSetId$Media
{
  public int flags = 0;

  /**
   * Maps the JSON key "nodes". The builder constructor never leaves this null, while the parcel
   * constructor keeps whatever ImmutableListHelper.copyOf returns.
   */
  @JsonProperty("nodes")
  @Nullable
  final ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataModel> nodes;

  /**
   * Maps the JSON key "page_info" and may be null from either constructor.
   */
  @JsonProperty("page_info")
  @Nullable
  final MediaFetchQueriesModels$MediaPageInfoModel pageInfo;

  @Override
  public final Object clone()
  {
    try
    {
      // Object.clone makes a field-for-field shallow copy, so the clone shares the same nodes list
      // and page info.
      return super.clone();
    }
    catch (Throwable throwable)
    {
      // Object.clone fails only for classes that do not implement Cloneable, so this path is not
      // taken; the catch exists only because the checked exception must be handled.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public final MediaFetchQueriesInterfaces$MediaPageInfo getPageInfo()
  {
    return getPageInfoModel();
  }

  /**
   * Entry point for CREATOR; the byte argument is ignored and only gives this overload a signature
   * distinct from the private one-argument Parcel constructor.
   */
  MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel(Parcel parcel, byte dummy)
  {
    this(parcel);
  }

  private MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel()
  {
    this(new MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel$Builder());
  }

  /**
   * Never null; a missing list comes back as an empty immutable list.
   */
  @Override
  @Nonnull
  public final ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataModel> getNodes()
  {
    return this.nodes == null ? ImmutableList.of() : this.nodes;
  }

  @Nullable
  private MediaFetchQueriesModels$MediaPageInfoModel getPageInfoModel()
  {
    return this.pageInfo;
  }

  /**
   * Reads the list first and the page info second; writeToParcel uses the same order.
   */
  private MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel(Parcel parcel)
  {
    // readArrayList needs a class loader that can find MediaMetadataModel, or the parcelled nodes
    // cannot be rebuilt.
    this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getClassLoader()));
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
    parcel.writeList(this.nodes);
    // The page info is written with the caller's flags, so its own writeToParcel sees the same
    // write context.
    parcel.writeParcelable(this.pageInfo, flags);
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    // Children are visited only when visit on this model returns true, which lets a visitor stop
    // the walk at this page.
    if (visitor.visit(this))
    {
      // Nodes are visited in list order before the page info, and a null list or null page info is
      // skipped.
      if (this.nodes != null)
        for (Iterator iterator = this.nodes.iterator(); iterator.hasNext();)
        {
          GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
          model.accept(visitor);
        }
      if (this.pageInfo != null)
        this.pageInfo.accept(visitor);
    }
  }

  /**
   * Android looks up this static field by name to rebuild instances from a parcel; newArray
   * supplies typed arrays for parcelled arrays of this type.
   */
  public static final Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel> CREATOR = new Parcelable.Creator<MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel>()
  {
    @Override
    public MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel createFromParcel(Parcel parcel)
    {
      return new MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel(parcel, (byte) 0);
    }

    @Override
    public MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel[] newArray(int size)
    {
      return new MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel[size];
    }
  };

  /**
   * Normalizes null nodes to an empty list so getNodes and the visitor see the same data.
   */
  private MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel(MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel$Builder builder)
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
    // Returns the deserializer's shared static map itself, not a copy, so callers must not modify
    // it.
    return MediaFetchQueriesModels_MediaFetchFromMediaSetIdModel_MediaModelDeserializer.jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Reports the server-side type of this connection, whereas the root model reports Node.
    return GraphQLObjectType$ObjectType.MediaSetMediaConnection;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    throw (T) thrown;
  }


}
