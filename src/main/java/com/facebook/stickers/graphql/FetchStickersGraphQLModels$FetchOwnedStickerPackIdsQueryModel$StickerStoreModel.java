/*
 * Holds the sticker-store level of the owned-pack-ids query result, which has a single nullable
 * owned_packs child. Instances are built three ways: by Jackson through the named deserializer,
 * from a Builder, or from a Parcel through CREATOR. Reading from and writing to a Parcel must
 * handle the one field in the same way. accept hands the visitor this model first. It then
 * descends into owned_packs only when visit returns true and the child is present.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModel_StickerStoreModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModel_StickerStoreModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel
    implements FetchStickersGraphQLInterfaces$FetchOwnedStickerPackIdsQuery$StickerStore, Cloneable {

  /**
   * Android looks up this static field to rebuild instances from a Parcel, and newArray returns an
   * array whose slots are all null.
   */
  public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel>() {
    public FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel createFromParcel(Parcel parcel) {
      return new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel(parcel);
    }

    public FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel[] newArray(int i) {
      return new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel[i];
    }
  };

  public int state = 0;

  @Nullable @JsonProperty("owned_packs")
  final FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel ownedPacks;

  /**
   * The byte argument is ignored; this constructor only gives package code a way to reach the
   * private Parcel constructor.
   */
  FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel(Parcel parcel, byte marker) {
    this(parcel);
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel(Parcel parcel) {
    // Reads back what writeToParcel wrote, resolving the child class through its own class loader;
    // a null written there comes back as null.
    this.ownedPacks = (FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes the child's class name followed by its contents, or a null marker when ownedPacks is
    // null, so the Parcel constructor can restore either case.
    parcel.writeParcelable(this.ownedPacks, flags);
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same ownedPacks instance; since
      // the class implements Cloneable, CloneNotSupportedException does not arise here.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel() {
    // The field takes whatever value a fresh Builder holds.
    this(new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$Builder());
  }

  private FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel(FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$Builder builder) {
    this.ownedPacks = builder.ownedPacks;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map itself, shared by every instance, so callers must not
    // change it.
    return FetchStickersGraphQLModels_FetchOwnedStickerPackIdsQueryModel_StickerStoreModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() { return GraphQLObjectType$ObjectType.StickerStore; }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Short-circuit order matters: visit runs first, and a false result stops the walk before
    // owned_packs is reached.
    if (visitor.visit(this) && ownedPacks != null) {
      ownedPacks.accept(visitor);
    }
  }

  // Throws the given throwable unchecked, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast does nothing at runtime and the original throwable propagates as
    // is; the RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
