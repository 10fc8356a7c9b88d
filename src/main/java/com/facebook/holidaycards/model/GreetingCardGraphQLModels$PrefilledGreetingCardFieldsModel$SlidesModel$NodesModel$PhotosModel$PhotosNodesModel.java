/*
 * Holds one photo of a slide: an id that doubles as the primary key, a url, and two nested image
 * models. It is built in one of three ways: by the annotated JSON deserializer, by the parcel
 * constructor that the CREATOR calls, or from a builder whose fields are copied unchanged. The
 * parcel layout is two strings followed by two nested parcelables, and the constructor and
 * writeToParcel must agree on it exactly. During a visitor walk this node sits between the photo
 * list model and the two leaf image models.
 */
package com.facebook.holidaycards.model;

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
 * Model of one photo, with an id, a url and two image sizes. Any field may be null.
 */
@JsonDeserialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModelDeserializer.class)
@JsonSerialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel implements GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$Slides$Nodes$Photos$PhotosNodes, Cloneable {

  /**
   * The photo list model calls readArrayList with this class's loader, and the framework then
   * finds this field by name to rebuild each element.
   */
  public static final Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel> CREATOR = new Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel>() {
    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel createFromParcel(Parcel parcel) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel(parcel);
    }

    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel[] newArray(int size) {
      // Returns an array of the given size with every slot null, for the framework to fill.
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel[size];
    }
  };

  /**
   * Also returned by getPrimaryKey, so a photo without an id has no key.
   */
  @JsonProperty("id")
  @Nullable
  final String id;

  /**
   * Parceled with writeParcelable, so a null image is written as a null marker and read back as
   * null.
   */
  @JsonProperty("large_image")
  @Nullable
  final GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel largeImage;

  @JsonProperty("medium_image")
  @Nullable
  final GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel mediumImage;

  /**
   * Fourth in the field list but second in the parcel, right after the id.
   */
  @JsonProperty("url")
  @Nullable
  final String url;

  /**
   * Starts at zero; no method in this class reads or updates it.
   */
  public int cachedHashCode = 0;

  /**
   * The parcel order is id, url, large image, medium image. writeToParcel must write exactly this
   * order, or the fields shift.
   */
  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel(Parcel parcel) {
    String defaultId = null;
    String defaultUrl = null;
    GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel defaultLargeImage = null;
    GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel defaultMediumImage = null;
    // Both strings must be read before either nested model, as writeToParcel writes them. Reading
    // out of order would hand string data to readParcelable and misalign every later read.
    defaultId = parcel.readString();
    defaultUrl = parcel.readString();
    // Each image is read with its own class loader so that its creator resolves.
    defaultLargeImage = (GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel) parcel.readParcelable(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel.class.getClassLoader());
    defaultMediumImage = (GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel) parcel.readParcelable(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel.class.getClassLoader());

    this.id = defaultId;
    this.url = defaultUrl;
    this.largeImage = defaultLargeImage;
    this.mediumImage = defaultMediumImage;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The strings come first and then the images, mirroring the reads in the parcel constructor.
    parcel.writeString(this.id);
    parcel.writeString(this.url);
    // The large image must stay ahead of the medium image here, since the constructor reads the
    // large one first.
    parcel.writeParcelable(this.largeImage, flags);
    parcel.writeParcelable(this.mediumImage, flags);
  }

  @Override
  public final Object clone() {
    try {
      // A shallow copy. Both image models are shared with the original.
      return super.clone();
    } catch (Throwable thrown) {
      // Any throwable from super.clone is rethrown as is through sneakyThrow, without a wrapping
      // exception.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Delegates with a new builder, so the fields take whatever that builder holds before any setter
   * runs.
   */
  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel() {
    this(new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$Builder());
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$Builder builder) {
    // Copies all four fields as is. Unlike the list models, there are no defaults.
    this.id = builder.id;
    this.largeImage = builder.largeImage;
    this.mediumImage = builder.mediumImage;
    this.url = builder.url;
  }

  @Nullable
  public final String getPrimaryKey() {
    // Callers keying photos by this value must handle null, since the id field is nullable and
    // returned as is.
    return this.id;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The map is a static field of the deserializer, so every instance returns the same object.
    return GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModelDeserializer.photosNodesModelFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Photo;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Visits the large image and then the medium image, each only if present and only when visit
    // returns true.
    if (visitor.visit(this)) {
      // Only the two images are children here. The id and url are plain strings and are never
      // passed to the visitor.
      if (this.largeImage != null) {
        this.largeImage.accept(visitor);
      }
      if (this.mediumImage != null) {
        this.mediumImage.accept(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so no throws clause is needed. The cast
    // is erased, and the original throwable leaves unchanged.
    throw (T) thrown;
  }

}
