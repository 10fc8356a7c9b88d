package com.facebook.timeline.widget.coverphoto.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel and CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel implements.
 */
public interface CoverPhotoGraphQLInterfaces$ConvertibleHightResCoverPhotoPhotoResolution extends Parcelable, GraphQLVisitableModel {

}
