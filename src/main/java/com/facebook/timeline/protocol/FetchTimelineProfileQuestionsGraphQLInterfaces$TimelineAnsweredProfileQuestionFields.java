package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel implements.
 */
public interface FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineAnsweredProfileQuestionFields extends Parcelable, GraphQLVisitableModel {

}
