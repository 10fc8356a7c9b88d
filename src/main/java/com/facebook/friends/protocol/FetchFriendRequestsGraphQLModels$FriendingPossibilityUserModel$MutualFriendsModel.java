/*
 * Holds a mutual-friends count as a primitive int and reports the MutualFriendsConnection type. It
 * is built from a Builder or restored from an Android Parcel as one int. It has no child models,
 * so visitors see only this node.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_MutualFriendsModelDeserializer.class)
@JsonSerialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_MutualFriendsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel implements FetchFriendRequestsGraphQLInterfaces$FriendingPossibilityUser$MutualFriends, Cloneable {
    /**
     * Android reads this static field to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel> CREATOR = new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel$1();
    public int cachedHashCode;
    /**
     * Primitive int, so it is never null.
     */
    @JsonProperty("count")
    final int count;

    /**
     * Forwards to the private Parcel constructor; the byte argument is ignored.
     */
    FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel(Parcel source, byte b) {
        this(source);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel() {
        // The count is whatever an empty Builder holds.
        this(new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy of the single int field.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel$Builder builder) {
        this.count = builder.count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // One int is the whole Parcel form, and the constructor below reads it back. For example,
        // a count of 3 is written as the int 3 and read back as 3.
        parcel.writeInt(this.count);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel(Parcel parcel) {
        this.count = parcel.readInt();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same for all instances.
        return FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_MutualFriendsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.MutualFriendsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visit result is ignored since nothing lies below this node.
        visitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
