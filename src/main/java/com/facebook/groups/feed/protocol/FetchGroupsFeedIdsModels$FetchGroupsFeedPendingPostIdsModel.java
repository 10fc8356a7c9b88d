/*
 * Immutable top-level Group model for pending posts whose single child is the pending-stories
 * connection from the JSON key "group_pending_stories". Together with GroupPendingStoriesModel and
 * its NodesModel it forms a three-level tree: group, connection, and story nodes that each hold an
 * id. JSON conversion, parceling and visitor traversal all pass through this object to the
 * connection. writeToParcel and the Parcel constructor must stay symmetric on that one field.
 */
package com.facebook.groups.feed.protocol;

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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedPendingPostIds, Cloneable {
    /**
     * Android locates this static field by name; createFromParcel delegates to the private Parcel
     * constructor and newArray only allocates a typed array.
     */
    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel> CREATOR = new Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel>() {
        @Override
        public final FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel createFromParcel(Parcel parcel) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel(parcel);
        }

        @Override
        public final FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel[] newArray(int size) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel[size];
        }
    };
    /**
     * Starts at 0 in each constructor and is not parceled, so a parcel round trip resets it to 0.
     */
    public int cachedHashCode;
    @JsonProperty("group_pending_stories")
    @Nullable
    final FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel groupPendingStories;

    @Override
    public final int describeContents() {
        return 0;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel() {
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$Builder());
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel(FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$Builder builder) {
        this.cachedHashCode = 0;
        // No null substitution happens here, unlike the connection's nodes list, so a builder
        // without a connection yields a null child.
        this.groupPendingStories = builder.groupPendingStories;
    }

    @Nullable
    public final FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel getGroupPendingStories() {
        return this.groupPendingStories;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Reads the single parcelable that writeToParcel wrote; the connection class's loader lets
        // the framework find its CREATOR, and a null written there comes back as null.
        this.groupPendingStories = (FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel) parcel.readParcelable(FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable stores the class name ahead of the connection's own data, or a null
        // marker when the field is null.
        parcel.writeParcelable(this.groupPendingStories, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone is shallow, so the clone and the original share one connection
            // instance.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Group, the same type as the owner-authored model, so the type alone does not
        // tell the two apart.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The connection is visited only when visit returns true for this group and the child is
        // non-null, which lets a visitor prune the whole subtree.
        if (graphQLModelVisitor.visit(this) && this.groupPendingStories != null) {
            this.groupPendingStories.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
