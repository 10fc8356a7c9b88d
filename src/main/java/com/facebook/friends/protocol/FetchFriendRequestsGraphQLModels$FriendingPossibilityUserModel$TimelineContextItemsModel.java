/*
 * Holds the list of timeline context items for a user and reports the
 * TimelineContextListItemsConnection type. The Builder constructor turns a null list into an empty
 * one. The Parcel path stores the whole list with writeList and reads it back with the NodesModel
 * class loader. accept visits this connection and then every node in list order, unless the
 * visitor stops the walk here.
 */
package com.facebook.friends.protocol;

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

@JsonDeserialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_TimelineContextItemsModelDeserializer.class)
@JsonSerialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_TimelineContextItemsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel implements FetchFriendRequestsGraphQLInterfaces$FriendingPossibilityUser$TimelineContextItems, Cloneable {
    /**
     * Android reads this static field to recreate instances; the Creator is the $1 class with byte
     * 0.
     */
    public static final Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel> CREATOR = new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$1();
    public int cachedHashCode;
    /**
     * The Builder constructor never leaves this field null, though the Parcel path relies on
     * ImmutableListHelper.fromList.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel> nodes;

    /**
     * Forwards to the private Parcel constructor, ignoring the byte argument.
     */
    FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel(Parcel source, byte b) {
        this(source);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel() {
        // Uses an empty Builder, so nodes becomes an empty list.
        this(new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the clone shares the same node list.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$Builder builder) {
        // A null Builder list becomes ImmutableList.of(), so iteration needs no null check. For
        // example, a Builder with no nodes set yields a list of size 0.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The list is the only field written, so the Parcel constructor reads just this one value.
        parcel.writeList(this.nodes);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel(Parcel parcel) {
        // The element class loader lets readArrayList instantiate the NodesModel items.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_TimelineContextItemsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineContextListItemsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false or the list is null, no node is visited.
        if (visitor.visit(this) && this.nodes != null) {
            for (Iterator it = this.nodes.iterator(); it.hasNext();) {
                // Each node must implement GraphQLVisitableModel, otherwise this cast throws
                // ClassCastException.
                GraphQLVisitableModel graphQLVisitableModel = (GraphQLVisitableModel) it.next();
                graphQLVisitableModel.accept(visitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
