/*
 * Carries one suggester's nullable name and reports the User GraphQL type. It is filled from a
 * Builder or restored from an Android Parcel as a single string. It has no child models, so it is
 * a leaf for visitors.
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

@JsonDeserialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityModel_SuggestersModelDeserializer.class)
@JsonSerialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityModel_SuggestersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel implements FetchFriendRequestsGraphQLInterfaces$FriendingPossibility$Suggesters, Cloneable {
    /**
     * Android reads this static field to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel> CREATOR = new FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel$1();
    public int cachedHashCode;
    /**
     * Copied from the Builder with no default, so a null name stays null.
     */
    @JsonProperty("name")
    @Nullable
    final String name;

    /**
     * Forwards to the private Parcel constructor, ignoring the byte argument.
     */
    FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Uses an empty Builder, so name is null.
     */
    private FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel() {
        this(new FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; both objects refer to the same String.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel$Builder builder) {
        this.name = builder.name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null and readString returns null for it, so a null name survives the
        // round trip.
        parcel.writeString(this.name);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel(Parcel parcel) {
        this.name = parcel.readString();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return FetchFriendRequestsGraphQLModels_FriendingPossibilityModel_SuggestersModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visit result is ignored because there are no children to descend into.
        visitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
