/*
 * Describes the user behind one friending possibility: id, name, friendship status, profile
 * picture, mutual friend count and timeline context items. It reports the User type and returns
 * its id as the primary key. The Builder constructor copies all six fields as is. The Parcel
 * constructor reads them in the exact order writeToParcel writes them. accept visits the user,
 * then the picture, the mutual friends and the timeline items, skipping any that are null.
 */
package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModelDeserializer.class)
@JsonSerialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel implements FetchFriendRequestsGraphQLInterfaces$FriendingPossibilityUser, Cloneable {
    /**
     * Android reads this static field to recreate users from a Parcel.
     */
    public static final Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel> CREATOR = new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$1();
    public int cachedHashCode;
    /**
     * Also returned by getPrimaryKey, so a null id means a null key.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * An enum carried in a Parcel through Java serialization, not as a string.
     */
    @JsonProperty("friendship_status")
    @Nullable
    final GraphQLFriendshipStatus friendshipStatus;
    @JsonProperty("profile_picture")
    @Nullable
    final FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel profilePicture;
    @JsonProperty("mutual_friends")
    @Nullable
    final FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel mutualFriends;
    /**
     * The only child here that holds a list; accept descends into it last.
     */
    @JsonProperty("timeline_context_items")
    @Nullable
    final FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel timelineContextItems;

    /**
     * Forwards to the private Parcel constructor, ignoring the byte argument.
     */
    FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel(Parcel source, byte b) {
        this(source);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel() {
        // Uses an empty Builder, so every field starts null.
        this(new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the three child models are shared with the original.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$Builder builder) {
        // None of the six fields gets a default, so each nullable value stays as the Builder left
        // it.
        this.id = builder.id;
        this.name = builder.name;
        this.friendshipStatus = builder.friendshipStatus;
        this.profilePicture = builder.profilePicture;
        this.mutualFriends = builder.mutualFriends;
        this.timelineContextItems = builder.timelineContextItems;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order is id, name, friendship status, picture, mutual friends, timeline items. The
        // Parcel constructor must read the same sequence, since a swap would cast one type's data
        // as another.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // Java enums are Serializable, so writeSerializable can store the status; a null status is
        // stored as null.
        parcel.writeSerializable(this.friendshipStatus);
        parcel.writeParcelable(this.profilePicture, flags);
        parcel.writeParcelable(this.mutualFriends, flags);
        parcel.writeParcelable(this.timelineContextItems, flags);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        // The cast is needed because readSerializable returns a plain Serializable.
        this.friendshipStatus = (GraphQLFriendshipStatus) parcel.readSerializable();
        // Each nested model is read with its own class loader so the Parcel can instantiate that
        // class.
        this.profilePicture = (FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel) parcel.readParcelable(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel.class.getClassLoader());
        this.mutualFriends = (FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel) parcel.readParcelable(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$MutualFriendsModel.class.getClassLoader());
        this.timelineContextItems = (FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel) parcel.readParcelable(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel.class.getClassLoader());
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns the id field directly, so the key changes only when id does.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map.
        return FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the same User constant as SuggestersModel.
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // When visit returns false, none of the three child models is visited.
        if (visitor.visit(this)) {
            if (this.profilePicture != null) {
                this.profilePicture.accept(visitor);
            }
            if (this.mutualFriends != null) {
                this.mutualFriends.accept(visitor);
            }
            // Visited after the picture and the mutual friends, so a visitor sees the children in
            // field order.
            if (this.timelineContextItems != null) {
                this.timelineContextItems.accept(visitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
