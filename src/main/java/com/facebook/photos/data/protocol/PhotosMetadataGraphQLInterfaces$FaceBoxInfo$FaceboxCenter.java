/*
 * Two doubles, the x and y of a face box's center, as the metadata fragment's facebox_center{x,y}
 * field supplies them.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$FaceBoxInfoModel$FaceboxCenterModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceboxCenter extends Parcelable, GraphQLVisitableModel {
    double getX();
    double getY();
}
