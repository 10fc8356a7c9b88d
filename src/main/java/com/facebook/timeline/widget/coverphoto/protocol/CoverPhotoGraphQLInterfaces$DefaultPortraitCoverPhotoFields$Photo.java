package com.facebook.timeline.widget.coverphoto.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel implements.
 */
public interface CoverPhotoGraphQLInterfaces$DefaultPortraitCoverPhotoFields$Photo extends Parcelable, GraphQLVisitableModel {

}
