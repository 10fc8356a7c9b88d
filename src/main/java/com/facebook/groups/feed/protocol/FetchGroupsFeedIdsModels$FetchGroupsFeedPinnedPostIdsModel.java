/*
 * Wraps a group's pinned-stories connection as the top-level result of the pinned-post-id fetch.
 * It holds one nullable child model and forwards visitors, parceling and JSON mapping to it.
 * Unlike the list model below it, this model does not replace a missing child with a default, so
 * callers must check getGroupPinnedStories for null before reading nodes.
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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedPinnedPostIdsModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedPinnedPostIdsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedPinnedPostIds, Cloneable {
    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel> CREATOR = new FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$1();
    public int state = 0;
    @JsonProperty("group_pinned_stories")
    @Nullable
    final FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel groupPinnedStories;

    /**
     * Delegates to the private parcel constructor, which is the only code that reads the parcel.
     */
    FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel(FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$Builder builder) {
        // The child is copied as-is, so a builder without group_pinned_stories produces a model
        // whose getter returns null.
        this.groupPinnedStories = builder.groupPinnedStories;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel() {
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$Builder());
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The child is visited only when visit returns true and the child exists. This null check
        // is needed here because no default is filled in.
        if (graphQLModelVisitor.visit(this) && this.groupPinnedStories != null) {
            this.groupPinnedStories.accept(graphQLModelVisitor);
        }
    }

    @Nullable
    public final FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel getGroupPinnedStories() {
        return this.groupPinnedStories;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the child's class name before its contents and also accepts
        // null. The parcel constructor must read this entry back with readParcelable in the same
        // position.
        parcel.writeParcelable(this.groupPinnedStories, flags);
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel(Parcel parcel) {
        // readParcelable returns null when null was written, so a parcel round trip keeps a
        // missing child missing. The cast assumes the parcel held this exact type.
        this.groupPinnedStories = (FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel) parcel.readParcelable(FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsFeedIdsModels_FetchGroupsFeedPinnedPostIdsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the model as a Group, while its child reports GroupPinnedStoriesConnection.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final Object clone() {
        try {
            // This is a shallow copy: the clone and the original share the same child model
            // object.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
