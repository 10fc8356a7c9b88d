/*
 * Wraps the list of groups returned in the unseen-sync result, as a GroupsConnection. The nodes
 * come from JSON through the annotated deserializer, from a Parcel as a list of NodesModel values,
 * or from a Builder, where a null list becomes an empty one. getNodes never returns null. accept
 * visits the connection and then each node in list order, and each node visits its own feed.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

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

@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel implements GroupsCommonDataInterfaces$GroupCacheUnseenSync$Actor$Groups, Cloneable {
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel> CREATOR = new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$1();
    public int flags = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The list may be null when built from JSON or a Parcel, so read it through getNodes rather
     * than directly.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel> nodes;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeList writes each node with writeValue. Since NodesModel is Parcelable, each
        // node is stored with its class name and its own writeToParcel.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same immutable nodes list and node instances with the
            // original.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The byte is ignored. It only gives the Creator a package-visible entry to the private Parcel
     * constructor.
     */
    GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel() {
        // The builder constructor replaces a null nodes list with an empty one, so this form
        // always ends up with an empty list rather than null.
        this(new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$Builder());
    }

    @Nonnull
    public final ImmutableList<GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel> getNodes() {
        // Turns a null list into an empty ImmutableList, so callers can loop over the result
        // without a null check.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel(Parcel parcel) {
        // readArrayList needs the NodesModel class loader to resolve each element written by
        // writeList. The result is then copied into an ImmutableList.
        this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel.class.getClassLoader()));
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$Builder builder) {
        // A builder with no list yields an empty list, not null.
        this.nodes = builder.nodes == null ? ImmutableList.of() : builder.nodes;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Nodes are visited in list order, and only when visit returns true for this connection. A
        // null list skips the loop instead of using getNodes.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static field map, shared by all instances.
        return GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModelDeserializer.fieldsByJsonName;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Tags this model as a GroupsConnection, the type that holds the Group nodes.
        return GraphQLObjectType$ObjectType.GroupsConnection;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
