/*
 * Models a media connection: a total count, a list of edges that each wrap one media node, and a
 * paging block with cursors. It sits between the media set model above and the edge and paging
 * models below. It passes a visitor to every edge in list order and then to the paging block. The
 * Builder path replaces a missing edge list with an empty one, and getEdges does the same on read,
 * so callers of getEdges never receive null. Parceling writes the count, the edges and the paging
 * info in that order, and the Parcel constructor reads them back in the same order.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel implements FetchTreehouseMallInfoPhotosInterfaces$FetchTreehouseMallInfoPhotos$GroupMediaset$Media, Cloneable {

  /**
   * Parcel factory that routes through the private Parcel constructor, so fields are read in write
   * order.
   */
  public static final Parcelable.Creator<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel> CREATOR = new Parcelable.Creator<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel>() {
    public final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel createFromParcel(Parcel parcel) {
      return new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel(parcel);
    }

    public final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel[] newArray(int size) {
      return new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel[size];
    }
  };
  /**
   * Primitive int taken as given; nothing here checks it against the number of edges actually
   * held.
   */
  @JsonProperty("count")
  final int count;
  /**
   * Nullable on the field, though the Builder constructor never leaves it null; on the Parcel path
   * its value depends on ImmutableListHelper.fromList.
   */
  @JsonProperty("edges")
  @Nullable
  final ImmutableList<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel> edges;
  @JsonProperty("page_info")
  @Nullable
  final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel pageInfo;
  /**
   * Not parceled and not set by either constructor, so a rebuilt model starts at 0.
   */
  public int modelVersion = 0;

  /**
   * Ignores the byte argument and delegates to the private Parcel constructor.
   */
  FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel(Parcel parcel, byte b) {
    this(parcel);
  }

  @Nonnull
  public final ImmutableList<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel> getEdges() {
    // Null guard: a null field yields an empty immutable list, so callers can iterate without
    // checking.
    if (this.edges == null) {
      return ImmutableList.of();
    }
    return this.edges;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, which every instance shares.
    return FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed type tag for the connection, independent of count or edges.
    return GraphQLObjectType$ObjectType.MediaSetMediaConnection;
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel() {
    // A fresh Builder has no edges set, so the Builder constructor stores an empty list rather
    // than null.
    this(new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$Builder());
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy; the clone shares the same edge list and paging object as the original.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$Builder builder) {
    this.count = builder.count;
    // Normalizes a missing list to an empty one; for example, a Builder with no edges gives a
    // model whose edges field holds zero elements.
    if (builder.edges == null) {
      this.edges = ImmutableList.of();
    } else {
      this.edges = builder.edges;
    }
    this.pageInfo = builder.pageInfo;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only if visit(this) returns true; edges come first, in list order, and
    // then the paging block.
    if (visitor.visit(this)) {
      if (this.edges != null) {
        // Each element is treated as a GraphQLVisitableModel, so every edge can forward the
        // visitor to its own node.
        Iterator it = this.edges.iterator();
        while (it.hasNext()) {
          ((GraphQLVisitableModel) it.next()).accept(visitor);
        }
      }
      // Paging info has no children, so the walk for this connection ends here.
      if (this.pageInfo != null) {
        this.pageInfo.accept(visitor);
      }
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // This order fixes the read order in the Parcel constructor: the count, then the edge list,
    // then the paging info.
    dest.writeInt(this.count);
    // Parcel.writeList writes the list size followed by each element, so each edge goes through
    // the Parcel value encoding.
    dest.writeList(this.edges);
    dest.writeParcelable(this.pageInfo, flags);
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel(Parcel parcel) {
    this.count = parcel.readInt();
    // Reads the list with the edge class's loader so edge objects can be resolved, then turns it
    // into an immutable list through ImmutableListHelper.
    this.edges = ImmutableListHelper.fromList(parcel.readArrayList(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel.class.getClassLoader()));
    // Read last, matching its position in writeToParcel; a null written there reads back as null.
    this.pageInfo = (FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel) parcel.readParcelable(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel.class.getClassLoader());
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The unchecked, erased cast lets any throwable escape as is, and the declared
    // RuntimeException return lets clone write throw before the call.
    throw (T) thrown;
  }
}
