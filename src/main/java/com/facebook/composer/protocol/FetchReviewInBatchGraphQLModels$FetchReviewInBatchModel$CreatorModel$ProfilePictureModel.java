/*
 * Holds one nullable image URI with the Image GraphQL type, and moves it between JSON (through the
 * deserializer and serializer classes named on the type), Android parcels (through CREATOR,
 * writeToParcel and the parcel constructor) and a builder. The uri field is final, so each
 * instance keeps the value it was built with, and the visitor sees only this node.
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

@JsonDeserialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_CreatorModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_CreatorModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel implements FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$Creator$ProfilePicture, Cloneable {
   /**
    * Android looks up this static field by name to rebuild instances; createFromParcel hands the
    * parcel to the private constructor, which reads back the one string that writeToParcel wrote.
    */
   public static final Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel> CREATOR = new Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel>() {
      @Override
      public final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel createFromParcel(Parcel parcel) {
         return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel(parcel);
      }

      @Override
      public final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel[] newArray(int i) {
         return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel[i];
      }
   };
   public int flags = 0;

   @JsonProperty("uri")
   @Nullable
   final String uri;

   /**
    * Package-visible route to the private parcel constructor; the byte argument is ignored and
    * only gives this overload a distinct signature.
    */
   FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel(Parcel parcel, byte b) {
      this(parcel);
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel() {
      // Starts from a fresh builder, so uri takes whatever that builder holds before any setter
      // runs.
      this(new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel$Builder());
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel(Parcel parcel) {
      // Reads exactly one string, mirroring writeToParcel; a null uri written there comes back as
      // null.
      this.uri = parcel.readString();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      parcel.writeString(this.uri);
   }

   @Override
   public final Object clone() {
      try {
         // Cannot raise CloneNotSupportedException because the class implements Cloneable; the
         // copy is shallow and shares the uri string.
         return super.clone();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel$Builder builder) {
      super();
      this.uri = builder.uri;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      visitor.visit(this);
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns the static map owned by the deserializer class, so every instance shares one map.
      return FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_CreatorModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.Image;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
