package com.facebook.timeline.widget.coverphoto.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel and CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel implements.
 */
public interface CoverPhotoGraphQLInterfaces$PortraitCoverPhotoResolution extends Parcelable, GraphQLVisitableModel {

}
