package com.facebook.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel implements.
 */
public interface FetchCurationFlowGraphQLInterfaces$FetchCurationFlow$FeedCurationFlowStep extends Parcelable, GraphQLVisitableModel {

}
