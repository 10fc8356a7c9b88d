/*
 * Carries the paging state of a media connection: a start cursor, an end cursor, and flags for
 * whether items exist after or before the current page. Values arrive through the Builder, through
 * the annotated JSON serializer pair, or through an Android Parcel, and are final afterwards apart
 * from the public modelVersion counter. writeToParcel and the Parcel constructor must stay in
 * step, field by field and in the same order, or cursors and flags would land in the wrong fields.
 * The model has no child models, so a visitor's walk ends here.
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

@JsonDeserialize(using = FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModel_PageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel implements FetchTreehouseMallInfoPhotosInterfaces$FetchTreehouseMallInfoPhotos$GroupMediaset$Media$PageInfo, Cloneable {

  /**
   * Parcel factory; createFromParcel relies on the private Parcel constructor reading fields in
   * the order writeToParcel wrote them.
   */
  public static final Parcelable.Creator<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel> CREATOR = new Parcelable.Creator<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel>() {
    public final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel createFromParcel(Parcel parcel) {
      return new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel(parcel);
    }

    public final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel[] newArray(int size) {
      return new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel[size];
    }
  };
  /**
   * Nullable; Parcel.writeString and readString carry a null cursor through as null.
   */
  @JsonProperty("end_cursor")
  @Nullable
  final String endCursor;
  /**
   * Primitive, so unlike the cursors it can never be null; across a Parcel it travels as a single
   * byte.
   */
  @JsonProperty("has_next_page")
  final boolean hasNextPage;
  @JsonProperty("has_previous_page")
  final boolean hasPreviousPage;
  /**
   * Not parceled and not set by either constructor, so a rebuilt model starts at 0.
   */
  public int modelVersion = 0;
  @JsonProperty("start_cursor")
  @Nullable
  final String startCursor;

  /**
   * Ignores the byte argument and delegates to the private Parcel constructor.
   */
  FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel(Parcel parcel, byte b) {
    this(parcel);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, which every instance shares.
    return FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModel_PageInfoModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed type tag that does not depend on the cursor or flag values.
    return GraphQLObjectType$ObjectType.PageInfo;
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel() {
    // Delegates to the Builder constructor with a fresh Builder, so the fields take that Builder's
    // starting values.
    this(new FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel$Builder());
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy; both copies share the same cursor strings, and Strings cannot change.
      return super.clone();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel$Builder builder) {
    this.endCursor = builder.endCursor;
    this.startCursor = builder.startCursor;
    this.hasNextPage = builder.hasNextPage;
    this.hasPreviousPage = builder.hasPreviousPage;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Leaf model: the result of visit is ignored because there are no child models to descend
    // into.
    visitor.visit(this);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The write order is endCursor, startCursor, hasNextPage, then hasPreviousPage; the Parcel
    // constructor reads the same sequence.
    dest.writeString(this.endCursor);
    dest.writeString(this.startCursor);
    // Each boolean becomes one byte, 1 for true and 0 for false; for example, hasNextPage true
    // writes 1.
    dest.writeByte((byte) (this.hasNextPage ? 1 : 0));
    dest.writeByte((byte) (this.hasPreviousPage ? 1 : 0));
  }

  private FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel(Parcel parcel) {
    this.endCursor = parcel.readString();
    this.startCursor = parcel.readString();
    // Only a byte equal to 1 reads as true; 0, or any other value, reads as false.
    this.hasNextPage = parcel.readByte() == (byte) 1;
    this.hasPreviousPage = parcel.readByte() == (byte) 1;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The unchecked, erased cast lets any throwable escape as is, and the declared
    // RuntimeException return lets clone write throw before the call.
    throw (T) thrown;
  }
}
