/*
 * Holds mutable values for a VideoListsModel: a count, the list nodes and their paging info. All
 * fields are public and set directly.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new VideoHubModels$VideoCollectionFragmentModel$VideoListsModel is made from.
 */
public class VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$Builder {
    public int count;
    public ImmutableList<VideoHubModels$PageVideoListModel> nodes;
    public VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel pageInfo;
}
