/*
 * Holds a photo's id and its portrait image model, and converts them to and from JSON, an Android
 * Parcel and a flat buffer; a visitor can also walk the model. The id serves as the primary key.
 * The string is read before the image in the parcel, in the same order writeToParcel writes them,
 * and buffer slot 0 holds the id while slot 1 holds the image in both pack and initFromBuffer.
 * Either value may be null.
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

@JsonDeserialize(using = CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModel_PhotoModelDeserializer.class)
@JsonSerialize(using = CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModel_PhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel implements Flattenable, CoverPhotoGraphQLInterfaces$DefaultPortraitCoverPhotoFields$Photo,
    CoverPhotoGraphQLInterfaces$PortraitCoverPhotoResolution, Cloneable {

  private CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel$Builder builder) {
    // Takes the id and the image reference from the builder.
    id = builder.id;
    imagePortrait = builder.imagePortrait;
  }

  public CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel() {
    // Builds from an empty builder, so both fields get whatever a new builder holds.
    this(new CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel$Builder());
  }

  private CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel(Parcel parcel) {
    // The id is read first because writeToParcel writes it first; reading the image first would
    // misread the parcel.
    id = parcel.readString();
    // This loader lets readParcelable find the creator for the portrait image class.
    ClassLoader aClassLoader = CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader();
    imagePortrait = parcel.readParcelable(aClassLoader);
  }

  public int state = 0;

  @JsonProperty("id")
  @Nullable
  String id;

  @JsonProperty("image_portrait")
  @Nullable
  CommonGraphQLModels$DefaultImageFieldsModel imagePortrait;

  @Override
  public final int describeContents() { return 0; }

  @Override
  public final void writeToParcel(Parcel jp, int flags) {
    jp.writeString(id);
    // A null image becomes a null marker in the parcel and is read back as null.
    jp.writeParcelable(imagePortrait, flags);
  }

  @Override
  public final Object clone() {
    // Because the class is Cloneable, Object.clone returns a shallow copy that shares the portrait
    // image model; any Throwable is passed through sneakyThrow without being wrapped.
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows the throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Casting to T is an unchecked, erased cast, so it never fails at runtime and the original
    // throwable propagates. The RuntimeException return type lets callers write throw, so the
    // compiler treats the branch as finished.
    throw (T) thrown;
  }

  @Nullable
  public final String getPrimaryKey() {
    return id;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModel_PhotoModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Photo;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The portrait image is visited only when this model is accepted and the image is not null.
    if (visitor.visit(this)) {
      if (imagePortrait != null) {
        imagePortrait.accept(visitor);
      }
    }
  }

  @Nullable
  public final CommonGraphQLModels$DefaultImageFieldsModel getImagePortrait() {
    return imagePortrait;
  }

  public final int pack(FlatBufferBuilder builder) {
    int imagePortraitModelOffset = builder.writeFlattenable(imagePortrait);

    builder.startObject(2);

    // The id goes in slot 0 and the image reference in slot 1, matching the reads in
    // initFromBuffer.
    builder.addString(0, id);
    builder.addReference(1, imagePortraitModelOffset);

    return builder.endObject();
  }

  public final void initFromBuffer(ByteBuffer buffer, int position) {
    // Both values are read from the table that starts at position, each by its own slot number.
    this.id = FlatBuffer.readString(buffer, position, 0);
    this.imagePortrait =
        FlatBuffer.readFlattenable(buffer, position, 1, CommonGraphQLModels$DefaultImageFieldsModel.class);
  }

  /**
   * Android requires this public static CREATOR field; createFromParcel calls the private parcel
   * constructor.
   */
  public static final Parcelable.Creator<CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel> CREATOR = new Parcelable.Creator<CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel>() {
    @Override
    public final CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel createFromParcel(Parcel parcel) {
      return new CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel(parcel);
    }

    @Override
    public final CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel[] newArray(int size) {
      return new CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel[size];
    }
  };
}
