/*
 * Public fields for a new VideoCollectionFragmentModel; both id and videoLists are null until
 * assigned.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new VideoHubModels$VideoCollectionFragmentModel is made from.
 */
public class VideoHubModels$VideoCollectionFragmentModel$Builder {
    public String id;
    public VideoHubModels$VideoCollectionFragmentModel$VideoListsModel videoLists;
}
