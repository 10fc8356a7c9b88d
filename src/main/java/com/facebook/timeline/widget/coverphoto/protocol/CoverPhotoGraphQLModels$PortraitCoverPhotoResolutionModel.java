/*
 * Holds one nullable child, the portrait image of a cover photo, and moves it between JSON, an
 * Android Parcel and a one-slot flat buffer table. The buffer and the parcel round-trips each
 * write and read that single field. accept lets a visitor descend into the image when the visitor
 * accepts this model, and the model always reports the Photo GraphQL type.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

/**
 * The portrait version of a cover photo
 */
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = CoverPhotoGraphQLModels_PortraitCoverPhotoResolutionModelDeserializer.class)
@JsonSerialize(using = CoverPhotoGraphQLModels_PortraitCoverPhotoResolutionModelSerializer.class)

public final class CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel implements Flattenable, CoverPhotoGraphQLInterfaces$PortraitCoverPhotoResolution, Cloneable {
  /**
   * createFromParcel delegates to the private Parcel constructor, which reads the one field that
   * writeToParcel writes.
   */
  public static final Parcelable.Creator<CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel> CREATOR = new Parcelable.Creator<CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel>() {
    @Override
    public final CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel createFromParcel(
        Parcel source) {
      return new CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel(source);
    }

    @Override
    public final CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel[] newArray(int size) {
      return new CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel[size];
    }
  };

  public int cachedHash = 0;

  @Nullable
  @JsonProperty("image_portrait")
  CommonGraphQLModels$DefaultImageFieldsModel imagePortrait;

  /**
   * The builder's image is kept by reference; the public constructor starts from a new, empty
   * builder.
   */
  private CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel(
      CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel$Builder builder) {
    this.imagePortrait = builder.imagePortrait;
  }
  public CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel() {
    this(new CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel$Builder());
  }

  /**
   * All instances share the deserializer's static field map.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return CoverPhotoGraphQLModels_PortraitCoverPhotoResolutionModelDeserializer.fieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Photo;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The image is visited only when visit returns true and the image is present.
    if (visitor.visit(this) && imagePortrait != null) {
      imagePortrait.accept(visitor);
    }
  }

  /**
   * The image offset must exist before the table opens. The table has one slot, and slot 0 here
   * must match the index used in initFromBuffer.
   */
  public final int pack(FlatBufferBuilder builder) {
    int offset_imagePortrait = builder.createOffset(imagePortrait);

    builder.startTable(1);
    builder.addOffset(0, offset_imagePortrait);
    return builder.endTable();
  }

  @Override
  public final int describeContents() { return 0; }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The image is the only thing written, so the Parcel constructor makes exactly one matching
    // read.
    dest.writeParcelable(imagePortrait, flags);
  }

  @Override
  public final Object clone() {
    // A shallow copy: the clone points at the same image model.
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Overwrites the current image with the child in slot 0 of the table at position.
   */
  public final void initFromBuffer(ByteBuffer buffer, int position) {
    imagePortrait = FlatBuffer.getFlattenable(buffer, position, 0, CommonGraphQLModels$DefaultImageFieldsModel.class);
  }

  /**
   * Uses the image class's loader so the Parcel can create that type.
   */
  private CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel(Parcel source) {
    this.imagePortrait = (CommonGraphQLModels$DefaultImageFieldsModel) source.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
  }

  // Rethrows the throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
