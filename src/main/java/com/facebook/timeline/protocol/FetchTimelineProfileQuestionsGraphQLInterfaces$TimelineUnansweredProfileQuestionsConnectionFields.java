package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel implements.
 */
public interface FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineUnansweredProfileQuestionsConnectionFields extends Parcelable, GraphQLVisitableModel {

}
