/*
 * Carries the single delta cursor of a delta sync through JSON and parcels. Unlike the other
 * models here, its creator is written inline. The creator reads one string and passes it to the
 * private constructor, which is the only place the field is set.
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
 * Page info of the delta sync: the cursor to send on the next delta sync.
 */
@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_PageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel implements GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor$Groups$PageInfo, Cloneable {
    /**
     * The anonymous creator may call the private constructor because it is nested inside this
     * class.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel> CREATOR = new Parcelable.Creator<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel>() {
        @Override
        public GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel createFromParcel(Parcel parcel) {
            // Reads the one string writeToParcel writes, so a null cursor comes back as null.
            return new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel(parcel.readString());
        }

        @Override
        public GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel[] newArray(int size) {
            // Allocates an array of nulls of the requested size, as Parcelable.Creator requires.
            return new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel[size];
        }
    };
    /**
     * Null when no cursor was received or when the instance came from the no-argument constructor.
     */
    @JsonProperty("delta_cursor")
    @Nullable
    final String deltaCursor;

    private GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel() {
        // Delegates with a null cursor, so getDeltaCursor returns null on such an instance.
        this(null);
    }

    private GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel(@Nullable String deltaCursor) {
        this.deltaCursor = deltaCursor;
    }

    @Nullable
    public final String getDeltaCursor() {
        return this.deltaCursor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This is the only value in the parcel. Adding a field means adding its read in
        // createFromParcel at the same position.
        parcel.writeString(this.deltaCursor);
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The result of visit is ignored because there is nothing nested to descend into.
        visitor.visit(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_PageInfoModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports PageInfo as its type, not the connection type of its parent.
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot run, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
