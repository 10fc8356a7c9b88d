/*
 * Wraps only a photo's high-resolution image model so it can be turned into JSON, an Android
 * Parcel or a flat buffer, and walked by a visitor. The single nullable field is set from a
 * builder, a parcel or a buffer. pack stores it in slot 0, and initFromBuffer must read that same
 * slot.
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

@JsonDeserialize(using = CoverPhotoGraphQLModels_ConvertibleHightResCoverPhotoPhotoResolutionModelDeserializer.class)
@JsonSerialize(using = CoverPhotoGraphQLModels_ConvertibleHightResCoverPhotoPhotoResolutionModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel implements Flattenable, CoverPhotoGraphQLInterfaces$ConvertibleHightResCoverPhotoPhotoResolution,
    Cloneable {

  /**
   * Takes the image reference from the builder; the builder itself is not kept.
   */
  private CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel(CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel$Builder builder) {
    imageHighRes = builder.imageHighRes;
  }

  /**
   * Starts from a fresh builder, so the field takes whatever a new builder holds.
   */
  public CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel() {
    this(new CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel$Builder());
  }

  private CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel(Parcel parcel) {
    // readParcelable needs a loader that can see the image model class in order to find its
    // creator.
    ClassLoader aClassLoader = ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader();
    imageHighRes = parcel.readParcelable(aClassLoader);
  }

  public int state = 0;

  @JsonProperty("image_high_res")
  @Nullable
  ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHighRes;

  @Override
  public final int describeContents() { return 0; }

  @Override
  public final void writeToParcel(Parcel jp, int flags) {
    // A null image is written as a null marker, so the parcel constructor reads it back as null.
    jp.writeParcelable(imageHighRes, flags);
  }

  @Override
  @SneakyThrows
  public final Object clone() {
    // The copy is shallow: the clone and the original share one nested image model.
    return super.clone();
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the static map owned by the deserializer class instead of building one per call.
    return CoverPhotoGraphQLModels_ConvertibleHightResCoverPhotoPhotoResolutionModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Photo;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The image is visited only if visit accepts this model first and the image is present.
    if (visitor.visit(this)) {
      if (imageHighRes != null) {
        imageHighRes.accept(visitor);
      }
    }
  }

  public final int pack(FlatBufferBuilder builder) {
    int imageHighResModelOffset = builder.writeFlattenable(imageHighRes);

    // The table has one slot, so the image reference goes in slot 0.
    builder.startObject(1);

    builder.addReference(0, imageHighResModelOffset);

    return builder.endObject();
  }

  public final void initFromBuffer(ByteBuffer buffer, int position) {
    // Reads slot 0 of the table at position and rebuilds the image model from it.
    this.imageHighRes =
        FlatBuffer.readFlattenable(buffer, position, 0, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
  }

  /**
   * Android requires this public static CREATOR field; createFromParcel rebuilds the model by
   * calling the private constructor.
   */
  public static final Parcelable.Creator<CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel> CREATOR = new Parcelable.Creator<CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel>() {
    @Override
    public final CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel createFromParcel(Parcel parcel) {
      return new CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel(parcel);
    }

    @Override
    public final CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel[] newArray(int size) {
      return new CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel[size];
    }
  };
}
