/*
 * Holds a cover photo's id and its nested image model. It is built from a Builder, from JSON
 * through the annotated serializer and deserializer, or from a Parcel that CREATOR reads in the
 * same order writeToParcel writes: id first, then image. accept passes a visitor to this photo and
 * then to the image when one is present. getPrimaryKey exposes the id.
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

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModel_PhotoModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModel_PhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel implements FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$CoverPhoto$Photo, Cloneable {
  /**
   * Rebuilds a photo from a Parcel through the package-visible byte-tagged constructor; newArray
   * only allocates an empty array.
   */
  public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel>() {
    @Override
    public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel createFromParcel(Parcel parcel) {
      return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel(parcel, (byte) 0);
    }

    @Override
    public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel[] newArray(int size) {
      return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel[size];
    }
  };
  /**
   * Public and mutable, set by neither the Builder nor the Parcel, so it is 0 again after a Parcel
   * round trip.
   */
  public int state = 0;
  @JsonProperty("id")
  @Nullable
  final String id;
  /**
   * May be null; writeToParcel and accept both allow for that.
   */
  @JsonProperty("image")
  @Nullable
  final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel image;

  FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel(Parcel parcel, byte b) {
    this(parcel);
  }

  /**
   * An empty Builder leaves both id and image null.
   */
  private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel() {
    this(new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$Builder());
  }

  /**
   * The order here, string then nested model, must stay in step with writeToParcel, or the image
   * read would start on the wrong bytes.
   */
  private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel(Parcel parcel) {
    this.id = parcel.readString();
    this.image = (FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel)parcel.readParcelable(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // A null id is written as a null string and read back as null.
    parcel.writeString(this.id);
    parcel.writeParcelable(this.image, flags);
  }

  @Override
  public final Object clone() {
    // Shallow copy: the clone shares the same image model object.
    try {
      return super.clone();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Copies the Builder's image reference directly, so the Builder and the model share one image
   * object.
   */
  private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$Builder builder) {
    this.id = builder.id;
    this.image = builder.image;
  }

  /**
   * The photo's id is its key and may be null.
   */
  @Nullable
  public final String getPrimaryKey() {
    return id;
  }

  /**
   * Always the Photo type.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Photo;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModel_PhotoModelDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    // The && short-circuits, so when visit returns false the image is never visited, and a null
    // image is skipped either way.
    if (graphQLModelVisitor.visit(this) && this.image != null) {
      this.image.accept(graphQLModelVisitor);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Erasure makes this cast do nothing, so the caught throwable propagates as it was; the method
    // never returns.
    throw (T) thrown;
  }
}
