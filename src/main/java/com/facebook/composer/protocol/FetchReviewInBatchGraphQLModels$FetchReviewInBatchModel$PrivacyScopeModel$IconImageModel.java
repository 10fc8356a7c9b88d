/*
 * Holds one nullable icon name with the Image GraphQL type, and moves it between JSON (through the
 * named Jackson classes), Android parcels and a builder. The parcel form is a single string,
 * written by writeToParcel and read back by the private parcel constructor. The visitor sees only
 * this node, since it has no nested models.
 */
package com.facebook.composer.protocol;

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

@JsonDeserialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_IconImageModelDeserializer.class)
@JsonSerialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_IconImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel
   implements FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$PrivacyScope$IconImage, Cloneable {

   /**
    * Android looks up this static field by name to rebuild instances; newArray returns an array
    * whose slots all start as null.
    */
   public static final Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel> CREATOR =
      new Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel>() {
         @Override
         public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel createFromParcel(Parcel parcel) {
            return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel(parcel);
         }

         @Override
         public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel[] newArray(int size) {
            return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel[size];
         }
      };
   public int flags = 0;
   @JsonProperty("name")
   @Nullable
   final String name;


   FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel(Parcel parcel, byte b) {
      // Package-visible route to the private parcel constructor; the byte argument is ignored and
      // only gives this overload a distinct signature.
      this(parcel);
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel() {
      // The name takes whatever a fresh builder holds before any setter runs.
      this(new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel$Builder());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // Writes just the name; it must stay the only value while the parcel constructor reads
      // exactly one string.
      parcel.writeString(this.name);
   }

   @Override
   public final Object clone() {
      try {
         // Cannot raise CloneNotSupportedException because the class implements Cloneable; the
         // copy shares the same name string.
         return super.clone();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel$Builder builder) {
      this.name = builder.name;
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel(Parcel parcel) {
      // A null name written by writeString reads back as null.
      this.name = parcel.readString();
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // No nested models, so the visitor's return value does not lead anywhere further.
      visitor.visit(this);
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns the deserializer's static map, shared by every instance.
      return FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_IconImageModelDeserializer.fieldNameToJsonFieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.Image;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
