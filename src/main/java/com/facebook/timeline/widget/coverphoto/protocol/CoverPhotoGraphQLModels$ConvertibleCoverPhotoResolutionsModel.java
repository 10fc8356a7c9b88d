/*
 * Holds a photo's low- and high-resolution image models and moves them between JSON (through the
 * annotated serializer classes), Android Parcels, flat buffers and visitor traversal. Either image
 * may be null. The parcel constructor must read fields in the order writeToParcel writes them, and
 * initFromBuffer must use the slot numbers pack assigns. Implementing the combined and both
 * single-resolution interfaces lets one instance be passed wherever any of them is expected.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

@JsonDeserialize(using = CoverPhotoGraphQLModels_ConvertibleCoverPhotoResolutionsModelDeserializer.class)
@JsonSerialize(using = CoverPhotoGraphQLModels_ConvertibleCoverPhotoResolutionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel implements Flattenable, CoverPhotoGraphQLInterfaces$ConvertibleCoverPhotoResolutions,
    CoverPhotoGraphQLInterfaces$ConvertibleHightResCoverPhotoPhotoResolution, CoverPhotoGraphQLInterfaces$ConvertibleLowResCoverPhotoPhotoResolution, Cloneable {

  /**
   * Copies both image references from the builder; nothing else from the builder is kept.
   */
  private CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel(CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel$Builder builder) {
    imageLowres = builder.imageLowres;
    imageHighRes = builder.imageHighRes;
  }

  public CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel() {
    this(new CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel$Builder());
  }

  private CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel(Parcel parcel) {
    // Both fields have the same type, so one class loader from that image model class lets
    // readParcelable find the right creator for each.
    ClassLoader aClassLoader = ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader();
    // The read order must match writeToParcel, low resolution first and then high; reversing only
    // one side would swap the two images.
    imageLowres = parcel.readParcelable(aClassLoader);
    imageHighRes = parcel.readParcelable(aClassLoader);
  }

  public int state = 0;

  @JsonProperty("image_lowres")
  @Nullable
  ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLowres;

  @JsonProperty("image_high_res")
  @Nullable
  ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHighRes;

  @Override
  public final int describeContents() { return 0; }

  @Override
  public final void writeToParcel(Parcel jp, int flags) {
    // Android's writeParcelable writes a null marker for a missing image, and readParcelable turns
    // that marker back into null.
    jp.writeParcelable(imageLowres, flags);
    jp.writeParcelable(imageHighRes, flags);
  }

  @Override
  @SneakyThrows
  public final Object clone() {
    // Object.clone makes a shallow copy, so the clone shares the same nested image models; because
    // the class implements Cloneable, the checked exception does not arise here.
    return super.clone();
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the single static map held by the deserializer class, shared by every instance.
    return CoverPhotoGraphQLModels_ConvertibleCoverPhotoResolutionsModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Photo;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true for this model, and a null image is
    // skipped.
    if (visitor.visit(this)) {
      if (imageLowres != null) {
        imageLowres.accept(visitor);
      }
      if (imageHighRes != null) {
        imageHighRes.accept(visitor);
      }
    }
  }

  public final int pack(FlatBufferBuilder builder) {
    // Nested models are written before the table that points to them.
    int imageLowresModelOffset = builder.writeFlattenable(imageLowres);
    int imageHighResModelOffset = builder.writeFlattenable(imageHighRes);

    // Slot 0 holds the low-resolution image and slot 1 the high; initFromBuffer reads the same
    // numbers, so both sides must be renumbered together.
    builder.startObject(2);

    builder.addReference(0, imageLowresModelOffset);
    builder.addReference(1, imageHighResModelOffset);

    return builder.endObject();
  }

  public final void initFromBuffer(ByteBuffer buffer, int position) {
    // position marks the start of this model's table in buffer, and each image is rebuilt from its
    // slot.
    this.imageLowres =
        FlatBuffer.readFlattenable(buffer, position, 0, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
    this.imageHighRes =
        FlatBuffer.readFlattenable(buffer, position, 1, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
  }

  /**
   * Android locates a Parcelable's creator through this public static CREATOR field;
   * createFromParcel passes the parcel to the private constructor.
   */
  public static final Parcelable.Creator<CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel> CREATOR = new Parcelable.Creator<CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel>() {
    @Override
    public final CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel createFromParcel(Parcel parcel) {
      return new CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel(parcel);
    }

    @Override
    public final CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel[] newArray(int size) {
      return new CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel[size];
    }
  };
}
