/*
 * Collects a count, a list of videos and page info for a new model, with no checks between them.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.model.GraphQLVideo;
import com.google.common.collect.ImmutableList;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

/**
 * The field values that a new VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel is made from.
 */
public class VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel$Builder {
    /**
     * Stays 0 if it is never set; nothing ties it to the size of nodes.
     */
    public int count;
    public ImmutableList<GraphQLVideo> nodes;
    public CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
}
