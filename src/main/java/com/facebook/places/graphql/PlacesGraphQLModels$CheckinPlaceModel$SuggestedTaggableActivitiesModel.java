/*
 * Models the connection that lists suggested activities for a check-in place as a list of edges.
 * The list getter and the Builder constructor turn a missing list into an empty one. A parcel
 * stores the whole edge list through writeList, and each edge in turn writes its mechanisms and
 * node. accept starts a depth-first walk of the tree: this connection, then for each edge in order
 * the edge itself, its node and that node's activity, and each level stops when the visitor
 * returns false for it.
 */
package com.facebook.places.graphql;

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

/**
 * The named generated Jackson classes read and write the "edges" array into the list field.
 */
@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel implements PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities, Cloneable {
    /**
     * CREATOR lets Android rebuild the connection, and it reaches the private Parcel constructor
     * through the (Parcel, byte) constructor.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel> CREATOR = new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$1();
    public int cachedHashCode = 0;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel> edges;

    // Used by the parcel creator.
    PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel() {
        // An empty Builder leads to an empty edge list rather than null.
        this(new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel> getEdges() {
        // Returns a non-null list, substituting an empty ImmutableList when no edges were set.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel(Parcel parcel) {
        // readArrayList rebuilds each EdgesModel through its own CREATOR and needs the EdgesModel
        // class loader to find that class.
        this.edges = ImmutableListHelper.fromList(parcel.readArrayList(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList writes each edge as a Parcelable, so each edge's own writeToParcel defines the
        // nested layout.
        parcel.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone and the original share one edge list and the same
            // edge instances.
            return super.clone();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$Builder placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_Builder) {
        // With no edges on the builder, the model holds an empty list, so getEdges().isEmpty() is
        // true.
        if (placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_Builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_Builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModelDeserializer.FIELD_MAPPINGS;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SuggestedTaggableActivitiesForPlaceConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A visitor that returns false for the connection skips every edge, and a null list is
        // skipped as well.
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            // Edges are visited in list order. For example, with two edges that each have a node
            // and an activity, and a visitor that returns true every time, visit is called seven
            // times: once for the connection and three times for each edge.
            Iterator it = this.edges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
