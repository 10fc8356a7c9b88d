/*
 * Immutable model that wraps one optional phonetic name for a contact. It is filled from a
 * Builder, from a Parcel, or by the Jackson deserializer named in the annotations. The builder and
 * Parcel paths store phoneticName without any defaulting, so it stays null when absent. accept
 * reports this contact to the visitor and then passes the visitor to the phonetic name, which in
 * turn walks its parts.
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

@JsonDeserialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModelDeserializer.class)
@JsonSerialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel implements FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable$Contact, Cloneable {
   /**
    * Android finds this CREATOR by name when a parent model calls readParcelable on this class.
    * Its reading must stay in step with writeToParcel.
    */
   public static final Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel> CREATOR = new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$1();
   public int hashCodeCache = 0;
   @JsonProperty("phonetic_name")
   @Nullable
   final FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel phoneticName;

   /**
    * Package-private route to the private Parcel constructor. The byte parameter is ignored and
    * only makes the signature distinct.
    */
   FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel() {
      // Delegates to the builder constructor, so phoneticName takes whatever a fresh Builder
      // holds.
      this(new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$Builder());
   }

   /**
    * May return null when the contact has no phonetic name; getPhoneticName passes that null
    * through unchanged.
    */
   @Nullable
   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel findPhoneticName() {
      return this.phoneticName;
   }

   /**
    * Returns the concrete PhoneticNameModel upcast to the interface type, or null when no phonetic
    * name is set.
    */
   @Override
   public final FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable$Contact$PhoneticName getPhoneticName() {
      return this.findPhoneticName();
   }

   @Override
   public final int describeContents() {
      // Returns 0 because only a nested parcelable model is written, with no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Writes phoneticName as a parcelable, which may be null; readParcelable in the Parcel
      // constructor reads it back.
      parcel.writeParcelable(this.phoneticName, flags);
   }

   @Override
   public final Object clone() {
      try {
         // Shallow copy, so the clone shares the same phoneticName instance.
         return super.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel(Parcel parcel) {
      // The PhoneticNameModel class loader lets readParcelable locate that class's CREATOR. A null
      // written by writeToParcel reads back as null.
      this.phoneticName = (FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel)parcel.readParcelable(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel.class.getClassLoader());
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$Builder builder) {
      // Copied unchanged. Unlike the list fields in sibling models, there is no defaulting here.
      this.phoneticName = builder.phoneticName;
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns a static map owned by the deserializer class and shared by all instances.
      return FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModelDeserializer.fieldNameToJsonFieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      // Always reports the type constant Contact.
      return GraphQLObjectType$ObjectType.Contact;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // Descends into phoneticName only when the visitor accepts this node and the field is set.
      if(visitor.visit(this) && this.phoneticName != null) {
         // The phonetic name's own accept applies the same visit-then-descend rule to its parts.
         this.phoneticName.accept(visitor);
      }

   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast rethrows the original throwable unchanged. The RuntimeException return
      // type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
