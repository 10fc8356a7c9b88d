package com.facebook.groups.treehouse.discover.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; FetchGroupsDiscoverModel holds them.
 */
public interface FetchDiscoverGroupsInterfaces$FetchGroupsDiscover extends Parcelable, GraphQLVisitableModel {
}
