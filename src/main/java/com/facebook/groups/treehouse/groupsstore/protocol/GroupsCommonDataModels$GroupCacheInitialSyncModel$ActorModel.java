/*
 * Models the actor node of an initial group-cache sync: an optional GraphQL object type from
 * "__type__" and an optional first page of groups from "groups". It mirrors the delta-sync actor
 * but nests the initial-sync groups connection, so unparceling and visiting descend into that page
 * model. Instances come from a builder, from JSON via the annotated classes, or from a Parcel
 * through CREATOR, which calls the (Parcel, byte) constructor.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel implements GroupsCommonDataInterfaces$GroupCacheInitialSync$Actor, Cloneable {
    /**
     * Its createFromParcel passes a zero byte to the package-visible constructor below.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel> CREATOR = new GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$1();
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("groups")
    @Nullable
    final GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel groups;
    /**
     * Not parceled and not set by either constructor: a copy made by clone keeps the source's
     * value, while an unparceled one gets 0.
     */
    public int cacheIndex = 0;

    // Used by CREATOR.
    GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel(Parcel parcel, byte b) {
        // The byte is discarded; the call forwards to the private Parcel reader.
        this(parcel);
    }

    @Nullable
    public final GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel getGroups() {
        return this.groups;
    }

    private GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel() {
        // Produces a model holding whatever an untouched builder holds.
        this(new GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$Builder());
    }

    private GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel(Parcel parcel) {
        // Read order must match writeToParcel: type, then groups. Passing the groups model's
        // loader lets the Parcel find that class, whose own reader then takes count, page info and
        // nodes.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.groups = (GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel) parcel.readParcelable(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Zero, because no file descriptors are inside.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.graphqlObjectType, flags);
        // Groups is written last; a null reference is written as a null marker that reads back as
        // null.
        parcel.writeParcelable(this.groups, flags);
    }

    private GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.groups = builder.groups;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed Actor constant, not the stored graphqlObjectType.
        return GraphQLObjectType$ObjectType.Actor;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The same map instance for every ActorModel, owned by the deserializer.
        return GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModelDeserializer.fieldsByJsonName;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit returns true and groups is set, the visitor continues into the groups page,
        // which visits its page info and nodes in turn.
        if (graphQLModelVisitor.visit(this)) {
            if (getGroups() != null) {
                getGroups().accept(graphQLModelVisitor);
            }
        }
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the groups page is shared by both objects.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException, lets a checked throwable escape
        // without a throws clause.
        throw (T) thrown;
    }
}
