package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemNodeFields$Album extends Parcelable, GraphQLVisitableModel {

}
