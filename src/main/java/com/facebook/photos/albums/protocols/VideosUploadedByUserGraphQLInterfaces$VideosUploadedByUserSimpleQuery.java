package com.facebook.photos.albums.protocols;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel implements.
 */
public interface VideosUploadedByUserGraphQLInterfaces$VideosUploadedByUserSimpleQuery extends Parcelable, GraphQLVisitableModel {

}
