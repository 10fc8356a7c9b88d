/*
 * Holds a portrait cover photo as two nullable child models, the photo and its focus point, and
 * converts them between three forms: JSON through the annotated deserializer and serializer, an
 * Android Parcel through CREATOR and writeToParcel, and a flat buffer table through pack and
 * initFromBuffer. Each form keeps photo before focus. In the buffer, photo is slot 0 and focus is
 * slot 1. The parcel write order matches the read order in the Parcel constructor. A visitor
 * reaches the children through accept only when it accepts this model first.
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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultVect2FieldsModel;

/**
 * A portrait cover photo
 */
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModelDeserializer.class)
@JsonSerialize(using = CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModelSerializer.class)

public final class CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel implements Flattenable, CoverPhotoGraphQLInterfaces$DefaultPortraitCoverPhotoFields, Cloneable {
  /**
   * Android uses CREATOR to rebuild the model, and createFromParcel hands the whole Parcel to the
   * private constructor.
   */
  public static final Parcelable.Creator<CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel> CREATOR = new Parcelable.Creator<CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel>() {
    @Override
    public final CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel createFromParcel(
        Parcel source) {
      return new CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel(source);
    }

    @Override
    public final CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel[] newArray(int size) {
      return new CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel[size];
    }
  };

  public int cachedHash = 0;

  @Nullable
  @JsonProperty("photo")
  CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel photo;

  @Nullable
  @JsonProperty("focus")
  CommonGraphQL2Models$DefaultVect2FieldsModel focus;

  /**
   * Takes the builder's children by reference. The public no-argument constructor passes a new
   * builder, so a fresh model holds whatever an empty builder holds.
   */
  private CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel(
      CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$Builder builder) {
    this.photo = builder.photo;
    this.focus = builder.focus;
  }
  public CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel() {
    this(new CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$Builder());
  }

  /**
   * Every instance returns the same static field map owned by the deserializer.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModelDeserializer.fieldMap;
  }

  @Nullable
  public final CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel getPhoto() {
    return this.photo;
  }

  @Nullable
  public final CommonGraphQL2Models$DefaultVect2FieldsModel getFocus() {
    return this.focus;
  }

  /**
   * The type is fixed at FocusedPhoto whatever the fields hold.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.FocusedPhoto;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // A false result from visit stops the walk here, so neither child is visited; a null child is
    // skipped.
    if (visitor.visit(this)) {
      if (photo != null) {
        photo.accept(visitor);
      }
      if (focus != null) {
        focus.accept(visitor);
      }
    }
  }

  /**
   * Both child offsets are created before startTable because a FlatBuffers table cannot be left
   * open while nested objects are written. The slot numbers 0 and 1 must match the indices read
   * back in initFromBuffer, or the fields come back swapped or missing.
   */
  public final int pack(FlatBufferBuilder builder) {
    int offset_photo = builder.createOffset(photo);
    int offset_focus = builder.createOffset(focus);

    builder.startTable(2);
    builder.addOffset(0, offset_photo);
    builder.addOffset(1, offset_focus);
    return builder.endTable();
  }

  @Override
  public final int describeContents() { return 0; }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Writes photo first and then focus; the Parcel constructor reads them back in that same
    // order.
    dest.writeParcelable(photo, flags);
    dest.writeParcelable(focus, flags);
  }

  /**
   * Object.clone copies the field references, so the copy shares its photo and focus models with
   * this one. Any throwable is rethrown unchecked through sneakyThrow.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Replaces both fields in place with the children stored in slots 0 and 1 of the table at
   * position.
   */
  public final void initFromBuffer(ByteBuffer buffer, int position) {
    photo = FlatBuffer.getFlattenable(buffer, position, 0, CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel.class);
    focus = FlatBuffer.getFlattenable(buffer, position, 1, CommonGraphQL2Models$DefaultVect2FieldsModel.class);
  }

  /**
   * Each read passes the child class's loader so the Parcel can create that type; swapping the two
   * reads would cast the wrong object.
   */
  private CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel(Parcel source) {
    this.photo = (CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel) source.readParcelable(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel.class.getClassLoader());
    this.focus = (CommonGraphQL2Models$DefaultVect2FieldsModel) source.readParcelable(CommonGraphQL2Models$DefaultVect2FieldsModel.class.getClassLoader());
  }

  // Rethrows the throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
