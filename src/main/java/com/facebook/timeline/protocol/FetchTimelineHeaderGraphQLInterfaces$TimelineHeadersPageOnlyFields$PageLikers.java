package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeadersPageOnlyFields$PageLikers extends Parcelable, GraphQLVisitableModel {

}
