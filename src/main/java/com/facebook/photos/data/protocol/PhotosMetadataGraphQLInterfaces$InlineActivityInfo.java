package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$InlineActivityInfoModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$InlineActivityInfo extends Parcelable, GraphQLVisitableModel {

}
