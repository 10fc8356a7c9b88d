/*
 * Holds a count and a list of videos for a new model; count stays 0 and nodes stays null until
 * they are set.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.model.GraphQLVideo;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel is made from.
 */
public class VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel$Builder {
    public int count;
    public ImmutableList<GraphQLVideo> nodes;
}
