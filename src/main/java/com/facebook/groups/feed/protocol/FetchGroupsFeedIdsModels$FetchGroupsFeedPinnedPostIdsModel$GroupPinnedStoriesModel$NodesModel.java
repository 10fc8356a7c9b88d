/*
 * Immutable leaf model for one pinned story in a group's pinned-stories connection, holding only a
 * nullable id from the JSON key "id". It mirrors the pending-post node model field for field: the
 * id serves as both getId and the primary key, JSON goes through the annotated serializer classes,
 * and a Parcel carries just that string. A visitor sees this node and stops, as it has no
 * children.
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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedPinnedPostIdsModel_GroupPinnedStoriesModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedPinnedPostIdsModel_GroupPinnedStoriesModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedPinnedPostIds$GroupPinnedStories$Nodes, Cloneable {
    /**
     * Android locates this static field by name when unparceling; createFromParcel delegates to
     * the private Parcel constructor and newArray only allocates a typed array.
     */
    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel> CREATOR = new Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel>() {
        @Override
        public final FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel(parcel);
        }

        @Override
        public final FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel[] newArray(int size) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel[size];
        }
    };
    /**
     * Starts at 0 in every constructor and is not written to the parcel, so a parcel round trip
     * resets it to 0.
     */
    public int cachedHashCode;
    @JsonProperty("id")
    @Nullable
    final String id;

    @Override
    public final int describeContents() {
        return 0;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel() {
        // Delegates to the builder constructor, so the id takes whatever value a fresh builder
        // holds.
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel$Builder());
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel(FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel$Builder builder) {
        this.cachedHashCode = 0;
        this.id = builder.id;
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Must mirror writeToParcel, which writes exactly one string; a null id is read back as
        // null.
        this.id = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so a node without an id still parcels.
        parcel.writeString(this.id);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same immutable id String.
            return super.clone();
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught throwable unchanged; the throw keyword only satisfies the
            // compiler.
            throw rethrow$(undeclared$);
        }
    }

    @Nullable
    public final String getPrimaryKey() {
        // Same value as getId, so a null id gives a null primary key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsFeedIdsModels_FetchGroupsFeedPinnedPostIdsModel_GroupPinnedStoriesModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Story, the same type as the pending-post node, so the two node models cannot be
        // told apart by type.
        return GraphQLObjectType$ObjectType.Story;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The result of visit is ignored because there are no children to prune.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
