package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeadersPageOnlyFields$PeopleTalkingAbout extends Parcelable, GraphQLVisitableModel {

}
