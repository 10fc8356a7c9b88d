/*
 * Sits at the viewer level of the view-state result and holds the news feed connection under the
 * news_feed key. Like its nested models, it is built from a builder or a Parcel, and its JSON is
 * read and written by its named deserializer and serializer. Visiting works top-down, so a visitor
 * that returns true at every level reaches the viewer, the connection, each edge and each node.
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

@JsonDeserialize(using = FetchViewStateGraphQLModels_NewsFeedViewStateModelDeserializer.class)
@JsonSerialize(using = FetchViewStateGraphQLModels_NewsFeedViewStateModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchViewStateGraphQLModels$NewsFeedViewStateModel implements FetchViewStateGraphQLInterfaces$NewsFeedViewState, Cloneable
{
    @JsonProperty("news_feed")
    @Nullable
    final FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel newsFeed;

    /**
     * Kept out of JSON and parcel data, and set to 0 by every constructor.
     */
    public int cacheVersion;

    private FetchViewStateGraphQLModels$NewsFeedViewStateModel()
    {

        this(new FetchViewStateGraphQLModels$NewsFeedViewStateModel$Builder());
    }

    private FetchViewStateGraphQLModels$NewsFeedViewStateModel(FetchViewStateGraphQLModels$NewsFeedViewStateModel$Builder builder)
    {

        this.cacheVersion = 0;
        // Unlike the connection's edge list, a missing news feed stays null here.
        this.newsFeed = builder.newsFeed;
    }

    private FetchViewStateGraphQLModels$NewsFeedViewStateModel(Parcel parcel)
    {

        this.cacheVersion = 0;
        // The connection class's loader lets its Parcelable class be found. The connection then
        // reads its own edge list.
        this.newsFeed = (FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel) parcel.readParcelable(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel.class.getClassLoader());
    }

    @Override
    public final int describeContents()
    {

        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {

        // Nested writeToParcel calls carry the whole subtree through this one field: the
        // connection, its edges and their nodes.
        parcel.writeParcelable(this.newsFeed, flags);
    }

    @Override
    public final Object clone()
    {

        try
        {
            // The clone shares the same newsFeed object as the original.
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

        return FetchViewStateGraphQLModels_NewsFeedViewStateModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final com.facebook.graphql.enums.GraphQLObjectType$ObjectType getGraphQLType()
    {

        // Always Viewer.
        return com.facebook.graphql.enums.GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphqlmodelvisitor)
    {

        // newsFeed may be null, so the descent is guarded. A false from visit ends the walk at the
        // root.
        if(graphqlmodelvisitor.visit(this))
        {
            if(newsFeed != null)
            {
                newsFeed.accept(graphqlmodelvisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {

        // The erased cast lets the checked exception escape undeclared.
        throw (T) thrown;
    }

    /**
     * Rebuilds the full model tree from a Parcel, starting at this root.
     */
    public static final Parcelable.Creator<FetchViewStateGraphQLModels$NewsFeedViewStateModel> CREATOR = new Parcelable.Creator<FetchViewStateGraphQLModels$NewsFeedViewStateModel>()
    {
        @Override
        public FetchViewStateGraphQLModels$NewsFeedViewStateModel createFromParcel(Parcel parcel)
        {
            return new FetchViewStateGraphQLModels$NewsFeedViewStateModel(parcel);
        }

        @Override
        public FetchViewStateGraphQLModels$NewsFeedViewStateModel[] newArray(int size)
        {
            return new FetchViewStateGraphQLModels$NewsFeedViewStateModel[size];
        }
    };
}
