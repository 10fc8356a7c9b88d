/*
 * Acts as the top-level result of the reported-post-id fetch, exposing the group's
 * reported-stories connection as a single nullable child. Visitors enter here and reach every
 * reported story through GroupReportedStoriesModel. Parceling stores the child with its class
 * name, so reading restores the same type or null. A null child is kept null rather than
 * defaulted, so code reading the nodes must first check getGroupReportedStories.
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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedReportedPostIdsModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedReportedPostIdsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedReportedPostIds, Cloneable {
    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel> CREATOR = new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$1();
    public int state = 0;
    /**
     * Stays null when JSON, the builder or the parcel supplied no group_reported_stories value.
     */
    @JsonProperty("group_reported_stories")
    @Nullable
    final FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel groupReportedStories;

    FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel(FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$Builder builder) {
        // The child is copied directly without a fallback, which is why accept and callers of the
        // getter have to handle null.
        this.groupReportedStories = builder.groupReportedStories;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel() {
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$Builder());
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit returns false, or there is no child, the walk stops at this model.
        if (graphQLModelVisitor.visit(this) && this.groupReportedStories != null) {
            this.groupReportedStories.accept(graphQLModelVisitor);
        }
    }

    @Nullable
    public final FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel getGroupReportedStories() {
        return this.groupReportedStories;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The flags are passed to the child's own writeToParcel, and a null child is written as a
        // null entry that readParcelable turns back into null.
        parcel.writeParcelable(this.groupReportedStories, flags);
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel(Parcel parcel) {
        // The cast requires the parcel entry to be a GroupReportedStoriesModel; the entry must
        // match what writeParcelable wrote at the same position.
        this.groupReportedStories = (FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel) parcel.readParcelable(FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsFeedIdsModels_FetchGroupsFeedReportedPostIdsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Like the pinned-post model, this one is typed as a Group, the object that owns the
        // reported-stories connection.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final Object clone() {
        try {
            // The copy shares the same child model object with the original, since Object.clone
            // does not copy fields deeply.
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
