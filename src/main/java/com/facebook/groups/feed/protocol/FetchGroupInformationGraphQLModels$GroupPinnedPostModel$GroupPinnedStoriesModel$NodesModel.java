/*
 * Immutable story node holding two nullable strings, an id and a cache id, built from a Builder,
 * from JSON through the annotated deserializer and serializer, or from a Parcel. Parcel reads go
 * CREATOR, then the byte constructor, then the private Parcel constructor, which must read the
 * strings in the order writeToParcel writes them. Each construction path sets state to 0, and
 * accept visits only this node.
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

/**
 * Story node inside the pinned stories connection, carrying id and cache id only.
 */
@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel implements FetchGroupInformationGraphQLInterfaces$GroupPinnedPost$GroupPinnedStories$Nodes, Cloneable {
    /**
     * Android looks up this public static CREATOR field to rebuild instances written with
     * writeToParcel.
     */
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel>() {
        public final FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel createFromParcel(Parcel source) {
            return new FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel(source, (byte) 0);
        }

        // Returns an array of the requested size filled with nulls; Parcel uses it when reading
        // typed arrays.
        public final FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel[size];
        }
    };
    /**
     * Never parcelled, so a node read back from a Parcel always starts at 0 whatever the sender
     * held; clone, by contrast, keeps the current value.
     */
    public int state;
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Kept apart from id; getPrimaryKey ignores it, so two nodes with the same id but different
     * cache ids share a key.
     */
    @JsonProperty("cache_id")
    @Nullable
    final String cacheId;

    // Lets CREATOR reach the private parcel constructor.
    FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel(Parcel source, byte ignored) {
        this(source);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Takes whatever an untouched Builder holds, so both strings are the Builder's initial values.
     */
    private FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel() {
        this(new FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel$Builder());
    }

    /**
     * Order matters: id is read before cacheId, mirroring writeToParcel.
     */
    private FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel(Parcel source) {
        this.state = 0;
        // A null id written by writeString reads back as null here, so nullability survives the
        // round trip.
        this.id = source.readString();
        this.cacheId = source.readString();
    }

    /**
     * Writes id then cacheId; swapping them would silently exchange the two on read.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.cacheId);
    }

    /**
     * Shallow copy; the copy keeps the original's state value.
     */
    @Override
    public final Object clone() {
        try {
            // Because the class implements Cloneable, Object.clone does not throw here; the catch
            // only meets the checked-exception rule.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copies both strings as they are with no defaulting, unlike the pinned stories connection,
     * which swaps a null node list for an empty one.
     */
    private FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel$Builder builder) {
        this.state = 0;
        this.id = builder.id;
        this.cacheId = builder.cacheId;
    }

    /**
     * Primary key is the id, not the cache id; it can be null.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every node instance hands out that same shared
        // map.
        return FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Typed as Story regardless of which fields are set.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Story;
    }

    /**
     * Leaf node with no children to traverse.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
