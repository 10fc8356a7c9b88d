/*
 * Holds a nullable picture uri string and reports the Image GraphQL type. It is built from a
 * Builder or restored from an Android Parcel as one string, and it is a leaf for visitors.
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

@JsonDeserialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel implements FetchFriendRequestsGraphQLInterfaces$FriendingPossibilityUser$ProfilePicture, Cloneable {
    /**
     * Android reads this static field to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel> CREATOR = new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel$1();
    public int cachedHashCode;
    /**
     * Copied from the Builder unchanged, so it can be null.
     */
    @JsonProperty("uri")
    @Nullable
    final String uri;

    /**
     * Forwards to the private Parcel constructor, ignoring the byte argument.
     */
    FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Uses an empty Builder, so uri is null.
     */
    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel() {
        this(new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the clone shares the same uri String.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel$Builder builder) {
        this.uri = builder.uri;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The single string is the whole Parcel form. A null uri is written as null and read back
        // as null by readString.
        parcel.writeString(this.uri);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$ProfilePictureModel(Parcel parcel) {
        this.uri = parcel.readString();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map.
        return FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // No children, so the visit result has no effect.
        visitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
