/*
 * Root of the groups-search response, holding the optional "search_results" connection.
 * getSearchResults returns that connection under its interface type, and getSearchResultsModel
 * returns the same object with its concrete type. The Parcel form is just the nested connection,
 * written with writeParcelable, so the connection's layout covers all of its edges and page info.
 * A visitor walk starts here and goes down through results, edges, entities, cover photos and
 * images whenever each level's visit returns true.
 */
package com.facebook.groups.treehouse.search.protocol;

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

@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchGroupsSearchResultsModels_GroupsSearchQueryModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchGroupsSearchResultsModels_GroupsSearchQueryModelSerializer.class)
public final class FetchGroupsSearchResultsModels$GroupsSearchQueryModel implements FetchGroupsSearchResultsInterfaces$GroupsSearchQuery, Cloneable {
    public static final Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchQueryModel> CREATOR = new Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchQueryModel>() {
        public FetchGroupsSearchResultsModels$GroupsSearchQueryModel createFromParcel(Parcel parcel) {
            return new FetchGroupsSearchResultsModels$GroupsSearchQueryModel(parcel);
        }

        public FetchGroupsSearchResultsModels$GroupsSearchQueryModel[] newArray(int size) {
            return new FetchGroupsSearchResultsModels$GroupsSearchQueryModel[size];
        }
    };
    /**
     * The whole results connection; null when the response omits it.
     */
    @JsonProperty("search_results")
    @Nullable
    final FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel searchResults;
    /**
     * Set to 0 by both constructors and not parcelled.
     */
    public int flags;

    /**
     * Delegates to getSearchResultsModel, so both getters return the same object or both return
     * null.
     */
    @Override
    public final FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults getSearchResults() {
        return getSearchResultsModel();
    }

    /**
     * Builds from a fresh Builder, so searchResults takes that Builder's starting value.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchQueryModel() {
        this(new FetchGroupsSearchResultsModels$GroupsSearchQueryModel$Builder());
    }

    @Nullable
    public final FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel getSearchResultsModel() {
        return this.searchResults;
    }

    /**
     * The connection's class loader lets readParcelable find its CREATOR; a null written earlier
     * reads back as null.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchQueryModel(Parcel parcel) {
        this.flags = 0;
        this.searchResults = (FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel) parcel.readParcelable(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Forwards flags to the connection, whose own writeToParcel writes the edges and page info.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.searchResults, flags);
    }

    /**
     * Shallow copy; the clone shares the same results connection and everything beneath it.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Takes the builder's searchResults by reference without a default.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchQueryModel(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$Builder builder) {
        this.flags = 0;
        this.searchResults = builder.searchResults;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsSearchResultsModels_GroupsSearchQueryModelDeserializer.jsonFieldMap;
    }

    /**
     * Always SearchableEntitiesQuery.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SearchableEntitiesQuery;
    }

    /**
     * Entry point of the visitor walk over the whole response tree; a false result from
     * visit(this) skips the entire results subtree.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.searchResults != null) {
            this.searchResults.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable as is, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
