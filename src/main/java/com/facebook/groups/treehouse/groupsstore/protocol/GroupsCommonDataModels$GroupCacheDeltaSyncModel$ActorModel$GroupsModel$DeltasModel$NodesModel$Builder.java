/*
 * Mutable holder for the four nullable inputs of a NodesModel (addedEdge, label, modifiedEdge and
 * node); callers set the public fields directly, and nothing here checks, defaults or copies them.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import javax.annotation.Nullable;

public final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$Builder {
    @Nullable
    public GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel addedEdge;
    @Nullable
    public String label;
    @Nullable
    public GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$ModifiedEdgeModel modifiedEdge;
    @Nullable
    public String node;

    public GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$Builder() {}
}
