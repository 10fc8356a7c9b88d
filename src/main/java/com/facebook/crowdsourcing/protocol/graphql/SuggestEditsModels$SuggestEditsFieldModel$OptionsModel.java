/*
 * Holds the list of edge models that make up the options of a SuggestEdits multiple-choice field.
 * getEdges never returns null, because a missing list is replaced by an empty one. fromInterface
 * converts each edge in order through the edge model's fromInterface. accept walks the edges in
 * list order. The Parcel form writes the list with writeList and reads it back through
 * ImmutableListHelper.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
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

/**
 * Represents information for the options in a SuggestEdits multiple choice question.
 */

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsFieldModel_OptionsModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsFieldModel_OptionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsFieldModel$OptionsModel implements SuggestEditsInterfaces$SuggestEditsField$Options, Cloneable {
   /**
    * Android calls this to rebuild the options from a Parcel. It forwards to the private Parcel
    * constructor through the package-visible (Parcel, byte) one.
    */
   public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsFieldModel$OptionsModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$SuggestEditsFieldModel$OptionsModel>() {
      public SuggestEditsModels$SuggestEditsFieldModel$OptionsModel createFromParcel(Parcel parcel) {
         return new SuggestEditsModels$SuggestEditsFieldModel$OptionsModel(parcel, (byte) 0);
      }

      public SuggestEditsModels$SuggestEditsFieldModel$OptionsModel[] newArray(int i) {
         return new SuggestEditsModels$SuggestEditsFieldModel$OptionsModel[i];
      }
   };

   public int cachedHashCode = 0;
   /**
    * The Builder constructor replaces a null list with an empty list. The Parcel constructor
    * stores whatever ImmutableListHelper.fromList returns.
    */
   @JsonProperty("edges")
   @Nullable
   final ImmutableList<SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel> edges;

   SuggestEditsModels$SuggestEditsFieldModel$OptionsModel(Parcel parcel, byte ignored) {
      this(parcel);
   }

   SuggestEditsModels$SuggestEditsFieldModel$OptionsModel(SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$Builder builder, byte ignored) {
      this(builder);
   }

   private SuggestEditsModels$SuggestEditsFieldModel$OptionsModel() {
      this(new SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$Builder());
   }

   @Override
   @Nonnull
   public final ImmutableList<SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel> getEdges() {
      // Callers can iterate the result without a null check. A null field yields
      // ImmutableList.of().
      return this.edges == null ? ImmutableList.of() : this.edges;
   }

   private SuggestEditsModels$SuggestEditsFieldModel$OptionsModel(Parcel parcel) {
      // Uses the edge model's class loader so that each element is recreated through that model's
      // CREATOR, then turns the raw ArrayList into an ImmutableList. The order must match
      // writeList in writeToParcel.
      this.edges = ImmutableListHelper.fromList(parcel.readArrayList(SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel.class.getClassLoader()));
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Each edge is written as a Parcelable in list order. A list of 3 edges reads back as 3
      // edges in the same order.
      parcel.writeList(this.edges);
   }

   /**
    * A null input returns null, and a model instance is returned as the same object. Otherwise
    * each edge is converted by index, so 3 interface edges give 3 edge models in the same order. A
    * null entry converts to null, which Guava's ImmutableList.Builder.add rejects with a
    * NullPointerException.
    */
   public static SuggestEditsModels$SuggestEditsFieldModel$OptionsModel fromInterface(SuggestEditsInterfaces$SuggestEditsField$Options options) {
      if (options == null) {
         return null;
      } else {
         if (options instanceof SuggestEditsModels$SuggestEditsFieldModel$OptionsModel) {
            return (SuggestEditsModels$SuggestEditsFieldModel$OptionsModel) options;
         } else {
            SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$Builder builder = new SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$Builder();
            ImmutableList.Builder listBuilder = ImmutableList.builder();
            for (int i = 0; i < options.getEdges().size(); i++) {
               listBuilder.add(SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$EdgesModel.fromInterface((SuggestEditsInterfaces$SuggestEditsField$Options$Edges) options.getEdges().get(i)));
            }
            builder.edges = listBuilder.build();
            return builder.build();
         }
      }
   }

   /**
    * The copy is shallow and shares the immutable edge list.
    */
   @Override
   public final Object clone() {
      try {
         return super.clone();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   private SuggestEditsModels$SuggestEditsFieldModel$OptionsModel(SuggestEditsModels$SuggestEditsFieldModel$OptionsModel$Builder builder) {
      // A null list becomes an empty list here, so getEdges and accept see an empty list rather
      // than null.
      if (builder.edges == null) {
         this.edges = ImmutableList.of();
      } else {
         this.edges = builder.edges;
      }
   }

   @Nonnull
   public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      return SuggestEditsModels_SuggestEditsFieldModel_OptionsModelDeserializer.fieldNameToJsonFieldMap;
   }

   @Override
   public final GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.SuggestEditsFieldOptionsConnection;
   }

   @Override
   public final void accept(GraphQLModelVisitor visitor) {
      if (visitor.visit(this)) {
         if (this.edges != null) {
            // Only reached when visit returned true for the connection itself. Each edge then gets
            // its own accept call in list order.
            Iterator iterator = this.edges.iterator();
            while (iterator.hasNext()) {
               ((GraphQLVisitableModel) iterator.next()).accept(visitor);
            }
         }
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the original throwable propagates unchanged behind a
      // RuntimeException return type.
      throw (T) thrown;
   }
}
