package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel implements.
 */
public interface FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineUnansweredProfileQuestionFields$Logo extends Parcelable, GraphQLVisitableModel {

}
