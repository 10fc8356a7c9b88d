package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel$ProfilePictureModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderPageRecentEventFields$ProfilePicture extends Parcelable, GraphQLVisitableModel {

}
