/*
 * A suggested person reduced to an id string: the node{id} of each tag suggestion edge.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$FaceBoxUserModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxUser extends Parcelable, GraphQLVisitableModel {
    String getId();
}
