package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$InlineActivityInfo$TaggableActivityIcon extends Parcelable, GraphQLVisitableModel {

}
