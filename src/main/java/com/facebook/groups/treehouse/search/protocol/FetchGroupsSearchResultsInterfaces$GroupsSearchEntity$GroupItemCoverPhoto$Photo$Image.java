/*
 * The innermost level of a search result's cover photo, holding the sized image.
 */
package com.facebook.groups.treehouse.search.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import javax.annotation.Nullable;

/**
 * The fields of this GraphQL result that its callers read; ImageModel holds them.
 */
public interface FetchGroupsSearchResultsInterfaces$GroupsSearchEntity$GroupItemCoverPhoto$Photo$Image extends Parcelable, GraphQLVisitableModel {
  /**
   * May be null, so check it before loading the icon.
   */
  @Nullable
  String getUri();
}
