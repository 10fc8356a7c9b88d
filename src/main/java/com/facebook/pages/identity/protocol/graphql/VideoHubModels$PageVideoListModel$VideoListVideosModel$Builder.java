/*
 * Public fields for a new VideoListVideosModel: count starts at 0, while nodes and pageInfo start
 * as null.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.graphql.model.GraphQLVideo;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new VideoHubModels$PageVideoListModel$VideoListVideosModel is made from.
 */
public class VideoHubModels$PageVideoListModel$VideoListVideosModel$Builder {
    public int count;
    /**
     * Holds an ImmutableList, so its elements cannot be changed after assignment.
     */
    public ImmutableList<GraphQLVideo> nodes;
    public VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel pageInfo;
}
