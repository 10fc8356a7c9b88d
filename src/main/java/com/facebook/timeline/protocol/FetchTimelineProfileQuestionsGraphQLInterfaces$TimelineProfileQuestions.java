package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel implements.
 */
public interface FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineProfileQuestions extends Parcelable, GraphQLVisitableModel {

}
