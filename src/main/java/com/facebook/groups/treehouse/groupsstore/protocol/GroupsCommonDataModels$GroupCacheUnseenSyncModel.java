/*
 * Top-level model of the unseen-sync result, typed as Viewer, holding one nullable actor. Jackson
 * fills it through the named generated classes, a Builder fills it directly, and a Parcel round
 * trip writes and reads just the actor. accept hands the visitor this node and then, when allowed,
 * the actor, which in turn reaches its groups.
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

@JsonDeserialize(using =  GroupsCommonDataModels_GroupCacheUnseenSyncModelDeserializer.class)
@JsonSerialize(using =  GroupsCommonDataModels_GroupCacheUnseenSyncModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheUnseenSyncModel implements GroupsCommonDataInterfaces$GroupCacheUnseenSync, Cloneable {public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheUnseenSyncModel> CREATOR = new GroupsCommonDataModels$GroupCacheUnseenSyncModel$1();
    public int flags = 0;
    @JsonProperty("actor")
    @Nullable
final GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel actor;

    /**
     * Package-visible entry to the private Parcel constructor; the byte argument is not read.
     */
    GroupsCommonDataModels$GroupCacheUnseenSyncModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    @Nullable
    public final GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel getActor() {
        return this.actor;
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel(Parcel par) {
        // Reads the actor back with ActorModel's class loader, matching the single writeParcelable
        // in writeToParcel; a null written there comes back as null.
        this.actor = (GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel) par.readParcelable(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.actor, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same actor object.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel() {
        this(new GroupsCommonDataModels$GroupCacheUnseenSyncModel$Builder());
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel(GroupsCommonDataModels$GroupCacheUnseenSyncModel$Builder builder) {
        this.actor = builder.actor;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupsCommonDataModels_GroupCacheUnseenSyncModelDeserializer.fieldsByJsonName;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Viewer, while the nested actor reports Actor.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            // Descends only when visit returned true and an actor is present.
            if (this.actor != null) {
                this.actor.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast check, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
