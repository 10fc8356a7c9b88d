/*
 * Holds one timeline context list item, which has a nullable title model, and reports the
 * TimelineContextListItem type. It is built from a Builder or restored from an Android Parcel that
 * nests the title as a Parcelable. accept visits this item and then, when the visitor allows it
 * and a title exists, the title.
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

@JsonDeserialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_TimelineContextItemsModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_TimelineContextItemsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel implements FetchFriendRequestsGraphQLInterfaces$FriendingPossibilityUser$TimelineContextItems$Nodes, Cloneable {
    /**
     * Android reads this static field to recreate items; the Creator passes byte 0 to the
     * package-visible constructor.
     */
    public static final Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel> CREATOR = new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$1();
    public int cachedHashCode;
    /**
     * Copied from the Builder as is, so it stays null when unset.
     */
    @JsonProperty("title")
    @Nullable
    final FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel title;

    /**
     * Forwards to the private Parcel constructor, ignoring the byte argument.
     */
    FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel(Parcel source, byte b) {
        this(source);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel() {
        // Uses an empty Builder, so title is null.
        this(new FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: both objects share the same title model.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$Builder builder) {
        // No default is applied, unlike the list fields in other models.
        this.title = builder.title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records a null title as a null marker, and readParcelable then returns
        // null.
        parcel.writeParcelable(this.title, flags);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel(Parcel parcel) {
        // The TitleModel class loader lets the Parcel find and instantiate that class when it
        // reads the nested object.
        this.title = (FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel) parcel.readParcelable(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel$TitleModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map.
        return FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_TimelineContextItemsModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineContextListItem;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The && short-circuits, so a false visit result or a null title skips the child.
        if (visitor.visit(this) && this.title != null) {
            this.title.accept(visitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
