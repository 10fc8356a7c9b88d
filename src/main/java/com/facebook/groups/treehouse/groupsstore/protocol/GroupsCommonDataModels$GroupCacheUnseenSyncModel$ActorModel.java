/*
 * Holds the actor part of an unseen-sync GraphQL result: an object type and a nested groups model.
 * It is filled by Jackson through the named generated serializer and deserializer, by a Builder,
 * or from an Android Parcel. Parcel writing and reading use the same field order. accept walks a
 * visitor into this node and then into groups.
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

@JsonDeserialize(using =  GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModelDeserializer.class)
@JsonSerialize(using =  GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel implements GroupsCommonDataInterfaces$GroupCacheUnseenSync$Actor, Cloneable {public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel> CREATOR = new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$1();
    public int flags = 0;
    @JsonProperty("__type__")
    @Nullable
final GraphQLObjectType graphqlObjectType;
    @JsonProperty("groups")
    @Nullable
final GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel groups;

    /**
     * Package-visible path to the private Parcel constructor; the byte is never read and only
     * keeps this overload apart from the private one.
     */
    GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    @Nullable
    public final GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel getGroups() {
        return this.groups;
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel(Parcel par) {
        // Reads must follow the order writeToParcel uses, object type first and groups second;
        // swapping either side would hand each field the other's bytes.
        this.graphqlObjectType = (GraphQLObjectType) par.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.groups = (GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel) par.readParcelable(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.graphqlObjectType, flags);
        out.writeParcelable(this.groups, flags);
    }

    @Override
    public final Object clone() {
        try {
            // The class is Cloneable, so Object.clone makes a field-by-field copy that shares the
            // same graphqlObjectType and groups references.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds from a fresh Builder, so both fields take whatever that builder starts with.
     */
    private GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel() {
        this(new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$Builder());
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.groups = builder.groups;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance hands out the same map
        // object.
        return GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModelDeserializer.fieldsByJsonName;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Actor;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor's answer decides descent: false stops here, and true goes on into groups
        // when groups is not null.
        if (visitor.visit(this)) {
            if (this.groups != null) {
                this.groups.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check runs; the RuntimeException return type lets
        // callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
