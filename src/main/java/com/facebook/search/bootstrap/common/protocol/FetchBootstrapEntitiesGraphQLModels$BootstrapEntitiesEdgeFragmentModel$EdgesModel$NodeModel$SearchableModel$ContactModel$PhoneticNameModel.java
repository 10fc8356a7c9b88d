/*
 * Immutable model that holds a phonetic name's text and an ordered list of name parts. It is
 * filled from a Builder, from an Android Parcel, or by the Jackson deserializer named in the
 * annotations. writeToParcel and the Parcel constructor are a matched pair and must keep the same
 * field order. accept walks the parts so that a visitor sees this node before each part. The
 * builder path turns a null parts list into an empty list, but the Parcel path passes whatever
 * readArrayList returns to ImmutableListHelper.fromList, so getParts and accept both allow for a
 * null field.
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

@JsonDeserialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModel_PhoneticNameModelDeserializer.class)
@JsonSerialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModel_PhoneticNameModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel implements FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable$Contact$PhoneticName, Cloneable {
   /**
    * Android's Parcel finds this static field by the name CREATOR when a parent model reads this
    * class back. The field must stay public, static and named exactly CREATOR, and its reading
    * must match writeToParcel.
    */
   public static final Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel> CREATOR = new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$1();
   /**
    * Starts at 0 and is not written anywhere in this class.
    */
   public int hashCodeCache = 0;
   @JsonProperty("text")
   @Nullable
   final String text;
   @JsonProperty("parts")
   @Nullable
   final ImmutableList<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel> parts;

   /**
    * Package-private entry to the private Parcel constructor. The byte argument only gives it a
    * distinct signature and is never read.
    */
   FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel() {
      // Delegates to the builder constructor, so the fields get whatever a fresh Builder holds,
      // with a null parts list replaced by an empty one.
      this(new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$Builder());
   }

   @Override
   @Nullable
   public final String getText() {
      return this.text;
   }

   @Nonnull
   @Override
   public final ImmutableList<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel> getParts() {
      // Never returns null; a missing parts list reads as an empty list.
      return this.parts == null?ImmutableList.of():this.parts;
   }

   @Override
   public final int describeContents() {
      // Returns 0 because the parcel carries only a string and a list of models, with no file
      // descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Writes text first and then parts; the Parcel constructor must read them in that same
      // order.
      parcel.writeString(this.text);
      parcel.writeList(this.parts);
   }

   @Override
   public final Object clone() {
      try {
         // Object.clone succeeds because the class implements Cloneable, so the catch only
         // satisfies the checked CloneNotSupportedException. The copy shares the same parts list
         // and text reference.
         return super.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel(Parcel parcel) {
      // readString returns null when writeToParcel wrote a null text, so a missing text stays null
      // across a round trip.
      this.text = parcel.readString();
      // Passes the element class loader so the PartsModel entries can be rebuilt from the parcel.
      this.parts = ImmutableListHelper.fromList(parcel.readArrayList(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel.class.getClassLoader()));
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$Builder builder) {
      // Text is copied unchanged and may be null. There is no empty-string default.
      this.text = builder.text;
      // A null parts list from the builder is stored as an empty list, so models built this way
      // always hold a non-null list.
      if(builder.parts == null) {
         this.parts = ImmutableList.of();
      } else {
         this.parts = builder.parts;
      }

   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns a static map owned by the deserializer class, so every instance of this model
      // hands back the same map.
      return FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModel_PhoneticNameModelDeserializer.fieldNameToJsonFieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      // Always reports the type constant Name, whatever the field values are.
      return GraphQLObjectType$ObjectType.Name;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // Parts are visited only when visit(this) returns true, which lets the visitor prune this
      // subtree.
      if(visitor.visit(this) && this.parts != null) {
         Iterator iterator = this.parts.iterator();

         // Parts are visited in list order.
         while(iterator.hasNext()) {
            // Each element is cast to GraphQLVisitableModel so that its own accept runs with the
            // same visitor. A part reports itself, and the walk goes no deeper.
            GraphQLVisitableModel model = (GraphQLVisitableModel)iterator.next();
            model.accept(visitor);
         }
      }

   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates with its own
      // type. The RuntimeException return type exists only so callers can write throw
      // rethrow(...).
      throw (T) thrown;
   }
}
