/*
 * Represents one edge of a metapage events list, holding only an optional event node and tagged
 * with the MetapageEventsHereEdge GraphQL type. It is the top of a chain that runs from edge to
 * event node, inline activity, activity icon and image, with each level stored as a nullable final
 * field. The edge can be filled from JSON, a Builder or an Android Parcel, and a visitor that
 * accepts it is passed down into the node. Unlike the node, the edge exposes no primary key.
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

/**
 *  Model for metapage event edge
 */
@JsonDeserialize(using = PlacesGraphQLModels_CheckinEventModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinEventModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinEventModel implements Cloneable, PlacesGraphQLInterfaces$CheckinEvent {
    /**
     * createFromParcel goes through the package-private constructor; newArray returns i null
     * slots.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinEventModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinEventModel>() {
        @Override // android.os.Parcelable.Creator
        public final PlacesGraphQLModels$CheckinEventModel createFromParcel(Parcel parcel) {
            return new PlacesGraphQLModels$CheckinEventModel(parcel, (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public final PlacesGraphQLModels$CheckinEventModel[] newArray(int i) {
            return new PlacesGraphQLModels$CheckinEventModel[i];
        }
    };
    /**
     * Reset to 0 by both constructors and not written to the parcel.
     */
    public int modelFlags;

    @JsonProperty("node")
    @Nullable
    final PlacesGraphQLModels$CheckinEventModel$NodeModel node;

    @Override
    public final Object clone() {
        try {
            // Shallow copy, so the node and everything below it stay shared with the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reachable for a Cloneable class; it only passes the checked exception through.
            throw sneakyThrow(e);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The node is the only parcel slot; a null node is written as null and read back as null.
        parcel.writeParcelable(this.node, i);
    }

    /**
     * The byte argument is ignored and only sets this constructor apart from the private Parcel
     * one.
     */
    PlacesGraphQLModels$CheckinEventModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$CheckinEventModel() {
        // Uses an untouched Builder, so node gets whatever that Builder starts with.
        this(new PlacesGraphQLModels$CheckinEventModel$Builder());
    }

    private PlacesGraphQLModels$CheckinEventModel(Parcel parcel) {
        this.modelFlags = 0;
        // Loads the node with its own class's loader, matching the single slot written by
        // writeToParcel.
        this.node = (PlacesGraphQLModels$CheckinEventModel$NodeModel) parcel.readParcelable(PlacesGraphQLModels$CheckinEventModel$NodeModel.class.getClassLoader());
    }

    private PlacesGraphQLModels$CheckinEventModel(PlacesGraphQLModels$CheckinEventModel$Builder builder) {
        this.modelFlags = 0;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for each instance.
        return PlacesGraphQLModels_CheckinEventModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.MetapageEventsHereEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false answer from visit leaves the whole subtree below this edge unvisited.
        if (visitor.visit(this)) {
            if (this.node != null) {
                this.node.acceptVisitor(visitor);
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is erased, the exception is rethrown exactly as given.
        throw (T) thrown;
    }
}
