/*
 * Combines Parcelable, GraphQL visiting and three timeline field interfaces into one type, adding
 * no members of its own.
 */
package com.facebook.timeline.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserPlutoniumFields extends Parcelable, GraphQLVisitableModel, FetchTimelineHeaderGraphQLInterfaces$TimelineBasicNavtileUserFields, FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserFields, FetchTimelineSectionGraphQLInterfaces$TimelineRequestableFieldsSet {
}
