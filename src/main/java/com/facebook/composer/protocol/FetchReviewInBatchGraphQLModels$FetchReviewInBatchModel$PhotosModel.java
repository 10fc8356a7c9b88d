/*
 * Pairs an optional id with an optional nested image model and tags the pair with the Photo
 * GraphQL type. Instances come from JSON through the annotated Jackson classes, from a parcel
 * through CREATOR, or from a builder. writeToParcel and the parcel constructor must use the same
 * field order, id then image. accept passes the visitor first to this node and then, if allowed,
 * to the image.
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
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

@JsonDeserialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PhotosModelDeserializer.class)
@JsonSerialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PhotosModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel implements FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$Photos, Cloneable {
   public static final Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel> CREATOR = new Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel>() {
      @Override
      public final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel createFromParcel(Parcel parcel) {
         // Android calls this through the static CREATOR field; it defers to the private parcel
         // constructor.
         return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel(parcel);
      }

      @Override
      public final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel[] newArray(int i) {
         return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel[i];
      }
   };
   public int flags = 0;

   @JsonProperty("id")
   @Nullable
   final String id;

   @JsonProperty("image")
   @Nullable
   final CommonGraphQLModels$DefaultImageFieldsModel image;

   FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel(Parcel parcel, byte b) {
      // Package-visible route to the private parcel constructor; the byte argument is ignored.
      this(parcel);
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel() {
      // Fields take whatever a fresh builder holds before any setter runs.
      this(new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel$Builder());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // The id must come before the image, because the parcel constructor reads in that order;
      // swapping one side alone would misread both fields.
      parcel.writeString(this.id);
      parcel.writeParcelable(this.image, i);
   }

   @Override
   public final Object clone() {
      try {
         // Shallow copy: the clone shares the same image model object.
         return super.clone();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel$Builder builder) {
      super();
      this.id = builder.id;
      this.image = builder.image;
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel(Parcel parcel) {
      super();
      this.id = parcel.readString();
      // The image model class loader is passed so its CREATOR can be found; a null image reads
      // back as null.
      this.image = (CommonGraphQLModels$DefaultImageFieldsModel)parcel.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
   }

   @Nullable
   public final String getPrimaryKey() {
      // Null when the photo has no id.
      return this.id;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // Descends into the image only when visit returns true and an image exists; for example, a
      // visitor returning false stops the walk here.
      if(visitor.visit(this) && this.image != null) {
         this.image.accept(visitor);
      }
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns the deserializer's static map, shared by every instance.
      return FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PhotosModelDeserializer.fieldNameToJsonFieldMap;
   }

   @Override
   public final GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.Photo;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
