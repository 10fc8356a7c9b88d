/*
 * Holds one optional option node for an edge in a SuggestEdits multiple-choice list. An instance
 * is built from a Builder, rebuilt from an Android Parcel through CREATOR, or converted from any
 * other implementation of the edges interface through fromInterface. Jackson reads and writes it
 * through the deserializer and serializer named in its annotations. writeToParcel and the Parcel
 * constructor each move only the node, so the two must stay in step. accept passes a
 * GraphQLModelVisitor on to the node.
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
 * Represents the information needed for an option in a SuggestEdits multiple choice question.
 */

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsFieldModel_OptionsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsFieldModel_OptionsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel implements SuggestEditsInterfaces$SuggestEditsField$Options$Edges, Cloneable {
   /**
    * Android calls this to rebuild an edge from a Parcel. It forwards to the package-visible
    * (Parcel, byte) constructor because the Parcel constructor itself is private.
    */
   public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel>() {
      public SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel createFromParcel(Parcel parcel) {
         return new SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel(parcel, (byte) 0);
      }

      public SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel[] newArray(int i) {
         return new SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel[i];
      }
   };

   /**
    * Starts at 0, and no method in this class reads or writes it.
    */
   public int cachedHashCode = 0;
   @JsonProperty("node")
   @Nullable
   final SuggestEditsModels$SuggestEditsOptionModel node;

   /**
    * Returns the same node object, typed as the interface, and returns null when the edge has no
    * node.
    */
   @Override
   public final SuggestEditsInterfaces$SuggestEditsOption getOption() {
      return this.getNode();
   }

   /**
    * The unused byte argument gives this constructor a different signature from the private Parcel
    * constructor it forwards to, so code in the same package can reach that logic.
    */
   SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel(SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel$Builder builder, byte ignored) {
      this(builder);
   }

   private SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel() {
      this(new SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel$Builder());
   }

   @Nullable
   private SuggestEditsModels$SuggestEditsOptionModel getNode() {
      return this.node;
   }

   /**
    * Reads exactly one parcelable, the node, using the option model's class loader so that its
    * CREATOR can be found. A node written as null comes back as null.
    */
   private SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel(Parcel parcel) {
      this.node = (SuggestEditsModels$SuggestEditsOptionModel) parcel.readParcelable(SuggestEditsModels$SuggestEditsOptionModel.class.getClassLoader());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // This is the only value written, which matches the single read in the Parcel constructor.
      parcel.writeParcelable(this.node, flags);
   }

   /**
    * A null input returns null. An input that is already this model is returned as the same
    * instance, not copied. Any other implementation is copied through a Builder, and its option is
    * converted by the option model's own fromInterface.
    */
   public static SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel fromInterface(SuggestEditsInterfaces$SuggestEditsField$Options$Edges edges) {
      if (edges == null) {
         return null;
      } else {
         if (edges instanceof SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel) {
            return (SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel) edges;
         } else {
            SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel$Builder builder = new SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel$Builder();
            builder.node = SuggestEditsModels$SuggestEditsOptionModel.fromInterface(edges.getOption());
            return builder.build();
         }
      }
   }

   /**
    * Object.clone makes a shallow copy, so the clone shares the node object. Because the class
    * implements Cloneable, CloneNotSupportedException is not expected, and any throwable is
    * rethrown unchecked.
    */
   @Override
   public final Object clone() {
      try {
         return super.clone();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   private SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel(SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel$Builder builder) {
      this.node = builder.node;
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Every instance returns the same static map from the generated deserializer.
      return SuggestEditsModels_SuggestEditsFieldModel_OptionsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
   }

   @Override
   public final GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.SuggestEditsFieldOptionsEdge;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // The node is visited only when visit returns true for this edge and the node is non-null.
      if (visitor.visit(this)) {
         if (this.node != null) {
            this.node.accept(visitor);
         }
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
      // RuntimeException return type only lets callers write "throw rethrow(...)".
      throw (T) thrown;
   }
}
