/*
 * Two doubles, the x and y extent of a face box, as the metadata fragment's facebox_size{x,y}
 * field supplies them.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxSizeModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxSize extends Parcelable, GraphQLVisitableModel {
    double getX();
    double getY();
}
