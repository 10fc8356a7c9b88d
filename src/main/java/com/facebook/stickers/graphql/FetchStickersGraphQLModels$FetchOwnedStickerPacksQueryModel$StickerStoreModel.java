/*
 * Holds the sticker-store level of the owned-sticker-packs query, with one nullable owned_packs
 * connection beneath it. Jackson fills it through the named deserializer, a Builder fills it
 * through the private constructors, and CREATOR rebuilds it from a Parcel. The Parcel form is the
 * child written as a parcelable, and the reader must consume exactly that. accept visits this
 * model and then descends into owned_packs, which in turn visits page_info and each pack node, as
 * long as each visit returns true.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel
    implements FetchStickersGraphQLInterfaces$FetchOwnedStickerPacksQuery$StickerStore, Cloneable {

  /**
   * Android uses this static creator when unparcelling; newArray returns slots that are all null.
   */
  public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel>() {
    public FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel createFromParcel(Parcel parcel) {
      return new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel(parcel);
    }

    public FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel[] newArray(int i) {
      return new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel[i];
    }
  };

  public int state = 0;

  @Nullable @JsonProperty("owned_packs")
  final FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel ownedPacks;

  /**
   * The byte is ignored; the constructor only exposes the private Parcel constructor to package
   * code.
   */
  FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel(Parcel parcel, byte marker) {
    this(parcel);
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel(Parcel parcel) {
    // Mirrors writeToParcel: a single parcelable read with the OwnedPacksModel loader, giving null
    // when none was written.
    this.ownedPacks = (FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes a class name and the child's contents, or a null marker, which the Parcel constructor
    // turns back into null.
    parcel.writeParcelable(this.ownedPacks, flags);
  }

  @Override
  public Object clone() {
    try {
      // The copy is shallow, so the clone and the original share ownedPacks.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel() {
    // The field takes whatever value a new Builder holds.
    this(new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$Builder());
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$Builder builder) {
    // Unlike the nodes list one level down, a missing child is not replaced with a default and
    // stays null.
    this.ownedPacks = builder.ownedPacks;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The static map from the deserializer is handed out directly and shared by all instances.
    return FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() { return GraphQLObjectType$ObjectType.StickerStore; }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // The null check keeps a store without owned_packs from throwing during a walk; a false result
    // from visit also stops the descent.
    if (visitor.visit(this) && ownedPacks != null) {
      ownedPacks.accept(visitor);
    }
  }

  // Throws the given throwable unchecked, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because the cast is erased, the original throwable escapes unchanged and undeclared.
    throw (T) thrown;
  }
}
