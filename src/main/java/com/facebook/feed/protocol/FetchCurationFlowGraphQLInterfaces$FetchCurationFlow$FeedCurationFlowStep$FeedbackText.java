package com.facebook.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$FeedbackTextModel implements.
 */
public interface FetchCurationFlowGraphQLInterfaces$FetchCurationFlow$FeedCurationFlowStep$FeedbackText extends Parcelable, GraphQLVisitableModel {

}
