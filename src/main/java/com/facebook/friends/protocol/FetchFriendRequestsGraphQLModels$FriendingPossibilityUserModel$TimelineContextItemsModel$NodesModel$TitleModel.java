/*
 * Holds one nullable text string for a timeline context title and reports the TextWithEntities
 * type. It is built from a Builder or restored from an Android Parcel as a single string. It has
 * no child models, so visitors stop here.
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

@JsonDeserialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_TimelineContextItemsModel_NodesModel_TitleModelDeserializer.class)
@JsonSerialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_TimelineContextItemsModel_NodesModel_TitleModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel implements FetchFriendRequestsGraphQLInterfaces$FriendingPossibilityUser$TimelineContextItems$Nodes$Title, Cloneable {
    /**
     * Android reads this static field to recreate instances; the Creator calls the (Parcel, byte)
     * constructor below.
     */
    public static final Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel> CREATOR = new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel$1();
    public int cachedHashCode;
    /**
     * Copied from the Builder with no default, so it can be null.
     */
    @JsonProperty("text")
    @Nullable
    final String text;

    /**
     * Forwards to the private Parcel constructor; the byte argument is ignored.
     */
    FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Uses an empty Builder, so text is null.
     */
    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel() {
        this(new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the clone refers to the same String.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel$Builder builder) {
        this.text = builder.text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The whole Parcel form is this one string, read back by readString in the Parcel
        // constructor, with null surviving as null.
        parcel.writeString(this.text);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel(Parcel parcel) {
        this.text = parcel.readString();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance.
        return FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_TimelineContextItemsModel_NodesModel_TitleModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Leaf node: the visit result is ignored because there is nothing to descend into.
        visitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
