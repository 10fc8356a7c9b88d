/*
 * Holds the paging cursor and next-page flag for a VideoListsModel's PageInfoModel, set directly
 * through public fields.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel is made from.
 */
public class VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel$Builder {
    public String endCursor;
    public boolean hasNextPage;
}
