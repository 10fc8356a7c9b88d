/*
 * Root model of the bootstrap entities result, holding one optional connection of edges. It is
 * built from a Builder, from a Parcel, or by the Jackson deserializer named in the annotations.
 * Writing it to a Parcel writes the whole tree beneath it, because each nested model writes its
 * own fields inside its parent's write call. accept starts a visitor walk that can reach every
 * edge, node, searchable entity and grammar cost.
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

@JsonDeserialize(using = FetchBootstrapEntitiesGraphQLModels_FetchBootstrapEntitiesModelDeserializer.class)
@JsonSerialize(using = FetchBootstrapEntitiesGraphQLModels_FetchBootstrapEntitiesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel implements FetchBootstrapEntitiesGraphQLInterfaces$FetchBootstrapEntities, Cloneable {
   /**
    * Android finds this static field by the name CREATOR when this root model is read from a
    * Parcel.
    */
   public static final Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel> CREATOR = new FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel$1();
   public int hashCodeCache = 0;
   @JsonProperty("bootstrap_entities")
   @Nullable
   final FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel bootstrapEntities;

   /**
    * Package-private route to the private Parcel constructor. The byte parameter is never read.
    */
   FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   private FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel() {
      // Delegates to the builder constructor, so bootstrapEntities takes whatever a fresh Builder
      // holds.
      this(new FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel$Builder());
   }

   /**
    * Returns null when no bootstrap entities were present.
    */
   @Nullable
   public final FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel getBootstrapEntities() {
      return this.bootstrapEntities;
   }

   @Override
   public final int describeContents() {
      // Returns 0 because only one nested model tree is written.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // This is the only field; the Parcel constructor reads it back with readParcelable.
      parcel.writeParcelable(this.bootstrapEntities, flags);
   }

   @Override
   public final Object clone() {
      try {
         // The shallow copy shares the same bootstrapEntities connection, and so the whole tree
         // below it, with the original.
         return super.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel(Parcel parcel) {
      // The connection's class loader lets readParcelable find its CREATOR, which then reads the
      // edges list. A null written value reads back as null.
      this.bootstrapEntities = (FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel)parcel.readParcelable(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel.class.getClassLoader());
   }

   private FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel(FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel$Builder builder) {
      // Stores the builder's value unchanged, so it may be null.
      this.bootstrapEntities = builder.bootstrapEntities;
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns a static map owned by the deserializer class, shared by all instances.
      return FetchBootstrapEntitiesGraphQLModels_FetchBootstrapEntitiesModelDeserializer.fieldNameToJsonFieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      // Always reports the type constant Viewer, whatever the field holds.
      return GraphQLObjectType$ObjectType.Viewer;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // Descends into bootstrapEntities only when the visitor accepts this root and the field is
      // set.
      if(visitor.visit(this) && this.bootstrapEntities != null) {
         // The connection's accept continues the walk over each edge in list order.
         this.bootstrapEntities.accept(visitor);
      }

   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast rethrows the original throwable unchanged. The RuntimeException return
      // type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
