/*
 * One group in the search results, with its cover photo, id and name.
 */
package com.facebook.groups.treehouse.search.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import javax.annotation.Nullable;

/**
 * The fields of this GraphQL result that its callers read; GroupsSearchEntityModel holds them.
 */
public interface FetchGroupsSearchResultsInterfaces$GroupsSearchEntity extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
  FetchGroupsSearchResultsInterfaces$GroupsSearchEntity$GroupItemCoverPhoto getGroupItemCoverPhoto();

  /**
   * Both id and name may be null, so callers must handle a group that lacks them.
   */
  @Nullable
  String getId();

  @Nullable
  String getName();
}
