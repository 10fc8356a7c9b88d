/*
 * Wraps the list of location suggestions as an immutable connection model, between the location
 * ads targeting model above and the location nodes below. The list arrives from a builder, where a
 * null list becomes empty, or from a Parcel, where it is read with readArrayList and copied into
 * an ImmutableList. getNodes hides a null field behind an empty list, while accept checks the
 * field itself and then visits each node in order. The parcel holds only the list, so the write
 * and read paths must change together.
 */
package com.facebook.pages.promotion.protocol;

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
 * Connection model that wraps the list of location nodes. getNodes never returns null.
 */
@JsonDeserialize(using = FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModel_LocationsModelDeserializer.class)
@JsonSerialize(using = FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModel_LocationsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel implements FetchPageTargetingTypeaheadGraphQLInterfaces$FetchPageTargetingTypeaheadLocationQuery$AdsTargeting$Locations, Cloneable {
    public static final Parcelable.Creator<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel> CREATOR = new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$1();
    public int modelFlags;
    @Nullable
    @JsonProperty("nodes")
    final ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> nodes;

    @Override
    public final Object clone() {
        try {
            // Object.clone copies shallowly, so the clone points at the same ImmutableList, which
            // cannot be changed in place.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Null is turned into an empty list for callers.
     */
    @Nonnull
    public final ImmutableList<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> getNodes() {
        // Example: with nodes null this returns ImmutableList.of(), of size 0, so a caller's
        // for-each loop runs zero times.
        if (this.nodes == null) {
            return ImmutableList.of();
        }
        return this.nodes;
    }

    /**
     * Each node is written as a Parcelable element, and the constructor reads them back in the
     * same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeList writes the size first and writes a null list as -1, which readArrayList
        // on the reading side turns back into null.
        parcel.writeList(this.nodes);
    }

    FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel(Parcel parcel, byte b) {
        // Lets code in the package reach the private Parcel constructor. The byte only sets this
        // signature apart and is ignored.
        this(parcel);
    }

    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel() {
        // Whatever list a fresh builder holds passes through the builder constructor, so a null
        // list becomes empty.
        this(new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$Builder());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance.
        return FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModel_LocationsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed constant for the connection, whatever number of nodes it holds.
        return GraphQLObjectType$ObjectType.AdGeoLocationsConnection;
    }

    /**
     * The node class's loader is needed so readArrayList can build the NodesModel elements. The
     * result is then copied into an ImmutableList.
     */
    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel(Parcel parcel) {
        // readArrayList yields a mutable ArrayList. Copying it keeps the field an ImmutableList,
        // as its declared type requires.
        this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class.getClassLoader()));
    }

    /**
     * A missing builder list becomes an empty ImmutableList, so only the Parcel path can leave the
     * field in another state.
     */
    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$Builder builder) {
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    /**
     * Nodes are visited in list order, and only when the visitor accepts this connection.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLVisitor) {
        if (graphQLVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            // The raw Iterator yields Object, hence the cast. Each location node's accept visits
            // only itself, so the walk ends at this level.
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLVisitor);
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
