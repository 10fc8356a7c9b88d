/*
 * Carries the list of reported-story nodes for a group connection and plays the same role for
 * reported stories that GroupPinnedStoriesModel plays for pinned ones. The builder path turns a
 * missing list into an empty one. The parcel path rebuilds each NodesModel with that class's
 * loader. FetchGroupsFeedReportedPostIdsModel holds this object and passes its visitor down here,
 * and accept hands the visitor to each NodesModel in list order.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedReportedPostIdsModel_GroupReportedStoriesModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedReportedPostIdsModel_GroupReportedStoriesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedReportedPostIds$GroupReportedStories, Cloneable {
    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel> CREATOR = new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$1();
    public int state = 0;
    /**
     * Callers should use getNodes rather than this field, because getNodes never returns null.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel> nodes;

    FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel(FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$Builder builder) {
        // If the builder never set nodes, the model gets an empty list, so a response without
        // reported stories reads as zero nodes rather than null.
        this.nodes = builder.nodes == null ? ImmutableList.of() : builder.nodes;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel() {
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$Builder());
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only after visit(this) returns true, in the list's iteration order.
        // A false result prunes the whole list from the walk.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    @Nonnull
    public final ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel> getNodes() {
        // Returns an empty immutable list in place of null, so a caller can iterate the result
        // without a null check.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The element count and elements written here are read back by readArrayList in the parcel
        // constructor. Changing what is written means changing that read in step.
        parcel.writeList(this.nodes);
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel(Parcel parcel) {
        // Uses NodesModel's class loader so the parcel can recreate reported-story nodes, then
        // wraps the returned ArrayList as an ImmutableList to match the field's type.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Points at the field map kept in the generated deserializer for this model rather than
        // keeping a separate copy.
        return FetchGroupsFeedIdsModels_FetchGroupsFeedReportedPostIdsModel_GroupReportedStoriesModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The connection type reported here differs from the Group type of the model that holds
        // it.
        return GraphQLObjectType$ObjectType.GroupReportedStoriesConnection;
    }

    @Override
    public final Object clone() {
        try {
            // This is a shallow copy; both objects refer to the same immutable list of nodes.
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
