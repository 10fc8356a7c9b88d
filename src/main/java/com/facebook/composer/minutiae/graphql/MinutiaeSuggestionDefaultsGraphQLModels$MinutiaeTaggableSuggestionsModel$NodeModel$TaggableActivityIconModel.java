/*
 * Holds one nullable large-image model for a taggable activity icon and moves it between JSON,
 * Android parcels and visitor walks. An instance comes from a builder, from a Parcel, or from
 * fromInterface, which returns an existing model as is and copies any other implementation through
 * a fresh builder. The Parcel constructor and writeToParcel must stay in step, because each
 * handles the single imageLarge slot. accept passes the visitor this model first and goes into the
 * image only when the visitor asks for that, and getImageFields returns the same image under the
 * interface type.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Model representing the type: TaggableActivityIcon.
 */
@JsonDeserialize(using = MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_NodeModel_TaggableActivityIconModelDeserializer.class)
@JsonSerialize(using = MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_NodeModel_TaggableActivityIconModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer 
public final class MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel implements MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Node$TaggableActivityIcon, Cloneable {
  /**
   * Android rebuilds parcelled instances through this creator, and the platform finds it only as a
   * public static field named CREATOR.
   */
  public final static Parcelable.Creator<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel> CREATOR = new Parcelable.Creator<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel>() {
    @Override
    public MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel createFromParcel(Parcel parcel) {
      return new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel(parcel);
    }

    @Override
    public MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel[] newArray(int size) {
      return new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel[size];
    }
  };

  /**
   * Null when no image was supplied: accept checks for that before it descends, while
   * getImageLarge and getImageFields return the null to the caller.
   */
  @Nullable
  @JsonProperty("image_large")
  final ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLarge;
  
  public int cacheId = 0;

  // Lets the builder, which is a separate class, reach the private constructor.
  MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel$Builder builder, byte b) {
    // The byte argument only gives this constructor a signature that differs from the private
    // constructor that takes just a builder.
    this(builder);
  }

  private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel() {
    // Delegates to the builder constructor with a newly created builder, so the field takes
    // whatever that builder holds before anything is set on it.
    this(new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel$Builder());
  }

  private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel(Parcel parcel) {
    // Reads the one parcelable that writeToParcel wrote, using the image model's class loader so
    // its class resolves; a null written there reads back as null.
    this.imageLarge = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
  }

  /**
   * Zero means the parcelled form carries no file descriptors.
   */
  @Override
  public final int describeContents() { return 0; }

  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      // The class implements Cloneable, so super.clone is not expected to throw; whatever does
      // come up is passed on unchecked.
      throw sneakyRethrow(thrown);
    }
  }

  private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel$Builder builder) {
    this.imageLarge = builder.imageLarge;
  }

  /**
   * Returns the generated deserializer's static map, so all instances get the same map object.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() { return MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_NodeModel_TaggableActivityIconModelDeserializer.fieldNameToJsonFieldMap; }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TaggableActivityIcon;
  }

  @Nullable
  public final ConvertibleGraphQLModels$ConvertibleImageFieldsModel getImageLarge() {
    return this.imageLarge;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // visit returning false stops the walk here, so the image is visited only when the visitor
    // asks to go deeper.
    if (visitor.visit(this)) {
      if (this.imageLarge != null) {
        this.imageLarge.accept(visitor);
      }
    }
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // One parcelable is written and nothing else, which matches the single readParcelable in the
    // Parcel constructor.
    parcel.writeParcelable(imageLarge, flags);
  }

  @Override
  public final ConvertibleGraphQLInterfaces$ConvertibleImageFields getImageFields() {
    // Satisfies the interface with the concrete field, so the result may be null.
    return getImageLarge();
  }

  /**
   * Null input gives null, and an existing model comes back as the same instance without a copy.
   * Any other implementation is rebuilt field by field, for example an adapter whose
   * getImageFields returns some image becomes a new model that holds that image converted to the
   * concrete image model.
   */
  public static MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel fromInterface(MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Node$TaggableActivityIcon taggableSuggestions_eventOrTaggableActivityFields) {
    if (taggableSuggestions_eventOrTaggableActivityFields == null) {
      return null;
    } else if (taggableSuggestions_eventOrTaggableActivityFields instanceof MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel) {
      return (MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel) taggableSuggestions_eventOrTaggableActivityFields;
    } else {
      MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel$Builder builder = new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel$TaggableActivityIconModel$Builder();
      // The field is typed as the concrete image model, so the interface value goes through that
      // model's own fromInterface instead of being stored as it is.
      builder.imageLarge = ConvertibleGraphQLModels$ConvertibleImageFieldsModel.fromInterface(taggableSuggestions_eventOrTaggableActivityFields.getImageFields());
      return builder.build();
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw in front of the call.
    throw (T) thrown;
  }

}
