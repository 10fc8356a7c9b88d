/*
 * Represents one page of groups in an initial cache sync: an int count, optional paging info and a
 * list of group nodes. Values arrive from a Builder, from JSON through the annotated deserializer
 * under "count", "page_info" and "nodes", or from a Parcel via CREATOR. writeToParcel writes the
 * fields in the same order the Parcel constructor reads them. accept walks the page info and then
 * every node with the same visitor.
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

@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModel_GroupsModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModel_GroupsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel implements GroupsCommonDataInterfaces$GroupCacheInitialSync$Actor$Groups, Cloneable {
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel> CREATOR = new GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel$1();
    @JsonProperty("count")
    final int count;
    @JsonProperty("page_info")
    @Nullable
    final GroupsCommonDataModels$GroupCommonDataPageInfoModel pageInfo;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> nodes;
    /**
     * Left out of writeToParcel and both constructors, so it is 0 on every new or unparceled
     * instance.
     */
    public int cacheIndex = 0;

    // Used by CREATOR.
    GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel(Parcel parcel, byte b) {
        // The byte parameter is unused; it separates this entry point from the private Parcel
        // constructor.
        this(parcel);
    }

    public final int getCount() {
        return this.count;
    }

    @Nullable
    public final GroupsCommonDataModels$GroupCommonDataPageInfoModel getPageInfo() {
        return this.pageInfo;
    }

    @Nonnull
    public final ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> getNodes() {
        // Null is replaced by an empty list, so callers can iterate without a check. A
        // builder-made model never holds null here, but the parcel path stores whatever the helper
        // returns.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    private GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel() {
        // With a fresh builder this yields count 0, pageInfo null and an empty nodes list.
        this(new GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel$Builder());
    }

    private GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel(Parcel parcel) {
        // Order is count, then page info, then nodes, matching writeToParcel; a change to one side
        // must be made on the other, or values are read from the wrong offsets.
        this.count = parcel.readInt();
        this.pageInfo = (GroupsCommonDataModels$GroupCommonDataPageInfoModel) parcel.readParcelable(GroupsCommonDataModels$GroupCommonDataPageInfoModel.class.getClassLoader());
        // Parcel.readArrayList rebuilds the list written by writeList, using the node class's
        // loader to resolve each element, and the helper turns the result into an ImmutableList.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GroupsCommonDataModels$GroupCommonDataModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        parcel.writeParcelable(this.pageInfo, flags);
        // writeList stores the size and then each element by value; a null list is written as a -1
        // length marker.
        parcel.writeList(this.nodes);
    }

    private GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel$Builder builder) {
        this.count = builder.count;
        this.pageInfo = builder.pageInfo;
        // Normalises a missing list to an empty one, so this field is non-null for builder-made
        // models; count is copied as is, including 0 or a negative value.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant GroupsConnection type, whatever the JSON contained.
        return GraphQLObjectType$ObjectType.GroupsConnection;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static field map held by the deserializer class and shared by every instance.
        return GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModel_GroupsModelDeserializer.fieldsByJsonName;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Traversal order is this node, then page info if present, then each node in list order.
        // Nothing below this node is visited when visit returns false.
        if (graphQLModelVisitor.visit(this)) {
            if (getPageInfo() != null) {
                getPageInfo().accept(graphQLModelVisitor);
            }
            if (getNodes() != null) {
                // Each element is cast to GraphQLVisitableModel before accept; an element of
                // another type would throw ClassCastException.
                Iterator it = getNodes().iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
        }
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the nodes list and page info are shared with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets clone rethrow without a throws clause by making the compiler treat the throwable as
        // unchecked.
        throw (T) thrown;
    }
}
