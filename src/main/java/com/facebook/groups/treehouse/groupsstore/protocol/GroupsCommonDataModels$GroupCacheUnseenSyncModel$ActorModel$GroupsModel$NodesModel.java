/*
 * Describes one group in the unseen-sync result: a nullable id, a nullable name and an optional
 * group feed that carries the unseen count. Values arrive from JSON through the annotated
 * deserializer, from a Parcel through CREATOR, or from a NodesModel Builder. writeToParcel and the
 * Parcel constructor must agree on the order id, name, group feed. accept visits this group and
 * then its feed, and getPrimaryKey exposes the id as the key.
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

@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel implements GroupsCommonDataInterfaces$GroupCacheUnseenSync$Actor$Groups$Nodes, Cloneable {
    /**
     * CREATOR reaches the package-private Parcel constructor, which delegates to the private one
     * that reads the three values.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel> CREATOR = new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$1();
    public int flags = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The id is nullable, and it is also what getPrimaryKey returns.
     */
    @JsonProperty("id")
    @Nullable
    final String id;

    @JsonProperty("name")
    @Nullable
    final String name;

    /**
     * The group feed is a nested model, nullable, parceled as a Parcelable and visited by accept.
     */
    @JsonProperty("group_feed")
    @Nullable
    final GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel groupFeed;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order matters. For id "1", name null and no feed, the Parcel holds "1", a null string
        // and a null parcelable, and the constructor reads them back in that order. Swapping the
        // two writeString calls would put the name into id.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.groupFeed, flags);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the groupFeed instance with the original. The Strings are
            // immutable anyway.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The ignored byte only separates this package-visible entry point from the private Parcel
     * constructor.
     */
    GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel() {
        // A fresh NodesModel Builder has all three fields null, so this builds a group with no id,
        // name or feed.
        this(new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$Builder());
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel getGroupFeed() {
        return this.groupFeed;
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel(Parcel parcel) {
        // Reads id, name and then the feed, matching the write order in writeToParcel. The feed
        // needs the GroupFeedModel class loader so its CREATOR can be found.
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.groupFeed = (GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel) parcel.readParcelable(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel.class.getClassLoader());
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$Builder builder) {
        // Copies the builder's references directly, so later changes to the builder's fields do
        // not affect this model.
        this.id = builder.id;
        this.name = builder.name;
        this.groupFeed = builder.groupFeed;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The feed is visited only when the visitor returns true for this group and a feed is
        // present.
        if (graphQLModelVisitor.visit(this) && this.groupFeed != null) {
            this.groupFeed.accept(graphQLModelVisitor);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModelDeserializer.fieldsByJsonName;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Tags each node as a Group for code that dispatches on GraphQL type.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The key is the same nullable id that getId returns, so a group without an id has a null
        // key.
        return this.id;
    }

    /**
     * The cast to T rethrows any Throwable without a throws clause. Since the class is Cloneable,
     * clone is not expected to reach here.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
