/*
 * Immutable model for one SuggestEdits field. It holds nine optional strings, an option-type enum,
 * a crowdsourced field model and an options connection. Instances come from a Builder, from a
 * Parcel through CREATOR, or from any implementation of the field interface through fromInterface,
 * which also converts the nested models. The Parcel constructor reads the twelve values in the
 * exact order writeToParcel writes them. accept visits the crowdsourced field first and then the
 * options.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSuggestEditsFieldOptionType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Represents information needed for a single SuggestEdits field.
 */

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsFieldModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsFieldModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsFieldModel implements SuggestEditsInterfaces$SuggestEditsField, Cloneable {
   /**
    * Android calls this to rebuild a field from a Parcel, going through the package-visible
    * (Parcel, byte) constructor.
    */
   public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsFieldModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$SuggestEditsFieldModel>() {
      public SuggestEditsModels$SuggestEditsFieldModel createFromParcel(Parcel parcel) {
         return new SuggestEditsModels$SuggestEditsFieldModel(parcel, (byte) 0);
      }

      public SuggestEditsModels$SuggestEditsFieldModel[] newArray(int i) {
         return new SuggestEditsModels$SuggestEditsFieldModel[i];
      }
   };

   /**
    * Starts at 0, and no method in this class reads or writes it.
    */
   public int cachedHashCode = 0;
   /**
    * Each of the nine string fields is read through an interface getter with a different name. The
    * mapping is given on getId below.
    */
   @JsonProperty("field_type")
   @Nullable
   final String fieldType;
   @JsonProperty("add_text")
   @Nullable
   final String addText;
   @JsonProperty("placeholder_text")
   @Nullable
   final String placeholderText;
   @JsonProperty("add_street_text")
   @Nullable
   final String addStreetText;
   @JsonProperty("add_city_text")
   @Nullable
   final String addCityText;
   @JsonProperty("add_zip_text")
   @Nullable
   final String addZipText;
   @JsonProperty("street_placeholder_text")
   @Nullable
   final String streetPlaceholderText;
   @JsonProperty("city_placeholder_text")
   @Nullable
   final String cityPlaceholderText;
   @JsonProperty("zip_placeholder_text")
   @Nullable
   final String zipPlaceholderText;
   /**
    * Parceled through writeSerializable and readSerializable rather than as a string.
    */
   @JsonProperty("selected_option")
   @Nullable
   final GraphQLSuggestEditsFieldOptionType selectedOption;
   @JsonProperty("crowdsourced_field")
   @Nullable
   final SuggestEditsModels$CrowdsourcedFieldModel crowdsourcedField;
   /**
    * Unlike the edge list inside OptionsModel, a missing options object stays null here.
    */
   @JsonProperty("options")
   @Nullable
   final SuggestEditsModels$SuggestEditsFieldModel$OptionsModel options;

   /**
    * Returns the same object as getCrowdsourcedFieldModel, typed as the interface, and returns
    * null when it is absent.
    */
   @Override
   public final SuggestEditsInterfaces$CrowdsourcedField getCrowdsourcedField() {
      return this.getCrowdsourcedFieldModel();
   }

   /**
    * Passes the options connection through unchanged, so the result may be null.
    */
   @Override
   public final SuggestEditsInterfaces$SuggestEditsField$Options getOptions() {
      return this.getOptions2();
   }

   SuggestEditsModels$SuggestEditsFieldModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   SuggestEditsModels$SuggestEditsFieldModel(SuggestEditsModels$SuggestEditsFieldModel$Builder builder, byte ignored) {
      this(builder);
   }

   private SuggestEditsModels$SuggestEditsFieldModel() {
      this(new SuggestEditsModels$SuggestEditsFieldModel$Builder());
   }

   /**
    * The getters map to JSON keys as follows: getId to field_type, getLabel to add_text, getHint
    * to placeholder_text, getPlaceholder to add_street_text, getSubtitle to add_city_text,
    * getErrorMessage to add_zip_text, getTitle to street_placeholder_text, getDescription to
    * city_placeholder_text, and getDisplayName to zip_placeholder_text. fromInterface follows the
    * same mapping in reverse.
    */
   @Override
   @Nullable
   public final String getId() {
      return this.fieldType;
   }

   @Override
   @Nullable
   public final String getLabel() {
      return this.addText;
   }

   @Override
   @Nullable
   public final String getHint() {
      return this.placeholderText;
   }

   @Override
   @Nullable
   public final String getPlaceholder() {
      return this.addStreetText;
   }

   @Override
   @Nullable
   public final String getSubtitle() {
      return this.addCityText;
   }

   @Override
   @Nullable
   public final String getErrorMessage() {
      return this.addZipText;
   }

   @Override
   @Nullable
   public final String getTitle() {
      return this.streetPlaceholderText;
   }

   @Override
   @Nullable
   public final String getDescription() {
      return this.cityPlaceholderText;
   }

   @Override
   @Nullable
   public final String getDisplayName() {
      return this.zipPlaceholderText;
   }

   /**
    * Returns the enum from the selected_option key, which may be null.
    */
   @Override
   @Nullable
   public final GraphQLSuggestEditsFieldOptionType getOptionType() {
      return this.selectedOption;
   }

   /**
    * Public accessor that returns the concrete model type rather than the interface.
    */
   @Nullable
   public final SuggestEditsModels$CrowdsourcedFieldModel getCrowdsourcedFieldModel() {
      return this.crowdsourcedField;
   }

   @Nullable
   private SuggestEditsModels$SuggestEditsFieldModel$OptionsModel getOptions2() {
      return this.options;
   }

   /**
    * The twelve reads must match the writes in writeToParcel one for one: nine strings, one
    * serializable, then two parcelables. Reordering either method breaks every parcel the other
    * one produced.
    */
   private SuggestEditsModels$SuggestEditsFieldModel(Parcel parcel) {
      this.fieldType = parcel.readString();
      this.addText = parcel.readString();
      this.placeholderText = parcel.readString();
      this.addStreetText = parcel.readString();
      this.addCityText = parcel.readString();
      this.addZipText = parcel.readString();
      this.streetPlaceholderText = parcel.readString();
      this.cityPlaceholderText = parcel.readString();
      this.zipPlaceholderText = parcel.readString();
      // A null written by writeSerializable reads back as null, so the cast is safe for an absent
      // option type.
      this.selectedOption = (GraphQLSuggestEditsFieldOptionType) parcel.readSerializable();
      // Each nested parcelable is read with its own class's loader so that its CREATOR can be
      // found.
      this.crowdsourcedField = (SuggestEditsModels$CrowdsourcedFieldModel) parcel.readParcelable(SuggestEditsModels$CrowdsourcedFieldModel.class.getClassLoader());
      this.options = (SuggestEditsModels$SuggestEditsFieldModel$OptionsModel) parcel.readParcelable(SuggestEditsModels$SuggestEditsFieldModel$OptionsModel.class.getClassLoader());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The write order sets the read order in the Parcel constructor.
      parcel.writeString(this.fieldType);
      parcel.writeString(this.addText);
      parcel.writeString(this.placeholderText);
      parcel.writeString(this.addStreetText);
      parcel.writeString(this.addCityText);
      parcel.writeString(this.addZipText);
      parcel.writeString(this.streetPlaceholderText);
      parcel.writeString(this.cityPlaceholderText);
      parcel.writeString(this.zipPlaceholderText);
      parcel.writeSerializable(this.selectedOption);
      parcel.writeParcelable(this.crowdsourcedField, flags);
      parcel.writeParcelable(this.options, flags);
   }

   /**
    * A null input returns null, and a model instance is returned as the same object. Otherwise
    * each getter value goes into the builder field that getter reads, so getId fills fieldType.
    * The crowdsourced field is converted by CrowdsourcedFieldModel.from, and the options by
    * OptionsModel.fromInterface, which returns null for null.
    */
   public static SuggestEditsModels$SuggestEditsFieldModel fromInterface(SuggestEditsInterfaces$SuggestEditsField suggestEditsField) {
      if (suggestEditsField == null) {
         return null;
      } else {
         if (suggestEditsField instanceof SuggestEditsModels$SuggestEditsFieldModel) {
            return (SuggestEditsModels$SuggestEditsFieldModel) suggestEditsField;
         } else {
            SuggestEditsModels$SuggestEditsFieldModel$Builder builder = new SuggestEditsModels$SuggestEditsFieldModel$Builder();
            builder.fieldType = suggestEditsField.getId();
            builder.addText = suggestEditsField.getLabel();
            builder.placeholderText = suggestEditsField.getHint();
            builder.addStreetText = suggestEditsField.getPlaceholder();
            builder.addCityText = suggestEditsField.getSubtitle();
            builder.addZipText = suggestEditsField.getErrorMessage();
            builder.streetPlaceholderText = suggestEditsField.getTitle();
            builder.cityPlaceholderText = suggestEditsField.getDescription();
            builder.zipPlaceholderText = suggestEditsField.getDisplayName();
            builder.selectedOption = suggestEditsField.getOptionType();
            builder.crowdsourcedField = SuggestEditsModels$CrowdsourcedFieldModel.from(suggestEditsField.getCrowdsourcedField());
            builder.options = SuggestEditsModels$SuggestEditsFieldModel$OptionsModel.fromInterface(suggestEditsField.getOptions());
            return builder.build();
         }
      }
   }

   /**
    * The copy is shallow and shares the nested crowdsourced field and options objects.
    */
   @Override
   public final Object clone() {
      try {
         return super.clone();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Copies the builder's values as they are, with no null replacement. Null strings, enum or
    * nested models stay null.
    */
   private SuggestEditsModels$SuggestEditsFieldModel(SuggestEditsModels$SuggestEditsFieldModel$Builder builder) {
      this.fieldType = builder.fieldType;
      this.addText = builder.addText;
      this.placeholderText = builder.placeholderText;
      this.addStreetText = builder.addStreetText;
      this.addCityText = builder.addCityText;
      this.addZipText = builder.addZipText;
      this.streetPlaceholderText = builder.streetPlaceholderText;
      this.cityPlaceholderText = builder.cityPlaceholderText;
      this.zipPlaceholderText = builder.zipPlaceholderText;
      this.selectedOption = builder.selectedOption;
      this.crowdsourcedField = builder.crowdsourcedField;
      this.options = builder.options;
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Every instance returns the same static map from the generated deserializer.
      return SuggestEditsModels_SuggestEditsFieldModelDeserializer.fieldNameToJsonFieldMap;
   }

   @Override
   public final GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.SuggestEditsFieldSection;
   }

   /**
    * The nested models are visited only when visit returns true for this field. The crowdsourced
    * field comes before the options, and each is skipped when null.
    */
   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      if (visitor.visit(this)) {
         if (this.crowdsourcedField != null) {
            this.crowdsourcedField.accept(visitor);
         }
         if (this.options != null) {
            this.options.accept(visitor);
         }
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original throwable is thrown unchanged. The return
      // type only lets callers write "throw rethrow(...)".
      throw (T) thrown;
   }
}
