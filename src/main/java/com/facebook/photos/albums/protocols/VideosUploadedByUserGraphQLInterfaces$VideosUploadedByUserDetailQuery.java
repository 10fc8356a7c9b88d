package com.facebook.photos.albums.protocols;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel implements.
 */
public interface VideosUploadedByUserGraphQLInterfaces$VideosUploadedByUserDetailQuery extends Parcelable, GraphQLVisitableModel {

}
