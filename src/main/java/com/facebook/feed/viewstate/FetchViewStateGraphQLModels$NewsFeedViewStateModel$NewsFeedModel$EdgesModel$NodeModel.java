/*
 * Holds one feed unit's view state, namely its object type, cache id and seen state, as a value
 * that is read from JSON through the named deserializer and passed between Android components as a
 * Parcelable. Instances come from a builder, from a Parcel through CREATOR, or from the
 * no-argument constructor, which starts from an empty builder. writeToParcel and the Parcel
 * constructor must keep the same field order: type, cache id, seen state. It is a leaf of the
 * model tree, so accept visits only itself.
 */
package com.facebook.feed.viewstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModel_NodeModelDeserializer.class)
@JsonSerialize(using = FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel implements FetchViewStateGraphQLInterfaces$NewsFeedViewState$NewsFeed$Edges$Node, Cloneable
{
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;

    @JsonProperty("cache_id")
    @Nullable
    final String cacheId;

    @JsonProperty("seen_state")
    @Nullable
    final GraphQLStorySeenState seenState;

    /**
     * Not part of the JSON or parcel data. Every constructor sets it to 0, and clone copies
     * whatever value it holds at that moment.
     */
    public int cacheVersion;

    private FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel()
    {

        this(new FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel$Builder());
    }

    private FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel$Builder builder)
    {

        this.cacheVersion = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.cacheId = builder.cacheId;
        this.seenState = builder.seenState;
    }

    private FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel(Parcel parcel)
    {

        this.cacheVersion = 0;
        // The read order must mirror writeToParcel. Seen state travels as a Serializable, so it is
        // cast back after readSerializable.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.cacheId = parcel.readString();
        this.seenState = (GraphQLStorySeenState) parcel.readSerializable();
    }

    @Override
    public final int describeContents()
    {

        // The parcel carries no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {

        // A null type or seen state is written as a null entry and reads back as null.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.cacheId);
        parcel.writeSerializable(this.seenState);
    }

    @Override
    public final Object clone()
    {

        try
        {
            // Object.clone makes a shallow copy, so the clone shares its field references with the
            // original.
            return super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            // The class implements Cloneable, so Object.clone does not throw here. If it ever did,
            // the checked exception would be rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {

        // Returns the deserializer's shared static map directly, so callers must not modify it.
        return FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModel_NodeModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final com.facebook.graphql.enums.GraphQLObjectType$ObjectType getGraphQLType()
    {

        // Always FeedUnit, whatever the graphqlObjectType field holds.
        return com.facebook.graphql.enums.GraphQLObjectType$ObjectType.FeedUnit;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphqlmodelvisitor)
    {

        // There are no child models, so the visitor's return value is not needed.
        graphqlmodelvisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {

        // The cast to T is erased at runtime, so the original checked exception propagates even
        // though it is not declared. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray supplies typed arrays when
     * parcelled arrays are read.
     */
    public static final Parcelable.Creator<FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel> CREATOR = new Parcelable.Creator<FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel>()
    {
        @Override
        public FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel createFromParcel(Parcel parcel)
        {
            return new FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel(parcel);
        }

        @Override
        public FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel[] newArray(int size)
        {
            return new FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel[size];
        }
    };
}
