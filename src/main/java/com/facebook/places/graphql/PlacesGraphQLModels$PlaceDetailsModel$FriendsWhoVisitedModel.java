/*
 * Wraps the list of friends who visited a place as an immutable connection model of type
 * FriendsWhoVisitedConnection. The list is read from JSON through the annotated deserializer,
 * taken from a builder, or rebuilt from an Android parcel. getNodes presents an absent list as an
 * empty one. accept walks the visitor through every friend node in list order, and each node may
 * in turn descend into its picture.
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

@JsonDeserialize(using = PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel implements PlacesGraphQLInterfaces$PlaceDetails$FriendsWhoVisited, Cloneable {
    public static final Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel> CREATOR = new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$1();
    public int state = 0;
    @Nullable
    @JsonProperty("nodes")
    final ImmutableList<PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel> nodes;

    @Override
    @Nonnull
    public final ImmutableList<PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel> getNodes() {
        // A null list is reported as an empty immutable list, so callers can iterate without a
        // null check; the parcel path can leave the field null when a null list was written.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    private PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel() {
        // A fresh builder gives the starting nodes value, which the builder constructor turns into
        // an empty list when null.
        this(new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel(Parcel parcel) {
        // The NodesModel class loader lets readArrayList rebuild each parcelable node before the
        // result is turned into an ImmutableList.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the nodes as a generic list, the form readArrayList in the Parcel constructor
        // expects.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same immutable list and node models.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$Builder builder) {
        // The builder path never leaves nodes null; an unset list becomes empty.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.FriendsWhoVisitedConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // For example, with two nodes and a visitor returning true here, each node's accept runs
        // in order and each may then visit its own picture; a false return skips all nodes.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator<?> it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
