package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$InlineActivityInfo$TaggableActivityIcon$Image extends Parcelable, GraphQLVisitableModel {

}
