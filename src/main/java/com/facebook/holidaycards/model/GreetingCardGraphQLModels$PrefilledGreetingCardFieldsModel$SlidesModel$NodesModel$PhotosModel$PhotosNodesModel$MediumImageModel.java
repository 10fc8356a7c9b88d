/*
 * Describes the medium image of a photo node as one nullable uri string, reported as the Image
 * GraphQL type. It is built from JSON through the named deserializer, from a builder, or by
 * Android through the separate creator class. That creator reaches the private Parcel constructor
 * via the package-visible overload. The parcelled form is the uri alone, so writeToParcel and the
 * Parcel constructor must keep writing and reading exactly one string. A visitor treats this model
 * as a leaf.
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

@JsonDeserialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_MediumImageModelDeserializer.class)
@JsonSerialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_MediumImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel implements GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$Slides$Nodes$Photos$PhotosNodes$MediumImage, Cloneable {

  /**
   * The separate creator class cannot call the private Parcel constructor, which is why the
   * package-visible overload below exists.
   */
  public static final Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel> CREATOR = new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel$1();

  @JsonProperty("uri")
  @Nullable
  final String uri;

  public int cachedHashCode = 0;

  // Used by the parcel creator, which lives in its own class.
  GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel(Parcel parcel, byte marker) {
    // The marker argument is not read; it only makes this signature differ from the private Parcel
    // constructor.
    this(parcel);
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel(Parcel parcel) {
    String defaultUri = null;
    // Reads back the one string writeToParcel wrote; a null uri returns as null.
    defaultUri = parcel.readString();

    this.uri = defaultUri;
  }

  @Override
  public final int describeContents() {
    // Zero says the parcelled data holds no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.uri);
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone copies the uri reference; both copies share one immutable String.
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel() {
    // An empty builder yields a model whose uri is null.
    this(new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel$Builder());
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel$Builder builder) {
    this.uri = builder.uri;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Static field map owned by the generated deserializer and returned for every instance.
    return GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_MediumImageModelDeserializer.mediumImageModelFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Image;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The visitor's return value is ignored since there is nothing nested to visit.
    visitor.visit(this);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Rethrows the throwable as is through an erased cast; the RuntimeException return type lets
    // the caller write throw in front of the call.
    throw (T) thrown;
  }

}
