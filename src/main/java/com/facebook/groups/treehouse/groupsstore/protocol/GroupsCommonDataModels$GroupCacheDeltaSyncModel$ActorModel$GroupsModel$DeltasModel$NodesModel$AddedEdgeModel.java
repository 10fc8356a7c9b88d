/*
 * Edge model holding one optional group node, read and written by the generated Jackson
 * serializers named in its annotations and by Android Parcel. Instances come either from the
 * Parcel constructor, reached through CREATOR, or from a Builder, and both set only node.
 * writeToParcel and the Parcel constructor must stay in step. accept lets a GraphQL visitor walk
 * into node.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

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

@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_AddedEdgeModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_AddedEdgeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel implements GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor$Groups$Deltas$Nodes$AddedEdge, Cloneable {
    /**
     * Parcel.readParcelable uses this to recreate the model; it routes to the (Parcel, byte)
     * constructor.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel> CREATOR = new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel$1();
    public int state = 0;
    @JsonProperty("node")
    @Nullable
    final GroupsCommonDataModels$GroupCommonDataModel node;

    /**
     * The marker byte is ignored; this overload only gives the creator class a non-private entry
     * point.
     */
    GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel() {
        this(new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel$Builder());
    }

    @Nullable
    public final GroupsCommonDataModels$GroupCommonDataModel getNode() {
        return this.node;
    }

    /**
     * Reads exactly one Parcelable, mirroring writeToParcel; passing the GroupCommonDataModel
     * class loader lets the Parcel resolve that class, and a null that was written reads back as
     * null.
     */
    private GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel(Parcel parcel) {
        this.node = (GroupsCommonDataModels$GroupCommonDataModel) parcel.readParcelable(GroupsCommonDataModels$GroupCommonDataModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes node as a single Parcelable with the caller's flags; any field added here needs a
        // matching read, in the same order, in the Parcel constructor.
        parcel.writeParcelable(this.node, flags);
    }

    @Override
    public final Object clone() {
        // Object.clone copies the fields shallowly, so the copy shares the same node; because the
        // class implements Cloneable, no CloneNotSupportedException is expected.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel$Builder builder) {
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_AddedEdgeModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Descends into node only when visit returns true for this edge, so a visitor can stop the
        // walk here; a null node also ends it.
        if (visitor.visit(this) && this.node != null) {
            this.node.accept(visitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
