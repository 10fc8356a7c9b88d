/*
 * Holds a delta sync's groups connection: an int count, the deltas wrapper and the page info that
 * carries the cursor. Parcel reads and writes go in the order count, deltas, pageInfo. accept
 * descends into deltas, and through it into each node, before it reaches pageInfo.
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
 * Groups connection of the delta sync: the total count, the changed nodes and the new cursor.
 */
@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel implements GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor$Groups, Cloneable {
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel> CREATOR = new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$1();
    /**
     * This field is a primitive, so an absent count and a count of zero both read as 0.
     */
    @JsonProperty("count")
    final int count;
    /**
     * Nullable, even though DeltasModel.getNodes never returns null, so callers must check
     * getDeltas first.
     */
    @JsonProperty("deltas")
    @Nullable
    final GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel deltas;
    @JsonProperty("page_info")
    @Nullable
    final GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel pageInfo;

    /**
     * Starts with count 0 and both nested models null.
     */
    private GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel() {
        this.count = 0;
        this.deltas = null;
        this.pageInfo = null;
    }

    GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel(Parcel parcel, byte marker) {
        // Reads count, then deltas, then pageInfo, matching writeToParcel. Each nested model is
        // rebuilt with its own class's loader.
        this.count = parcel.readInt();
        this.deltas = (GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel) parcel.readParcelable(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel.class.getClassLoader());
        this.pageInfo = (GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel) parcel.readParcelable(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel.class.getClassLoader());
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * May return null, so chain to getNodes only after a null check.
     */
    @Nullable
    public final GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel getDeltas() {
        return this.deltas;
    }

    /**
     * Null when absent; getDeltaCursor can be reached only through a non-null result.
     */
    @Nullable
    public final GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel getPageInfo() {
        return this.pageInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeInt stores the count in four bytes. These three writes must stay in the order the
        // constructor reads them.
        parcel.writeInt(this.count);
        parcel.writeParcelable(this.deltas, flags);
        parcel.writeParcelable(this.pageInfo, flags);
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Descends only when visit returns true. deltas is visited before pageInfo, and each is
        // skipped when null.
        if (visitor.visit(this)) {
            if (this.deltas != null) {
                this.deltas.accept(visitor);
            }
            if (this.pageInfo != null) {
                this.pageInfo.accept(visitor);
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
        // Returns the deserializer's static map, shared by all instances.
        return GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Same GraphQL type as DeltasModel, which also reports GroupsConnection.
        return GraphQLObjectType$ObjectType.GroupsConnection;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot run, because the class implements Cloneable. The copy shares deltas and
            // pageInfo with the original.
            throw new AssertionError(e);
        }
    }
}
