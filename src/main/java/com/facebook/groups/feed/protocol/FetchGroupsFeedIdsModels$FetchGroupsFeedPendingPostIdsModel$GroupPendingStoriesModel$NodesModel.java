/*
 * Immutable leaf model for one pending-post story that holds only a nullable id string, read from
 * the JSON key "id". The id doubles as the primary key. The object travels either as JSON through
 * the annotated serializer classes or as an Android Parcel holding that one string. Visiting stops
 * here because the node has no children.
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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModel_GroupPendingStoriesModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModel_GroupPendingStoriesModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedPendingPostIds$GroupPendingStories$Nodes, Cloneable {
    /**
     * Android locates this static field by name when unparceling; createFromParcel delegates to
     * the private Parcel constructor and newArray only allocates a typed array.
     */
    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel> CREATOR = new Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel>() {
        @Override
        public final FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel(parcel);
        }

        @Override
        public final FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel[] newArray(int size) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel[size];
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

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel() {
        // Delegates to the builder constructor with a fresh builder, so both construction paths
        // set the same fields.
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel$Builder());
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel(FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel$Builder builder) {
        this.cachedHashCode = 0;
        this.id = builder.id;
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Must mirror writeToParcel, which writes exactly one string; a null id written by
        // writeString is read back as null.
        this.id = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone refers to the same String object,
            // which is immutable.
            return super.clone();
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught throwable as is; the throw keyword here only satisfies
            // the compiler's flow check.
            throw rethrow$(undeclared$);
        }
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns the same value as getId, so a null id gives a null primary key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModel_GroupPendingStoriesModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Story, while the enclosing connection model reports
        // GroupPendingStoriesConnection.
        return GraphQLObjectType$ObjectType.Story;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The boolean result of visit is ignored because there are no children to prune.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
