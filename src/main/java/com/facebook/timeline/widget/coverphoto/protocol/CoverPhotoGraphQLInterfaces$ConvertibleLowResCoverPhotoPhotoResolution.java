package com.facebook.timeline.widget.coverphoto.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel and CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel and FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel implements.
 */
public interface CoverPhotoGraphQLInterfaces$ConvertibleLowResCoverPhotoPhotoResolution extends Parcelable, GraphQLVisitableModel {

}
