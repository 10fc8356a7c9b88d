package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel and FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel implements.
 */
public interface FetchTimelineSectionGraphQLInterfaces$TimelineRequestableFieldsSet extends Parcelable, GraphQLVisitableModel {

}
