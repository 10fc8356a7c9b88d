/*
 * Holds the groups search query text with four placeholders and, through the base class, parses
 * results as GroupsSearchQueryModel. Callers fill in the search term, count, after cursor and icon
 * size with chained setters, and each setter stores a String in params under the matching
 * placeholder's name before the query is sent.
 */
package com.facebook.groups.treehouse.search.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * One page of groups whose names match the search term, with each group's icon at the given size
 * and the cursor of the page's end.
 */
public class FetchGroupsSearchResults$GroupsSearchQueryString extends TypedGraphQlQueryString<FetchGroupsSearchResultsModels$GroupsSearchQueryModel> {
  public FetchGroupsSearchResults$GroupsSearchQueryString() {
    // The final array names the four placeholders that appear in the text, in the order in which
    // they appear.
    super(FetchGroupsSearchResultsModels$GroupsSearchQueryModel.class, false, "GroupsSearchQuery",
        "Query GroupsSearchQuery {search_results.query(<search_term>).of_type(group)"
            + ".first(<count>).after(<after_cursor>){edges{category,subtext,node{id,name,"
            + "cover_photo as group_item_cover_photo{photo{image.size(<icon_size>){uri}}}}},"
            + "page_info{start_cursor,end_cursor,has_next_page,has_previous_page}}}",
        null, null, ImmutableSet.<String>of(),
        new String[]{"search_term", "count", "after_cursor", "icon_size"});
  }

  public final FetchGroupsSearchResults$GroupsSearchQueryString setSearchTerm(String value) {
    this.params.set("search_term", value);
    return this;
  }

  public final FetchGroupsSearchResults$GroupsSearchQueryString setCount(String value) {
    // Passed as a String, for example "10", and fills .first(<count>).
    this.params.set("count", value);
    return this;
  }

  public final FetchGroupsSearchResults$GroupsSearchQueryString setAfterCursor(String value) {
    // For later pages, this takes the end_cursor from the previous result's page_info.
    this.params.set("after_cursor", value);
    return this;
  }

  public final FetchGroupsSearchResults$GroupsSearchQueryString setIconSize(String value) {
    // Fills image.size(<icon_size>) for each group's cover photo uri.
    this.params.set("icon_size", value);
    return this;
  }
}
