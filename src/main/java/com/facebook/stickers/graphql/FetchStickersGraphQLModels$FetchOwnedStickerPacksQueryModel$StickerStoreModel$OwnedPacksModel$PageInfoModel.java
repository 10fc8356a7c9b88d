/*
 * Carries paging data for the owned-packs connection: whether another page exists and the cursor
 * that ends this one. The two values are set once, from a Builder, from JSON through the named
 * deserializer, or from a Parcel. The Parcel form is a byte for the flag followed by the cursor
 * string. The Parcel constructor must read these in the same order that writeToParcel writes them.
 * As a leaf model, accept only reports itself to the visitor.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModel_OwnedPacksModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModel_OwnedPacksModel_PageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel
    implements FetchStickersGraphQLInterfaces$FetchOwnedStickerPacksQuery$StickerStore$OwnedPacks$PageInfo, Cloneable {

  /**
   * Android finds this static creator to rebuild PageInfo from a Parcel; newArray yields an array
   * of nulls.
   */
  public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel>() {
    public FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel createFromParcel(Parcel parcel) {
      return new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel(parcel);
    }

    public FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel[] newArray(int i) {
      return new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel[i];
    }
  };

  public int state = 0;

  /**
   * Primitive, so it can never be null, unlike endCursor below.
   */
  @JsonProperty("has_next_page")
  final boolean hasNextPage;
  /**
   * Nullable cursor string; a null value survives the Parcel round trip, because writeString and
   * readString both handle null.
   */
  @Nullable @JsonProperty("end_cursor")
  final String endCursor;

  /**
   * The byte parameter is unused and only gives package code access to the private Parcel
   * constructor.
   */
  FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel(Parcel parcel, byte marker) {
    this(parcel);
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel(Parcel parcel) {
    // Only the byte 1 maps to true, and any other byte gives false; writeToParcel writes 1 for
    // true and 0 for false, so the round trip holds.
    this.hasNextPage = (parcel.readByte() == (byte) 1);
    // Must come after the byte: reading the string first would treat the flag byte as part of the
    // string data.
    this.endCursor = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A boolean is stored as one byte, for example true becomes 1 and false becomes 0.
    parcel.writeByte((byte) (this.hasNextPage ? 1 : 0));
    parcel.writeString(this.endCursor);
  }

  @Override
  public Object clone() {
    try {
      // Both fields are a primitive and an immutable String, so a shallow copy is fully
      // independent here.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel() {
    // Values come from a fresh Builder's defaults.
    this(new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel$Builder());
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel$Builder builder) {
    this.hasNextPage = builder.hasNextPage;
    this.endCursor = builder.endCursor;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The deserializer's static map is shared, not copied per instance.
    return FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModel_OwnedPacksModel_PageInfoModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() { return GraphQLObjectType$ObjectType.PageInfo; }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // PageInfo has no child models, so the result of visit is not needed to decide anything.
    visitor.visit(this);
  }

  // Throws the given throwable unchecked, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast a no-op, so the throwable is rethrown unchanged.
    throw (T) thrown;
  }
}
