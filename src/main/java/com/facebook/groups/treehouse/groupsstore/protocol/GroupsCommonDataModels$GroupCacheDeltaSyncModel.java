/*
 * Top-level result of a group-cache delta sync, reported as the Viewer type, wrapping one optional
 * actor read from the "actor" JSON key. It can be built from a builder, parsed through the
 * annotated JSON deserializer, or rebuilt from a Parcel via CREATOR, where the actor is carried as
 * a nested Parcelable. accept passes a visitor down to the actor, which in turn passes it to its
 * groups.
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

@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheDeltaSyncModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheDeltaSyncModel implements GroupsCommonDataInterfaces$GroupCacheDeltaSync, Cloneable {
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheDeltaSyncModel> CREATOR = new GroupsCommonDataModels$GroupCacheDeltaSyncModel$1();
    @JsonProperty("actor")
    @Nullable
    final GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel actor;
    /**
     * Kept outside the parcel and builder state: an unparceled copy starts at 0 whatever value the
     * sender held.
     */
    public int cacheIndex = 0;

    // Used by CREATOR.
    GroupsCommonDataModels$GroupCacheDeltaSyncModel(Parcel parcel, byte b) {
        // Ignores the byte and reuses the private Parcel constructor.
        this(parcel);
    }

    @Nullable
    public final GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel getActor() {
        return this.actor;
    }

    private GroupsCommonDataModels$GroupCacheDeltaSyncModel() {
        this(new GroupsCommonDataModels$GroupCacheDeltaSyncModel$Builder());
    }

    private GroupsCommonDataModels$GroupCacheDeltaSyncModel(Parcel parcel) {
        // Mirrors the single write in writeToParcel; the actor's class loader is passed so the
        // nested model class can be resolved. A null actor written there reads back as null.
        this.actor = (GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel) parcel.readParcelable(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.actor, flags);
    }

    private GroupsCommonDataModels$GroupCacheDeltaSyncModel(GroupsCommonDataModels$GroupCacheDeltaSyncModel$Builder builder) {
        // The builder's actor reference is stored directly, so the builder and the model point at
        // the same actor object.
        this.actor = builder.actor;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Viewer for this model, while the actor it wraps reports Actor.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupsCommonDataModels_GroupCacheDeltaSyncModelDeserializer.jsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Visits this node first, then descends into the actor only when the visitor returns true
        // and the actor is present.
        if (graphQLModelVisitor.visit(this)) {
            if (getActor() != null) {
                getActor().accept(graphQLModelVisitor);
            }
        }
    }

    @Override
    public final Object clone() {
        try {
            // Shallow: the copy points at the same actor object.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
