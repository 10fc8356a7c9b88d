/*
 * Holds the feed connection as a list of edge models that is read from JSON and passed through
 * Parcels as a list. A builder with no edges produces an empty list rather than null, and the
 * Parcel path rebuilds the list through ImmutableListHelper. accept lets a visitor see the
 * connection and then each edge in list order, and each edge then goes on to its node.
 */
package com.facebook.feed.viewstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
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

@JsonDeserialize(using = FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModelDeserializer.class)
@JsonSerialize(using = FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel implements FetchViewStateGraphQLInterfaces$NewsFeedViewState$NewsFeed, Cloneable
{
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel> edges;

    /**
     * Mutable, kept out of JSON and parcel data, and reset to 0 by every constructor, including
     * the Parcel one.
     */
    public int cacheVersion;

    private FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel()
    {

        this(new FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$Builder());
    }

    private FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$Builder builder)
    {

        this.cacheVersion = 0;
        // A null builder list becomes an empty ImmutableList, so a model built this way can be
        // iterated without a null check.
        if(builder.edges == null)
        {
            this.edges = ImmutableList.of();
        } else
        {
            this.edges = builder.edges;
        }
    }

    private FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel(Parcel parcel)
    {

        this.cacheVersion = 0;
        // readArrayList needs the edge class's loader to resolve each element's Parcelable class
        // before the list is wrapped as an ImmutableList.
        this.edges = ImmutableListHelper.fromList(parcel.readArrayList(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents()
    {

        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {

        // Writes the list element by element, each edge with its type. The Parcel constructor must
        // read it back with readArrayList to match.
        parcel.writeList(this.edges);
    }

    @Override
    public final Object clone()
    {

        try
        {
            // The clone shares the same edges list object as the original.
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

        // Returns the deserializer's shared static map directly, not a copy.
        return FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final com.facebook.graphql.enums.GraphQLObjectType$ObjectType getGraphQLType()
    {

        // Always NewsFeedConnection.
        return com.facebook.graphql.enums.GraphQLObjectType$ObjectType.NewsFeedConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphqlmodelvisitor)
    {

        // The null check guards the loop, and a false from visit skips every edge. For example,
        // with three edges and visit returning true everywhere, the visitor sees the connection,
        // then edge one and its node, then edge two, and so on.
        if(graphqlmodelvisitor.visit(this) && edges != null)
        {
            // Each element is cast to GraphQLVisitableModel. The loop body is empty because accept
            // is called in the update clause.
            for(Iterator iterator = edges.iterator(); iterator.hasNext(); ((GraphQLVisitableModel)iterator.next()).accept(graphqlmodelvisitor));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {

        // The erased cast rethrows the checked exception without declaring it.
        throw (T) thrown;
    }

    /**
     * Recreates the connection, and through readArrayList every edge, from a Parcel.
     */
    public static final Parcelable.Creator<FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel> CREATOR = new Parcelable.Creator<FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel>()
    {
        @Override
        public FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel createFromParcel(Parcel parcel)
        {
            return new FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel(parcel);
        }

        @Override
        public FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel[] newArray(int size)
        {
            return new FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel[size];
        }
    };
}
