/*
 * Represents one edge of the suggestion connection, pairing an optional node with a list of
 * suggestion mechanism enum values. The list getter and the Builder constructor turn a missing
 * list into an empty ImmutableList, while the Parcel constructor leaves that conversion to
 * ImmutableListHelper.fromList. The parcel format holds the list first and then the nested node,
 * and reads must follow the same order. A visitor passed to accept visits the edge, then its node,
 * but never the mechanism values.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLTaggableActivitySuggestionMechanism;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Generated Jackson classes map "suggestion_mechanisms" and "node" onto the two fields below.
 */
@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel implements PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities$Edges, Cloneable {
    /**
     * CREATOR is the Parcelable entry point that Android uses to rebuild edges, and it passes
     * through the (Parcel, byte) constructor.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel> CREATOR = new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$1();
    public int cachedHashCode = 0;
    @JsonProperty("suggestion_mechanisms")
    @Nullable
    final ImmutableList<GraphQLTaggableActivitySuggestionMechanism> suggestionMechanisms;
    @JsonProperty("node")
    @Nullable
    final PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel node;

    @Override
    public final PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities$Edges$Node getNode() {
        return getNodeModel();
    }

    // Used by the parcel creator.
    PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel() {
        // An empty Builder gives an empty mechanism list and no node, because of the null
        // replacement in the Builder constructor.
        this(new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<GraphQLTaggableActivitySuggestionMechanism> getSuggestionMechanisms() {
        // Callers never receive null here: for a missing list this returns a shared empty
        // ImmutableList, so iteration needs no null check.
        return this.suggestionMechanisms == null ? ImmutableList.of() : this.suggestionMechanisms;
    }

    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel getNodeModel() {
        return this.node;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel(Parcel parcel) {
        // readArrayList uses the enum's class loader to restore the mechanism values that
        // writeList stored. This line must run before the node is read, since writeToParcel writes
        // the list first.
        this.suggestionMechanisms = ImmutableListHelper.fromList(parcel.readArrayList(GraphQLTaggableActivitySuggestionMechanism.class.getClassLoader()));
        this.node = (PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.suggestionMechanisms);
        // The node follows the list in the parcel. Swapping these two writes without also swapping
        // the reads in the Parcel constructor would corrupt both fields.
        parcel.writeParcelable(this.node, i);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone shares the same immutable list and NodeModel with
            // the original.
            return super.clone();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$Builder placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_Builder) {
        // A null list from the builder is replaced with an empty one. For example, a builder with
        // only node set yields getSuggestionMechanisms().size() == 0.
        if (placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_Builder.suggestionMechanisms == null) {
            this.suggestionMechanisms = ImmutableList.of();
        } else {
            this.suggestionMechanisms = placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_Builder.suggestionMechanisms;
        }
        this.node = placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_Builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModelDeserializer.FIELD_MAPPINGS;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the edge type of the suggestion connection.
        return GraphQLObjectType$ObjectType.SuggestedTaggableActivitiesForPlaceEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor reaches the node only when it accepts this edge and a node is present. The
        // mechanism list is not walked, because it holds enum values rather than models.
        if (graphQLModelVisitor.visit(this) && this.node != null) {
            this.node.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
