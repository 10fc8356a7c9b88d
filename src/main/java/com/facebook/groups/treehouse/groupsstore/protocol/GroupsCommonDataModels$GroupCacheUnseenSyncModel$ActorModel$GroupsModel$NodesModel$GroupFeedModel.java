/*
 * Holds the unseen count of a group's feed connection as one int, the leaf of the unseen-sync
 * model tree. JSON maps the unseen_count key through the annotated deserializer and serializer. A
 * Parcel stores just that int, written by writeToParcel and read back by the Parcel constructor
 * that CREATOR reaches. accept visits only this model, since it has no child models.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModel_GroupFeedModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModel_GroupFeedModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel implements GroupsCommonDataInterfaces$GroupCacheUnseenSync$Actor$Groups$Nodes$GroupFeed, Cloneable {
    /**
     * CREATOR calls the package-private Parcel constructor, which delegates to the private one
     * that reads the int.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel> CREATOR = new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel$1();
    public int flags = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Being a primitive, the count cannot be null. When a Parcel is read, its value comes from the
     * next int in the Parcel.
     */
    @JsonProperty("unseen_count")
    final int unseenCount;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The count is the only value written, so a count of 5 goes out as one int and readInt in
        // the Parcel constructor returns 5. Any new field must be written and read in the same
        // position on both sides.
        parcel.writeInt(this.unseenCount);
    }

    @Override
    public final Object clone() {
        // The shallow copy from Object.clone is complete here, because the only parceled field is
        // a primitive.
        try {
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The byte is ignored. It only gives the Creator a package-visible signature distinct from the
     * private Parcel constructor.
     */
    GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel() {
        // Takes the count from a fresh Builder, so the value is whatever that builder holds by
        // default.
        this(new GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel$Builder());
    }

    public final int getUnseenCount() {
        return this.unseenCount;
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel(Parcel parcel) {
        // Must read exactly what writeToParcel wrote, in the same order. Here that is one int.
        this.unseenCount = parcel.readInt();
    }

    private GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel$GroupFeedModel$Builder builder) {
        this.unseenCount = builder.unseenCount;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is ignored because there are no nested models to descend into.
        graphQLModelVisitor.visit(this);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static field map, shared by all instances.
        return GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModel_GroupFeedModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Tags this model as a GroupFeedConnection for code that dispatches on GraphQL type.
        return GraphQLObjectType$ObjectType.GroupFeedConnection;
    }

    /**
     * The generic cast rethrows any Throwable unchecked. Because the class implements Cloneable,
     * super.clone is not expected to fail.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
