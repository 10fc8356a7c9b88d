package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel implements.
 */
public interface FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineUnansweredProfileQuestionFields extends Parcelable, GraphQLVisitableModel {

}
