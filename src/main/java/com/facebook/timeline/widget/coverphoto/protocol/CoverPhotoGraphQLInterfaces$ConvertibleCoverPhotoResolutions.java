package com.facebook.timeline.widget.coverphoto.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel implements.
 */
public interface CoverPhotoGraphQLInterfaces$ConvertibleCoverPhotoResolutions extends Parcelable, GraphQLVisitableModel {

}
