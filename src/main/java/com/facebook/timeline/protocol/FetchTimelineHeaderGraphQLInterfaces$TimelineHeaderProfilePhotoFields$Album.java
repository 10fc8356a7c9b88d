package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel$AlbumModel implements.
 */
public interface FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderProfilePhotoFields$Album extends Parcelable, GraphQLVisitableModel {

}
