/*
 * Holds one entry of a delta sync and round-trips it through JSON and Android parcels. The kind of
 * change shows by which field is set: getEdgeNodeId for a removal, getGroup for an added edge,
 * getGroupNode for a modified one. The parcel constructor and writeToParcel must keep the same
 * field order. accept walks only the two edge models, because the ids are plain strings.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One change of a delta sync: the id of a removed edge node, the id of an unchanged one, or the
 * group of an added or modified edge.
 */
@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel implements GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor$Groups$Deltas$Nodes, Cloneable {
    /**
     * Android rebuilds instances from a parcel through this creator.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel> CREATOR = new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$1();
    /**
     * Id of a removed edge node, exposed through getEdgeNodeId.
     */
    @JsonProperty("removed")
    @Nullable
    final String removed;
    @JsonProperty("unchanged")
    @Nullable
    final String unchanged;
    /**
     * Wraps the group of an added edge; getGroup unwraps it.
     */
    @JsonProperty("added_edge")
    @Nullable
    final GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel addedEdge;
    @JsonProperty("modified_edge")
    @Nullable
    final GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$ModifiedEdgeModel modifiedEdge;

    /**
     * Every field starts null, so an instance made here reports no change of any kind.
     */
    private GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel() {
        this.removed = null;
        this.unchanged = null;
        this.addedEdge = null;
        this.modifiedEdge = null;
    }

    /**
     * Reads removed, unchanged, addedEdge and modifiedEdge in the exact order writeToParcel writes
     * them. Swapping any two on one side would put a value in the wrong field.
     */
    GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel(Parcel parcel, byte marker) {
        this.removed = parcel.readString();
        this.unchanged = parcel.readString();
        this.addedEdge = (GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel) parcel.readParcelable(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel.class.getClassLoader());
        this.modifiedEdge = (GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$ModifiedEdgeModel) parcel.readParcelable(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$ModifiedEdgeModel.class.getClassLoader());
    }

    /**
     * The id of the edge node that was removed, if this change is a removal.
     */
    @Nullable
    public final String getEdgeNodeId() {
        return this.removed;
    }

    /**
     * The group of an added edge.
     */
    @Nullable
    public final GroupsCommonDataModels$GroupCommonDataModel getGroup() {
        // Returns null both when there is no added edge and when the edge carries no node, so a
        // null result does not tell the two cases apart.
        return this.addedEdge == null ? null : this.addedEdge.getNode();
    }

    /**
     * The group of a modified edge.
     */
    @Nullable
    public final GroupsCommonDataModels$GroupCommonDataModel getGroupNode() {
        // Uses the same two-step lookup as getGroup, but goes through the modified edge.
        return this.modifiedEdge == null ? null : this.modifiedEdge.getNode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.removed);
        parcel.writeString(this.unchanged);
        // Android's writeParcelable accepts null and readParcelable gives null back, so absent
        // edges round-trip as null.
        parcel.writeParcelable(this.addedEdge, flags);
        parcel.writeParcelable(this.modifiedEdge, flags);
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Descends only when visit returns true. The added edge is visited before the modified
        // one, and the string ids are never visited.
        if (visitor.visit(this)) {
            if (this.addedEdge != null) {
                this.addedEdge.accept(visitor);
            }
            if (this.modifiedEdge != null) {
                this.modifiedEdge.accept(visitor);
            }
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flags are zero.
        return 0;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance.
        return GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Each node reports itself as an edge of the groups connection that DeltasModel reports.
        return GraphQLObjectType$ObjectType.GroupsEdge;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot run, because Object.clone throws this only for classes that do not
            // implement Cloneable, and this one does.
            throw new AssertionError(e);
        }
    }
}
