package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel implements.
 */
public interface TimelineInfoReviewGraphQLInterfaces$TimelineInfoReviewQuery extends Parcelable, GraphQLVisitableModel {
}
