package com.facebook.photos.albums.protocols;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel implements.
 */
public interface VideosUploadedByUserGraphQLInterfaces$VideosUploadedByUserDetailQuery$UploadedVideos extends Parcelable, GraphQLVisitableModel {

}
