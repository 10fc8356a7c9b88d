package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; EdgesModel holds them.
 */
public interface FetchTreehouseMallInfoEventsInterfaces$FetchTreehouseMallInfoEvents$GroupEvents$Edges extends Parcelable, GraphQLVisitableModel {
}
