/*
 * Models a search-results connection: an ordered list of edges plus one page-info block. getEdges
 * never returns null, because it substitutes an empty list for a null field, and the Builder
 * constructor also turns a null list into an empty one. In the Parcel form the edge list is
 * written with writeList, followed by the page info. A visitor walk visits the connection, then
 * every edge in list order, then the page info, and it only descends when the visitor returns true
 * for the connection.
 */
package com.facebook.groups.treehouse.search.protocol;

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

@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModelSerializer.class)
public final class FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel implements FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults, Cloneable {
    public static final Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel> CREATOR = new Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel>() {
        public FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel createFromParcel(Parcel parcel) {
            return new FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel(parcel);
        }

        public FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel[] newArray(int size) {
            return new FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel[size];
        }
    };
    /**
     * Immutable list of edges, kept in the order received. The Builder constructor never leaves it
     * null, but the Parcel constructor stores whatever ImmutableListHelper returns.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel> edges;
    /**
     * Paging cursors and flags for this page; null when the response has none.
     */
    @JsonProperty("page_info")
    @Nullable
    final FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel pageInfo;
    /**
     * Set to 0 by both constructors and not parcelled.
     */
    public int flags;

    /**
     * Builds from a fresh Builder; because that Builder's edges may be null, this path also gets
     * the empty-list default.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel() {
        this(new FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel> getEdges() {
        // Example: with edges null, callers get ImmutableList.of(), so an empty loop runs instead
        // of throwing NullPointerException.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    @Nullable
    public final FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel getPageInfo() {
        return this.pageInfo;
    }

    /**
     * The EdgesModel class loader is what lets readArrayList rebuild each edge from its own Parcel
     * form. The list is read first and the page info second, matching writeToParcel.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel(Parcel parcel) {
        this.flags = 0;
        this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel.class.getClassLoader()));
        this.pageInfo = (FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel) parcel.readParcelable(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeList writes each edge through its own writeToParcel, and the page info is written after
     * the whole list.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.edges);
        parcel.writeParcelable(this.pageInfo, flags);
    }

    /**
     * Shallow copy; the clone shares the same immutable edge list and page-info model.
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
     * Null edges are replaced with an empty ImmutableList here, so a model built from a Builder
     * never holds a null list.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$Builder builder) {
        this.flags = 0;
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always SearchableResultsConnection.
        return GraphQLObjectType$ObjectType.SearchableResultsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // When the visitor returns false, neither the edges nor the page info are visited.
        if (graphQLModelVisitor.visit(this)) {
            if (this.edges != null) {
                // Each element is cast to GraphQLVisitableModel and visited in list order; each
                // edge in turn descends into its own node.
                Iterator it = this.edges.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            // The page info is visited only after every edge has been walked.
            if (this.pageInfo != null) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable as is, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
