/*
 * Holds the TagSearch query text and its two parameters, which callers fill through the chained
 * setters. The query pulls in two fragments, one nested in the other, to describe each result.
 */
package com.facebook.tagging.graphql.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The profiles whose names match the typed text, at most "count" of them.
 */
public class TagSearchGraphQL$TagSearchQueryString extends TypedGraphQlQueryString<TagSearchGraphQLModels$TagSearchModel> {
    public TagSearchGraphQL$TagSearchQueryString() {
        // count does not appear in this query's own text. It is used by the TagSearch fragment's
        // results.first(<count>).
        super(TagSearchGraphQLModels$TagSearchModel.class, false, "TagSearch", "Query TagSearch {tag_search(<query>){@TagSearch}}", null, null, ImmutableSet.<String>of(), new String[]{"query", "count"});
    }

    protected final GraphQlFragmentString[] getFragments() {
        // Both fragments are needed because the query uses @TagSearch, and @TagSearch in turn uses
        // @FBTagSearchProfile.
        return new GraphQlFragmentString[]{TagSearchGraphQL.getTagSearchFragment(), TagSearchGraphQL.getFBTagSearchProfileFragment()};
    }

    public final TagSearchGraphQL$TagSearchQueryString setQuery(String query) {
        this.params.putString("query", query);
        return this;
    }

    /**
     * Passed as a string, for example "10".
     */
    public final TagSearchGraphQL$TagSearchQueryString setCount(String count) {
        this.params.putString("count", count);
        return this;
    }
}
