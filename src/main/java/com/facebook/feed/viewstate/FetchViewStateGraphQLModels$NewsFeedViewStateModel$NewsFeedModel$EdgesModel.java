/*
 * Holds one edge of the feed connection: a deduplication key, a paging cursor, and the node model
 * with the unit's view state. It is read from JSON by its named deserializer and parcelled field
 * by field, with the nested node written as its own Parcelable. In the model tree it sits between
 * the connection and the node. accept visits the edge and descends into the node only when the
 * visitor returns true.
 */
package com.facebook.feed.viewstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel implements FetchViewStateGraphQLInterfaces$NewsFeedViewState$NewsFeed$Edges, Cloneable
{
    @JsonProperty("deduplication_key")
    @Nullable
    final String deduplicationKey;

    @JsonProperty("cursor")
    @Nullable
    final String cursor;

    @JsonProperty("node")
    @Nullable
    final FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel node;

    /**
     * Mutable and outside the JSON and parcel data. Each constructor resets it to 0, so a copy
     * rebuilt from a Parcel starts at 0 whatever the sender held.
     */
    public int cacheVersion;

    private FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel()
    {

        this(new FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$Builder());
    }

    private FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$Builder builder)
    {

        this.cacheVersion = 0;
        this.deduplicationKey = builder.deduplicationKey;
        this.cursor = builder.cursor;
        this.node = builder.node;
    }

    private FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel(Parcel parcel)
    {

        this.cacheVersion = 0;
        // Strings are read back in write order, key then cursor. The node is read with its own
        // class's loader so that its Parcelable class can be resolved.
        this.deduplicationKey = parcel.readString();
        this.cursor = parcel.readString();
        this.node = (FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel) parcel.readParcelable(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel.class.getClassLoader());
    }

    @Override
    public final int describeContents()
    {

        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {

        // The Parcel constructor reads by position, so changing this order breaks reading.
        parcel.writeString(this.deduplicationKey);
        parcel.writeString(this.cursor);
        // The node is written with its class name and then through its own writeToParcel. A null
        // node reads back as null.
        parcel.writeParcelable(this.node, flags);
    }

    @Override
    public final Object clone()
    {

        try
        {
            // The clone shares its node object with the original, because Object.clone does not
            // copy referenced objects.
            return super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            throw sneakyThrow(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {

        // Returns the deserializer's shared static map itself, not a copy, so it must not be
        // modified.
        return FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final com.facebook.graphql.enums.GraphQLObjectType$ObjectType getGraphQLType()
    {

        // Always NewsFeedEdge.
        return com.facebook.graphql.enums.GraphQLObjectType$ObjectType.NewsFeedEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphqlmodelvisitor)
    {

        // A false from visit skips the node, which lets a visitor prune this subtree. A null node
        // is skipped as well.
        if(graphqlmodelvisitor.visit(this))
        {
            if(node != null)
            {
                node.accept(graphqlmodelvisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {

        // The erased cast lets the checked exception pass through undeclared. The return type
        // exists only so callers can write throw.
        throw (T) thrown;
    }

    /**
     * Rebuilds edges through the Parcel constructor, and with it the nested node.
     */
    public static final Parcelable.Creator<FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel> CREATOR = new Parcelable.Creator<FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel>()
    {
        @Override
        public FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel createFromParcel(Parcel parcel)
        {
            return new FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel(parcel);
        }

        @Override
        public FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel[] newArray(int size)
        {
            return new FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel[size];
        }
    };
}
