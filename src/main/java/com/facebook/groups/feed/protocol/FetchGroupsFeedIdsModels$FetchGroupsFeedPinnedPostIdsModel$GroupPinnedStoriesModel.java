/*
 * Holds the list of pinned-story nodes for one group connection, so the list can be read, walked
 * by a visitor and passed between Android components. An instance is built either from a builder,
 * where a missing list becomes an empty one, or from a parcel that writeToParcel produced. The
 * Jackson annotations name the generated serializer and deserializer for the same data. The
 * enclosing FetchGroupsFeedPinnedPostIdsModel reaches this object through its group_pinned_stories
 * field and forwards visitors here, and accept passes them on to each node.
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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedPinnedPostIdsModel_GroupPinnedStoriesModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedPinnedPostIdsModel_GroupPinnedStoriesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedPinnedPostIds$GroupPinnedStories, Cloneable {
    /**
     * Android's parcel framework looks up the static field named CREATOR to rebuild instances that
     * writeToParcel flattened.
     */
    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel> CREATOR = new FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$1();
    public int state = 0;
    /**
     * The builder constructor never leaves this null, but callers should read it through getNodes,
     * which maps null to an empty list.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel> nodes;

    /**
     * Forwards to the private parcel constructor, so both paths read the parcel the same way.
     */
    FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel(FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$Builder builder) {
        // Substituting ImmutableList.of() for a missing list means a builder with no nodes set
        // yields an empty, non-null list.
        this.nodes = builder.nodes == null ? ImmutableList.of() : builder.nodes;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel() {
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$Builder());
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The boolean from visit decides whether to descend: if it returns false, none of the
        // nodes see the visitor. Each element is cast to GraphQLVisitableModel, so every node must
        // be visitable.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    @Nonnull
    public final ImmutableList<FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel> getNodes() {
        // Guarantees a non-null result, which matches the @Nonnull contract even if the field is
        // null.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList records the element count and then each node. The parcel constructor must read
        // the same data in the same order, so any new field has to be written and read at matching
        // positions in both methods.
        parcel.writeList(this.nodes);
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel(Parcel parcel) {
        // The node class's loader lets the parcel instantiate the NodesModel elements it reads
        // back, and the mutable ArrayList is then wrapped as an immutable list.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the map held by the generated deserializer, so the GraphQL-to-JSON field names
        // are defined in one place.
        return FetchGroupsFeedIdsModels_FetchGroupsFeedPinnedPostIdsModel_GroupPinnedStoriesModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupPinnedStoriesConnection;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same immutable nodes
            // list.
            return super.clone();
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only tells the compiler that this branch
            // ends.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
