package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; EventMembersModel holds them.
 */
public interface FetchTreehouseMallInfoEventsInterfaces$FetchTreehouseMallInfoEvents$GroupEvents$Edges$Node$EventMembers extends Parcelable, GraphQLVisitableModel {
}
