/*
 * Read-only paging view of a search result page; only the end cursor is exposed, though the model
 * also carries other paging fields.
 */
package com.facebook.groups.treehouse.search.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; PageInfoModel holds them.
 */
public interface FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$PageInfo extends Parcelable, GraphQLVisitableModel {
  String getEndCursor();
}
