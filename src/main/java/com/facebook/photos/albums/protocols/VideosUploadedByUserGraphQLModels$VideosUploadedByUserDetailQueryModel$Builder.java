/*
 * Holds the type, id and uploaded-videos values for a new model as public fields with no checks;
 * references left unset stay null.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel is made from.
 */
public class VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel uploadedVideos;
}
