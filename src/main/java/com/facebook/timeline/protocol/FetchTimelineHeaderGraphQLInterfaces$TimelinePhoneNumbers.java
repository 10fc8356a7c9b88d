package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel and FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel and FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel and FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelinePhoneNumbers extends Parcelable, GraphQLVisitableModel {

}
