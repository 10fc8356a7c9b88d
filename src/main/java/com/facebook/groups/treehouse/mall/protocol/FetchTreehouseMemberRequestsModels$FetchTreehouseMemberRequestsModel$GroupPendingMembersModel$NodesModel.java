/*
 * Represents one person waiting to join the group: name, id and url strings plus two nested
 * models, a mutual-friends count and a profile picture. It is built by the JSON deserializer, by a
 * builder, or from a parcel. writeToParcel and the parcel constructor move the fields in one
 * shared order, handing the nested models to their own parcel code. The id doubles as the primary
 * key, and accept drives a depth-first visit that reaches this node before its present children.
 */
package com.facebook.groups.treehouse.mall.protocol;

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
 * Immutable model for one pending member request: the person's name, id, url, mutual-friends count
 * and profile picture.
 */
@JsonDeserialize(using = FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel implements FetchTreehouseMemberRequestsInterfaces$FetchTreehouseMemberRequests$GroupPendingMembers$Nodes, Cloneable {
    /**
     * newArray leaves its slots null; createFromParcel reads in the order the parcel constructor
     * fixes.
     */
    public static final Parcelable.Creator<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel> CREATOR = new Parcelable.Creator<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel>() {
        public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel(parcel);
        }

        public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel[] newArray(int size) {
            return new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel[size];
        }
    };
    /**
     * Zeroed by every constructor, so its value is lost on parceling or building; clone copies it.
     */
    public int flags;
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * A nested model rather than a plain int, so it can be null, which differs from a present
     * model whose count is 0.
     */
    @JsonProperty("mutual_friends")
    @Nullable
    final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel mutualFriends;
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * Null when no picture came with the node; accept and writeToParcel both handle that case.
     */
    @JsonProperty("profile_picture")
    @Nullable
    final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel profilePicture;
    @JsonProperty("url")
    @Nullable
    final String url;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Read order is name, id, url, mutual friends, profile picture; writeToParcel writes the same
     * sequence, and a change in one must be made in the other.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel(Parcel parcel) {
        this.flags = 0;
        this.name = parcel.readString();
        this.id = parcel.readString();
        this.url = parcel.readString();
        // Nested models are read with their own class loader so the creator can be found; a null
        // written by writeParcelable comes back as null.
        this.mutualFriends = (FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel) parcel.readParcelable(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel.class.getClassLoader());
        this.profilePicture = (FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel) parcel.readParcelable(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        // writeParcelable records each nested model's class name before its contents, and a null
        // reference is written as a null marker, so absent children come back as null.
        parcel.writeParcelable(this.mutualFriends, flags);
        parcel.writeParcelable(this.profilePicture, flags);
    }

    /**
     * Delegates to an empty builder, so every field starts at the builder's default.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel() {
        this(new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$Builder());
    }

    /**
     * Copies references as given: the nested models are shared with the builder, not cloned, and
     * nothing is validated.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$Builder builder) {
        this.flags = 0;
        this.name = builder.name;
        this.id = builder.id;
        this.url = builder.url;
        this.mutualFriends = builder.mutualFriends;
        this.profilePicture = builder.profilePicture;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed to the User type regardless of field values.
        return GraphQLObjectType$ObjectType.User;
    }

    /**
     * Uses id as the primary key, so a null id gives a null key.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map; every instance gets the same map object.
        return FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Children are visited only when the visitor returns true for this node; absent children are
     * skipped rather than visited as null.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // With both children present and visit returning true, the order of visits is this node,
        // then the mutual-friends model, then the profile picture.
        if (graphQLModelVisitor.visit(this)) {
            if (this.mutualFriends != null) {
                this.mutualFriends.accept(graphQLModelVisitor);
            }
            if (this.profilePicture != null) {
                this.profilePicture.accept(graphQLModelVisitor);
            }
        }
    }

    /**
     * Shallow clone: the copy shares the same nested models.
     */
    @Override
    public final Object clone() {
        try {
            // Object.clone copies flags along with the final fields, so unlike the constructors it
            // keeps a nonzero flags value.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Nullable
    public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel getMutualFriends() {
        return this.mutualFriends;
    }

    @Nullable
    public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel getProfilePicture() {
        return this.profilePicture;
    }

    @Override
    @Nullable
    public final String getId() {
        // Same value as getPrimaryKey; both read the id field.
        return this.id;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
