/*
 * Holds the top level of the owned-pack-ids query result, typed as Viewer, with one nullable
 * sticker_store child. Jackson fills it through the named deserializer, a Builder fills it through
 * the private constructors, and CREATOR rebuilds it from a Parcel. A visitor walk starts here:
 * visit sees this model, and only if it returns true does the walk go down into sticker_store and
 * from there into owned_packs.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel
    implements FetchStickersGraphQLInterfaces$FetchOwnedStickerPackIdsQuery, Cloneable {

  /**
   * Entry point Android uses to recreate this model from a Parcel; newArray only allocates null
   * slots.
   */
  public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel>() {
    public FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel createFromParcel(Parcel parcel) {
      return new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel(parcel);
    }

    public FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel[] newArray(int i) {
      return new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel[i];
    }
  };

  public int state = 0;

  @Nullable @JsonProperty("sticker_store")
  final FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel stickerStore;

  /**
   * The byte is not read; it only separates this package-visible constructor from the private
   * Parcel one.
   */
  FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel(Parcel parcel, byte marker) {
    this(parcel);
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel(Parcel parcel) {
    // Must mirror writeToParcel: one parcelable value, null when none was written, loaded with the
    // child class's loader.
    this.stickerStore = (FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Delegates the child's contents to its own writeToParcel, after a class name or null marker.
    parcel.writeParcelable(this.stickerStore, flags);
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone and the original share one stickerStore object.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel() {
    this(new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$Builder());
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel(FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$Builder builder) {
    // No defaulting happens here, so a Builder without stickerStore yields a null field.
    this.stickerStore = builder.stickerStore;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The static map from the deserializer is returned as is, not copied.
    return FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() { return GraphQLObjectType$ObjectType.Viewer; }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // If visit returns false, or stickerStore is null, the walk ends at this level.
    if (visitor.visit(this) && stickerStore != null) {
      stickerStore.accept(visitor);
    }
  }

  // Throws the given throwable unchecked, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so any throwable, checked or not, escapes without a throws
    // clause.
    throw (T) thrown;
  }
}
