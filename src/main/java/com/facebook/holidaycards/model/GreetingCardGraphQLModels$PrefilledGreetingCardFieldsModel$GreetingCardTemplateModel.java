/*
 * Carries a greeting card's template reference as one nullable string id, reported as the
 * GreetingCardTemplate GraphQL type. It can be built from JSON through the named deserializer,
 * from a builder, or from a Parcel. writeToParcel writes the same single string that the Parcel
 * constructor reads back. The id also serves as the primary key, and visiting this model is a leaf
 * step with no children.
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

@JsonDeserialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_GreetingCardTemplateModelDeserializer.class)
@JsonSerialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_GreetingCardTemplateModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel implements GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$GreetingCardTemplate, Cloneable {

  /**
   * Creator Android calls to unparcel this model; it forwards to the private Parcel constructor,
   * and newArray returns an array of nulls.
   */
  public static final Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel> CREATOR = new Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel>() {
    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel createFromParcel(Parcel parcel) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel(parcel);
    }

    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel[] newArray(int size) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel[size];
    }
  };

  @JsonProperty("id")
  @Nullable
  final String id;

  public int cachedHashCode = 0;

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel(Parcel parcel) {
    String defaultId = null;
    // Reads the single string written by writeToParcel; a null id written with writeString comes
    // back as null.
    defaultId = parcel.readString();
    this.id = defaultId;
  }

  @Override
  public final int describeContents() {
    // Zero means no file descriptors are part of the parcelled form.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.id);
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy: the clone holds the same id reference, which is harmless because Strings are
      // immutable.
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel() {
    // An empty builder leaves id null.
    this(new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel$Builder());
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel$Builder builder) {
    this.id = builder.id;
  }

  @Nullable
  public final String getPrimaryKey() {
    // Returns the id as is, so a model whose id is null has a null primary key.
    return this.id;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Shared static field map from the generated deserializer; the same object is returned for
    // every instance.
    return GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_GreetingCardTemplateModelDeserializer.fieldsByName;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.GreetingCardTemplate;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The visitor's boolean result is ignored because this model has no nested models to descend
    // into.
    visitor.visit(this);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast rethrows the throwable unchanged; the declared return type exists only so
    // callers can write throw sneakyThrow(...).
    throw (T) thrown;
  }

}
