/*
 * Holds the optional actor of a Viewer-typed GraphQL result and carries it through JSON, Android
 * parcels and visitor walks. JSON goes through the deserializer and serializer named in the
 * annotations. A Parcel goes through CREATOR into the Parcel constructor, which reads back the
 * single parcelable that writeToParcel wrote. accept hands the visitor this model and then, if
 * allowed, the actor. The public flags counter can be changed but is never parceled.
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

@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheInitialSyncModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheInitialSyncModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheInitialSyncModel implements GroupsCommonDataInterfaces$GroupCacheInitialSync, Cloneable {
    /**
     * CREATOR builds instances through the package-private Parcel constructor defined below.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheInitialSyncModel> CREATOR = new GroupsCommonDataModels$GroupCacheInitialSyncModel$1();
    public int flags = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    @JsonProperty("actor")
    @Nullable
    final GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel actor;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The actor may be null. The Parcel constructor reads it back from this same single slot,
        // so adding a field means changing both methods in the same order.
        parcel.writeParcelable(this.actor, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same actor instance.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unused byte only makes this signature differ from the private Parcel constructor, so the
     * Creator in this package can reach it.
     */
    GroupsCommonDataModels$GroupCacheInitialSyncModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    private GroupsCommonDataModels$GroupCacheInitialSyncModel() {
        // The no-arg form starts from a fresh Builder, so the actor gets whatever that builder
        // holds by default.
        this(new GroupsCommonDataModels$GroupCacheInitialSyncModel$Builder());
    }

    @Nullable
    public final GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel getActor() {
        return this.actor;
    }

    private GroupsCommonDataModels$GroupCacheInitialSyncModel(Parcel parcel) {
        this.actor = (GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel) parcel.readParcelable(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel.class.getClassLoader());
    }

    private GroupsCommonDataModels$GroupCacheInitialSyncModel(GroupsCommonDataModels$GroupCacheInitialSyncModel$Builder builder) {
        this.actor = builder.actor;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The actor is visited only when visit returns true for this model and the actor is not
        // null.
        if (graphQLModelVisitor.visit(this) && this.actor != null) {
            this.actor.accept(graphQLModelVisitor);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map, not a copy for each instance.
        return GroupsCommonDataModels_GroupCacheInitialSyncModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    /**
     * The unchecked cast to T lets clone rethrow any Throwable without declaring it, and the
     * RuntimeException return type only lets callers write "throw". Because the class implements
     * Cloneable, super.clone is not expected to throw here.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
