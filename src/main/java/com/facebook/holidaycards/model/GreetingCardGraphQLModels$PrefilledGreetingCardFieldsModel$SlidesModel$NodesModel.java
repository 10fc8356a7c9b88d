/*
 * Holds one slide: a slide type enum plus title, message and photos sub-models. It sits between
 * the slides list and those sub-models in the tree. It is built from JSON by the annotated
 * deserializer, from a parcel by the CREATOR, or from a builder whose four fields are copied
 * unchanged. The parcel layout is one serialized enum followed by three nested parcelables, so the
 * parcel constructor and writeToParcel must list them in the same order. A visitor walk passes
 * through it in a fixed order: this slide, the title, the message, then the photos subtree.
 */
package com.facebook.holidaycards.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGreetingCardSlideType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Model of one slide: its type, title, message and photos, each nullable.
 */
@JsonDeserialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModelDeserializer.class)
@JsonSerialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel implements GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$Slides$Nodes, Cloneable {

  /**
   * The slides list model reads its elements with readArrayList and this class's loader, and the
   * framework then uses this creator for each slide.
   */
  public static final Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel> CREATOR = new Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel>() {
    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel createFromParcel(Parcel parcel) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel(parcel);
    }

    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel[] newArray(int size) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel[size];
    }
  };

  @JsonProperty("message")
  @Nullable
  final GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel message;

  @JsonProperty("photos")
  @Nullable
  final GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel photos;

  /**
   * Goes through readSerializable and writeSerializable, so a null slide type round-trips as null.
   */
  @JsonProperty("slide_type")
  @Nullable
  final GraphQLGreetingCardSlideType slideType;

  @JsonProperty("title")
  @Nullable
  final GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel title;

  /**
   * Starts at zero and nothing in this class reads or changes it.
   */
  public int cachedHashCode = 0;

  /**
   * The parcel order is slide type, title, message, photos. It must stay aligned with
   * writeToParcel.
   */
  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel(Parcel parcel) {
    GraphQLGreetingCardSlideType defaultSlideType = null;
    GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel defaultTitle = null;
    GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel defaultMessage = null;
    GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel defaultPhotos = null;
    // The enum is parceled with Java serialization rather than as a Parcelable.
    defaultSlideType = (GraphQLGreetingCardSlideType) parcel.readSerializable();
    // Title, message and photos are each read with their own class's loader, so that
    // readParcelable can find the matching creator.
    defaultTitle = (GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel) parcel.readParcelable(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel.class.getClassLoader());
    defaultMessage = (GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel) parcel.readParcelable(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel.class.getClassLoader());
    // The photos model carries its whole photo list inside this read. This slide's layout stays
    // valid as long as each nested model's read and write sides agree.
    defaultPhotos = (GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel) parcel.readParcelable(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel.class.getClassLoader());
    this.slideType = defaultSlideType;
    this.title = defaultTitle;
    this.message = defaultMessage;
    this.photos = defaultPhotos;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Writes the serialized enum first, then the three nested models, in the order that the parcel
    // constructor reads them.
    parcel.writeSerializable(this.slideType);
    parcel.writeParcelable(this.title, flags);
    parcel.writeParcelable(this.message, flags);
    // This write must stay last. If it alone were moved ahead of the title or message, the
    // constructor would read a photos model where it casts to a title, and the cast would fail.
    parcel.writeParcelable(this.photos, flags);
  }

  @Override
  public final Object clone() {
    try {
      // A shallow copy. The nested models are shared.
      return super.clone();
    } catch (Throwable thrown) {
      // Rethrows whatever super.clone throws, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel() {
    // Passes a new builder, so each field takes whatever that builder starts with.
    this(new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$Builder());
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$Builder builder) {
    // Copies all four fields as is, with no defaults, so each may be null.
    this.slideType = builder.slideType;
    this.title = builder.title;
    this.message = builder.message;
    this.photos = builder.photos;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static fieldsByName map, the same object for every instance.
    return GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModelDeserializer.fieldsByName;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Reports the slide type, while the list that holds slides reports
    // GreetingCardSlidesConnection.
    return GraphQLObjectType$ObjectType.GreetingCardSlide;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Visits the title, then the message, then the photos, skipping any that are null. The slide
    // type is not visited.
    if (visitor.visit(this)) {
      // Example: take a slide with a title, a null message, and photos holding two photos that
      // each have both images, with visit returning true every time. The order is slide, title,
      // photos, photo 1, its large and medium images, photo 2, its large and medium images.
      if (this.title != null) {
        this.title.accept(visitor);
      }
      if (this.message != null) {
        this.message.accept(visitor);
      }
      if (this.photos != null) {
        this.photos.accept(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable propagates unchanged. The declared return type
    // lets callers write throw sneakyThrow(thrown).
    throw (T) thrown;
  }

}
