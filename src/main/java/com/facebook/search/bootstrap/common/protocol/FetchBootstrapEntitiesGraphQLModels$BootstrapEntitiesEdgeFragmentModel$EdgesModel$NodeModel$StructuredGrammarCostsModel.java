/*
 * Immutable model that pairs one grammar cost, a double, with a grammar type string. It is filled
 * from a Builder, from a Parcel, or by the Jackson deserializer named in the annotations. It has
 * no child models, so accept reports only this node and ignores what the visitor returns.
 * writeToParcel and the Parcel constructor keep the same two-field order.
 */
package com.facebook.search.bootstrap.common.protocol;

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

@JsonDeserialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_StructuredGrammarCostsModelDeserializer.class)
@JsonSerialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_StructuredGrammarCostsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel implements FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$StructuredGrammarCosts, Cloneable {
   /**
    * Parcel creator for this model; it must stay in step with writeToParcel and the Parcel
    * constructor.
    */
   public static final Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel> CREATOR = new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel$1();
   /**
    * Starts at 0 and is not written anywhere in this class.
    */
   public int hashCodeCache = 0;
   /**
    * Stored as a primitive double, so it cannot be null, and writeDouble puts exactly eight bytes
    * in the parcel for it.
    */
   @JsonProperty("grammar_cost")
   final double grammarCost;
   @JsonProperty("grammar_type")
   @Nullable
   final String grammarType;

   /**
    * Package-private route to the private Parcel constructor. The byte parameter is never read.
    */
   FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel() {
      // Delegates to the builder constructor, so the fields take whatever a fresh Builder holds.
      this(new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel$Builder());
   }

   @Override
   public final double getGrammarCost() {
      return this.grammarCost;
   }

   @Override
   @Nullable
   public final String getGrammarType() {
      return this.grammarType;
   }

   @Override
   public final int describeContents() {
      // Returns 0 because only a double and a string are written, with no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Writes grammarCost as a double and then grammarType; readDouble and readString must follow
      // the same order.
      parcel.writeDouble(this.grammarCost);
      parcel.writeString(this.grammarType);
   }

   @Override
   public final Object clone() {
      try {
         // Object.clone succeeds because the class implements Cloneable. The catch only satisfies
         // the checked CloneNotSupportedException.
         return super.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel(Parcel parcel) {
      // The cost must be read first because it was written first. A cost of 1.5 written by
      // writeDouble reads back as 1.5 only when readDouble runs before readString.
      this.grammarCost = parcel.readDouble();
      this.grammarType = parcel.readString();
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel$Builder builder) {
      // Copies fields from the builder with no defaulting, so an unset cost is 0.0 and an unset
      // type is null.
      this.grammarCost = builder.grammarCost;
      this.grammarType = builder.grammarType;
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns a static map owned by the deserializer class, shared by all instances.
      return FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_StructuredGrammarCostsModelDeserializer.fieldNameToJsonFieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      // Always reports the type constant GrammarCost.
      return GraphQLObjectType$ObjectType.GrammarCost;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // Leaf model: only this node is visited.
      visitor.visit(this);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast rethrows the original throwable unchanged. The RuntimeException return
      // type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
