/*
 * Represents a group's media set, carrying its id, a type marker read from the "__type__" JSON
 * key, and the media connection that holds the photos. The root query model passes its visitor
 * here, and this model forwards it only to the media connection; the id and the type marker are
 * data only. getId and getPrimaryKey both return the same id field. writeToParcel and the Parcel
 * constructor handle graphqlObjectType, id and media in the same order, and modelVersion is not
 * carried across.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel implements FetchTreehouseMallInfoPhotosInterfaces$FetchTreehouseMallInfoPhotos$GroupMediaset, Cloneable {

  /**
   * Parcel factory that routes through the private Parcel constructor, so fields are read in write
   * order.
   */
  public static final Parcelable.Creator<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel> CREATOR = new Parcelable.Creator<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel>() {
    public final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel createFromParcel(Parcel parcel) {
      return new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel(parcel);
    }

    public final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel[] newArray(int size) {
      return new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel[size];
    }
  };
  /**
   * Read from the JSON __type__ key and carried through parceling, but getGraphQLType ignores it
   * and returns a fixed constant.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  /**
   * Nullable id, returned both by getId and by getPrimaryKey.
   */
  @JsonProperty("id")
  @Nullable
  final String id;
  /**
   * May be null; getMedia passes that null through, and accept skips the media connection when it
   * is null.
   */
  @JsonProperty("media")
  @Nullable
  final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel media;
  /**
   * Not parceled and not set by either constructor, so a rebuilt model starts at 0.
   */
  public int modelVersion = 0;

  /**
   * Ignores the byte argument and delegates to the private Parcel constructor.
   */
  FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel(Parcel parcel, byte b) {
    this(parcel);
  }

  @Override
  @Nullable
  public final String getId() {
    return this.id;
  }

  @Nullable
  public final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel getMedia() {
    return this.media;
  }

  @Nullable
  public final String getPrimaryKey() {
    // Same value as getId, so two models with one id report one primary key, and a null id gives a
    // null key.
    return this.id;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, which every instance shares.
    return FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Always MediaSet, whatever graphqlObjectType holds.
    return GraphQLObjectType$ObjectType.MediaSet;
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel() {
    // Delegates to the Builder constructor with a fresh Builder, so all three fields take that
    // Builder's starting values.
    this(new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$Builder());
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy; the clone shares the same media connection object.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$Builder builder) {
    this.graphqlObjectType = builder.graphqlObjectType;
    this.id = builder.id;
    this.media = builder.media;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Descends only into media, and only when visit returns true and media is non-null.
    if (visitor.visit(this) && this.media != null) {
      this.media.accept(visitor);
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The write order is graphqlObjectType, id, then media; the Parcel constructor must read the
    // same sequence.
    dest.writeParcelable(this.graphqlObjectType, flags);
    dest.writeString(this.id);
    dest.writeParcelable(this.media, flags);
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel(Parcel parcel) {
    // Each readParcelable call uses the loader of the expected class and must match the position
    // of the corresponding write.
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.id = parcel.readString();
    this.media = (FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel) parcel.readParcelable(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel.class.getClassLoader());
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The unchecked, erased cast lets any throwable escape as is, and the declared
    // RuntimeException return lets clone write throw before the call.
    throw (T) thrown;
  }
}
