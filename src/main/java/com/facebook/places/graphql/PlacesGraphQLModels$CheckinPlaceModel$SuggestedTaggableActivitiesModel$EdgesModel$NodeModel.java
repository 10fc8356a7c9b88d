/*
 * Wraps one optional suggested activity as a node inside a suggestion edge. It is filled from
 * JSON, from a Builder, or from a Parcel. When written to a parcel, the child activity is nested
 * through writeParcelable, which stores its class name and then calls the child's own
 * writeToParcel. A visitor passed to accept sees this node first, and it descends into the
 * activity only when the visitor returns true and the activity is present.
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
 * Serialization goes through the named generated Jackson classes, and the "taggable_activity" key
 * maps to the single child field.
 */
@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel implements PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities$Edges$Node, Cloneable {
    /**
     * Android finds this CREATOR to rebuild the node, and the creator reaches the private Parcel
     * constructor through the (Parcel, byte) constructor.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel> CREATOR = new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$1();
    public int cachedHashCode = 0;
    @JsonProperty("taggable_activity")
    @Nullable
    final PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel taggableActivity;

    /**
     * Exposes the concrete child under its interface type, and the result is null when no activity
     * was set.
     */
    @Override
    public final PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities$Edges$Node$TaggableActivity getTaggableActivity() {
        return getTaggableActivityModel();
    }

    // Used by the parcel creator.
    PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel() {
        // Starts from an empty Builder, so the child activity is whatever a new Builder holds.
        this(new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$Builder());
    }

    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel getTaggableActivityModel() {
        return this.taggableActivity;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel(Parcel parcel) {
        // readParcelable needs the child class's class loader to find the nested class named in
        // the parcel. A null written by writeToParcel comes back as null.
        this.taggableActivity = (PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed down unchanged so the nested activity is written under the
        // same flags as this node.
        parcel.writeParcelable(this.taggableActivity, i);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone and the original share the same
            // TaggableActivityModel instance.
            return super.clone();
        } catch (Throwable undeclared) {
            // Rethrows any clone failure unchecked. rethrow never returns, so the surrounding
            // throw only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$Builder placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_Builder) {
        // Takes the builder's child reference as it is, including null.
        this.taggableActivity = placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_Builder.taggableActivity;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModelDeserializer.FIELD_MAPPINGS;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The node reports its own GraphQL object type, which differs from the TaggableActivity
        // type that its child reports.
        return GraphQLObjectType$ObjectType.InlineActivity;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The && short-circuits, so a visitor that returns false prunes the child, and a missing
        // child is never dereferenced. For example, if visit(node) returns true and the activity
        // is present, the visitor then receives exactly one more call, for that activity.
        if (graphQLModelVisitor.visit(this) && this.taggableActivity != null) {
            this.taggableActivity.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
