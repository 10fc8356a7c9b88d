/*
 * Turns a groups search query response into an immutable list of search results, with one
 * GroupsSearchResult for each non-null edge, in edge order. As a Guava Function it can be applied
 * straight to a fetched response. If the response carries no search results block, it returns an
 * empty list. It keeps the enclosing fetcher, but the conversion is static and works only on its
 * argument.
 */
package com.facebook.groups.treehouse.search.typeahead;

import com.facebook.groups.treehouse.search.models.GroupsSearchResult;
import com.facebook.groups.treehouse.search.protocol.FetchGroupsSearchResultsInterfaces$GroupsSearchQuery;
import com.facebook.groups.treehouse.search.protocol.FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults;
import com.facebook.groups.treehouse.search.protocol.FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

class GroupsAllGroupsTypeaheadFetcher$1 implements Function<FetchGroupsSearchResultsInterfaces$GroupsSearchQuery, ImmutableList<GroupsSearchResult>> {
    /**
     * The enclosing fetcher passed at construction; the conversion below never reads it.
     */
    final GroupsAllGroupsTypeaheadFetcher fetcher;

    GroupsAllGroupsTypeaheadFetcher$1(GroupsAllGroupsTypeaheadFetcher groupsAllGroupsTypeaheadFetcher) {
        this.fetcher = groupsAllGroupsTypeaheadFetcher;
    }

    @Override
    public ImmutableList<GroupsSearchResult> apply(FetchGroupsSearchResultsInterfaces$GroupsSearchQuery result) {
        return toSearchResults(result);
    }

    private static ImmutableList<GroupsSearchResult> toSearchResults(FetchGroupsSearchResultsInterfaces$GroupsSearchQuery result) {
        ImmutableList.Builder<GroupsSearchResult> results = ImmutableList.builder();
        FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults data = result.getSearchResults();
        // Returning an empty list here, rather than null, gives callers a list they can iterate in
        // every case.
        if (data == null) {
            return results.build();
        }
        for (FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges edge : data.getEdges()) {
            // Null edges are skipped, so the output can be shorter than the edge list; for
            // example, edges [a, null, b] give two results, a then b.
            if (edge != null) {
                results.add(new GroupsSearchResult(edge));
            }
        }
        return results.build();
    }
}
