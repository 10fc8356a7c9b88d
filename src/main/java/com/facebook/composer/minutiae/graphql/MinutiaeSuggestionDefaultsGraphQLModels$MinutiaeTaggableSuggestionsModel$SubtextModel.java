/*
 * Wraps a single nullable text string for a suggestion's subtext and fills it from a builder, a
 * Parcel or JSON. The string goes into a Parcel with one writeString and comes back with one
 * readString, so the two sides must change together. As a leaf model, it shows only itself to a
 * visitor.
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
 * Model representing the type: TextWithEntities.
 */
@JsonDeserialize(using = MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_SubtextModelDeserializer.class)
@JsonSerialize(using = MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_SubtextModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer 
public final class MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel implements MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Subtext, Cloneable {
  /**
   * Android rebuilds parcelled subtexts through this public static CREATOR, which calls the
   * private Parcel constructor.
   */
  public final static Parcelable.Creator<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel> CREATOR = new Parcelable.Creator<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel>() {
    @Override
    public MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel createFromParcel(Parcel parcel) {
      return new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel(parcel);
    }

    @Override
    public MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel[] newArray(int size) {
      return new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel[size];
    }
  };

  /**
   * Null when the source had no text; Parcel writeString and readString pass a null string through
   * as null.
   */
  @Nullable
  @JsonProperty("text")
  final String text;
  
  public int cacheId = 0;

  private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel() {
    this(new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel$Builder());
  }

  private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel(Parcel parcel) {
    // Reads exactly the one string that writeToParcel writes.
    this.text = parcel.readString();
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

  private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel$Builder builder) {
    // Takes the builder's text as it is, null included.
    this.text = builder.text;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() { return MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModel_SubtextModelDeserializer.fieldNameToJsonFieldMap; }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TextWithEntities;
  }

  @Override
  @Nullable
  public final String getText() {
    return this.text;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // There are no child models, so the return value of visit is not used and nothing more is
    // walked.
    visitor.visit(this);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Writes through getText, which returns the field as it stands, so the written value is the
    // same string the Parcel constructor reads back.
    parcel.writeString(getText());
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    // Erasure makes the cast to T a no-op, so the caught throwable is rethrown as it is.
    throw (T) thrown;
  }

}
