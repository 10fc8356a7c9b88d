/*
 * Immutable header model for a place in SuggestEdits. It holds two optional crowdsourced field
 * models, the name and the photo. It is built from the Builder or rebuilt from a Parcel through
 * CREATOR, and unlike the field models it has no fromInterface conversion. Parcel writing and
 * reading both handle the name first and then the photo. accept visits the two models in that same
 * order.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Represents the information needed for the header of SuggestEdits for a given place.
 */

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsHeaderModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsHeaderModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsHeaderModel implements SuggestEditsInterfaces$SuggestEditsHeader, Cloneable {
   /**
    * Android calls this to rebuild a header from a Parcel, going through the package-visible
    * (Parcel, byte) constructor.
    */
   public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsHeaderModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$SuggestEditsHeaderModel>() {
      public SuggestEditsModels$SuggestEditsHeaderModel createFromParcel(Parcel parcel) {
         return new SuggestEditsModels$SuggestEditsHeaderModel(parcel, (byte) 0);
      }

      public SuggestEditsModels$SuggestEditsHeaderModel[] newArray(int i) {
         return new SuggestEditsModels$SuggestEditsHeaderModel[i];
      }
   };

   /**
    * Starts at 0, and no method in this class reads or writes it.
    */
   public int cachedHashCode = 0;
   @JsonProperty("name")
   @Nullable
   final SuggestEditsModels$CrowdsourcedFieldModel name;
   @JsonProperty("photo")
   @Nullable
   final SuggestEditsModels$CrowdsourcedFieldModel photo;

   /**
    * Returns the name model typed as the interface, or null when it is absent.
    */
   @Override
   public final SuggestEditsInterfaces$CrowdsourcedField getNameField() {
      return this.getName();
   }

   /**
    * Returns the photo model typed as the interface, or null when it is absent.
    */
   @Override
   public final SuggestEditsInterfaces$CrowdsourcedField getPhotoField() {
      return this.getPhoto();
   }

   SuggestEditsModels$SuggestEditsHeaderModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   /**
    * The Builder's fields have no initializers, so a header created here has both name and photo
    * set to null.
    */
   private SuggestEditsModels$SuggestEditsHeaderModel() {
      this(new SuggestEditsModels$SuggestEditsHeaderModel$Builder());
   }

   @Nullable
   private SuggestEditsModels$CrowdsourcedFieldModel getName() {
      return this.name;
   }

   @Nullable
   private SuggestEditsModels$CrowdsourcedFieldModel getPhoto() {
      return this.photo;
   }

   /**
    * Both models are read with the same class loader, name first and then photo, to match
    * writeToParcel. Swapping the order would exchange the two fields.
    */
   private SuggestEditsModels$SuggestEditsHeaderModel(Parcel parcel) {
      this.name = (SuggestEditsModels$CrowdsourcedFieldModel) parcel.readParcelable(SuggestEditsModels$CrowdsourcedFieldModel.class.getClassLoader());
      this.photo = (SuggestEditsModels$CrowdsourcedFieldModel) parcel.readParcelable(SuggestEditsModels$CrowdsourcedFieldModel.class.getClassLoader());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The name must be written before the photo, because the Parcel constructor reads in that
      // order.
      parcel.writeParcelable(this.name, flags);
      parcel.writeParcelable(this.photo, flags);
   }

   /**
    * The copy is shallow and shares the name and photo model objects.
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
    * The references are copied into final fields, so assigning to the builder afterwards does not
    * change this header.
    */
   private SuggestEditsModels$SuggestEditsHeaderModel(SuggestEditsModels$SuggestEditsHeaderModel$Builder builder) {
      this.name = builder.name;
      this.photo = builder.photo;
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      return SuggestEditsModels_SuggestEditsHeaderModelDeserializer.fieldNameToJsonFieldMap;
   }

   @Override
   public final GraphQLObjectType$ObjectType getGraphQLType() {
      // The type reported is Page, not a header-specific type.
      return GraphQLObjectType$ObjectType.Page;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // The name is visited before the photo, and only when visit returns true for the header. A
      // null model is skipped.
      if (visitor.visit(this)) {
         if (this.name != null) {
            this.name.accept(visitor);
         }
         if (this.photo != null) {
            this.photo.accept(visitor);
         }
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original throwable is thrown unchanged behind a
      // RuntimeException return type.
      throw (T) thrown;
   }
}
