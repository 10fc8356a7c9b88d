/*
 * Wraps one nullable friending-possibilities connection as the root model of the friend request
 * query and reports the Viewer type. It is built from a Builder or rebuilt from an Android Parcel.
 * accept hands the visitor this node and then, when the visitor allows it and the child is
 * present, the nested connection.
 */
package com.facebook.friends.protocol;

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

@JsonDeserialize(using = FetchFriendRequestsGraphQLModels_FriendRequestQueryModelDeserializer.class)
@JsonSerialize(using = FetchFriendRequestsGraphQLModels_FriendRequestQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchFriendRequestsGraphQLModels$FriendRequestQueryModel implements FetchFriendRequestsGraphQLInterfaces$FriendRequestQuery, Cloneable {
    /**
     * Android reads this static field to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendRequestQueryModel> CREATOR = new FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$1();
    public int cachedHashCode;
    /**
     * The only field. It is copied from the Builder as is, so unlike the nested edge lists it can
     * stay null.
     */
    @JsonProperty("friending_possibilities")
    @Nullable
    final FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel friendingPossibilities;

    /**
     * Forwards to the private Parcel constructor; the byte argument plays no part.
     */
    FetchFriendRequestsGraphQLModels$FriendRequestQueryModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Uses an empty Builder, so friendingPossibilities is null.
     */
    private FetchFriendRequestsGraphQLModels$FriendRequestQueryModel() {
        this(new FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone refers to the same nested connection object.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchFriendRequestsGraphQLModels$FriendRequestQueryModel(FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$Builder builder) {
        this.friendingPossibilities = builder.friendingPossibilities;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The only value written. The Parcel constructor reads it back with the nested model's
        // class loader so the Parcel can instantiate that class, and a null child round-trips as
        // null.
        parcel.writeParcelable(this.friendingPossibilities, flags);
    }

    private FetchFriendRequestsGraphQLModels$FriendRequestQueryModel(Parcel parcel) {
        this.friendingPossibilities = (FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel) parcel.readParcelable(FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map, not a copy made for this instance.
        return FetchFriendRequestsGraphQLModels_FriendRequestQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The && short-circuits, so a false result from visit skips the child, and a null child is
        // never visited.
        if (visitor.visit(this) && this.friendingPossibilities != null) {
            this.friendingPossibilities.accept(visitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
