/*
 * Forms the root of the member-requests result: a group's name and id plus its pending-members
 * connection, which holds the nodes and paging info. Like its nested models it is built from JSON,
 * a builder, or a parcel. Writing it to a parcel writes the whole tree below it through
 * writeParcelable. The group id serves as the primary key, and accept starts a visit that can
 * descend through the connection into every node and the page info.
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
 * Top-level result of the member-requests query: a group's id and name with its pending-members
 * connection.
 */
@JsonDeserialize(using = FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel implements FetchTreehouseMemberRequestsInterfaces$FetchTreehouseMemberRequests, Cloneable {
    /**
     * Android calls createFromParcel to rebuild the full tree from one parcel; newArray fills its
     * slots with null.
     */
    public static final Parcelable.Creator<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel> CREATOR = new Parcelable.Creator<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel>() {
        public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel(parcel);
        }

        public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel[] newArray(int size) {
            return new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel[size];
        }
    };
    /**
     * Reset to 0 by every constructor, so it is lost across parceling; clone copies it.
     */
    public int flags;
    /**
     * May be null on every construction path, since neither constructor substitutes a default for
     * it.
     */
    @JsonProperty("group_pending_members")
    @Nullable
    final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel groupPendingMembers;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Reads name, id, then the nested connection, the same order writeToParcel uses.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel(Parcel parcel) {
        this.flags = 0;
        this.name = parcel.readString();
        this.id = parcel.readString();
        // Null when the group had no pending-members connection when parceled.
        this.groupPendingMembers = (FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel) parcel.readParcelable(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.id);
        // Writes the nested connection with its class name so readParcelable can find its creator;
        // a null connection is written as a null marker.
        parcel.writeParcelable(this.groupPendingMembers, flags);
    }

    /**
     * Uses an empty builder, so the nested connection is whatever the builder starts with.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel() {
        this(new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$Builder());
    }

    /**
     * Copies references without checks or copies, so the connection object is shared with the
     * builder.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$Builder builder) {
        this.flags = 0;
        this.name = builder.name;
        this.id = builder.id;
        this.groupPendingMembers = builder.groupPendingMembers;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always the Group type.
        return GraphQLObjectType$ObjectType.Group;
    }

    /**
     * The group id is the primary key; a null id gives a null key.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The deserializer's static map, one object shared by every instance.
        return FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * The nested connection is visited only when the visitor accepts the group and the connection
     * is present.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Take a group with one node that has both children: a visitor that accepts everything
        // sees the group, then the connection, the node, mutual friends, the profile picture and
        // finally the page info, in that order.
        if (graphQLModelVisitor.visit(this) && this.groupPendingMembers != null) {
            this.groupPendingMembers.accept(graphQLModelVisitor);
        }
    }

    /**
     * Shallow copy: the clone shares the same pending-members connection object.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Nullable
    public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel getGroupPendingMembers() {
        // Returns the nested object itself, so a clone and its source hand back the same
        // connection.
        return this.groupPendingMembers;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
