/*
 * Holds one page of the group's pending member requests: a total count, the member nodes on this
 * page, and the paging info used to fetch more. Instances come from the JSON deserializer, a
 * builder, or a parcel. The builder path replaces a null list with an empty one, and getNodes does
 * the same on read. Parceling writes count, then the node list, then page info, and the parcel
 * constructor reads them back in that order. accept passes the visitor down into the nodes and the
 * page info.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * One page of the group's pending member requests: total count, this page's nodes and paging info.
 */
@JsonDeserialize(using = FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel implements FetchTreehouseMemberRequestsInterfaces$FetchTreehouseMemberRequests$GroupPendingMembers, Cloneable {
    /**
     * createFromParcel rebuilds the whole page, nested nodes and page info included, through the
     * parcel constructor.
     */
    public static final Parcelable.Creator<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel> CREATOR = new Parcelable.Creator<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel>() {
        public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel(parcel);
        }

        public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel[] newArray(int size) {
            return new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel[size];
        }
    };
    /**
     * Zeroed in every constructor, so it is lost over a parcel round trip; clone keeps it.
     */
    public int flags;
    /**
     * Nothing in this class ties this count to the number of nodes held.
     */
    @JsonProperty("count")
    final int count;
    /**
     * Only the builder constructor guarantees a non-null value here; getNodes covers the other
     * paths by returning an empty list.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel> nodes;
    @JsonProperty("page_info")
    @Nullable
    final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel pageInfo;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Reads count, then nodes, then page info; reordering any one of these without changing
     * writeToParcel shifts every later read.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel(Parcel parcel) {
        this.flags = 0;
        this.count = parcel.readInt();
        // The parceled list is turned into an immutable list; it must follow count and precede
        // page info, matching writeToParcel.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel.class.getClassLoader()));
        // A null page info written by writeParcelable comes back as null here.
        this.pageInfo = (FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel) parcel.readParcelable(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        // writeList stores each node as a Parcelable, so nodes must stay Parcelable for the parcel
        // constructor to read them back.
        parcel.writeList(this.nodes);
        parcel.writeParcelable(this.pageInfo, flags);
    }

    /**
     * Goes through the builder constructor, so the empty-list substitution also applies whenever
     * the new builder's nodes is null.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel() {
        this(new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$Builder());
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always the GroupPendingMembersConnection type.
        return GraphQLObjectType$ObjectType.GroupPendingMembersConnection;
    }

    /**
     * A null builder list becomes an empty list, so instances made from a builder never hold null
     * nodes.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$Builder builder) {
        this.flags = 0;
        this.count = builder.count;
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The deserializer's static map, shared by every instance.
        return FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Nodes are visited in list order, then page info, and only when the visitor accepts this
        // connection.
        if (graphQLModelVisitor.visit(this)) {
            if (this.nodes != null) {
                // Each element is cast to GraphQLVisitableModel before accept, so every node in
                // the list must implement that interface or a ClassCastException is thrown.
                Iterator it = this.nodes.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.pageInfo != null) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
        }
    }

    @Override
    public final Object clone() {
        try {
            // Shallow: the copy shares the same immutable node list and page info object, and
            // keeps flags.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Nullable
    public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel getPageInfo() {
        return this.pageInfo;
    }

    /**
     * Falls back to an empty list, so callers never get null even if the field is null.
     */
    @Nonnull
    public final ImmutableList<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel> getNodes() {
        // The returned list is immutable, so callers cannot add or remove nodes through it.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
