/*
 * Wraps only a photo's low-resolution image model so it can be turned into JSON, an Android Parcel
 * or a flat buffer, and walked by a visitor. The nullable field is set from a builder, a parcel or
 * a buffer. pack and initFromBuffer both use slot 0, and any new field needs matching steps in the
 * parcel, buffer and visitor methods.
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

@JsonDeserialize(using = CoverPhotoGraphQLModels_ConvertibleLowResCoverPhotoPhotoResolutionModelDeserializer.class)
@JsonSerialize(using = CoverPhotoGraphQLModels_ConvertibleLowResCoverPhotoPhotoResolutionModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel implements Flattenable, CoverPhotoGraphQLInterfaces$ConvertibleLowResCoverPhotoPhotoResolution,
    Cloneable {

  private CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel(CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel$Builder builder) {
    // Copies the image reference from the builder; the builder is not kept.
    imageLowres = builder.imageLowres;
  }

  public CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel() {
    // Uses a new builder, so the field gets that builder's starting value.
    this(new CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel$Builder());
  }

  private CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel(Parcel parcel) {
    // The loader comes from the image model class, so readParcelable can resolve that class's
    // creator.
    ClassLoader aClassLoader = ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader();
    imageLowres = parcel.readParcelable(aClassLoader);
  }

  public int state = 0;

  @JsonProperty("image_lowres")
  @Nullable
  ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLowres;

  @Override
  public final int describeContents() { return 0; }

  @Override
  public final void writeToParcel(Parcel jp, int flags) {
    // A single field is written, so the parcel constructor reads exactly one parcelable back.
    jp.writeParcelable(imageLowres, flags);
  }

  @Override
  @SneakyThrows
  public final Object clone() {
    // Object.clone copies field by field, so both copies point at the same image model.
    return super.clone();
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Shares the deserializer's static field map across all instances.
    return CoverPhotoGraphQLModels_ConvertibleLowResCoverPhotoPhotoResolutionModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Photo;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // If visit returns false, the nested image is not traversed; a null image is also skipped.
    if (visitor.visit(this)) {
      if (imageLowres != null) {
        imageLowres.accept(visitor);
      }
    }
  }

  public final int pack(FlatBufferBuilder builder) {
    // The image is written before the table is started, so the table can hold its offset.
    int imageLowresModelOffset = builder.writeFlattenable(imageLowres);

    builder.startObject(1);

    // Slot 0 here must match the slot number used in initFromBuffer.
    builder.addReference(0, imageLowresModelOffset);

    return builder.endObject();
  }

  public final void initFromBuffer(ByteBuffer buffer, int position) {
    // position is this table's start; slot 0 is read back as an image model.
    this.imageLowres =
        FlatBuffer.readFlattenable(buffer, position, 0, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
  }

  /**
   * Android creates this Parcelable through the public static CREATOR; newArray only allocates an
   * empty typed array.
   */
  public static final Parcelable.Creator<CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel> CREATOR = new Parcelable.Creator<CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel>() {
    @Override
    public final CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel createFromParcel(Parcel parcel) {
      return new CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel(parcel);
    }

    @Override
    public final CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel[] newArray(int size) {
      return new CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel[size];
    }
  };
}
