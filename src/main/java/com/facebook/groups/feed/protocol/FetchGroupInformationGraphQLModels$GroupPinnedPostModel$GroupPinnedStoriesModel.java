/*
 * Models a group's pinned-stories connection: a count plus an immutable list of node models. It is
 * filled from a Builder, from JSON through the named serializer and deserializer, or from an
 * Android Parcel that stores the count and then the list. accept lets a visitor descend into each
 * node in list order. The count is stored separately and is never checked against the list size.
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

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel implements FetchGroupInformationGraphQLInterfaces$GroupPinnedPost$GroupPinnedStories, Cloneable {
    /**
     * Rebuilds a model from a Parcel through the package-private constructor; newArray returns an
     * array of the given size holding only nulls.
     */
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel>() {
        public final FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel createFromParcel(Parcel source) {
            return new FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel(source, (byte) 0);
        }

        public final FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel[size];
        }
    };
    /**
     * Set to 0 by both constructors and left out of the Parcel, so a copy read from a Parcel
     * starts at 0.
     */
    public int state;
    /**
     * Kept apart from nodes, so a count of 5 with two nodes is accepted as it is.
     */
    @JsonProperty("count")
    final int count;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel> nodes;

    // Lets CREATOR reach the private parcel constructor.
    FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel(Parcel source, byte ignored) {
        this(source);
    }

    @Override
    public final int describeContents() {
        // 0 means the Parcel content holds no file descriptors.
        return 0;
    }

    private FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel() {
        this(new FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$Builder());
    }

    public final int getCount() {
        // Returns the stored count, not nodes.size().
        return this.count;
    }

    private FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel(Parcel source) {
        this.state = 0;
        // The count is read first and then the list, matching the order writeToParcel uses.
        this.count = source.readInt();
        // The NodesModel class loader lets each list element be unparceled, and
        // ImmutableListHelper turns the ArrayList read back into the field's ImmutableList.
        this.nodes = ImmutableListHelper.fromList(source.readArrayList(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        // writeList writes each node through Parcel.writeValue, so every node must be a type a
        // Parcel can write.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same immutable nodes list with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$Builder builder) {
        this.state = 0;
        this.count = builder.count;
        // A null list from the builder becomes an empty list; for example, count 3 with no nodes
        // gives count 3, nodes of size 0, and accept visits only this object.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type reported is the pinned-stories connection type, not Group.
        return GraphQLObjectType$ObjectType.GroupPinnedStoriesConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // When visit returns false or nodes is null, no node is visited.
        if (visitor.visit(this) && this.nodes != null) {
            // Each element is treated as a GraphQLVisitableModel and visited in list order.
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(visitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException by the caller, and the erased cast rethrows the
        // original throwable unchecked.
        throw (T) thrown;
    }
}
