/*
 * Immutable model of the bootstrap results connection, an ordered list of edges. It is built from
 * a Builder, from a Parcel, or by the Jackson deserializer named in the annotations. The builder
 * path guarantees a non-null list, and the Parcel path passes readArrayList output to
 * ImmutableListHelper.fromList. getEdges and the null check in accept handle a null field either
 * way. accept reports the connection and then each edge in order, so a visitor can reach every
 * node below it.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModelDeserializer.class)
@JsonSerialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel implements FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment, Cloneable {
   /**
    * Android finds this CREATOR by name when the root model reads its bootstrapEntities field
    * back.
    */
   public static final Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel> CREATOR = new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$1();
   public int hashCodeCache = 0;
   @JsonProperty("edges")
   @Nullable
   final ImmutableList<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel> edges;

   /**
    * Package-private route to the private Parcel constructor. The byte argument is never read.
    */
   FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel() {
      // Delegates to the builder constructor, so a Builder whose edge list is null produces an
      // empty edge list.
      this(new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$Builder());
   }

   @Nonnull
   public final ImmutableList<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel> getEdges() {
      // Never returns null; missing edges read as an empty list.
      return this.edges == null?ImmutableList.of():this.edges;
   }

   @Override
   public final int describeContents() {
      // Returns 0 because only a list of models is written.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // writeList accepts a null list, and the Parcel constructor reads it back through fromList.
      parcel.writeList(this.edges);
   }

   @Override
   public final Object clone() {
      try {
         // The shallow copy shares the same edges list with the original.
         return super.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel(Parcel parcel) {
      // The edges class loader is needed so readArrayList can rebuild EdgesModel entries.
      this.edges = ImmutableListHelper.fromList(parcel.readArrayList(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel.class.getClassLoader()));
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$Builder builder) {
      // The builder path always stores a non-null edge list.
      if(builder.edges == null) {
         this.edges = ImmutableList.of();
      } else {
         this.edges = builder.edges;
      }

   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns a static map owned by the deserializer class, shared by all instances.
      return FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModelDeserializer.fieldNameToJsonFieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      // Always reports the type constant BootstrapResultsConnection.
      return GraphQLObjectType$ObjectType.BootstrapResultsConnection;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // Edges are visited in list order, and only when visit(this) returns true.
      if(visitor.visit(this) && this.edges != null) {
         Iterator iterator = this.edges.iterator();

         while(iterator.hasNext()) {
            // Each edge's accept runs with the same visitor, so a walk from here reaches the
            // edges' nodes in list order.
            GraphQLVisitableModel model = (GraphQLVisitableModel)iterator.next();
            model.accept(visitor);
         }
      }

   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast rethrows the original throwable unchanged. The RuntimeException return
      // type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
