/*
 * Paging values for a new PageInfoModel: endCursor starts as null and hasNextPage as false until
 * set.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel is made from.
 */
public class VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel$Builder {
    public String endCursor;
    public boolean hasNextPage;
}
