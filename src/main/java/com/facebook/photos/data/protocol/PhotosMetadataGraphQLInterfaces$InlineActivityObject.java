package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$InlineActivityObjectModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$InlineActivityObject extends Parcelable, GraphQLVisitableModel {

}
