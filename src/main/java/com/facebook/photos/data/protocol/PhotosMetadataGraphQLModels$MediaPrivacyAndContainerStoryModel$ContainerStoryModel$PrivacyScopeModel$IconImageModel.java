/*
 * Holds the uri of a privacy scope's icon image as an immutable model. Instances come from the
 * deserializer named in the annotations, from a Builder, or from a Parcel, and uri is the only
 * value any of these paths sets. Two deprecated helpers convert to and from GraphQLImage, carrying
 * only the uri across in each direction.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLImage$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModel_PrivacyScopeModel_IconImageModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModel_PrivacyScopeModel_IconImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel implements
    PhotosMetadataGraphQLInterfaces$MediaPrivacyAndContainerStory$ContainerStory$PrivacyScope$IconImage,
    Cloneable {
  /**
   * Recreates instances through the private Parcel constructor; newArray only allocates an array
   * of the requested size with null slots.
   */
  public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel>
      CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel>() {
    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel createFromParcel(
        Parcel parcel) {
      return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel(parcel);
    }

    public final PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel[] newArray(
        int size) {
      return new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel[size];
    }
  };

  public int cachedHashCode = 0;

  /**
   * Nullable image address; it is the only data field, so parcel, builder and both conversions
   * move just this value.
   */
  @JsonProperty("uri")
  @Nullable
  final String uri;

  @Override
  @Nullable
  public final String getUri() {
    return this.uri;
  }

  /**
   * Constructor for CREATOR
   */
  private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel(
      Parcel parcel) {
    // Reads the single string that writeToParcel writes; a null uri written there reads back as
    // null.
    this.uri = parcel.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.uri);
  }

  /**
   * Object.clone copies the uri reference and the cachedHashCode value into the new object.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // This code path should be unreachable given the model implements Cloneable
      // We intercept it here so that it doesn't need to be declared on the public interface.
      throw sneakyRethrow(e);
    }
  }

  /**
   * Default constructor, builds an instance from an empty builder.
   */
  private PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel () {
    // Delegating to the builder constructor ensures the final uri field is assigned on this path
    // as well.
    this(new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel$Builder());
  }

  /**
   * Constructor for models with no collections.
   */
  PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel(
      PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel$Builder builder) {
    this.uri = builder.uri;
  }

  /**
   * Converts this model into a GraphQLImage carrying the same uri.
   */
  @Deprecated
  public final GraphQLImage toGraphQLImage() {
    // Only uri is set, so every other GraphQLImage field keeps whatever the builder starts with.
    GraphQLImage$Builder builder = new GraphQLImage$Builder();
    builder.setUri(this.uri);
    return builder.build();
  }

  /**
   * Builds a model from a GraphQLImage's uri; returns null for a null image.
   */
  @Deprecated
  @Nullable
  public static PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel fromGraphQLImage(
      @Nullable GraphQLImage graphQLImage) {
    // A null image yields null rather than a model with a null uri. Otherwise the uri comes from
    // getUriString.
    return graphQLImage == null ? null : new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel$Builder()
        .setUri(graphQLImage.getUriString())
        .build();
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModel_PrivacyScopeModel_IconImageModelDeserializer.
        jsonFieldMap;
  }

  /**
   * Fixed to Image; this class has no type field to consult.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Image;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // This model has no child models, so the visit result is not needed and nothing further
    // is visited.
    visitor.visit(this);
  }

  // Rethrows any throwable without wrapping it or declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    // The unchecked cast to T cannot fail after erasure, so the original exception is thrown
    // without being wrapped.
    throw (T) thrown;
  }
}
