package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel and FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel implements.
 */
public interface FetchTimelineCoverMediaGraphQLInterfaces$TimelineCoverMediaSet extends Parcelable, GraphQLVisitableModel {

}
