/*
 * Wraps one edge of a media connection, holding an optional media metadata node. The node can come
 * from a Builder, from JSON through the annotated serializer pair, or from an Android Parcel. The
 * enclosing media connection model keeps a list of these edges and hands its visitor to each one,
 * and each edge forwards that visitor to its node. The data field is final after construction, so
 * only the public modelVersion counter can change, and clone gives a shallow copy that shares the
 * same node object.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.photos.data.protocol.PhotosDefaultsGraphQLModels;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel implements FetchTreehouseMallInfoPhotosInterfaces$FetchTreehouseMallInfoPhotos$GroupMediaset$Media$Edges, Cloneable {

  /**
   * Parcel factory the platform uses to rebuild edges; createFromParcel goes through the private
   * Parcel constructor, so it reads back exactly what writeToParcel wrote.
   */
  public static final Parcelable.Creator<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel> CREATOR = new Parcelable.Creator<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel>() {
    public final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel createFromParcel(Parcel parcel) {
      return new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel(parcel);
    }

    public final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel[] newArray(int size) {
      return new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel[size];
    }
  };
  /**
   * May be null, either because the JSON had no node or because a null was parceled; getNode and
   * accept both allow for that.
   */
  @JsonProperty("node")
  @Nullable
  final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel node;
  /**
   * Public and mutable, unlike the data field; it is neither parceled nor set by either
   * constructor, so a rebuilt instance starts at 0.
   */
  public int modelVersion = 0;

  /**
   * Ignores the byte argument and delegates to the private Parcel constructor.
   */
  FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel(Parcel parcel, byte b) {
    this(parcel);
  }

  @Nullable
  public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel getNode() {
    return this.node;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns a static map owned by the deserializer, so every edge instance hands back the same
    // shared map.
    return FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Constant type tag that does not depend on the node's contents.
    return GraphQLObjectType$ObjectType.MediaSetMediaEdge;
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel() {
    // Builds from a fresh Builder, so the node takes whatever value that Builder starts with.
    this(new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel$Builder());
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone copies fields shallowly, so the clone and the original share one node
      // instance.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel$Builder builder) {
    this.node = builder.node;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The node is visited only when visit returns true for this edge, so a false return prunes the
    // subtree; a null node is skipped.
    if (visitor.visit(this) && this.node != null) {
      this.node.accept(visitor);
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeParcelable records the node's class and contents, or a null marker, and the
    // Parcel constructor reads that back from the same position.
    dest.writeParcelable(this.node, flags);
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel(Parcel parcel) {
    this.node = (PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel) parcel.readParcelable(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getClassLoader());
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original throwable propagates
    // unchanged; the RuntimeException return type only lets callers write throw, so the compiler
    // sees that the path ends.
    throw (T) thrown;
  }
}
