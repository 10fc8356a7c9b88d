/*
 * Immutable model of one bootstrap result node: a category, a subtext, an optional searchable
 * entity and a list of structured grammar costs. It is built from a Builder, from a Parcel, or by
 * the Jackson deserializer named in the annotations. writeToParcel and the Parcel constructor
 * share one fixed four-field order. accept carries a visitor from this node into the searchable
 * entity and then into each grammar cost. The costs getter turns null into an empty list, because
 * the Parcel path passes readArrayList output through ImmutableListHelper.fromList while the
 * builder path substitutes an empty list.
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

@JsonDeserialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModelDeserializer.class)
@JsonSerialize(using = FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel implements FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node, Cloneable {
   /**
    * Android finds this CREATOR by name when EdgesModel reads its node back. Its reading must
    * match writeToParcel.
    */
   public static final Parcelable.Creator<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel> CREATOR = new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$1();
   public int hashCodeCache = 0;
   @JsonProperty("category")
   @Nullable
   final String category;
   @JsonProperty("subtext")
   @Nullable
   final String subtext;
   @JsonProperty("searchable")
   @Nullable
   final FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel searchable;
   @JsonProperty("structured_grammar_costs")
   @Nullable
   final ImmutableList<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel> structuredGrammarCosts;

   /**
    * Package-private route to the private Parcel constructor. The byte argument is never read.
    */
   FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel() {
      // Delegates to the builder constructor, so the fields take a fresh Builder's values, with a
      // null cost list replaced by an empty one.
      this(new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$Builder());
   }

   @Override
   @Nullable
   public final String getCategory() {
      // Returned as stored and may be null. The same holds for subtext below.
      return this.category;
   }

   @Override
   @Nullable
   public final String getSubtext() {
      return this.subtext;
   }

   @Nullable
   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel findSearchable() {
      return this.searchable;
   }

   @Override
   public final FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable getSearchable() {
      // May return null when the node has no searchable entity.
      return this.findSearchable();
   }

   @Nonnull
   @Override
   public final ImmutableList<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel> getStructuredGrammarCosts() {
      // Never returns null; missing costs read as an empty list.
      return this.structuredGrammarCosts == null?ImmutableList.of():this.structuredGrammarCosts;
   }

   @Override
   public final int describeContents() {
      // Returns 0 because the parcel holds strings, a nested model and a list of models, with no
      // file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Write order is category, subtext, searchable, then grammar costs; the Parcel constructor
      // reads them in that same order.
      parcel.writeString(this.category);
      parcel.writeString(this.subtext);
      // The nested SearchableModel writes all ten of its fields inside this call. Its whole
      // subtree therefore sits between subtext and the cost list in the stream.
      parcel.writeParcelable(this.searchable, flags);
      // writeList writes each cost as a parcelable value, and Android writes a null list as a null
      // marker that readArrayList reads back as null.
      parcel.writeList(this.structuredGrammarCosts);
   }

   @Override
   public final Object clone() {
      try {
         // The shallow copy shares the searchable model and the cost list with the original.
         return super.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel(Parcel parcel) {
      // Category is read first because writeToParcel wrote it first. Reordering the two string
      // reads would swap category and subtext.
      this.category = parcel.readString();
      this.subtext = parcel.readString();
      // The SearchableModel class loader lets readParcelable find that class's CREATOR. A null
      // searchable reads back as null.
      this.searchable = (FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel)parcel.readParcelable(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class.getClassLoader());
      // The grammar cost class loader is needed to rebuild the list elements from the parcel.
      this.structuredGrammarCosts = ImmutableListHelper.fromList(parcel.readArrayList(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel.class.getClassLoader()));
   }

   private FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$Builder builder) {
      // Category, subtext and searchable are copied unchanged and may each be null.
      this.category = builder.category;
      this.subtext = builder.subtext;
      this.searchable = builder.searchable;
      // The builder path replaces a null cost list with an empty one.
      if(builder.structuredGrammarCosts == null) {
         this.structuredGrammarCosts = ImmutableList.of();
      } else {
         this.structuredGrammarCosts = builder.structuredGrammarCosts;
      }

   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      // Returns a static map owned by the deserializer class, shared by all instances.
      return FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModelDeserializer.fieldNameToJsonFieldMap;
   }

   public final GraphQLObjectType$ObjectType getGraphQLType() {
      // Always reports the type constant BootstrapResult.
      return GraphQLObjectType$ObjectType.BootstrapResult;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      // Children are visited only when visit(this) returns true, with searchable first and then
      // each grammar cost in list order.
      if(visitor.visit(this)) {
         if(this.searchable != null) {
            // SearchableModel's accept may descend further into its picture and contact before
            // control returns to the grammar costs.
            this.searchable.accept(visitor);
         }

         if(this.structuredGrammarCosts != null) {
            Iterator iterator = this.structuredGrammarCosts.iterator();

            while(iterator.hasNext()) {
               // Each cost's accept reports only that cost, since cost models have no children.
               GraphQLVisitableModel model = (GraphQLVisitableModel)iterator.next();
               model.accept(visitor);
            }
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
