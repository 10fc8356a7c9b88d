/*
 * Represents the connection that carries place search results: an optional list of edges plus a
 * prompt type enum. The Builder path replaces a null list with an empty one, and getEdges
 * substitutes an empty list too, so callers of getEdges never receive null. writeToParcel stores
 * the prompt type and then the list, and the Parcel constructor reads them back in that order.
 * accept hands the visitor to each edge in list order.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLCheckinPromptType;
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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinSearchQueryModel_PlaceResultsModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinSearchQueryModel_PlaceResultsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel implements PlacesGraphQLInterfaces$CheckinSearchQuery$PlaceResults, Cloneable {

    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel> CREATOR = new PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$1();
    /**
     * Starts at 0 in both field-setting constructors and is not parceled.
     */
    public int cachedHash;
    @Nullable
    @JsonProperty("edges")
    final ImmutableList<PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel> edges;
    /**
     * Parceled as a Serializable, so it comes back from readSerializable at the same first
     * position.
     */
    @Nullable
    @JsonProperty("prompt_type")
    final GraphQLCheckinPromptType promptType;

    PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    private PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel() {
        this(new PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$Builder());
    }

    @Override
    @Nullable
    public final GraphQLCheckinPromptType getPromptType() {
        return this.promptType;
    }

    @Override
    @Nonnull
    public final ImmutableList<PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel> getEdges() {
        // A null field yields ImmutableList.of(), the shared empty list. So a model with no edges
        // reports size 0 instead of failing on a null.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    private PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel(Parcel parcel) {
        this.cachedHash = 0;
        this.promptType = (GraphQLCheckinPromptType) parcel.readSerializable();
        // readArrayList restores the list that writeList stored, using the edge class's
        // ClassLoader to find each element's class. The helper then turns the result into the
        // ImmutableList this field needs.
        this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.promptType);
        // writeList records the list length and then writes each edge through writeValue. A null
        // list is stored as a null marker.
        parcel.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This is the only constructor here that defaults a null list to empty. The Parcel path keeps
     * whatever the helper returns.
     */
    private PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel(PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$Builder builder) {
        this.cachedHash = 0;
        this.promptType = builder.promptType;
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_CheckinSearchQueryModel_PlaceResultsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CheckinSearchPlaceResultsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The null check covers a list left null on the non-Builder paths. An empty list means
        // only the connection itself is visited.
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            Iterator it = this.edges.iterator();
            // The raw Iterator yields Object, hence the cast before accept. Edges are visited one
            // after another in list order.
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged, so clone compiles without a
        // throws clause.
        throw (T) thrown;
    }
}
