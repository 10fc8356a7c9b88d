/*
 * Holds one greeting card: a nullable theme string, a nullable slides connection and a nullable
 * template reference, reported as the GreetingCard GraphQL type. It is built from JSON through the
 * named deserializer, from a builder, or from a Parcel. The Parcel form is ordered theme, slides,
 * template, and the constructor reads in that same order, so the two methods must change together.
 * accept visits the card and, if the visitor agrees, the slides and then the template, each only
 * when present; the theme string is not visited.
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

@JsonDeserialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModelDeserializer.class)
@JsonSerialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel implements GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields, Cloneable {

  /**
   * Creator that Android calls to unparcel a card; it forwards to the private Parcel constructor
   * and newArray returns an array of nulls.
   */
  public static final Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel> CREATOR = new Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel>() {
    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel createFromParcel(Parcel parcel) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel(parcel);
    }

    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel[] newArray(int size) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel[size];
    }
  };

  @JsonProperty("greeting_card_template")
  @Nullable
  final GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel greetingCardTemplate;

  @JsonProperty("slides")
  @Nullable
  final GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel slides;

  @JsonProperty("theme")
  @Nullable
  final String theme;

  public int cachedHashCode = 0;

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel(Parcel parcel) {
    String defaultTheme = null;
    GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel defaultSlides = null;
    GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel defaultGreetingCardTemplate = null;
    // Reads in the order writeToParcel writes: theme, then slides, then template. Reordering one
    // side without the other would make a slides value be read as the template, which can fail at
    // the cast or read wrong data.
    defaultTheme = parcel.readString();
    // The slides class loader is needed for readParcelable to find the nested type; a null written
    // by writeParcelable comes back as null.
    defaultSlides = (GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel) parcel.readParcelable(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel.class.getClassLoader());
    // Same read for the template, using its own class loader; a missing template returns as null.
    defaultGreetingCardTemplate = (GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel) parcel.readParcelable(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel.class.getClassLoader());
    this.theme = defaultTheme;
    this.slides = defaultSlides;
    this.greetingCardTemplate = defaultGreetingCardTemplate;
  }

  @Override
  public final int describeContents() {
    // Zero means no file descriptors are part of the parcelled form.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The write order here, theme then slides then template, is the order the Parcel constructor
    // expects.
    parcel.writeString(this.theme);
    parcel.writeParcelable(this.slides, flags);
    parcel.writeParcelable(this.greetingCardTemplate, flags);
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone copies references only, so the clone shares the same slides and template
      // instances.
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel() {
    // An empty builder leaves theme, slides and template null.
    this(new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$Builder());
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$Builder builder) {
    // Fields are copied as given, so any builder field left null stays null here.
    this.theme = builder.theme;
    this.slides = builder.slides;
    this.greetingCardTemplate = builder.greetingCardTemplate;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The map is a static field of the generated deserializer and is shared by all instances.
    return GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModelDeserializer.fieldsByName;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.GreetingCard;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The visitor's result gates descent: when false neither slides nor template are visited.
    if (visitor.visit(this)) {
      // Slides are visited before the template, so a visitor sees every slide node before the
      // template.
      if (this.slides != null) {
        this.slides.accept(visitor);
      }
      if (this.greetingCardTemplate != null) {
        this.greetingCardTemplate.accept(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast rethrows the throwable unchanged; the RuntimeException return type only lets
    // callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

}
