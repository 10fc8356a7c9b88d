/*
 * Represents one edge of check-in suggestions: a place node plus an optional context string. Both
 * fields are set once from JSON, a Builder or a Parcel. getPlace and getContext expose them
 * through the interface. writeToParcel and the Parcel constructor keep the order context then
 * node. accept forwards a visitor only to the node.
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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinSearchQueryModel_SuggestionsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinSearchQueryModel_SuggestionsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel implements PlacesGraphQLInterfaces$CheckinSearchQuery$Suggestions$Edges, Cloneable {

    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel> CREATOR = new PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel$1();
    /**
     * Set to 0 by both field-setting constructors and not parceled, so a copy rebuilt from a
     * Parcel starts at 0.
     */
    public int cachedHash;
    /**
     * A plain string carried with the node. It is not offered to the visitor in accept.
     */
    @Nullable
    @JsonProperty("context")
    final String context;
    @Nullable
    @JsonProperty("node")
    final PlacesGraphQLModels$CheckinPlaceModel node;

    /**
     * Returns the node as its interface type, or null when none was set.
     */
    @Override
    public final PlacesGraphQLInterfaces$CheckinPlace getPlace() {
        return getNode();
    }

    /**
     * The byte is ignored. It only opens the private Parcel constructor to package-level code.
     */
    PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so both fields take that Builder's starting values.
     */
    private PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel() {
        this(new PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel$Builder());
    }

    @Override
    @Nullable
    public final String getContext() {
        return this.context;
    }

    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel getNode() {
        return this.node;
    }

    /**
     * Reads context first and node second, matching writeToParcel. Reversing the two reads would
     * treat the string's bytes as the parceled place.
     */
    private PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel(Parcel parcel) {
        this.cachedHash = 0;
        this.context = parcel.readString();
        this.node = (PlacesGraphQLModels$CheckinPlaceModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * readString and readParcelable both bring back a null that is written here, so either field
     * may be missing.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.context);
        parcel.writeParcelable(this.node, i);
    }

    /**
     * The shallow copy from Object.clone shares the same node and context objects with the
     * original.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel(PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel$Builder builder) {
        this.cachedHash = 0;
        this.context = builder.context;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_CheckinSearchQueryModel_SuggestionsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CheckinSuggestionsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // visit runs first. The node is visited only if visit returns true and the node is
        // non-null, and context is never visited.
        if (graphQLModelVisitor.visit(this) && this.node != null) {
            this.node.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged, which lets clone compile with
        // no throws clause.
        throw (T) thrown;
    }
}
