/*
 * The cover_photo field, which the query text aliases as group_item_cover_photo.
 */
package com.facebook.groups.treehouse.search.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; GroupItemCoverPhotoModel holds them.
 */
public interface FetchGroupsSearchResultsInterfaces$GroupsSearchEntity$GroupItemCoverPhoto extends Parcelable, GraphQLVisitableModel {
  /**
   * Leads to the photo whose sized image holds the icon uri.
   */
  FetchGroupsSearchResultsInterfaces$GroupsSearchEntity$GroupItemCoverPhoto$Photo getPhoto();
}
