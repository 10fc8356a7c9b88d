/*
 * Immutable model of one edge in the bootstrap results connection, holding a single optional node.
 * It is built from a Builder, from a Parcel, or by the Jackson deserializer named in the
 * annotations. writeToParcel and the Parcel constructor form a one-field round trip in which the
 * node writes its own subtree. accept reports the edge and then hands the visitor to the node,
 * which continues into its searchable entity and grammar costs.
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

@JsonDeserialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel implements FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges, Cloneable {
   /**
    * Android finds this CREATOR by name when the edges list is read back with readArrayList.
    */
   public static final Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel> CREATOR = new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$1();
   public int hashCodeCache = 0;
   @JsonProperty("node")
   @Nullable
   final FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel node;

   /**
    * Package-private route to the private Parcel constructor. The byte parameter is never read.
    */
   FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel() {
      // Delegates to the builder constructor, so node takes whatever a fresh Builder holds.
      this(new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$Builder());
   }

   @Nullable
   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel findNode() {
      return this.node;
   }

   @Override
   public final FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node getNode() {
      // May return null when the edge has no node.
      return this.findNode();
   }

   @Override
   public final int describeContents() {
      // Returns 0 because only one nested model is written.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // A null node is allowed here; readParcelable in the Parcel constructor hands it back as
      // null.
      parcel.writeParcelable(this.node, flags);
   }

   @Override
   public final Object clone() {
      try {
         // Shallow copy, so the clone shares the same node instance.
         return super.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel(Parcel parcel) {
      // The NodeModel class loader lets readParcelable locate the node's CREATOR and read its four
      // fields in order.
      this.node = (FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel)parcel.readParcelable(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel.class.getClassLoader());
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$Builder builder) {
      // Stores the builder's node unchanged, so it may be null.
      this.node = builder.node;
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns a static map owned by the deserializer class, shared by all instances.
      return FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      // Always reports the type constant BootstrapResultsEdge.
      return GraphQLObjectType$ObjectType.BootstrapResultsEdge;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // Descends into the node only when the visitor accepts this edge and a node is present.
      if(visitor.visit(this) && this.node != null) {
         // The node's accept applies the same rule again, visiting itself and then its searchable
         // entity and costs only if the visitor accepts it.
         this.node.accept(visitor);
      }

   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast rethrows the original throwable unchanged. The RuntimeException return
      // type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
