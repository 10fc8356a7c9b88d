/*
 * Wraps a single nested photo model for a group's cover photo. The photo can come from a Builder,
 * from JSON through the annotated serializer and deserializer, or from a Parcel, where it is
 * written and read as one nullable Parcelable. accept passes a visitor to this model and then,
 * when present, to the photo, which in turn passes it on to the photo's image. Unlike the photo it
 * holds, this model defines no getPrimaryKey.
 */
package com.facebook.groups.feed.protocol;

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

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel implements FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$CoverPhoto, Cloneable {
  /**
   * Creates instances from a Parcel through the byte-tagged constructor, since the Parcel
   * constructor itself is private.
   */
  public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel>() {
    @Override
    public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel createFromParcel(Parcel parcel) {
      return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel(parcel, (byte) 0);
    }

    @Override
    public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel[] newArray(int size) {
      return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel[size];
    }
  };
  /**
   * Not part of the Parcel data or the Builder; it restarts at 0 whenever a model is rebuilt from
   * a Parcel.
   */
  public int state = 0;
  /**
   * The model's only data field; it may be null.
   */
  @JsonProperty("photo")
  @Nullable
  final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel photo;

  FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel(Parcel parcel, byte b) {
    this(parcel);
  }

  /**
   * With a fresh Builder the photo is null.
   */
  private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel() {
    this(new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$Builder());
  }

  /**
   * The single read uses the photo class's own loader and gives null when null was written.
   */
  private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel(Parcel parcel) {
    this.photo = (FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel)parcel.readParcelable(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The whole photo, with its id and image, is written through the photo's own writeToParcel.
    parcel.writeParcelable(this.photo, flags);
  }

  @Override
  public final Object clone() {
    try {
      // Shallow: the clone and the original hold the same photo object.
      return super.clone();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Shares the Builder's photo reference instead of copying the photo.
   */
  private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$Builder builder) {
    this.photo = builder.photo;
  }

  /**
   * Reports FocusedPhoto, while the nested photo reports Photo.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.FocusedPhoto;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Every instance returns the same static map from the deserializer.
    return FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModelDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    // A false from visit stops the walk here, so neither the photo nor its image is visited; a
    // null photo is simply skipped.
    if (graphQLModelVisitor.visit(this) && this.photo != null) {
      this.photo.accept(graphQLModelVisitor);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The generic cast is erased, so the caught throwable leaves unchanged; the return type exists
    // only so callers can write throw before the call.
    throw (T) thrown;
  }
}
