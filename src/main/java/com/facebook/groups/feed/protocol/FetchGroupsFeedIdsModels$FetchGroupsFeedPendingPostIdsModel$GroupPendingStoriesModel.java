/*
 * Immutable model for a group's pending-stories connection, holding the story nodes read from the
 * JSON key "nodes". Each node is a NodesModel carrying one post id, so the list is an ordered list
 * of pending post ids. The builder path replaces a missing list with an empty one and getNodes
 * repeats that guard, so callers get a non-null list. Parceling writes the list element by element
 * and reads it back with the node class's loader. accept visits the connection itself and then
 * each node in list order.
 */
package com.facebook.groups.feed.protocol;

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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModel_GroupPendingStoriesModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModel_GroupPendingStoriesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedPendingPostIds$GroupPendingStories, Cloneable {
    /**
     * Android locates this static field by name; createFromParcel delegates to the private Parcel
     * constructor and newArray only allocates a typed array.
     */
    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel> CREATOR = new Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel>() {
        @Override
        public final FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel createFromParcel(Parcel parcel) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel(parcel);
        }

        @Override
        public final FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel[] newArray(int size) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel[size];
        }
    };
    /**
     * Starts at 0 in each constructor and is not parceled, so it resets to 0 after a parcel round
     * trip.
     */
    public int cachedHashCode;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel> nodes;

    @Override
    public final int describeContents() {
        return 0;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel() {
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$Builder());
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel(FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$Builder builder) {
        this.cachedHashCode = 0;
        // A null list from the builder becomes ImmutableList.of(), so an object built without
        // nodes reports zero nodes instead of null.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel> getNodes() {
        // Second guard for the Parcel path, where the field is not normalized; callers can iterate
        // the result without a null check.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // readArrayList rebuilds an ArrayList and resolves each NodesModel through its CREATOR
        // using the given class loader; ImmutableListHelper.fromList turns that into the
        // ImmutableList the field requires.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList writes the size and then each element through writeValue, which stores each
        // NodesModel as a Parcelable; element order is kept for readArrayList, and a null list is
        // written as size -1.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow clone shares the same immutable node list.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModel_GroupPendingStoriesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupPendingStoriesConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Nodes are visited only if visit returns true for this connection and the list is
        // non-null; a false return prunes every node.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            for (Iterator iterator = this.nodes.iterator(); iterator.hasNext();) {
                // Each element is cast to GraphQLVisitableModel so accept can be called; an
                // element that did not implement it would raise ClassCastException here.
                GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                model.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
