package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel implements.
 */
public interface FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineAnsweredProfileQuestionsConnectionFields extends Parcelable, GraphQLVisitableModel {

}
