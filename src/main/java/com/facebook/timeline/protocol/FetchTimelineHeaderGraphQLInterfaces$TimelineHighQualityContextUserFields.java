package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel and FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHighQualityContextUserFields extends Parcelable, GraphQLVisitableModel {

}
