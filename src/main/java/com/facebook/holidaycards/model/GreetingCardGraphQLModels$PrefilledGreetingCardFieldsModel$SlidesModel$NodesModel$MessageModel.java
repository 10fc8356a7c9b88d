/*
 * Holds the message of one slide as one nullable text string, reported as the TextWithEntities
 * GraphQL type. Instances come from JSON through the named deserializer, from a builder, or from a
 * Parcel. The Parcel form is just that string, written by writeToParcel and read back in the same
 * position by the Parcel constructor. A visitor sees this model as a leaf and is not sent anywhere
 * deeper.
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

@JsonDeserialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_MessageModelDeserializer.class)
@JsonSerialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_MessageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel implements GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$Slides$Nodes$Message, Cloneable {

  /**
   * Creator Android uses to rebuild this model from a Parcel; createFromParcel forwards to the
   * private Parcel constructor and newArray allocates an array of nulls.
   */
  public static final Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel> CREATOR = new Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel>() {
    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel createFromParcel(Parcel parcel) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel(parcel);
    }

    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel[] newArray(int size) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel[size];
    }
  };

  @JsonProperty("text")
  @Nullable
  final String text;

  public int cachedHashCode = 0;

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel(Parcel parcel) {
    String defaultText = null;
    // Reads the one string writeToParcel wrote; if text was null when written, it is null again
    // here.
    defaultText = parcel.readString();
    this.text = defaultText;
  }

  @Override
  public final int describeContents() {
    // Zero signals that the parcelled form contains no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.text);
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone copies the text reference, so clone and original share one immutable String.
      // Cloneable is implemented, so CloneNotSupportedException is not expected here.
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel() {
    // An empty builder yields a model whose text is null.
    this(new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel$Builder());
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel$Builder builder) {
    this.text = builder.text;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // This map is a static field of the generated deserializer and is shared by all instances.
    return GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_MessageModelDeserializer.messageModelFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TextWithEntities;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The visitor's return value is ignored since there is nothing below this model to visit.
    visitor.visit(this);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Rethrows the throwable unchanged through an erased cast; the RuntimeException return type
    // lets the caller put throw in front of the call.
    throw (T) thrown;
  }

}
