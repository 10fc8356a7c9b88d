/*
 * Wraps the list of per-change nodes for a delta sync. JSON fills the list, and the parcel
 * constructor and writeToParcel carry it as a list. getNodes swaps a null list for an empty one,
 * and accept hands the visitor to each node in list order.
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
 * The list of changed nodes of a delta sync.
 */
@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel implements GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor$Groups$Deltas, Cloneable {
    /**
     * Creator that Android calls to rebuild this model from a parcel.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel> CREATOR = new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$1();
    /**
     * May be null on an instance made by the private constructor; read it through getNodes to
     * avoid the null.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel> nodes;

    private GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel() {
        this.nodes = null;
    }

    GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel(Parcel parcel, byte marker) {
        // Reads the list back with the node class's loader, so the parcel must hold NodesModel
        // entries written by writeToParcel.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel.class.getClassLoader()));
    }

    /**
     * Never null: a missing list reads as empty.
     */
    @Nonnull
    public final ImmutableList<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel> getNodes() {
        return this.nodes == null ? ImmutableList.<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel>of() : this.nodes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the list as it stands; the matching read is in the parcel constructor.
        parcel.writeList(this.nodes);
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            // Iterating getNodes instead of the field means a null list visits nothing instead of
            // throwing.
            for (GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel node : getNodes()) {
                node.accept(visitor);
            }
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by every instance.
        return GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the same GraphQL type as the enclosing GroupsModel.
        return GraphQLObjectType$ObjectType.GroupsConnection;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot run, because the class implements Cloneable. The clone shares the node
            // list with the original.
            throw new AssertionError(e);
        }
    }
}
