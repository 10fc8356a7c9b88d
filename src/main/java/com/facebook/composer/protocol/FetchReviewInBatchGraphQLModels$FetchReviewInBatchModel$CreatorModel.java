/*
 * Holds an Actor-typed record made of an optional object type, id, name and nested profile
 * picture, plus a flag for whether the viewer can message it. Instances come from JSON through the
 * annotated Jackson classes, from a parcel through CREATOR, or from a builder. writeToParcel and
 * the parcel constructor must agree field by field on order. accept hands the visitor this record
 * and then, if allowed, the nested picture. getPrimaryKey exposes the id as the record's key.
 */
package com.facebook.composer.protocol;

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

@JsonDeserialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_CreatorModelDeserializer.class)
@JsonSerialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_CreatorModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel implements FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$Creator, Cloneable {
   public static final Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel> CREATOR = new Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel>() {
      @Override
      public final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel createFromParcel(Parcel parcel) {
         return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel(parcel);
      }

      @Override
      public final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel[] newArray(int i) {
         return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel[i];
      }
   };
   public int flags = 0;

   @JsonProperty("__type__")
   @Nullable
   final GraphQLObjectType graphqlObjectType;

   @JsonProperty("id")
   @Nullable
   final String id;

   @JsonProperty("can_viewer_message")
   final boolean canViewerMessage;

   @JsonProperty("name")
   @Nullable
   final String name;

   @JsonProperty("profile_picture")
   @Nullable
   final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel profilePicture;

   FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel(Parcel parcel, byte b) {
      // Package-visible route to the private parcel constructor; the byte argument is ignored.
      this(parcel);
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel() {
      // Fields take whatever a fresh builder holds before any setter runs.
      this(new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$Builder());
   }

   @Override
   public final int describeContents() {
      // Zero tells Android that the parcel holds no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // Writes in the order type, id, flag, name, picture. The parcel constructor reads in that
      // same order, so adding or moving a field means changing both places, or every later field
      // is read from the wrong position.
      parcel.writeParcelable(this.graphqlObjectType, i);
      parcel.writeString(this.id);
      // The boolean is stored as one byte: 1 for true, 0 for false.
      parcel.writeByte((byte)(this.canViewerMessage?1:0));
      parcel.writeString(this.name);
      parcel.writeParcelable(this.profilePicture, i);
   }

   @Override
   public final Object clone() {
      try {
         // Shallow copy: the clone shares the same profilePicture and string objects.
         return super.clone();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$Builder builder) {
      super();
      this.graphqlObjectType = builder.graphqlObjectType;
      this.id = builder.id;
      this.canViewerMessage = builder.canViewerMessage;
      this.name = builder.name;
      this.profilePicture = builder.profilePicture;
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel(Parcel parcel) {
      super();
      // The GraphQLObjectType class loader is passed so the parceled type can be resolved; a null
      // written by writeParcelable reads back as null.
      this.graphqlObjectType = (GraphQLObjectType)parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
      this.id = parcel.readString();
      boolean viewerCanMessage;
      // Only the exact byte 1 counts as true; any other value, such as 0 or 2, yields false.
      if(parcel.readByte() == 1) {
         viewerCanMessage = true;
      } else {
         viewerCanMessage = false;
      }

      this.canViewerMessage = viewerCanMessage;
      this.name = parcel.readString();
      // The nested picture is rebuilt through its own CREATOR and reads back as null if null was
      // written.
      this.profilePicture = (FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel)parcel.readParcelable(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel.class.getClassLoader());
   }

   @Nullable
   public final String getPrimaryKey() {
      // Null when the record has no id.
      return this.id;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // Descends only when visit returns true and a picture is present; a visitor that returns
      // false never reaches the picture.
      if(visitor.visit(this) && this.profilePicture != null) {
         this.profilePicture.accept(visitor);
      }
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      return FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_CreatorModelDeserializer.fieldNameToJsonFieldMap;
   }

   @Override
   public final GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.Actor;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
