/*
 * Immutable holder for one pending group member's mutual-friend count, reported to generic GraphQL
 * code as a MutualFriendsConnection. Jackson builds it through the annotated deserializer and
 * serializer, code can build it from a Builder, and Android rebuilds it from a Parcel through
 * CREATOR. The Parcel constructor and writeToParcel must stay in step, since each handles only the
 * count int.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_MutualFriendsModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_MutualFriendsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel implements FetchTreehouseMemberRequestsInterfaces$FetchTreehouseMemberRequests$GroupPendingMembers$Nodes$MutualFriends, Cloneable {
    /**
     * Android calls createFromParcel to rebuild an instance through the private Parcel
     * constructor; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel> CREATOR = new Parcelable.Creator<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel>() {
        public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel(parcel);
        }

        public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel[] newArray(int size) {
            return new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel[size];
        }
    };
    /**
     * Both constructors set flags to 0, and writeToParcel does not write it, so any value set
     * later is lost across parceling.
     */
    public int flags;
    @JsonProperty("count")
    final int count;

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only a plain int and no file descriptors.
        return 0;
    }

    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel(Parcel parcel) {
        this.flags = 0;
        // Reads the one int that writeToParcel writes, so both methods must keep the same fields
        // in the same order.
        this.count = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only count is written; the flags parameter shadows the field and is ignored.
        parcel.writeInt(this.count);
    }

    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel() {
        // count comes from whatever default a new Builder holds.
        this(new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel$Builder());
    }

    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel$Builder builder) {
        this.flags = 0;
        // count is a primitive copied by value, so changing the builder afterwards does not affect
        // this model.
        this.count = builder.count;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.MutualFriendsConnection;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the deserializer's shared static map, not a copy.
        return FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_MutualFriendsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone is allowed because the class implements Cloneable; with only primitive
            // fields, the shallow copy is fully independent.
            return super.clone();
        } catch (Throwable thrown) {
            // The throw keeps the compiler satisfied, since sneakyThrow always throws and never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    public final int getCount() {
        return this.count;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
