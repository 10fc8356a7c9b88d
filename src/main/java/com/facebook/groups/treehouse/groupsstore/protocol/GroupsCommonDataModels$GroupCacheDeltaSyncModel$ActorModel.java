/*
 * Holds the actor part of a group-cache delta sync result: an optional GraphQL object type read
 * from the "__type__" JSON key and an optional groups connection read from "groups". An instance
 * is made from a builder, from JSON through the annotated serializer and deserializer classes, or
 * from a Parcel through CREATOR, and its two data fields are final. A visitor reaches the groups
 * child through accept.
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

@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel implements GroupsCommonDataInterfaces$GroupCacheDeltaSync$Actor, Cloneable {
    /**
     * Android's Parcel looks up this public static field by name to rebuild instances.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel> CREATOR = new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$1();
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("groups")
    @Nullable
    final GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel groups;
    /**
     * Neither writeToParcel nor either constructor touches this field, so a built or unparceled
     * instance starts at 0, while clone copies the current value.
     */
    public int cacheIndex = 0;

    // Used by CREATOR.
    GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel(Parcel parcel, byte b) {
        // The byte argument is ignored; it only gives this package-visible overload a signature
        // distinct from the private Parcel constructor.
        this(parcel);
    }

    @Nullable
    public final GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel getGroups() {
        return this.groups;
    }

    private GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel() {
        // Delegates to the builder constructor with a fresh, untouched builder, so both fields
        // take whatever that builder holds by default.
        this(new GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$Builder());
    }

    private GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel(Parcel parcel) {
        // Reads must follow the write order in writeToParcel, object type first and then groups;
        // swapping either side would hand each field the other's bytes. A null written there comes
        // back as null.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.groups = (GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel) parcel.readParcelable(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // No file descriptors are carried, so the contents flag is zero.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeParcelable(this.groups, flags);
    }

    private GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.groups = builder.groups;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed constant, independent of the graphqlObjectType value read from JSON or the
        // parcel.
        return GraphQLObjectType$ObjectType.Actor;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same map object for every instance of this
        // class.
        return GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModelDeserializer.jsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's boolean decides whether to descend: when it returns false, the groups
        // subtree is skipped. A null groups field is skipped as well.
        if (graphQLModelVisitor.visit(this)) {
            if (getGroups() != null) {
                getGroups().accept(graphQLModelVisitor);
            }
        }
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same groups and type objects and copies
            // cacheIndex. Because the class implements Cloneable, Object.clone does not raise
            // CloneNotSupportedException here.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
        // Throwable unchecked; the declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
