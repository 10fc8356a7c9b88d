/*
 * Represents one edge of a check-in place search result, wrapping a single place model as its
 * node. The node is set once from JSON, a Builder or a Parcel, and getPlace exposes it as the
 * CheckinPlace interface. accept forwards a visitor to the node when visit allows it.
 */
package com.facebook.places.graphql;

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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinSearchQueryModel_PlaceResultsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinSearchQueryModel_PlaceResultsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel implements PlacesGraphQLInterfaces$CheckinSearchQuery$PlaceResults$Edges, Cloneable {

    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel> CREATOR = new PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel$1();
    /**
     * Set to 0 by both field-setting constructors. It is not parceled, so a copy rebuilt from a
     * Parcel starts at 0.
     */
    public int cachedHash;
    @Nullable
    @JsonProperty("node")
    final PlacesGraphQLModels$CheckinPlaceModel node;

    @Override
    public final PlacesGraphQLInterfaces$CheckinPlace getPlace() {
        return getNode();
    }

    /**
     * The byte is ignored. It only opens the private Parcel constructor to package-level code.
     */
    PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so node is whatever that Builder starts with.
     */
    private PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel() {
        this(new PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel$Builder());
    }

    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel getNode() {
        return this.node;
    }

    /**
     * The single readParcelable matches the single writeParcelable in writeToParcel. The nested
     * place then reads its own fields in its own order, using its ClassLoader.
     */
    private PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel(Parcel parcel) {
        this.cachedHash = 0;
        this.node = (PlacesGraphQLModels$CheckinPlaceModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.node, i);
    }

    /**
     * The shallow copy from Object.clone shares the same node object with the original.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel(PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel$Builder builder) {
        this.cachedHash = 0;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_CheckinSearchQueryModel_PlaceResultsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CheckinSearchPlaceResultsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // visit is always called first. Because && short-circuits, the node is visited only when
        // visit returns true and the node is non-null.
        if (graphQLModelVisitor.visit(this) && this.node != null) {
            this.node.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the original throwable unchanged, which lets clone
        // compile with no throws clause.
        throw (T) thrown;
    }
}
