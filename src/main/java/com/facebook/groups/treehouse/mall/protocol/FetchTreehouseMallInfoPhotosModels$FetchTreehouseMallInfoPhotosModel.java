/*
 * The top-level result of the group photo query, holding one optional group media set. A visitor
 * that enters here reaches the media set, then its media connection, then each edge with its node,
 * and then the paging block. Each level stops descending if visit returns false for it. The model
 * is built from a Builder, the annotated JSON serializer pair, or a Parcel, and its single data
 * field is final after construction.
 */
package com.facebook.groups.treehouse.mall.protocol;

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

@JsonDeserialize(using = FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel implements FetchTreehouseMallInfoPhotosInterfaces$FetchTreehouseMallInfoPhotos, Cloneable {

  /**
   * Parcel factory that routes through the private Parcel constructor.
   */
  public static final Parcelable.Creator<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel> CREATOR = new Parcelable.Creator<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel>() {
    public final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel createFromParcel(Parcel parcel) {
      return new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel(parcel);
    }

    public final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel[] newArray(int size) {
      return new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel[size];
    }
  };
  /**
   * Nullable; when it is null the visitor walk stops at this model, and parceling writes only a
   * null marker.
   */
  @JsonProperty("group_mediaset")
  @Nullable
  final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel groupMediaset;
  /**
   * Not parceled and not set by either constructor, so a rebuilt model starts at 0.
   */
  public int modelVersion = 0;

  /**
   * Ignores the byte argument and delegates to the private Parcel constructor.
   */
  FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel(Parcel parcel, byte b) {
    this(parcel);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, which every instance shares.
    return FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // The type tag is Group, while the nested media set reports MediaSet.
    return GraphQLObjectType$ObjectType.Group;
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel() {
    // Delegates to the Builder constructor with a fresh Builder.
    this(new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$Builder());
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy; the clone shares the same group media set object.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$Builder builder) {
    this.groupMediaset = builder.groupMediaset;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Visits the media set only when visit returns true for this model and the media set is
    // non-null.
    if (visitor.visit(this) && this.groupMediaset != null) {
      this.groupMediaset.accept(visitor);
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Writes a single parcelable, so the Parcel constructor reads exactly one value back.
    dest.writeParcelable(this.groupMediaset, flags);
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel(Parcel parcel) {
    // Uses the media set class's loader so the nested model can be resolved when it is read back.
    this.groupMediaset = (FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel) parcel.readParcelable(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel.class.getClassLoader());
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The unchecked, erased cast lets any throwable escape as is, and the declared
    // RuntimeException return lets clone write throw before the call.
    throw (T) thrown;
  }
}
