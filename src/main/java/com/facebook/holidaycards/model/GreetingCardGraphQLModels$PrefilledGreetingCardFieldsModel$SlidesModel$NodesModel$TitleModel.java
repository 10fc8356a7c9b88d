/*
 * Carries the text of a slide title between JSON, Android parcels and a builder. Its parcel form
 * is one string, which readString and writeString pass through with null intact. In a visitor walk
 * it is a leaf reached from the slide model.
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
 * Model of a slide title, holding a single nullable text value.
 */
@JsonDeserialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_TitleModelDeserializer.class)
@JsonSerialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_TitleModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel implements GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$Slides$Nodes$Title, Cloneable {

  /**
   * The slide model reads its title with readParcelable and this class's loader, which is how the
   * framework reaches this creator.
   */
  public static final Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel> CREATOR = new Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel>() {
    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel createFromParcel(Parcel parcel) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel(parcel);
    }

    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel[] newArray(int size) {
      // Returns an array of nulls of the given size.
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel[size];
    }
  };

  /**
   * Holds the plain title text. The visitor never visits it, since it is a string and not a model.
   */
  @JsonProperty("text")
  @Nullable
  final String text;

  /**
   * Starts at zero and is not read or written anywhere in this class.
   */
  public int cachedHashCode = 0;

  /**
   * Reads the text as the only string in the parcel.
   */
  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel(Parcel parcel) {
    String defaultText = null;
    defaultText = parcel.readString();
    this.text = defaultText;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Must match the single readString in the parcel constructor.
    parcel.writeString(this.text);
  }

  @Override
  public final Object clone() {
    try {
      // A shallow copy whose text is the same String object as the original's. This is harmless
      // because strings are immutable.
      return super.clone();
    } catch (Throwable thrown) {
      // Rethrows whatever super.clone throws, unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel() {
    // Passes a new builder, so the text is whatever that builder starts with.
    this(new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel$Builder());
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel$Builder builder) {
    // Copies the builder text unchanged, including null.
    this.text = builder.text;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Uses the deserializer's fieldsByName map. The message model, which also reports
    // TextWithEntities, uses a field named messageModelFieldMap instead.
    return GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_TitleModelDeserializer.fieldsByName;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Shares the TextWithEntities type with the message model.
    return GraphQLObjectType$ObjectType.TextWithEntities;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // A leaf model with nothing to descend into.
    visitor.visit(this);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so the original throwable propagates unchanged while
    // callers see a RuntimeException return type.
    throw (T) thrown;
  }

}
