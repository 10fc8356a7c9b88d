/*
 * Holds one edge in a list of privacy options: whether the option is currently selected, plus the
 * nullable GraphQLPrivacyOption node itself, tagged with the PrivacyOptionsContentEdge type.
 * Instances come from JSON through the annotated Jackson classes, from a parcel through CREATOR,
 * or from a builder. The parcel form is a selection byte followed by the node, and the constructor
 * must read in that same order. accept passes the visitor to the edge and then, if allowed, to the
 * node.
 */
package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_PrivacyOptionsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_PrivacyOptionsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel
   implements FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$PrivacyScope$PrivacyOptions$Edges, Cloneable {

   /**
    * Android looks up this static field by name; createFromParcel defers to the private parcel
    * constructor.
    */
   public static final Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel> CREATOR =
      new Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel>() {
         @Override
         public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel createFromParcel(Parcel parcel) {
            return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel(parcel);
         }

         @Override
         public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel[] newArray(int size) {
            return new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel[size];
         }
      };
   public int flags = 0;
   @JsonProperty("is_currently_selected")
   final boolean isCurrentlySelected;
   @JsonProperty("node")
   @Nullable
   final GraphQLPrivacyOption node;


   FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel(Parcel parcel,
      byte b) {
      // Package-visible route to the private parcel constructor; the byte argument is ignored.
      this(parcel);
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel() {
      // Both fields take whatever a fresh builder holds before any setter runs.
      this(new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel$Builder());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // The boolean is stored as one byte, 1 for true and 0 for false, ahead of the node; the
      // parcel constructor reads in this same order.
      parcel.writeByte((byte)(this.isCurrentlySelected?1:0));
      parcel.writeParcelable(this.node, i);
   }

   @Override
   public final Object clone() {
      try {
         // Shallow copy: the clone shares the same node object.
         return super.clone();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel$Builder builder) {
      this.isCurrentlySelected = builder.isCurrentlySelected;
      this.node = builder.node;
   }

   private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel(Parcel parcel) {
      boolean selected;
      // Only the exact byte 1 means selected; 0 or any other value reads as false.
      if(parcel.readByte() == 1) {
         selected = true;
      } else {
         selected = false;
      }

      this.isCurrentlySelected = selected;
      // The GraphQLPrivacyOption class loader is passed so the node can be rebuilt; a null node
      // written by writeParcelable reads back as null.
      this.node = (GraphQLPrivacyOption)parcel.readParcelable(GraphQLPrivacyOption.class.getClassLoader());
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // Descends into the node only when visit returns true and the node is present; a visitor
      // returning false never sees the node.
      if(visitor.visit(this) && this.node != null) {
         this.node.accept(visitor);
      }
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns the deserializer's static map, shared by every instance.
      return FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModel_PrivacyOptionsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.PrivacyOptionsContentEdge;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
