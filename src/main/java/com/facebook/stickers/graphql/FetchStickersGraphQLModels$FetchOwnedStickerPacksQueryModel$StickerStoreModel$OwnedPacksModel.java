/*
 * Models one page of the owned-sticker-packs connection: optional page_info plus a list of sticker
 * pack nodes. Instances come from JSON through the named deserializer, from a Builder, or from a
 * Parcel. The Parcel form writes page_info first and then the node list, and both the writer and
 * the reader depend on that order. A visitor walk visits this model, then page_info, then each
 * node in list order, but only when visit on this model returns true.
 */
package com.facebook.stickers.graphql;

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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModel_OwnedPacksModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModel_OwnedPacksModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel
    implements FetchStickersGraphQLInterfaces$FetchOwnedStickerPacksQuery$StickerStore$OwnedPacks, Cloneable {

  /**
   * Static creator Android uses to turn Parcel data back into this model; newArray gives
   * null-filled arrays.
   */
  public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel>() {
    public FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel createFromParcel(Parcel parcel) {
      return new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel(parcel);
    }

    public FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel[] newArray(int i) {
      return new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel[i];
    }
  };

  public int state = 0;

  @Nullable @JsonProperty("page_info")
  final FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel pageInfo;
  @Nullable @JsonProperty("nodes")
  final ImmutableList<FetchStickersGraphQLModels$StickerPackFieldsModel> nodes;

  /**
   * The byte is never read; the constructor only opens the private Parcel constructor to package
   * code.
   */
  FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel(Parcel parcel, byte marker) {
    this(parcel);
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel(Parcel parcel) {
    // Read first because writeToParcel writes pageInfo first; swapping the two steps would misread
    // the node list as a parcelable.
    this.pageInfo = (FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel.class.getClassLoader());
    // The node list is read with the StickerPackFieldsModel class loader so that its elements can
    // be rebuilt, and it is then wrapped by ImmutableListHelper.copyOf.
    this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getClassLoader()));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.pageInfo, flags);
    // Writes the list's size and then each element, so element order is preserved across the
    // Parcel round trip.
    parcel.writeList(this.nodes);
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares pageInfo and the same immutable nodes list.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel() {
    // A fresh Builder supplies the values, so nodes ends up as an empty list unless the Builder
    // sets it.
    this(new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$Builder());
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$Builder builder) {
    this.pageInfo = builder.pageInfo;
    // A Builder that never set nodes still produces a usable list: a null builder.nodes becomes
    // ImmutableList.of(), so size() returns 0 instead of throwing.
    if (builder.nodes == null) {
      this.nodes = ImmutableList.of();
    } else {
      this.nodes = builder.nodes;
    }
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's shared static map, not a copy.
    return FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModel_OwnedPacksModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() { return GraphQLObjectType$ObjectType.OwnedStickerPacksConnection; }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // A false return from visit skips both page_info and every node.
    if (visitor.visit(this)) {
      if (pageInfo != null) {
        pageInfo.accept(visitor);
      }
      // The Builder path never leaves nodes null, but the Parcel constructor sets it from copyOf
      // without that default, so this check stays.
      if (nodes != null) {
        // Nodes are visited after pageInfo, in list order; for example, a list of three packs
        // gives the visitor pageInfo, then packs 0, 1 and 2.
        Iterator<FetchStickersGraphQLModels$StickerPackFieldsModel> iterator = nodes.iterator();
        while (iterator.hasNext()) {
          ((GraphQLVisitableModel) iterator.next()).accept(visitor);
        }
      }
    }
  }

  // Throws the given throwable unchecked, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the throwable is rethrown exactly as caught.
    throw (T) thrown;
  }
}
