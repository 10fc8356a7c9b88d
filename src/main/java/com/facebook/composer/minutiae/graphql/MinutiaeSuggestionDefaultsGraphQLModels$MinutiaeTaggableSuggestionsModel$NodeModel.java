/*
 * Models one suggested inline activity as three nullable parts: a taggable object, the taggable
 * activity and its icon model. The parts are filled from a builder or read from a Parcel, and
 * writeToParcel writes them in the same object, activity, icon order in which the Parcel
 * constructor reads them. accept walks the same three parts in that order once the visitor agrees
 * to enter this node. Outside code reaches the parts only through the public interface accessors,
 * which pass on the values of the private getters, nulls included.
 */
package com.facebook.composer.minutiae.graphql;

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
 * Model representing the type: InlineActivity.
 */
@JsonDeserialize(using = MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_NodeModelDeserializer.class)
@JsonSerialize(using = MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer 
public final class MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel implements MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Node, Cloneable {
  /**
   * The platform finds this creator by its name and uses it to turn a Parcel back into a node
   * through the private Parcel constructor.
   */
  public final static Parcelable.Creator<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel> CREATOR = new Parcelable.Creator<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel>() {
    @Override
    public MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel createFromParcel(Parcel parcel) {
      return new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel(parcel);
    }

    @Override
    public MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel[] newArray(int size) {
      return new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel[size];
    }
  };

  /**
   * Each of the three parts below may be null on its own; accept and the accessors handle every
   * part independently.
   */
  @Nullable
  @JsonProperty("object")
  final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel object;
  
  @Nullable
  @JsonProperty("taggable_activity")
  final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel taggableActivity;
  
  @Nullable
  @JsonProperty("taggable_activity_icon")
  final MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel taggableActivityIcon;
  
  public int cacheId = 0;

  private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel() {
    // Delegates to the builder constructor with a new builder, so all three parts start with
    // whatever values a new builder carries.
    this(new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$Builder());
  }

  private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel(Parcel parcel) {
    // The reads follow the exact order writeToParcel uses; if two of them were swapped, a
    // parcelable would be cast to the wrong model type and the cast would fail.
    this.object = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel) parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.class.getClassLoader());
    this.taggableActivity = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel) parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getClassLoader());
    this.taggableActivityIcon = (MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel) parcel.readParcelable(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() { return 0; }

  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyRethrow(thrown);
    }
  }

  private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$Builder builder) {
    // The builder's current values are taken as they are, with no copying or null checks.
    this.object = builder.object;
    this.taggableActivity = builder.taggableActivity;
    this.taggableActivityIcon = builder.taggableActivityIcon;
  }

  /**
   * Gives back the static map held by the generated deserializer, shared by all nodes.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() { return MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_NodeModelDeserializer.fieldNameToJsonFieldMap; }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed type tag: every node reports InlineActivity, whichever parts it holds.
    return GraphQLObjectType$ObjectType.InlineActivity;
  }

  @Nullable
  private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel getObject() {
    return this.object;
  }

  @Nullable
  private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel getTaggableActivity() {
    return this.taggableActivity;
  }

  @Nullable
  private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel getTaggableActivityIcon() {
    return this.taggableActivityIcon;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // When the visitor declines this node, none of the three children is visited; otherwise each
    // non-null child gets its own accept call, in field order.
    if (visitor.visit(this)) {
      if (this.object != null) {
        this.object.accept(visitor);
      }
      if (this.taggableActivity != null) {
        this.taggableActivity.accept(visitor);
      }
      if (this.taggableActivityIcon != null) {
        this.taggableActivityIcon.accept(visitor);
      }
    }
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // This order has to match the three readParcelable calls in the Parcel constructor.
    parcel.writeParcelable(object, flags);
    parcel.writeParcelable(taggableActivity, flags);
    parcel.writeParcelable(taggableActivityIcon, flags);
  }

  @Override
  public final MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields getTaggableObjectFields() {
    // The public interface accessors wrap the private getters, so callers see interface types
    // while the fields keep their concrete model types.
    return getObject();
  }

  @Override
  public final MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity getTaggableActivityFields() {
    return getTaggableActivity();
  }

  @Override
  public final MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Node$TaggableActivityIcon getTaggableActivityIconFields() {
    return getTaggableActivityIcon();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
