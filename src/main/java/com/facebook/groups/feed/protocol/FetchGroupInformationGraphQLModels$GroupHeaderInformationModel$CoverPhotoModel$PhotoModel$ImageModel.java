/*
 * Holds the uri of one cover-photo image, the leaf under the photo model in a group's header data.
 * JSON reaches it through the annotated serializer and deserializer, Android parcels through
 * CREATOR with the paired parcel constructor and writeToParcel, and builder code through the
 * builder constructor. A visitor walk that starts at the group model passes the cover photo and
 * then the photo before it ends here.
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

/**
 * Jackson hands reading and writing of this type to these two classes rather than to its own field
 * annotations.
 */
@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModel_PhotoModel_ImageModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModel_PhotoModel_ImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel implements FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$CoverPhoto$Photo$Image, Cloneable {
  /**
   * Rebuilds the image from its single parcelled string.
   */
  public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel>() {
    @Override
    public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel createFromParcel(Parcel parcel) {
      // Reads from the parcel's current position, so the caller must already stand at this image's
      // data, as the photo model's readParcelable does.
      return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel(parcel, (byte) 0);
    }

    @Override
    public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel[] newArray(int size) {
      // The slots start out null; callers fill them one by one.
      return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel[size];
    }
  };
  /**
   * Never parcelled or copied from the builder, so it resets to 0 on every rebuild.
   */
  public int state = 0;
  @JsonProperty("uri")
  @Nullable
  final String uri;

  /**
   * Package-visible so the CREATOR above can reach the private parcel constructor.
   */
  FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel(Parcel parcel, byte b) {
    this(parcel);
  }

  /**
   * Gives a no-argument path an instance holding whatever a fresh builder holds.
   */
  private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel() {
    this(new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel$Builder());
  }

  /**
   * Must mirror writeToParcel. Only the uri is stored, and a null uri round-trips as null.
   */
  private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel(Parcel parcel) {
    this.uri = parcel.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The only value written, so the parcel constructor reads exactly one string back.
    parcel.writeString(this.uri);
  }

  @Override
  public final Object clone() {
    // Shallow copy; the uri string instance is shared.
    try {
      return super.clone();
    } catch (Throwable undeclared$) {
      // The erased cast in rethrow$ lets the original throwable pass through unchanged instead of
      // being wrapped.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Copies the builder's uri as given, null included.
   */
  private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel$Builder builder) {
    this.uri = builder.uri;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // A constant, so every image reports the Image type whatever its uri.
    return GraphQLObjectType$ObjectType.Image;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns one static map owned by the deserializer, shared by every instance.
    return FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModel_PhotoModel_ImageModelDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    // Leaf node: the visitor's return value is ignored because there are no children to descend
    // into.
    graphQLModelVisitor.visit(this);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at runtime, and the compiler infers an unchecked T at the call site,
    // so no throws clause is needed there.
    throw (T) thrown;
  }
}
